// Stand-in for a Firebase Realtime Database core type (not served) that DefaultWorkListener names.
package r3;

public final class WorkStopReason {
}

// Stand-in for a Firebase Realtime Database core type (not served) that DefaultWorkListener names.
package z3;

public final class Constraint {
}

// Stand-in for the Firebase Realtime Database client (not served): what a query orders its children by.
package z3;

public enum NodeIndex {
    PRIORITY, KEY
}

// Stand-in for the Firebase Realtime Database client (not served): a node with no data.
package z3;

public final class EmptyNode {
    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {}
}

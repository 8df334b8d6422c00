// Stand-in for the Firebase Realtime Database client (not served): a node with the index it is read by.
package z3;

public final class IndexedNode {
    public final EmptyNode node;
    public final NodeIndex index;

    public IndexedNode(EmptyNode node, NodeIndex index) {
        this.node = node;
        this.index = index;
    }
}

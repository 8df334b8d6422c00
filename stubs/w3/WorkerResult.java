// Stand-in for the Firebase Realtime Database client (not served): a cached node and its state.
package w3;

import z3.IndexedNode;

public final class WorkerResult {
    public final IndexedNode node;
    public final boolean complete;
    public final boolean filtered;

    public WorkerResult(IndexedNode node, boolean complete, boolean filtered) {
        this.node = node;
        this.complete = complete;
        this.filtered = filtered;
    }
}

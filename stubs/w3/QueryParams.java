// Stand-in for the Firebase Realtime Database client (not served): a query's parameters.
package w3;

import z3.NodeIndex;

public final class QueryParams {
    /** The whole node, by priority. */
    public static final QueryParams DEFAULT = new QueryParams(NodeIndex.PRIORITY);
    public final NodeIndex index;

    public QueryParams(NodeIndex index) {
        this.index = index;
    }
}

// Stand-in for the Firebase Realtime Database client (not served): a query, its path and parameters.
package w3;

public final class WorkSpec {
    public final String a;
    public final QueryParams params;

    public WorkSpec(String path, QueryParams params) {
        a = path;
        this.params = params;
    }

    /** The default query at that path. */
    public static WorkSpec a(String path) {
        return new WorkSpec(path, QueryParams.DEFAULT);
    }

    /** True for the default query, which reads the whole node. */
    public boolean b() {
        return params == QueryParams.DEFAULT;
    }
}

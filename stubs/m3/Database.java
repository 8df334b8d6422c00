// Stand-in for the Firebase Realtime Database client, which is not served, and its server, which
// cannot be had: the server is a local JSON file, named by the system property "database.file"
// (default stubs/database.json).
package m3;

import w3.QueryParams;

public final class Database {
    private static final Database INSTANCE = new Database();
    private final Repo repo = new Repo();

    public static Database getInstance() {
        return INSTANCE;
    }

    /** A reference to the node at that path. */
    public m_2 a(String path) {
        return new m_2(repo, path, QueryParams.DEFAULT);
    }
}

// Stand-in for Firebase Installations (not served): the stored installation entry.
package i4;

/**
 * Keeps only an id and a status; Firebase's stored entry also holds tokens.
 */
public final class InstallationsResult {
    public final String id;
    public final InstallationsStore.Status status;

    public InstallationsResult(String id, InstallationsStore.Status status) {
        this.id = id;
        this.status = status;
    }

    public boolean shouldGenerateId() {
        return status == InstallationsStore.Status.NOT_GENERATED;
    }

    public InstallationsConfig.Builder toBuilder() {
        InstallationsConfig.Builder builder = new InstallationsConfig.Builder();
        builder.id = id;
        return builder.setStatus(status);
    }
}

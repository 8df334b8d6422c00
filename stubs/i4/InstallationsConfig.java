// Stand-in for Firebase Installations (not served): builds installation entries.
package i4;

public final class InstallationsConfig {
    private InstallationsConfig() {}

    public static final class Builder {
        public String id;
        private InstallationsStore.Status status;

        public Builder setStatus(InstallationsStore.Status status) {
            this.status = status;
            return this;
        }

        public InstallationsResult build() {
            return new InstallationsResult(id, status);
        }
    }
}

package c9;

/**
 * Stand-in for a Firebase Crashlytics internal (obfuscated): the build-id of one native library
 * for one architecture.
 */
public final class BuildIdInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}

package core;

/**
 * Stand-in for a Firebase Crashlytics report model (obfuscated): one binary image, with its base
 * address, size, name and uuid.
 */
public final class MemoryRegion {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    public MemoryRegion(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}

package sdk.version;

/**
 * Singleton that forwards to Sdk1000000Version, so callers use an instance method instead of the
 * static one.
 */
public final class Sdk1000000VersionProvider {
    public static final Sdk1000000VersionProvider INSTANCE = new Sdk1000000VersionProvider();

    public final int getVersion() {
        return Sdk1000000Version.getVersion1000000();
    }
}

package sdk.version;

/**
 * Singleton that forwards to Sdk31Version, so callers get an instance method.
 */
public final class Sdk31VersionProvider {
    public static final Sdk31VersionProvider INSTANCE = new Sdk31VersionProvider();

    public final int getVersion() {
        return Sdk31Version.getVersion31();
    }
}

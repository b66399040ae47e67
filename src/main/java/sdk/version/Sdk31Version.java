/*
 * Returns the platform-reported version for SDK extension id 31; requires API 30 or later.
 */
package sdk.version;

import android.os.ext.SdkExtensions;

public final class Sdk31Version {
    public static int getVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }
}

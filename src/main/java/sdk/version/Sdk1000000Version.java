/*
 * Returns the platform-reported version for SDK extension id 1000000; requires API 30 or later.
 */
package sdk.version;

import android.os.ext.SdkExtensions;

public final class Sdk1000000Version {
    public static int getVersion1000000() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}

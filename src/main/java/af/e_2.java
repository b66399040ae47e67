/*
 * Checks the device's active network through ConnectivityManager and reports it available only
 * when that network has the internet capability.
 */
package af;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Lint's permission check is silenced here, so the app must hold ACCESS_NETWORK_STATE for these
 * calls.
 */
@SuppressLint("MissingPermission")
public final class e_2 implements d_2 {
    public final ConnectivityManager b;

    public e_2(ConnectivityManager connectivityManager) {
        this.b = connectivityManager;
    }

    @Override
    public final boolean a() {
        ConnectivityManager connectivityManager = this.b;
        // Null capabilities, as with no active network, count as unavailable.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}

/*
 * Gates ad work on connectivity: AdConstants.submit fails a task at once when this reports no
 * connected network.
 */
package com.galvitor.math;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * Ads are disabled while no network is connected.
     */
    public static boolean isAdsDisabled(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network, so ads stay disabled.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network == null || !network.isConnected();
    }
}

package kvx.ertsucai.utils;

import android.content.Context;

import kvx.ertsucai.extra.NetworkDetector;

/**
 * The comic screens' name for the network check of extra.NetworkDetector.
 */
public class WNetworkUtils {
    /**
     * True exactly when NetworkDetector.isConnected says so; nothing else is checked.
     */
    public static boolean isNetworkAvailable(Context context) {
        return NetworkDetector.isConnected(context);
    }
}

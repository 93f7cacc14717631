package kvx.ertsucai.extra;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check of the games: true when a network is connected. The comic screens ask the same
 * through utils.WNetworkUtils.
 */
public class NetworkDetector {
    public static boolean detect(Activity activity) {
        return isConnected(activity);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both count as not
        // connected. Being connected does not mean the internet is reachable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

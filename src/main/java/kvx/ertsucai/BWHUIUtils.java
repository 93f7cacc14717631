package kvx.ertsucai;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in dp, as the express splash ad asks for it.
 */
public class BWHUIUtils {
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels are divided by density: 1080 px at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    public static float getHeight(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // The same conversion applies to height: 2340 px at 3.0 gives 780 dp.
        return dm.heightPixels / dm.density;
    }
}

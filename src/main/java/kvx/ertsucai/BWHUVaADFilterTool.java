package kvx.ertsucai;

import android.content.Context;

/**
 * The comic pages' names for ADFilterTool; muurl is ADFilterTool's.
 */
public class BWHUVaADFilterTool extends ADFilterTool {
    public static boolean isAdImage(Context context, String url) {
        // This is the same match as bghasAddtih, and url is expected lower-cased by the caller.
        return bghasAddtih(context, url);
    }

    public static boolean isAd(Context context, String url) {
        return bghasAd(context, url);
    }
}

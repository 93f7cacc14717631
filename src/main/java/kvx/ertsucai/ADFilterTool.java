package kvx.ertsucai;

import android.content.Context;

/**
 * Ad filter of the web pages. The patterns are the string arrays ad_image_urls and ad_urls; a
 * request URL, lower-cased by the caller, is matched when it contains one of them.
 */
public class ADFilterTool {
    /** Asset answered in place of an ad image. */
    public static String muurl = "adfilter_placeholder.png";

    /** The request is an ad image: the caller answers it with the asset named by muurl. */
    public static boolean bghasAddtih(Context context, String url) {
        return bcontains(context, R.array.ad_image_urls, url);
    }

    /** The request is an ad: the caller answers it empty. */
    public static boolean bghasAd(Context context, String url) {
        return bcontains(context, R.array.ad_urls, url);
    }

    /**
     * This is a plain substring match with no wildcards, and the first pattern found wins. The
     * array is read from resources on every call.
     */
    private static boolean bcontains(Context context, int patterns, String url) {
        for (String pattern : context.getResources().getStringArray(patterns)) {
            // url must be non-null.
            if (url.contains(pattern)) {
                return true;
            }
        }
        return false;
    }
}

package kvx.ertsucai;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import kvx.ertsucai.bean.qMusicItem;

/**
 * Opens the album lists, the music player and the device's video player.
 */
public class bqUIHelper {

    public static void bstartsublistActivity(Context context, String imagepath, String title, ArrayList<qMusicItem> datas) {
        bstartList(context, bqsublistActivity.class, imagepath, title, datas);
    }

    public static void bstartsubdhlistActivity(Context context, String imagepath, String title, ArrayList<qMusicItem> datas) {
        bstartList(context, bqsubdhlistActivity.class, imagepath, title, datas);
    }

    /**
     * Both list screens read the same extras: "data", "imagepath" and "parenttitle".
     */
    private static void bstartList(Context context, Class<?> cla, String imagepath, String title, ArrayList<qMusicItem> datas) {
        Intent intent = new Intent(context, cla);
        // The list goes in as Serializable, so every qMusicItem must be serializable, and a very
        // large list can exceed what an intent may carry.
        intent.putExtra("data", datas);
        intent.putExtra("imagepath", imagepath);
        intent.putExtra("parenttitle", title);
        // context should be an Activity, since FLAG_ACTIVITY_NEW_TASK is not set.
        context.startActivity(intent);
    }

    /**
     * Without a "what" extra the player hands this intent on to its service, which opens the list.
     */
    public static void startMusicActivity(Context context, int position, ArrayList<qMusicItem> lists) {
        Intent intent = new Intent(context, bqAudioPlayerActivity.class);
        intent.putExtra("data", lists);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * The app has no video player of its own: the item's media URL goes to the device's.
     */
    public static void bsubstartVideoActivity(Context context, int position, ArrayList<qMusicItem> lists) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // position must be inside lists.
        intent.setDataAndType(Uri.parse(lists.get(position).getPath()), "video/*");
        context.startActivity(intent);
    }
}

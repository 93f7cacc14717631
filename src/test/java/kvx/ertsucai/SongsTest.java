/*
 * Tests the song and cartoon side of the app: the Home tab's grids and banner, the 宝贝听 tab's pager
 * and album lists, the liked-songs screen, the grid screen and the audio player with
 * AudioPlayService. Taps go through MainAppScreens.tap, and started intents are taken with next.
 * They are checked by screen class, extras, or the album and song titles read by assertAlbum and
 * titles. The expected titles and URLs tie these tests to the app's data.
 */
package kvx.ertsucai;

import static kvx.ertsucai.MainAppScreens.assertAlbum;
import static kvx.ertsucai.MainAppScreens.idle;
import static kvx.ertsucai.MainAppScreens.next;
import static kvx.ertsucai.MainAppScreens.open;
import static kvx.ertsucai.MainAppScreens.screen;
import static kvx.ertsucai.MainAppScreens.tabs;
import static kvx.ertsucai.MainAppScreens.tap;
import static kvx.ertsucai.MainAppScreens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kvx.ertsucai.fragment.bqLikeTabFragment;
import kvx.ertsucai.fragment.bqListViewAdapter;
import kvx.ertsucai.services.AudioPlayService;
import kvx.ertsucai.utils.bqKeys;
import kvx.ertsucai.utils.bqreadjson;

/** The Home and 宝贝听 tabs, the album lists, the grid screen and the player screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class SongsTest {

    @Test
    public void homeTopGridOpensTheTappedAlbumsItemsAsSongsOrCartoons() {
        // On the Home tab's top grid, position 0 opens a song list and position 1 a cartoon list.
        AdapterView<?> top = tabs("0", 0).findViewById(R.id.ov_grroup);
        tap(top, 0);
        Intent songs = next();
        assertEquals(bqsublistActivity.class.getName(), screen(songs));
        // The top grid heads a list with its first item.
        assertAlbum(songs, "小星星", "小星星", "两只老虎", "拔萝卜");
        tap(top, 1);
        Intent cartoons = next();
        assertEquals(bqsubdhlistActivity.class.getName(), screen(cartoons));
        assertAlbum(cartoons, "小熊找妈妈", "小熊找妈妈", "小鸭子游泳");
    }

    @Test
    public void homeBannerSwitchesToTheQimengTab() {
        // With status "1" there are five tabs, so the banner must switch to 启蒙 by tag; an index
        // that is right with four tabs would land on another tab.
        bqFirstImplementionsActivity activity = tabs("1", 0);
        activity.findViewById(R.id.imagebanner).performClick();
        assertEquals("启蒙", ((TabHost) activity.findViewById(R.id.tabbHost)).getCurrentTabTag());
    }

    @Test
    public void homeLowerGridsHeadCartoonListsWithTheirAlbumAndPlaySongs() {
        // In the lower grid, position 1 opens a cartoon list headed by its album, with the album
        // image as imagepath. Position 0 opens the player at position 0 with that album's two
        // songs.
        AdapterView<?> grid = tabs("0", 0).findViewById(R.id.lv_grroup);
        tap(grid, 1);
        Intent cartoons = next();
        assertEquals(bqsubdhlistActivity.class.getName(), screen(cartoons));
        assertAlbum(cartoons, "动画儿歌", "数鸭子", "丢手绢");
        assertEquals("http://media.example/erge/4.png", cartoons.getStringExtra("imagepath"));
        tap(grid, 0);
        Intent player = next();
        assertEquals(bqAudioPlayerActivity.class.getName(), screen(player));
        assertEquals(0, player.getIntExtra("position", -1));
        assertEquals(Arrays.asList("小燕子", "找朋友"), titles(player));
    }

    @Test
    public void baobeitingTextTabsTurnToTheirPages() {
        // tv_forwaaard is found through the pager's parent. After a click and 1000 ms of looper
        // time the pager shows page 2, whose list starts with 胎教音乐.
        ViewPager pager = tabs("0", 1).findViewById(R.id.view_pager);
        ((View) pager.getParent()).findViewById(R.id.tv_forwaaard).performClick();
        idle(1000);
        assertEquals(2, pager.getCurrentItem());
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        Map<?, ?> album = (Map<?, ?>) ((ListView) page.findViewById(R.id.ListView1)).getAdapter().getItem(0);
        assertEquals("胎教音乐", album.get("titles"));
    }

    @Test
    public void songListPlaysTheTappedSongAndItsFavouriteButtonFillsTheLikedSongs() throws Exception {
        // Row 1 of the first 宝贝听 page opens the 宝宝儿歌 album.
        tap((AdapterView<?>) tabs("0", 1).findViewById(R.id.ListView1), 1);
        bqsublistActivity album = open(next());
        assertEquals("宝宝儿歌", ((TextView) album.findViewById(R.id.tv_play_count)).getText().toString());
        ListView songs = album.findViewById(R.id.subListView1);
        tap(songs, 1);
        Intent player = next();
        assertEquals(1, player.getIntExtra("position", -1));
        // Tapping song 1 passes position 1 to the player and also stores it under mvbarposition.
        assertEquals(1, bqApplicationController.getPreferences().getInt("mvbarposition", -1));

        // The favourite button marks itself selected. A new bqlikeactivity then lists the album
        // first, and idle(0) runs posted work so the list is filled before it is tapped.
        album.findViewById(R.id.btn_favorite_album).performClick();
        assertTrue(album.findViewById(R.id.btn_favorite_album).isSelected());
        bqlikeactivity likes = Robolectric.buildActivity(bqlikeactivity.class).setup().get();
        idle(0);
        tap((AdapterView<?>) likes.findViewById(R.id.ListView1), 0);
        Intent liked = next();
        assertAlbum(liked, "宝宝儿歌", "小兔子乖乖", "蜗牛与黄鹂鸟");
    }

    @Test
    public void likedSongsKeepTheirTwoPagesWhenTheirViewIsRebuilt() {
        FragmentManager manager = Robolectric.buildActivity(bqlikeactivity.class).setup().get().getSupportFragmentManager();
        Fragment likes = new bqLikeTabFragment();
        // Add, detach and attach with commitNow rebuild the fragment's view synchronously; the
        // rebuilt pager must still have two pages.
        manager.beginTransaction().add(android.R.id.content, likes).commitNow();
        manager.beginTransaction().detach(likes).commitNow();
        manager.beginTransaction().attach(likes).commitNow();
        assertEquals(2, ((ViewPager) likes.getView().findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void aRowReusedAfterTheHighlightedTitleShowsThePlainStyle() {
        // Two rows: 动画片大全 first, then a plain title; the adapter is built with 1 as its last
        // argument.
        ArrayList<HashMap> rows = new ArrayList<>();
        for (String title : new String[] {"动画片大全", "小星星"}) {
            HashMap row = new HashMap();
            row.put("titles", title);
            rows.add(row);
        }
        bqListViewAdapter adapter = new bqListViewAdapter(RuntimeEnvironment.getApplication(), rows, 1);
        // The row made for position 0 is passed back as convertView for position 1. The reused row
        // must show the plain style: text colour 0xff333333 and no fake bold.
        TextView title = adapter.getView(1, adapter.getView(0, null, null), null).findViewById(R.id.itemNameList);
        assertEquals(0xff333333, title.getCurrentTextColor());
        assertFalse(title.getPaint().isFakeBoldText());
    }

    @Test
    public void readerCreatesTheNamedFileInTheAppsFiles() {
        // bcreatenewfile takes a bare name, and the file must appear in the app's files directory.
        new bqreadjson().bcreatenewfile("new.json");
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "new.json").exists());
    }

    @Test
    public void cartoonListHandsTheTappedCartoonToTheVideoPlayer() throws Exception {
        tap((AdapterView<?>) tabs("0", 0).findViewById(R.id.ov_grroup), 1);
        bqsubdhlistActivity album = open(next());
        tap((AdapterView<?>) album.findViewById(R.id.subdhLissstView1), 1);
        Intent video = next();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/*", video.getType());
        assertEquals("http://media.example/home/7.mp4", video.getDataString());
    }

    @Test
    public void gridScreenOpensTheTappedAlbum() {
        bqgridviewactivity grid = Robolectric.buildActivity(bqgridviewactivity.class).setup().get();
        // Grid position 2 opens the 英文儿歌 album.
        tap((AdapterView<?>) grid.findViewById(R.id.gridview_grroup), 2);
        assertAlbum(next(), "英文儿歌", "ABC Song", "Bingo");
    }

    @Test
    public void playerPlaysThroughTheServiceTheSongItWasOpenedWith() throws Exception {
        // Media reports a length of 1000 ms and no preparation delay, so the service's player can
        // start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        tap((AdapterView<?>) tabs("0", 0).findViewById(R.id.lv_grroup), 0);
        Intent open = next();
        // Robolectric runs no service by itself: this one gets the player's start intent, and the
        // player gets its binder when it binds.
        ServiceController<AudioPlayService> service = Robolectric.buildService(AudioPlayService.class).create();
        // The created service's binder is registered for bindService calls to that component.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioPlayService.class),
                service.get().onBind(null));
        // The activity is only created here, so its service start intent exists. The service
        // handles that intent before the activity starts, resumes and binds.
        ActivityController<bqAudioPlayerActivity> controller = Robolectric.buildActivity(bqAudioPlayerActivity.class, open).create();
        service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 1);
        bqAudioPlayerActivity player = controller.start().resume().visible().get();
        // idle(100) runs posted work before the artist text is read.
        idle(100);
        TextView artist = player.findViewById(R.id.tv_artist);
        assertEquals("小燕子", artist.getText().toString());
        assertTrue(service.get().isPlaying());

        // Next moves to the second song, play then turns playback off, and the mode button sets
        // play mode 1.
        player.findViewById(R.id.btn_next).performClick();
        idle(100);
        assertEquals("找朋友", artist.getText().toString());
        player.findViewById(R.id.btn_play).performClick();
        assertFalse(service.get().isPlaying());
        player.findViewById(R.id.btn_play_mode).performClick();
        assertEquals(1, service.get().getCurrentPlayMode());
    }

    @Test
    public void playerBarHomeButtonOpensTheTabScreen() {
        bqAudioPlayerActivity player = Robolectric.buildActivity(bqAudioPlayerActivity.class).create().get();
        // Home-as-up must be on. Clicking home starts only the tab screen, with what set to 1.
        assertTrue((player.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(player).clickMenuItem(android.R.id.home);
        Intent home = next();
        assertEquals(bqFirstImplementionsActivity.class.getName(), screen(home));
        assertEquals(1, home.getIntExtra("what", -1));
        assertNull(next());
    }

    @Test
    public void playerControlsTappedBeforeTheServiceAnswersDoNothing() {
        bqAudioPlayerActivity player = Robolectric.buildActivity(bqAudioPlayerActivity.class).create().get();
        // With no bound service, each control and a seek change must do nothing; the stored
        // CURRENT_MODE staying 0 is the check.
        for (int id : new int[] {R.id.btn_play_mode, R.id.btn_pre, R.id.btn_play, R.id.btn_next}) {
            player.findViewById(id).performClick();
        }
        SeekBar bar = player.findViewById(R.id.sb_audio);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 10, true);
        assertEquals(0, bqApplicationController.getPreferences().getInt(bqKeys.CURRENT_MODE, 0));
    }
}

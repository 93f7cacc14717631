/*
 * Drives AudioPlayService under Robolectric the way the player screen does, and checks playback
 * order, play modes and release. Each test puts three one-second songs into the player's intent
 * and starts the service. It registers a bqAudioUI listener through a Messenger handshake, opens
 * the list, and then advances the main looper so that the media player's prepare and completion
 * callbacks run. The listener counts releases and records every updated item, and the service's
 * replies are kept in the reply field.
 */
package kvx.ertsucai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;

import kvx.ertsucai.bean.qMusicItem;
import kvx.ertsucai.interfaces.bqAudioUI;
import kvx.ertsucai.services.AudioPlayService;

/**
 * AudioPlayService driven as the player drives it: started with the player's intent as
 * "ui_intent", bound, and registered with a what=0 message.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayServiceTest {
    /**
     * Every item handed to updateUI, in the order it came. The tests check both its size and its
     * last entry.
     */
    private final ArrayList<qMusicItem> updated = new ArrayList<>();
    /**
     * Counts onRelease calls. Only bopen's first player and each later change or destroy add to
     * it.
     */
    private int released;
    /**
     * A copy of the last message the service sent back through replyTo. handshake returns it.
     */
    private Message reply;
    private final bqAudioUI ui = new bqAudioUI() {
        @Override
        public void onRelease() {
            released++;
        }

        @Override
        public void updateUI(qMusicItem item) {
            updated.add(item);
        }
    };
    private final ArrayList<qMusicItem> songs = new ArrayList<>();
    private ServiceController<AudioPlayService> controller;
    private AudioPlayService service;

    @Before
    public void setUp() {
        // Every song lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Songs 0 to 2 are the indexes that bopen, next and pre move between.
        for (int i = 0; i < 3; i++) {
            qMusicItem item = new qMusicItem();
            item.setPath("song" + i + ".mp3");
            item.setArtist("song " + i);
            songs.add(item);
        }
    }

    /** Starts the service with the player's intent holding the songs and a position, and opens it. */
    private void bopen(int position) throws Exception {
        // ArrayList is Serializable, so the whole list travels as a serializable extra beside the
        // start index.
        Intent player = new Intent().putExtra("data", songs).putExtra("position", position);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AudioPlayService.class)
                .putExtra("ui_intent", player);
        // Starts the service with flags 0 and start id 1, so that onStartCommand sees the player's
        // intent before any binding.
        controller = Robolectric.buildService(AudioPlayService.class, start).create().startCommand(0, 1);
        service = controller.get();
        // Before any list is opened, registration answers with arg1 of -1. Once openAudio has run,
        // a second handshake must answer with something else.
        assertEquals(-1, handshake().arg1);
        // openAudio only queues preparation. idle(0) lets the prepared callback start the song and
        // call updateUI.
        service.openAudio();
        idle(0);
    }

    private Message handshake() throws Exception {
        // what 0 is the registration message. obj can carry the listener object itself because
        // Robolectric delivers the message in the same process.
        Message hello = Message.obtain(null, 0);
        hello.obj = ui;
        hello.replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain(msg) copies the reply, because the looper recycles the original
                // after handleMessage returns.
                reply = Message.obtain(msg);
            }
        });
        // Binds with the start intent and sends through a Messenger that wraps the returned
        // binder. idle(0) then delivers both the hello and the service's answer.
        new Messenger(service.onBind(controller.getIntent())).send(hello);
        idle(0);
        return reply;
    }

    private void idle(long millis) {
        // idleFor runs everything due within the span, so 1000 ms is enough for a one-second song
        // to complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void handshakeHandsOverTheServiceAndTheNewListPlays() throws Exception {
        bopen(1);
        assertEquals(0, reply.what);
        assertSame(service, reply.obj);
        assertEquals(1, updated.size());
        assertSame(songs.get(1), updated.get(0));
        assertTrue(service.isPlaying());
        assertEquals(1000, service.getDuration());
        // The list was opened once: a player registering again only redraws.
        assertNotEquals(-1, handshake().arg1);
    }

    @Test
    public void nextAndPreviousWrapAroundTheList() throws Exception {
        // Starting at index 2, the last one, next wraps to 0, and the two pre calls go from 0 to 2
        // and then to 1.
        bopen(2);
        service.next();
        idle(0);
        assertSame(songs.get(0), service.getCurrentMusicItem());
        service.pre();
        service.pre();
        idle(0);
        assertSame(songs.get(1), service.getCurrentMusicItem());
        // Each change releases the previous player and updates the UI once the new one is ready.
        assertEquals(3, released);
        assertSame(songs.get(1), updated.get(updated.size() - 1));
        assertTrue(service.isPlaying());
    }

    @Test
    public void aFinishedSongMovesOnInOrderAndRepeatsInRepeatOne() throws Exception {
        bopen(0);
        // After one second song 0 completes. In the default mode 0, playback moves on to index 1.
        idle(1000);
        assertSame(songs.get(1), service.getCurrentMusicItem());
        // switchPlayMode returns the new mode. In mode 1 the two later completions replay song 1,
        // and each replay adds an updateUI entry: the opening, the move to 1 and two repeats make
        // 4.
        assertEquals(1, service.switchPlayMode());
        idle(1000);
        // Two separate idles let the second completion fall after the replay has restarted the
        // one-second clock.
        idle(1000);
        assertSame(songs.get(1), service.getCurrentMusicItem());
        assertEquals(4, updated.size());
        assertTrue(service.isPlaying());
    }

    @Test
    public void switchingCyclesTheModesAndRandomJumpsWithinTheList() throws Exception {
        bopen(0);
        // The modes cycle 0, 1, 2 and then back to 0, as the last assertion shows.
        assertEquals(1, service.switchPlayMode());
        assertEquals(2, service.switchPlayMode());
        assertEquals(2, service.getCurrentPlayMode());
        HashSet<qMusicItem> played = new HashSet<>();
        // Thirty random picks with no idling. The check is only that every pick comes from the
        // list and that more than one distinct song came up.
        for (int i = 0; i < 30; i++) {
            service.next();
            played.add(service.getCurrentMusicItem());
        }
        assertTrue(songs.containsAll(played));
        assertTrue(played.size() > 1);
        assertEquals(0, service.switchPlayMode());
    }

    @Test
    public void stoppingTheServiceReleasesThePlayer() throws Exception {
        bopen(0);
        // destroy runs onDestroy, which must release the single player that bopen's song left
        // open.
        controller.destroy();
        assertEquals(1, released);
    }
}

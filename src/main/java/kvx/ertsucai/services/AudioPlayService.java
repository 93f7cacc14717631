/*
 * Holds the list taken from onStartCommand and plays one item at a time through a MediaPlayer
 * rebuilt for each song: openAudio calls initAudio, which releases the old player, then sets the
 * source and prepares asynchronously, and onPrepared starts playback and updates the registered
 * bqAudioUI. The play mode is kept in shared preferences under CURRENT_MODE and read again at each
 * song's end. A UI must have registered before a song opens, as releasePlayer and onPrepared call
 * audioUI without a null check.
 */
package kvx.ertsucai.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import kvx.ertsucai.bqApplicationController;
import kvx.ertsucai.bean.qMusicItem;
import kvx.ertsucai.interfaces.bqAudioUI;
import kvx.ertsucai.interfaces.bqIPlayAudio;
import kvx.ertsucai.utils.bqKeys;

/**
 * Plays the list handed over in the player's "ui_intent" ("data" and "position" extras). The
 * player registers itself with a what=0 message; the reply carries this service as bqIPlayAudio,
 * with arg1 -1 while a newly handed list still has to be opened.
 */
public class AudioPlayService extends Service implements bqIPlayAudio {
    // 播放模式: 0 顺序, 1 单曲循环, 2 随机
    private static final int PLAY_MODE_ORDER = 0;
    private static final int PLAY_MODE_SINGLE = 1;
    private static final int PLAY_MODE_RANDOM = 2;

    private MediaPlayer mediaPlayer;
    private ArrayList<qMusicItem> lists = new ArrayList<qMusicItem>();
    private int position = 0;
    /**
     * Set by onStartCommand and cleared by the next registration reply, so only the first UI to
     * register after a handover is told to open the list.
     */
    private boolean newList = false;
    private bqAudioUI audioUI;
    private Random random = new Random();

    /**
     * Made without a Looper argument while the service is created, so its messages are handled on
     * the main thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                audioUI = (bqAudioUI) msg.obj;
                Message reply = Message.obtain(null, 0);
                reply.obj = AudioPlayService.this;
                // With newList false and position 2, arg1 is 2, the current index.
                reply.arg1 = newList ? -1 : position;
                newList = false;
                try {
                    msg.replyTo.send(reply);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    private Messenger messenger = new Messenger(mHandler);

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent uiIntent = intent == null ? null : (Intent) intent.getParcelableExtra(bqKeys.UI_INTENT);
        if (uiIntent != null) {
            // The list is replaced but nothing opens here; playback waits for the UI that
            // registers next.
            lists = (ArrayList<qMusicItem>) uiIntent.getSerializableExtra("data");
            position = uiIntent.getIntExtra("position", 0);
            newList = true;
        }
        return START_NOT_STICKY;
    }

    @Override
    public void start() {
        // These calls need openAudio to have run once, since mediaPlayer is null until initAudio.
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void next() {
        move(1);
    }

    @Override
    public void pre() {
        move(-1);
    }

    /**
     * Steps through the list with wrap-around, or jumps to any song in random mode, and opens it.
     */
    private void move(int step) {
        if (getCurrentPlayMode() == PLAY_MODE_RANDOM) {
            // May pick the current index again; an empty list makes nextInt throw
            // IllegalArgumentException.
            position = random.nextInt(lists.size());
        } else {
            // Adding the size keeps the sum non-negative: with 5 songs, pre at 0 gives (0 - 1 + 5)
            // % 5 = 4 and next at 4 gives (4 + 1 + 5) % 5 = 0.
            position = (position + step + lists.size()) % lists.size();
        }
        openAudio();
    }

    @Override
    public void seekTo(int seekTo) {
        mediaPlayer.seekTo(seekTo);
    }

    @Override
    public int getCurrentPlayMode() {
        return bqApplicationController.getPreferences().getInt(bqKeys.CURRENT_MODE, PLAY_MODE_ORDER);
    }

    @Override
    public int switchPlayMode() {
        // Cycles 0, 1, 2, 0: from random, 2, it gives (2 + 1) % 3 = 0, order.
        int mode = (getCurrentPlayMode() + 1) % 3;
        bqApplicationController.getPreferences().edit().putInt(bqKeys.CURRENT_MODE, mode).commit();
        return mode;
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Releases the previous player, then makes a new one that starts once prepared and, at the end
     * of a song, repeats it in single mode or moves on otherwise.
     */
    @Override
    public void initAudio() {
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                audioUI.updateUI(getCurrentMusicItem());
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (getCurrentPlayMode() == PLAY_MODE_SINGLE) {
                    // Single mode replays by reopening the same position, which rebuilds the
                    // player.
                    openAudio();
                } else {
                    next();
                }
            }
        });
    }

    @Override
    public void openAudio() {
        initAudio();
        try {
            // Only IOException is caught and logged; the new player then never prepares, so no
            // song starts and the UI is not updated.
            mediaPlayer.setDataSource(getCurrentMusicItem().getPath());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public qMusicItem getCurrentMusicItem() {
        return lists.get(position);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            // Called for every player released, including between songs, since openAudio releases
            // before each new one.
            audioUI.onRelease();
        }
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }
}

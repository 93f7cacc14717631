/*
 * Runs the audio player screen and drives playback through AudioPlayService, which it both starts
 * and binds. On connection it sends the service a what=0 message carrying this activity and a
 * reply Messenger. The service replies on mHandler with another what=0 message whose obj is the
 * bqIPlayAudio controller. From then on, the buttons and seek bar call that controller, and the
 * handler re-posts itself to refresh play time every 300 ms and lyrics every 50 ms until those
 * messages are cancelled. A banner ad is placed in bannerContainer during onCreate, and the ad
 * listener callbacks show or hide that container.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;

import kvx.ertsucai.bean.qMusicItem;
import kvx.ertsucai.circle.rotatecircleimageview;
import kvx.ertsucai.interfaces.bqAudioUI;
import kvx.ertsucai.interfaces.bqBaseInterface;
import kvx.ertsucai.interfaces.bqIPlayAudio;
import kvx.ertsucai.services.AudioPlayService;
import kvx.ertsucai.utils.bqTimeUtil;

public class bqAudioPlayerActivity extends Activity implements bqBaseInterface,
        View.OnClickListener, bqAudioUI, UnifiedBannerADListener {
    private Intent service;
    ViewGroup bannerContainer;

    /**
     * Handler message codes; what=0 is kept for the service's reply, so these must stay non-zero.
     */
    private static final int UPDATE_PLAY_TIME = 1;
    private static final int UPDATE_LYRICS = 2;
    /**
     * Placement id the current banner view was built with; null until getBanner first runs.
     */
    String possId;
    UnifiedBannerView bv;
    @BindView(R.id.iv_visual_effect)
    ImageView mVisualEffect;

    @BindView(R.id.tv_artist)
    TextView mArtist;
    @BindView(R.id.tv_play_time)
    TextView mPlayTime;
    @BindView(R.id.sb_audio)
    SeekBar mAudio;
    @BindView(R.id.btn_play_mode)
    Button mPlayMode;
    @BindView(R.id.btn_pre)
    Button mPre;
    @BindView(R.id.btn_play)
    Button mPlay;
    @BindView(R.id.btn_next)
    Button mNext;
    private bqIPlayAudio audioPlayService;
    /**
     * Runs on the main thread, so the view updates triggered from here are allowed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case UPDATE_PLAY_TIME:
                    updatePlayTime();
                    break;
                case UPDATE_LYRICS:
                    updateLyrics();
                    break;
                // The reply to the message sent in onServiceConnected; its obj becomes the
                // controller every other method relies on.
                case 0:
                    audioPlayService = (bqIPlayAudio) msg.obj;
                    // With arg1 -1 the service is told to open audio; any other value means a
                    // track is already loaded, so the screen is filled from the current item.
                    if (msg.arg1 == -1) {
                        audioPlayService.openAudio();
                    } else {
                        updateUI(audioPlayService.getCurrentMusicItem());
                    }
                    break;
            }

            super.handleMessage(msg);
        }
    };
    /**
     * Passed as replyTo so the service can post back into mHandler.
     */
    private Messenger uiMessenger = new Messenger(mHandler);

    ArrayList<qMusicItem> lists = new ArrayList<>();
    private int position = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_content);
        // The bar's home button is the way back to the tab screen (onOptionsItemSelected).
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must happen before initView, which reads mVisualEffect and the buttons.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
        // The container must be found before getBanner, which adds the banner view into it.
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerCoontainer);
        this.getBanner().loadAD();
    }
    /**
     * Once connected, the service's binder is wrapped in a Messenger and used only for this one
     * handshake message.
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //示例化连接对象
            Messenger messenger = new Messenger(service);
            Message obt = Message.obtain(null, 0);
            // The activity itself travels as obj and replyTo carries uiMessenger, giving the
            // service both the UI callback and a channel for its reply.
            obt.obj = bqAudioPlayerActivity.this;
            obt.replyTo = uiMessenger;
            try {
                messenger.send(obt);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * Reuses the existing view when it was built for the same placement id; the null check on bv
     * runs first, so possId is never dereferenced while still null. Otherwise it removes and
     * destroys the old view before creating and attaching a new one.
     */
    private UnifiedBannerView getBanner() {
        String posId = "YOUR_POS_ID";
        if (this.bv != null && this.possId.equals(posId)) {
            return this.bv;
        }
        if (this.bv != null) {
            this.bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }
        this.possId = posId;
        this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", posId, this);
        this.bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }
    /**
     * Full screen width with a height of width/6.4; for a 1080 px wide screen that is
     * round(168.75) = 169 px.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }


    /**
     * audioPlayService is null until the service replies; onClick returns before calling this
     * until then.
     */
    private void updateRotateImage(){
        mRotateImageView.setImagePath(audioPlayService.getCurrentMusicItem().getImage());
        mRotateImageView.invalidate();

    }
    @BindView(R.id.mrotaaateImageView)
    rotatecircleimageview mRotateImageView;

    public void initView() {


        //视频效果播放
        AnimationDrawable animation =  (AnimationDrawable)mVisualEffect.getBackground();
        animation.start();

        mPlayMode.setOnClickListener(this);
        mPre.setOnClickListener(this);
        mPlay.setOnClickListener(this);
        mNext.setOnClickListener(this);
    }

    /**
     * A missing "what" extra reads as -1, and then the launching intent is forwarded to the
     * service as "ui_intent".
     */
    public void initData() {
        service = new Intent(this, AudioPlayService.class);
        int what = getIntent().getIntExtra("what", -1);
        if (what == -1) {
            service.putExtra("ui_intent", getIntent());
        } else {
            int position = service.getIntExtra("what", what);
        }
        // Started before binding, so the service keeps running on its own until stopService in
        // onDestroy.
        startService(service);
        bindService(service, conn, BIND_AUTO_CREATE);
    }

    private void initListener() {
        mAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips the setProgress calls made by updatePlayTime, so refreshing the
                // bar never triggers a seek.
                if (fromUser && audioPlayService != null) {
                    audioPlayService.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Until the service has replied there is nothing to control.
        if (audioPlayService == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_play_mode:
                // The service returns the mode it switched to, and that value picks the icon.
                int playMode = audioPlayService.switchPlayMode();
                switchPlayModeIcon(playMode);
                break;
            case R.id.btn_pre:
                audioPlayService.pre();
                // Called after pre so the image comes from the newly selected item.
                updateRotateImage();
                break;
            case R.id.btn_play:
                playOrPause();
                break;
            case R.id.btn_next:
                audioPlayService.next();
                updateRotateImage();
                break;
            default:
                break;
        }

    }

    /**
     * Sets the seek bar's max to the duration so progress values are in the same units as
     * getCurrentPosition; both timers are then restarted.
     */
    @Override
    public void updateUI(qMusicItem item) {
        updatePlayButton();
        mArtist.setText(item.getArtist());
        mAudio.setMax(audioPlayService.getDuration());
        updatePlayTime();
        updateLyrics();
        switchPlayModeIcon(audioPlayService.getCurrentPlayMode());
        updateRotation();
    }

    /**
     * Cancelling first keeps at most one pending UPDATE_LYRICS; the handler calls back into this
     * method, so it repeats every 50 ms until cancelled.
     */
    private void updateLyrics() {
        cancelLyricsMessage();
        mHandler.sendEmptyMessageDelayed(UPDATE_LYRICS, 50);
    }

    /**
     * 0 selects order, 1 single and 2 random; any other value keeps the order icon set on the
     * first line.
     */
    private void switchPlayModeIcon(int currentPlayMode) {
        int resid = R.drawable.selector_playmode_order;
        switch (currentPlayMode) {
            case 0:
                resid = R.drawable.selector_playmode_order;
                break;

            case 2:
                resid = R.drawable.selector_playmode_random;
                break;
            case 1:
                resid = R.drawable.selector_playmode_single;
                break;
        }
        mPlayMode.setBackgroundResource(resid);
    }

    private void updatePlayButton() {
        if (audioPlayService.isPlaying()) {
            mPlay.setBackgroundResource(R.drawable.selector_audio_btn_pause);
        } else {
            mPlay.setBackgroundResource(R.drawable.selector_audio_btn_play);
        }
    }

    /**
     * Pausing cancels both timers and the rotation; starting restarts them. The button icon is
     * refreshed afterwards in either case.
     */
    public void playOrPause() {
        if (audioPlayService.isPlaying()) {
            audioPlayService.pause();
            cancelLyricsMessage();
            cancelPlayTimeMessage();
            mRotateImageView.stopRotate();

        } else {
            audioPlayService.start();
            updatePlayTime();
            updateLyrics();
            mRotateImageView.startRotate();
        }
        updatePlayButton();
    }
    public void updateRotation() {
        if (audioPlayService.isPlaying()) {
            mRotateImageView.startRotate();
        } else {
            mRotateImageView.stopRotate();
        }
    }
    /**
     * Cancels the pending tick first so only one refresh loop runs, then writes "current/duration"
     * via bqTimeUtil and reschedules itself 300 ms later.
     */
    private void updatePlayTime() {
        cancelPlayTimeMessage();
        mPlayTime.setText(bqTimeUtil.formatTime(audioPlayService.getCurrentPosition()) + "/"
                + bqTimeUtil.formatTime(audioPlayService.getDuration()));
        mAudio.setProgress(audioPlayService.getCurrentPosition());

        mHandler.sendEmptyMessageDelayed(UPDATE_PLAY_TIME, 300);
    }

    /**
     * Stops both refresh loops; reached through the bqAudioUI interface.
     */
    @Override
    public void onRelease() {
        cancelPlayTimeMessage();
        cancelLyricsMessage();
    }

    public void cancelPlayTimeMessage() {
        mHandler.removeMessages(UPDATE_PLAY_TIME);
    }

    public void cancelLyricsMessage() {
        mHandler.removeMessages(UPDATE_LYRICS);
    }

    /**
     * Ticks are removed so no message touches views after destruction, and the banner is
     * destroyed; stopService then unbindService ends the service.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelPlayTimeMessage();
        cancelLyricsMessage();
        bv.destroy();
        stopService(service);
        unbindService(conn);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button opens a new screen; the event still goes to the superclass either
        // way.
        if (item.getItemId() == android.R.id.home) {
            // The "what" extra of 1 tells bqFirstImplementionsActivity which screen to open.
            Intent intent = new Intent(this, bqFirstImplementionsActivity.class);
            intent.putExtra("what", 1);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The container is made visible when an ad arrives or is shown, and set to GONE in onNoAD so
     * no empty space remains.
     */
    @Override
    public void onADReceive() {
          bannerContainer.setVisibility(ViewGroup.VISIBLE);
    }

    @Override
    public void onADExposure() {
        bannerContainer.setVisibility(ViewGroup.VISIBLE);
    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    @Override
    public void onNoAD(AdError adError) {
        bannerContainer.setVisibility(ViewGroup.GONE);
    }
}

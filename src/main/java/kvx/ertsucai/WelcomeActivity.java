/*
 * Splash screen: seven images slide in from the right together, then slide out one by one while a
 * logo sound plays, after which it opens ContentPage with extra "page" set to "font1" and
 * finishes. onCreate posts a delayed start that spawns a thread. The thread sleeps a second
 * between steps and sends step numbers 0 to 7 to the main-thread handler. The handler runs one
 * exit animation per step and navigates at step 7. onDestroy interrupts the thread, drops pending
 * messages and frees the player.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kvx.ertsucai.gifview.GIFView;

/**
 * 启动图页面
 */
public class WelcomeActivity extends Activity {
      ImageView welcome1;
      ImageView welcome2;
      ImageView welcome3;
      ImageView welcome4;
      ImageView welcome5;
      ImageView welcome6;
      ImageView welcome7;

      Animation mAnimationEnter;
      Animation mAnimationExit;
      Animation mAnimationRight;
      MediaPlayer mediaPlayer;
      private TextView text_hello;

      GIFView gifview;
      RelativeLayout gifContainer;
      /**
       * Next step number to send; only the step thread changes it.
       */
      int i =0;
      Thread steps;

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.welcome);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // This first player is released unused and replaced; MediaPlayer.create builds and
            // prepares one for the raw resource, and returns null when it fails.
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this,R.raw.logo);
            mAnimationEnter = AnimationUtils.loadAnimation(this,R.anim.umeng_share_popup_enter);
            mAnimationExit = AnimationUtils.loadAnimation(this,R.anim.umeng_share_popup_exit);
            mAnimationRight = AnimationUtils.loadAnimation(this,R.anim.slide_in_right);
            welcome1 = (ImageView) findViewById(R.id.welcome1);
            welcome2 = (ImageView) findViewById(R.id.welcome2);
            welcome3 = (ImageView) findViewById(R.id.welcome3);
            welcome4 = (ImageView) findViewById(R.id.welcome4);
            welcome5 = (ImageView) findViewById(R.id.welcome5);
            welcome6 = (ImageView) findViewById(R.id.welcome6);
            welcome7 = (ImageView) findViewById(R.id.welcome7);
            // All seven views share one animation object, so they slide in together.
            welcome1.startAnimation(mAnimationRight);
            welcome2.startAnimation(mAnimationRight);
            welcome3.startAnimation(mAnimationRight);
            welcome4.startAnimation(mAnimationRight);
            welcome5.startAnimation(mAnimationRight);
            welcome6.startAnimation(mAnimationRight);
            welcome7.startAnimation(mAnimationRight);
            gifContainer = (RelativeLayout) findViewById(R.id.gifView);
            gifview = new GIFView(this);
            RelativeLayout.LayoutParams layoutParams
                      = new RelativeLayout.LayoutParams(
                      RelativeLayout.LayoutParams.WRAP_CONTENT,
                      RelativeLayout.LayoutParams.WRAP_CONTENT);
            gifview.setLayoutParams(layoutParams);
            gifContainer.addView(gifview);
            /*延迟1秒后启动线程, 每秒向handler发送一步动画消息*/
            handler.postDelayed(new Runnable() {
                  public void run() {
                        steps = new Thread(new Runnable() {
                              @Override
                              public void run() {
                                    // When the steps have already passed 7, the thread sends
                                    // nothing and ends after half a second.
                                    if(i>7){
                                          try {
                                                Thread.sleep(500);
                                                return;
                                          } catch (InterruptedException e) {
                                                e.printStackTrace();
                                          }
                                    }
                                    try {
                                          // Sleep comes before send, so with the one-second delay
                                          // step 0 arrives about two seconds after onCreate and
                                          // step 7 about nine seconds after it, eight messages in
                                          // all.
                                          while (i<=7){
                                                Thread.sleep(1000);
                                                handler.sendEmptyMessage(i);
                                                i++;

                                          }
                                    } catch (InterruptedException e) {
                                          e.printStackTrace();
                                    }



                              }
                        });
                        steps.start();
                  }
            }, 1000);

      }

      /**
       * Created on the main thread with the activity, so messages from the step thread are handled
       * where views may be animated.
       */
      Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                  super.handleMessage(msg);
                  switch (msg.what) {
                  case 0:
                        welcome1.startAnimation(mAnimationExit);
                        // The logo sound starts with the first exit animation.
                        mediaPlayer.start();
                        break;
                  case 1:
                        welcome2.startAnimation(mAnimationExit);
                        break;
                  case 2:
                        welcome3.startAnimation(mAnimationExit);
                        break;
                  case 3:
                        welcome4.startAnimation(mAnimationExit);
                        break;
                  case 4:
                        welcome5.startAnimation(mAnimationExit);
                        break;
                  case 5:
                        welcome6.startAnimation(mAnimationExit);
                        break;
                  case 6:
                        welcome7.startAnimation(mAnimationExit);
                        break;
                  case 7:
                        Intent intent = new Intent(WelcomeActivity.this, ContentPage.class);
                        intent.putExtra("page", "font1");
                        startActivity(intent);
                        // Called right after startActivity so the given pair replaces the default
                        // transition.
                        overridePendingTransition(R.anim.popup_enter, R.anim.popup_exit);
                        finish();
                  default:

                        break;
                  }
            }
      };

      @Override
      protected void onDestroy() {
            super.onDestroy();
            // The steps stop with the screen: the step thread ends, and the delayed start and any
            // queued steps are dropped.
            if(steps!=null){
                  steps.interrupt();
            }
            handler.removeCallbacksAndMessages(null);
            // create returns null when the sound cannot be loaded, so there may be no player to
            // stop.
            if(mediaPlayer==null){
                  return;
            }
            mediaPlayer.stop();
            mediaPlayer.release();

      }

}

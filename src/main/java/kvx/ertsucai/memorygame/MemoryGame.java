/*
 * Runs one round of a card-matching game inside a single activity. startNewGame reads the level
 * code from the application object, sizes the board, builds one image view per card scaled from
 * design coordinates, and deals card values into randomCardIdMapping. Taps go through onClick to
 * cardClicked, which shows a card face composited from an asset, a mask and a frame, and counts a
 * try on every second card. A found pair has both views disabled, and finishGame shows the result
 * once all cards are found. A two-second CountDownTimer turns unmatched pairs face down, a
 * CustomDigitalClock deadline ends the round with a failure dialog, replay, next-level and level
 * buttons restart the activity with gameSelected set, and onPause stores the highest unlocked
 * level.
 */
package kvx.ertsucai.memorygame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import kvx.ertsucai.R;
import kvx.ertsucai.bqApplicationController;
import kvx.ertsucai.extra.NetworkDetector;
import kvx.ertsucai.extra.SettingsValus;

public class MemoryGame extends Activity implements
        android.view.View.OnClickListener {

    /**
     * Dealt deck for the round; startNewGame creates it and mapButtonsWithCards copies entries of
     * its randomizedCards list into randomCardIdMapping.
     */
    private Cards cards;

    /**
     * One view per board position; prepareButtons sets each view's id to its array index, so
     * onClick can pass v.getId() straight to cardClicked as an index.
     */
    private ImageView[] cardButtons;

    /**
     * Set by finishGame so that the deadline clock's timeEnd callback does not show the failure
     * dialog after the round is won.
     */
    private boolean gameFinished = false; // 游戏结束状态

    private RelativeLayout rLayout;
    /**
     * Grows by two on each matched pair; the round is won when it equals countOfCards.
     */
    private int cardsDiscovered =0;
    /**
     * Card value for each button index, copied from the dealt deck; two buttons match when they
     * hold the same value, and value v is drawn from the asset c(v+1).jpg.
     */
    private int[] randomCardIdMapping;

    /**
     * Index of a face-up card in the current try, or -1 when there is none; handleCorrectAnswer
     * resets both to -1 so that matched cards are left showing by clearPreviouslyClickedCards.
     */
    private int click1CardId = -1;
    private int click2CardId = -1;

    /**
     * 0 while waiting for the first card of a try and 1 after it; only a second, different card
     * sets it back to 0.
     */
    private int clickCount = 0;

    /**
     * Number of card views built and mapped; startNewGame sets it equal to countOfCards for each
     * of the six level codes it handles.
     */
    private int countOfButtons = 0;
    private int countOfCards;

    //背景音乐
    MediaPlayer mediaPlayer_bg=null;

    /**
     * finishGame overwrites this from the wall clock, so the win dialog reports real seconds
     * taken.
     */
    private int secondsElapsed = 0;
    /**
     * Counted once per completed try, when its second card is shown, and displayed by updateScore.
     */
    private int userTries = 0;
    /**
     * Level code copied from the application object; its digits name the grid, e.g. 34 uses the
     * GAME_MENU_ITEM_3x4 table and 12 cards.
     */
    private int gameTypeSelected;
    /**
     * Turns an unmatched pair face down two seconds after the second card; the next first tap
     * cancels it, so tapping early clears the pair at once instead of waiting.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created in prepareButtons, so it is null until startNewGame has run.
     */
    private Button game_pause;
    /**
     * Only created when a network is detected; otherwise it stays null.
     */
    private RelativeLayout showBannerButton;
    /**
     * Null until the pause button is first used; the clock's timeEnd checks for null before
     * closing it.
     */
    private gamepauseDialog gamePauseDialog;

    /**
     * Reloads the highest unlocked level from the "gamepass" setting saved in onPause (or the level
     * reached now, when higher), so that levels beyond it are disabled in the dialog. It shows the
     * dialog over the board without stopping the clock.
     */
    private void showGamePauseDialog() {
        ((bqApplicationController) getApplicationContext()).GamePass = highestGamePass();
        // A new dialog is built on each pause; all six level buttons share one listener class,
        // which tells them apart by view id.
        gamePauseDialog = new gamepauseDialog(this);
        gamePauseDialog.setButtonPass1(new PassButtonListener());
        gamePauseDialog.setButtonPass2(new PassButtonListener());
        gamePauseDialog.setButtonPass3(new PassButtonListener());
        gamePauseDialog.setButtonPass4(new PassButtonListener());
        gamePauseDialog.setButtonPass5(new PassButtonListener());
        gamePauseDialog.setButtonPass6(new PassButtonListener());
        // Buttons beyond the GamePass value stored just above are disabled, so only reached levels
        // can be chosen.
        gamePauseDialog
                .setButtonDisable(((bqApplicationController) getApplicationContext()).GamePass);
        gamePauseDialog.setButtonGameContinue(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Closing the dialog is all continue does; the deadline clock was never stopped,
                // so the time spent paused still counts.
                gamePauseDialog.cancel();
            }
        });

        WindowManager.LayoutParams dialogAttributes = gamePauseDialog.getWindow()
                .getAttributes();
        // Blur is set on the activity window while the dialog window is made 60% opaque, so the
        // board shows faintly behind it.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialogAttributes.alpha = 0.6f;
        gamePauseDialog.getWindow().setAttributes(dialogAttributes);

        // Neither the back key nor a tap outside can close it; only continue or a level button
        // does.
        gamePauseDialog.setCanceledOnTouchOutside(false);
        gamePauseDialog.setCancelable(false);
        gamePauseDialog.show();

    }

    /**
     * Maps each level button to its level code, writes that code to the shared application object
     * and restarts this activity, whose startNewGame then reads it. An id matching none of the
     * cases leaves gameSelected unchanged, so the same level is dealt again.
     */
    class PassButtonListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The dialog is closed before the activity finishes so its window is not left attached
            // to an ending activity.
            gamePauseDialog.cancel();

            switch (v.getId()) {
                case R.id.btn_pass_1: {
                    ((bqApplicationController) getApplicationContext()).gameSelected = 22;
                    break;
                }
                case R.id.btn_pass_2: {
                    ((bqApplicationController) getApplicationContext()).gameSelected = 23;
                    break;
                }
                case R.id.btn_pass_3: {
                    ((bqApplicationController) getApplicationContext()).gameSelected = 34;
                    break;
                }
                case R.id.btn_pass_4: {
                    ((bqApplicationController) getApplicationContext()).gameSelected = 44;
                    break;
                }
                case R.id.btn_pass_5: {
                    ((bqApplicationController) getApplicationContext()).gameSelected = 45;
                    break;
                }
                case R.id.btn_pass_6: {
                    ((bqApplicationController) getApplicationContext()).gameSelected = 56;
                    break;
                }
            }
            // Starting a fresh instance and finishing this one resets every field, so no per-round
            // state has to be cleared by hand.
            Intent intent = new Intent();
            intent.setClass(MemoryGame.this, MemoryGame.class);
            MemoryGame.this.startActivity(intent);
            MemoryGame.this.finish();
        }
    }

    /**
     * Handles one tap on the card at indexOfCard. A first tap turns the previous try face down,
     * stops the flip-back timer and shows this card's face. A second tap on a different card shows
     * its face, counts a try, checks for a pair and restarts the timer. Tapping the card that is
     * already face up in the current try does nothing more, since the second branch needs a
     * different index.
     */
    private void cardClicked(int indexOfCard) {

        //播放点击音效
        final MediaPlayer mp_clicked = MediaPlayer.create(this, R.raw.clicked);
        mp_clicked.start();
        mp_clicked.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                mp.release();
            }
        });

        // Because clickCount becomes 1 here, the second if below is also tested in this same call;
        // it is skipped only because click1CardId now equals indexOfCard.
        if (clickCount == 0) {
            // Turns the last unmatched pair face down straight away when the player taps before
            // the timer ends; matched cards have ids of -1 and stay shown.
            clearPreviouslyClickedCards();
            clickCount = 1;
            click1CardId = indexOfCard;
            // Cancelling here keeps a pending flip-back from hiding the card about to be shown.
            countDownTimer.cancel();

            // Card values start at 0 while asset names start at 1, so value 4 loads date/c5.jpg.
            int cardImageNo = randomCardIdMapping[indexOfCard]+1;

            Bitmap cardImage=null; //点击后的图片
            Bitmap frame; //模板和外框
            Bitmap mask_bt;

            // inSampleSize 1 decodes at full size; the same options object is reused for all three
            // decodes below.
            BitmapFactory.Options opts=new BitmapFactory.Options();
            opts.inPreferredConfig=Bitmap.Config.ARGB_8888;
            opts.inPurgeable=true;
            opts.inInputShareable=true;
            opts.inSampleSize=1;

            InputStream fin_tmp=null;
            // 加载卡片图片
            try {
                fin_tmp = getResources().getAssets().open("date/c"+cardImageNo+".jpg");
            } catch (IOException e) { e.printStackTrace(); }
            cardImage= BitmapFactory.decodeStream(fin_tmp, null, opts);
            try { fin_tmp.close(); } catch (IOException e) { e.printStackTrace(); }
            // The face is converted to a 16-bit copy without alpha; it is only drawn from, while
            // the mask bitmap is the drawing target.
            cardImage=cardImage.copy(Bitmap.Config.RGB_565, true);

            //裁切图片
            // 加载background图片
            try {
                fin_tmp = getResources().getAssets().open("date/mask135.png");
            } catch (IOException e) { e.printStackTrace(); }
            mask_bt= BitmapFactory.decodeStream(fin_tmp, null, opts);
            try { fin_tmp.close(); } catch (IOException e) { e.printStackTrace(); }
            // A Canvas needs a mutable bitmap, so the decoded mask is copied as mutable ARGB_8888
            // before it becomes the target that ends up on the view.
            mask_bt=mask_bt.copy(Bitmap.Config.ARGB_8888, true);
            // 加载front图片
            try {
                fin_tmp = getResources().getAssets().open("date/frame135.png");
            } catch (IOException e) { e.printStackTrace(); }
            frame = BitmapFactory.decodeStream(fin_tmp, null, opts);
            try { fin_tmp.close(); } catch (IOException e) { e.printStackTrace(); }
            frame =frame.copy(Bitmap.Config.ARGB_8888, true);


            // With SRC_IN the card picture keeps only the pixels where the mask is opaque, taking
            // the mask's alpha, and the frame is then drawn normally on top. All three are drawn
            // at the origin with no scaling, so the assets are expected to share one size.
            Canvas canvas = new Canvas(mask_bt);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setFilterBitmap(false); //指定是否过滤位图，该设置对绘制的文本也有影响
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));// 使用SRC_IN
            // 裁剪目标图片
            canvas.drawBitmap(cardImage, 0, 0, paint);
            paint.setXfermode(null); //关闭混合模式
            canvas.drawBitmap(frame, 0, 0, paint); //为裁切的图片内贴外框图片

            // The view shows the mask bitmap, which now holds the clipped face with its frame.
            cardButtons[indexOfCard].setImageBitmap(mask_bt);
        }
        // second card, different from the first one
       if (clickCount == 1 && click1CardId != indexOfCard)
        {
            // Resetting here means the next tap, on any card, starts a new try.
            clickCount = 0;
            click2CardId = indexOfCard;

            // A try is counted whenever its second card is shown, whether or not the pair matches.
            userTries += 1;

            // Same decode and composite as the first branch, for the second card's value.
            int cardImageNo = randomCardIdMapping[indexOfCard]+1;

            Bitmap cardImage=null; //点击后的图片
            Bitmap frame; //模板和外框
            Bitmap mask_bt;

            BitmapFactory.Options opts=new BitmapFactory.Options();
            opts.inPreferredConfig=Bitmap.Config.ARGB_8888;
            opts.inPurgeable=true;
            opts.inInputShareable=true;
            opts.inSampleSize=1;

            InputStream fin_tmp=null;
            // 加载卡片图片
            try {
                fin_tmp = getResources().getAssets().open("date/c"+cardImageNo+".jpg");
            } catch (IOException e) { e.printStackTrace(); }
            cardImage= BitmapFactory.decodeStream(fin_tmp, null, opts);
            try { fin_tmp.close(); } catch (IOException e) { e.printStackTrace(); }
            cardImage=cardImage.copy(Bitmap.Config.RGB_565, true);


            //裁切图片
            // 加载background图片
            try {
                fin_tmp = getResources().getAssets().open("date/mask135.png");
            } catch (IOException e) { e.printStackTrace(); }
            mask_bt= BitmapFactory.decodeStream(fin_tmp, null, opts);
            try { fin_tmp.close(); } catch (IOException e) { e.printStackTrace(); }
            mask_bt=mask_bt.copy(Bitmap.Config.ARGB_8888, true);
            // 加载front图片
            try {
                fin_tmp = getResources().getAssets().open("date/frame135.png");
            } catch (IOException e) { e.printStackTrace(); }
            frame = BitmapFactory.decodeStream(fin_tmp, null, opts);
            try { fin_tmp.close(); } catch (IOException e) { e.printStackTrace(); }
            frame =frame.copy(Bitmap.Config.ARGB_8888, true);

            Canvas canvas = new Canvas(mask_bt);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setFilterBitmap(false); //指定是否过滤位图，该设置对绘制的文本也有影响
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));// 使用SRC_IN
            // 裁剪目标图片
            canvas.drawBitmap(cardImage, 0, 0, paint);
            paint.setXfermode(null); //关闭混合模式
            canvas.drawBitmap(frame, 0, 0, paint); //为裁切的图片内贴外框图片

            cardButtons[indexOfCard].setImageBitmap(mask_bt);

            updateScore(); //更新点击数

            // On a match the pair is locked and both ids reset before the timer starts, so its
            // later flip-back finds no card to hide.
            if (checkIfCardsMatch() == 1)
            {
                handleCorrectAnswer();
            }
            // Started on both outcomes: after a mismatch it turns the pair back in two seconds,
            // after a match its clear has nothing to do.
            countDownTimer.start();

        }
    }


    /**
     * Returns 1 when both tapped buttons hold the same card value and 0 otherwise; both ids must
     * be valid indexes, which cardClicked ensures by setting them before this call.
     */
    private int checkIfCardsMatch(){

        int secondClickCardValue = randomCardIdMapping[click2CardId];
        int firstClickCardValue = randomCardIdMapping[click1CardId];

        if (secondClickCardValue == firstClickCardValue ){
            return 1;
        }

        return 0;
    }

    /**
     * Builds a face-down image, the question-mark asset clipped to the mask and framed, and puts
     * it on the cards of the last try. An id of -1 is skipped, so at the start of a round or after
     * a match nothing is turned over.
     */
    private void clearPreviouslyClickedCards(){

        Bitmap card_bm; //模板和外框
        Bitmap  mask_bt; //模板和外框
        Bitmap  frame; //模板和外框

        BitmapFactory.Options opts=new BitmapFactory.Options();
        opts.inPreferredConfig=Bitmap.Config.ARGB_8888;
        opts.inPurgeable=true;
        opts.inInputShareable=true;
        opts.inSampleSize=1;

        InputStream fin_tmp=null;
        // 加载卡片图片
        try {
            fin_tmp = getResources().getAssets().open("date/jy_question_mark.png");
        } catch (IOException e) { e.printStackTrace(); }
        card_bm= BitmapFactory.decodeStream(fin_tmp, null, opts);
        try { fin_tmp.close(); } catch (IOException e) { e.printStackTrace(); }
        card_bm=card_bm.copy(Bitmap.Config.ARGB_8888, true);
        //裁切图片
        // 加载background图片
        try {
            fin_tmp = getResources().getAssets().open("date/mask135.png");
        } catch (IOException e) { e.printStackTrace(); }
        mask_bt= BitmapFactory.decodeStream(fin_tmp, null, opts);
        try { fin_tmp.close(); } catch (IOException e) { e.printStackTrace(); }
        mask_bt=mask_bt.copy(Bitmap.Config.ARGB_8888, true);
        // 加载front图片
        try {
            fin_tmp = getResources().getAssets().open("date/frame135.png");
        } catch (IOException e) { e.printStackTrace(); }
        frame = BitmapFactory.decodeStream(fin_tmp, null, opts);
        try { fin_tmp.close(); } catch (IOException e) { e.printStackTrace(); }
        frame =frame.copy(Bitmap.Config.ARGB_8888, true);


        Canvas canvas = new Canvas(mask_bt);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(false); //指定是否过滤位图，该设置对绘制的文本也有影响
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));// 使用SRC_IN
        // 裁剪目标图片
        canvas.drawBitmap(card_bm, 0, 0, paint);
        paint.setXfermode(null); //关闭混合模式
        canvas.drawBitmap(frame, 0, 0, paint); //为裁切的图片内贴外框图片

        // One composited bitmap is shared by both views.
        if(click1CardId>-1) cardButtons[click1CardId].setImageBitmap(mask_bt);
        if(click2CardId>-1) cardButtons[click2CardId].setImageBitmap(mask_bt);
    }

    /**
     * Win dialog, rebuilt by finishGame; its buttons restart the activity.
     */
    private CustomDialog customDialog;
    private Failure_dialog failureDialog;
    /**
     * Counts down to the deadline set in startNewGame and calls back timeEnd when it is reached.
     */
    private CustomDigitalClock remainTime;
    /**
     * Wall-clock milliseconds taken when startNewGame sets the deadline; finishGame subtracts it
     * to get the seconds taken.
     */
    private long start_time;
    private ImageView img_tries;
    private ImageView img_time;
    private TextView tv_tries;

    /**
     * Marks the round as won, plays the win sound and shows a dialog with tries and seconds taken,
     * offering a replay of this level or a move to the next one.
     */
    private void finishGame(){
        // Set first so the deadline clock cannot show the failure dialog once the win dialog is
        // up.
        gameFinished = true;
        //播放胜利声音
        MediaPlayer mp = MediaPlayer.create(this, R.raw.winning);
        mp.start();
        mp.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                mp.release();
            }
        });

        // Show finish state
        customDialog = new CustomDialog(this);
        customDialog.setTries(String.valueOf(userTries));

        long end_time=System.currentTimeMillis() ;
        // The cast applies to the difference before dividing, so the result is whole seconds
        // rounded down: 37,800 ms gives 37.
        secondsElapsed =(int)(end_time-start_time) / 1000;
        customDialog.setTime(String.valueOf(secondsElapsed)+"  (S)");
        // Replay restarts with gameSelected unchanged, so the same level is dealt again.
        customDialog.setReplayButton(new OnClickListener() {
            public void onClick(View v) {
                customDialog.cancel();

                Intent intent=new Intent();
                intent.setClass(MemoryGame.this, MemoryGame.class);
                MemoryGame.this.startActivity(intent);
                MemoryGame.this.finish();
            }
        });

        // Advances the level code along 22, 23, 34, 44, 45, 56; at 56 no branch applies, and the
        // button is hidden for that level below.
        customDialog.setNextButton(new OnClickListener() {
            public void onClick(View v) {
                customDialog.cancel();
                //进入下个高级别游戏

                if(((bqApplicationController) getApplicationContext()).gameSelected==22)
                    ((bqApplicationController) getApplicationContext()).gameSelected=23;
                else if(((bqApplicationController) getApplicationContext()).gameSelected==23)
                    ((bqApplicationController) getApplicationContext()).gameSelected=34;
                else if(((bqApplicationController) getApplicationContext()).gameSelected==34)
                    ((bqApplicationController) getApplicationContext()).gameSelected=44;
                else if(((bqApplicationController) getApplicationContext()).gameSelected==44)
                    ((bqApplicationController) getApplicationContext()).gameSelected=45;
                else if(((bqApplicationController) getApplicationContext()).gameSelected==45)
                    ((bqApplicationController) getApplicationContext()).gameSelected=56;


                Intent intent=new Intent();
                intent.setClass(MemoryGame.this, MemoryGame.class);
                MemoryGame.this.startActivity(intent);
                MemoryGame.this.finish();
            }
        });
        // 56 is the last code in the ladder, so this dialog offers no next level.
        if (((bqApplicationController) getApplicationContext()).gameSelected == 56) {
            customDialog.hideNextButton();
        }
        WindowManager.LayoutParams dialogAttributes = customDialog.getWindow()
                .getAttributes();
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialogAttributes.alpha = 0.6f;
        customDialog.getWindow().setAttributes(dialogAttributes);

        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(false);
        customDialog.show();

    }


    /**
     * Locks a found pair: both views stop taking taps, and both ids reset to -1 so neither the
     * timer nor the next try turns them face down. On the 3x4 board the sixth pair brings
     * cardsDiscovered to 12, equal to countOfCards, and the round is won.
     */
    private void handleCorrectAnswer() {
        cardButtons[click1CardId].setClickable(false);
        cardButtons[click2CardId].setClickable(false);
        click1CardId = -1;
        click2CardId = -1;
        cardsDiscovered += 2;

        if(cardsDiscovered == countOfCards)
        {
            finishGame();
        }
    }

    /**
     * Sized by countOfButtons, so startNewGame must set that count before calling this.
     */
    private void prepareCardMapping() {

        randomCardIdMapping = new int[countOfButtons];
    }

    /**
     * Copies the first countOfButtons values of the dealt deck into the button table, one per
     * position: 4 for code 22 up to 30 for code 56. The deck must hold at least that many entries;
     * any other code leaves the table as created, all zeros.
     */
    private void mapButtonsWithCards() {

        if (gameTypeSelected == 22) {
            randomCardIdMapping[0] = cards.randomizedCards.get(0);
            randomCardIdMapping[1] = cards.randomizedCards.get(1);
            randomCardIdMapping[2] = cards.randomizedCards.get(2);
            randomCardIdMapping[3] = cards.randomizedCards.get(3);
        }
        if (gameTypeSelected == 23) {
            randomCardIdMapping[0] = cards.randomizedCards.get(0);
            randomCardIdMapping[1] = cards.randomizedCards.get(1);
            randomCardIdMapping[2] = cards.randomizedCards.get(2);
            randomCardIdMapping[3] = cards.randomizedCards.get(3);
            randomCardIdMapping[4] = cards.randomizedCards.get(4);
            randomCardIdMapping[5] = cards.randomizedCards.get(5);
        }
        if (gameTypeSelected == 34) {
            randomCardIdMapping[0] = cards.randomizedCards.get(0);
            randomCardIdMapping[1] = cards.randomizedCards.get(1);
            randomCardIdMapping[2] = cards.randomizedCards.get(2);
            randomCardIdMapping[3] = cards.randomizedCards.get(3);
            randomCardIdMapping[4] = cards.randomizedCards.get(4);
            randomCardIdMapping[5] = cards.randomizedCards.get(5);
            randomCardIdMapping[6] = cards.randomizedCards.get(6);
            randomCardIdMapping[7] = cards.randomizedCards.get(7);
            randomCardIdMapping[8] = cards.randomizedCards.get(8);
            randomCardIdMapping[9] = cards.randomizedCards.get(9);
            randomCardIdMapping[10] = cards.randomizedCards.get(10);
            randomCardIdMapping[11] = cards.randomizedCards.get(11);
        }
        if (gameTypeSelected == 44) {
            randomCardIdMapping[0] = cards.randomizedCards.get(0);
            randomCardIdMapping[1] = cards.randomizedCards.get(1);
            randomCardIdMapping[2] = cards.randomizedCards.get(2);
            randomCardIdMapping[3] = cards.randomizedCards.get(3);
            randomCardIdMapping[4] = cards.randomizedCards.get(4);
            randomCardIdMapping[5] = cards.randomizedCards.get(5);
            randomCardIdMapping[6] = cards.randomizedCards.get(6);
            randomCardIdMapping[7] = cards.randomizedCards.get(7);
            randomCardIdMapping[8] = cards.randomizedCards.get(8);
            randomCardIdMapping[9] = cards.randomizedCards.get(9);
            randomCardIdMapping[10] = cards.randomizedCards.get(10);
            randomCardIdMapping[11] = cards.randomizedCards.get(11);
            randomCardIdMapping[12] = cards.randomizedCards.get(12);
            randomCardIdMapping[13] = cards.randomizedCards.get(13);
            randomCardIdMapping[14] = cards.randomizedCards.get(14);
            randomCardIdMapping[15] = cards.randomizedCards.get(15);
        }
        if (gameTypeSelected == 45) {
            randomCardIdMapping[0] = cards.randomizedCards.get(0);
            randomCardIdMapping[1] = cards.randomizedCards.get(1);
            randomCardIdMapping[2] = cards.randomizedCards.get(2);
            randomCardIdMapping[3] = cards.randomizedCards.get(3);
            randomCardIdMapping[4] = cards.randomizedCards.get(4);
            randomCardIdMapping[5] = cards.randomizedCards.get(5);
            randomCardIdMapping[6] = cards.randomizedCards.get(6);
            randomCardIdMapping[7] = cards.randomizedCards.get(7);
            randomCardIdMapping[8] = cards.randomizedCards.get(8);
            randomCardIdMapping[9] = cards.randomizedCards.get(9);
            randomCardIdMapping[10] = cards.randomizedCards.get(10);
            randomCardIdMapping[11] = cards.randomizedCards.get(11);
            randomCardIdMapping[12] = cards.randomizedCards.get(12);
            randomCardIdMapping[13] = cards.randomizedCards.get(13);
            randomCardIdMapping[14] = cards.randomizedCards.get(14);
            randomCardIdMapping[15] = cards.randomizedCards.get(15);
            randomCardIdMapping[16] = cards.randomizedCards.get(16);
            randomCardIdMapping[17] = cards.randomizedCards.get(17);
            randomCardIdMapping[18] = cards.randomizedCards.get(18);
            randomCardIdMapping[19] = cards.randomizedCards.get(19);

        }
        if (gameTypeSelected == 56) {
            randomCardIdMapping[0] = cards.randomizedCards.get(0);
            randomCardIdMapping[1] = cards.randomizedCards.get(1);
            randomCardIdMapping[2] = cards.randomizedCards.get(2);
            randomCardIdMapping[3] = cards.randomizedCards.get(3);
            randomCardIdMapping[4] = cards.randomizedCards.get(4);
            randomCardIdMapping[5] = cards.randomizedCards.get(5);
            randomCardIdMapping[6] = cards.randomizedCards.get(6);
            randomCardIdMapping[7] = cards.randomizedCards.get(7);
            randomCardIdMapping[8] = cards.randomizedCards.get(8);
            randomCardIdMapping[9] = cards.randomizedCards.get(9);
            randomCardIdMapping[10] = cards.randomizedCards.get(10);
            randomCardIdMapping[11] = cards.randomizedCards.get(11);
            randomCardIdMapping[12] = cards.randomizedCards.get(12);
            randomCardIdMapping[13] = cards.randomizedCards.get(13);
            randomCardIdMapping[14] = cards.randomizedCards.get(14);
            randomCardIdMapping[15] = cards.randomizedCards.get(15);
            randomCardIdMapping[16] = cards.randomizedCards.get(16);
            randomCardIdMapping[17] = cards.randomizedCards.get(17);
            randomCardIdMapping[18] = cards.randomizedCards.get(18);
            randomCardIdMapping[19] = cards.randomizedCards.get(19);
            randomCardIdMapping[20] = cards.randomizedCards.get(20);
            randomCardIdMapping[21] = cards.randomizedCards.get(21);
            randomCardIdMapping[22] = cards.randomizedCards.get(22);
            randomCardIdMapping[23] = cards.randomizedCards.get(23);
            randomCardIdMapping[24] = cards.randomizedCards.get(24);
            randomCardIdMapping[25] = cards.randomizedCards.get(25);
            randomCardIdMapping[26] = cards.randomizedCards.get(26);
            randomCardIdMapping[27] = cards.randomizedCards.get(27);
            randomCardIdMapping[28] = cards.randomizedCards.get(28);
            randomCardIdMapping[29] = cards.randomizedCards.get(29);
        }
    }

    /**
     * Adds one second and refreshes the display, though updateScore only shows the try count.
     */
    private void newSecondElapsed() {
        secondsElapsed++;
        updateScore();
    }

    /**
     * Builds the board in the game layout: the pause button, the tries and time labels, the clock,
     * an optional banner area, then one view per card, each placed from a design-size coordinate
     * table scaled to the screen, and finally shows every card face down. gameTypeSelected and
     * countOfButtons must be set, and setContentView must have run.
     */
    private void prepareButtons() {
        // This view comes from the layout set in onCreate, which must happen before this call.
        rLayout = (RelativeLayout) findViewById(R.id.game_menu_laoyout);  //取得游戏背景布局

        //获取屏幕宽和高
        WindowManager mwindow=getWindowManager();
        // Screen size in pixels, used to scale every design coordinate below.
        int game_window_width=mwindow.getDefaultDisplay().getWidth();int game_window_height=mwindow.getDefaultDisplay().getHeight();

        //0.暂停按扭
        game_pause=new Button(this);
        game_pause.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_pause));

        ViewGroup.MarginLayoutParams lp ;
        // Each table row holds x margin, top margin, width and height in design units. Multiplying
        // by the screen size before dividing by the design size keeps integer math from cutting
        // the ratio to zero; on a screen twice the design width, every x and width doubles.
        lp = new ViewGroup.MarginLayoutParams(
                game_window_width*GameParameter.GAME_TITLE_ICON_COORDINATE[0][2]/GameParameter.DEFAULT_WIDTH, //x 针对480宽度
                game_window_height*GameParameter.GAME_TITLE_ICON_COORDINATE[0][3]/GameParameter.DEFAULT_HEIGHT); //y 针对720高度
        lp.setMargins(GameParameter.GAME_TITLE_ICON_COORDINATE[0][0]*game_window_width/GameParameter.DEFAULT_WIDTH, GameParameter.GAME_TITLE_ICON_COORDINATE[0][1]*game_window_height/GameParameter.DEFAULT_HEIGHT, 0, 0); //margin:x top
        game_pause.setLayoutParams(new RelativeLayout.LayoutParams(lp));
        rLayout.addView(game_pause);

        //1.标题：点击次数
        img_tries = new ImageView(this);
        lp = new ViewGroup.MarginLayoutParams(
                game_window_width*GameParameter.GAME_TITLE_ICON_COORDINATE[1][2]/GameParameter.DEFAULT_WIDTH, //x
                game_window_height*GameParameter.GAME_TITLE_ICON_COORDINATE[1][3]/GameParameter.DEFAULT_HEIGHT); //y
        lp.setMargins(GameParameter.GAME_TITLE_ICON_COORDINATE[1][0]*game_window_width/GameParameter.DEFAULT_WIDTH, GameParameter.GAME_TITLE_ICON_COORDINATE[1][1]*game_window_height/GameParameter.DEFAULT_HEIGHT, 0, 0); //margin:x top
        img_tries.setBackgroundDrawable(getResources().getDrawable(R.drawable.tries));
        img_tries.setLayoutParams(new RelativeLayout.LayoutParams(lp));
        rLayout.addView(img_tries);
        //2.点击次数
        tv_tries =new TextView(this);
        lp = new ViewGroup.MarginLayoutParams(
                game_window_width*GameParameter.GAME_TITLE_ICON_COORDINATE[2][2]/GameParameter.DEFAULT_WIDTH, //x
                game_window_height*GameParameter.GAME_TITLE_ICON_COORDINATE[2][3]/GameParameter.DEFAULT_HEIGHT); //y
        lp.setMargins(GameParameter.GAME_TITLE_ICON_COORDINATE[2][0]*game_window_width/GameParameter.DEFAULT_WIDTH,
                game_window_height*GameParameter.GAME_TITLE_ICON_COORDINATE[2][1]/GameParameter.DEFAULT_HEIGHT, 0, 0); //margin:x top
        tv_tries.setTextSize(22);
        tv_tries.setTextColor(getResources().getColor(R.color.time_text_color));
        tv_tries.setLayoutParams(new RelativeLayout.LayoutParams(lp));
        rLayout.addView(tv_tries);
        //3.标题：时间
        img_time = new ImageView(this);
        lp = new ViewGroup.MarginLayoutParams(
                game_window_width*GameParameter.GAME_TITLE_ICON_COORDINATE[3][2]/GameParameter.DEFAULT_WIDTH, //x
                game_window_height*GameParameter.GAME_TITLE_ICON_COORDINATE[3][3]/GameParameter.DEFAULT_HEIGHT); //y
        lp.setMargins(GameParameter.GAME_TITLE_ICON_COORDINATE[3][0]*game_window_width/GameParameter.DEFAULT_WIDTH,
                game_window_height*GameParameter.GAME_TITLE_ICON_COORDINATE[3][1]/GameParameter.DEFAULT_HEIGHT, 0, 0); //margin:x top
        img_time.setBackgroundDrawable(getResources().getDrawable(R.drawable.time));
        img_time.setLayoutParams(new RelativeLayout.LayoutParams(lp));
        rLayout.addView(img_time);
        //4.标题：计时
        remainTime=new CustomDigitalClock(this);
        lp = new ViewGroup.MarginLayoutParams(
                game_window_width*GameParameter.GAME_TITLE_ICON_COORDINATE[4][2]/GameParameter.DEFAULT_WIDTH, //x
                game_window_height*GameParameter.GAME_TITLE_ICON_COORDINATE[4][3]/GameParameter.DEFAULT_HEIGHT); //y
        lp.setMargins(GameParameter.GAME_TITLE_ICON_COORDINATE[4][0]*game_window_width/GameParameter.DEFAULT_WIDTH,
                game_window_height*GameParameter.GAME_TITLE_ICON_COORDINATE[4][1]/GameParameter.DEFAULT_HEIGHT, 0, 0); //margin:x top
        remainTime.setLayoutParams(new RelativeLayout.LayoutParams(lp));
        remainTime.setTextSize(22);
        remainTime.setTextColor(getResources().getColor(R.color.time_text_color));
        rLayout.addView(remainTime);
        //5.广告区域
        if(NetworkDetector.detect(this))
        {
            showBannerButton = new RelativeLayout(this);
            lp =new ViewGroup.MarginLayoutParams(
                    game_window_width*GameParameter.GAME_TITLE_ICON_COORDINATE[5][2]/GameParameter.DEFAULT_WIDTH, //x
                    game_window_height*GameParameter.GAME_TITLE_ICON_COORDINATE[5][3]/GameParameter.DEFAULT_HEIGHT); //y
            lp.setMargins(GameParameter.GAME_TITLE_ICON_COORDINATE[5][0]*game_window_width/GameParameter.DEFAULT_WIDTH,
                    game_window_height*GameParameter.GAME_TITLE_ICON_COORDINATE[5][1]/GameParameter.DEFAULT_HEIGHT, 0, 0);
            showBannerButton.setLayoutParams(new RelativeLayout.LayoutParams(lp));
            rLayout.addView(showBannerButton);
        }

        // Only one of these blocks runs, chosen by level code; each uses the table named after the
        // code's digits, e.g. 45 uses GAME_MENU_ITEM_4x5 for 20 views.
        if(gameTypeSelected == 22)
        {
            //6.布局：游戏区域
            cardButtons = new ImageView[4];

            for ( int index = 0; index < 4; index++)
            {
                cardButtons[index] = new ImageView(this);
                lp = new ViewGroup.MarginLayoutParams(
                        game_window_width*GameParameter.GAME_MENU_ITEM_2x2[index][2]/GameParameter.DEFAULT_WIDTH, //x
                        game_window_height*GameParameter.GAME_MENU_ITEM_2x2[index][3]/GameParameter.DEFAULT_HEIGHT); //y
                lp.setMargins(GameParameter.GAME_MENU_ITEM_2x2[index][0]*game_window_width/GameParameter.DEFAULT_WIDTH, GameParameter.GAME_MENU_ITEM_2x2[index][1]*game_window_height/GameParameter.DEFAULT_HEIGHT, 0, 0); //margin:x top
                cardButtons[index].setLayoutParams(new RelativeLayout.LayoutParams(lp));
                rLayout.addView(cardButtons[index]);

                // The id equals the index so onClick can pass it to cardClicked directly.
                cardButtons[index].setId(index);
            }
        }
        if(gameTypeSelected == 23)
        {
            cardButtons = new ImageView[6];

            for ( int index = 0; index < 6; index++)
            {
                cardButtons[index] = new ImageView(this);

                lp = new ViewGroup.MarginLayoutParams(
                        game_window_width*GameParameter.GAME_MENU_ITEM_2x3[index][2]/GameParameter.DEFAULT_WIDTH, //x
                        game_window_height*GameParameter.GAME_MENU_ITEM_2x3[index][3]/GameParameter.DEFAULT_HEIGHT); //y
                lp.setMargins(GameParameter.GAME_MENU_ITEM_2x3[index][0]*game_window_width/GameParameter.DEFAULT_WIDTH, GameParameter.GAME_MENU_ITEM_2x3[index][1]*game_window_height/GameParameter.DEFAULT_HEIGHT, 0, 0); //margin:x top
                cardButtons[index].setLayoutParams(new RelativeLayout.LayoutParams(lp));
                rLayout.addView(cardButtons[index]);

                cardButtons[index].setId(index);
            }
        }

        if(gameTypeSelected == 34)
        {
            cardButtons = new ImageView[12];
            for ( int index = 0; index < 12; index++)
            {
                cardButtons[index] = new ImageView(this);
                lp = new ViewGroup.MarginLayoutParams(
                        game_window_width*GameParameter.GAME_MENU_ITEM_3x4[index][2]/GameParameter.DEFAULT_WIDTH, //x
                        game_window_height*GameParameter.GAME_MENU_ITEM_3x4[index][3]/GameParameter.DEFAULT_HEIGHT); //y
                lp.setMargins(GameParameter.GAME_MENU_ITEM_3x4[index][0]*game_window_width/GameParameter.DEFAULT_WIDTH, GameParameter.GAME_MENU_ITEM_3x4[index][1]*game_window_height/GameParameter.DEFAULT_HEIGHT, 0, 0); //margin:x top
                cardButtons[index].setLayoutParams(new RelativeLayout.LayoutParams(lp));
                rLayout.addView(cardButtons[index]);

                cardButtons[index].setId(index);
            }
        }
        if(gameTypeSelected == 44)
        {
            cardButtons = new ImageView[16];
            for ( int index = 0; index < 16; index++)
            {
                cardButtons[index] = new ImageView(this);

                lp = new ViewGroup.MarginLayoutParams(
                        game_window_width*GameParameter.GAME_MENU_ITEM_4x4[index][2]/GameParameter.DEFAULT_WIDTH, //x
                        game_window_height*GameParameter.GAME_MENU_ITEM_4x4[index][3]/GameParameter.DEFAULT_HEIGHT); //y
                lp.setMargins(GameParameter.GAME_MENU_ITEM_4x4[index][0]*game_window_width/GameParameter.DEFAULT_WIDTH, GameParameter.GAME_MENU_ITEM_4x4[index][1]*game_window_height/GameParameter.DEFAULT_HEIGHT, 0, 0); //margin:x top
                cardButtons[index].setLayoutParams(new RelativeLayout.LayoutParams(lp));
                rLayout.addView(cardButtons[index]);

                cardButtons[index].setId(index);
            }
        }
        if(gameTypeSelected == 45)
        {
            cardButtons = new ImageView[20];
            for ( int index = 0; index < 20; index++)
            {
                cardButtons[index] = new ImageView(this);

                lp = new ViewGroup.MarginLayoutParams(
                        game_window_width*GameParameter.GAME_MENU_ITEM_4x5[index][2]/GameParameter.DEFAULT_WIDTH, //x
                        game_window_height*GameParameter.GAME_MENU_ITEM_4x5[index][3]/GameParameter.DEFAULT_HEIGHT); //y
                lp.setMargins(GameParameter.GAME_MENU_ITEM_4x5[index][0]*game_window_width/GameParameter.DEFAULT_WIDTH, GameParameter.GAME_MENU_ITEM_4x5[index][1]*game_window_height/GameParameter.DEFAULT_HEIGHT, 0, 0); //margin:x top
                cardButtons[index].setLayoutParams(new RelativeLayout.LayoutParams(lp));
                rLayout.addView(cardButtons[index]);

                cardButtons[index].setId(index);
            }
        }
        if(gameTypeSelected == 56)
        {
            cardButtons = new ImageView[30];
            for ( int index = 0; index < 30; index++)
            {
                cardButtons[index] = new ImageView(this);

                lp = new ViewGroup.MarginLayoutParams(
                        game_window_width*GameParameter.GAME_MENU_ITEM_5x6[index][2]/GameParameter.DEFAULT_WIDTH, //x
                        game_window_height*GameParameter.GAME_MENU_ITEM_5x6[index][3]/GameParameter.DEFAULT_HEIGHT); //y
                lp.setMargins(GameParameter.GAME_MENU_ITEM_5x6[index][0]*game_window_width/GameParameter.DEFAULT_WIDTH, GameParameter.GAME_MENU_ITEM_5x6[index][1]*game_window_height/GameParameter.DEFAULT_HEIGHT, 0, 0); //margin:x top
                cardButtons[index].setLayoutParams(new RelativeLayout.LayoutParams(lp));
                rLayout.addView(cardButtons[index]);

                cardButtons[index].setId(index);
            }
        }

        // Every card starts face down and sends taps to this activity's onClick; the bound
        // countOfButtons matches the array size built above for each handled code.
        for ( int index = 0; index < countOfButtons; index++)
        {
            cardButtons[index].setOnClickListener(this);

            Bitmap card_bm; //模板和外框
            Bitmap  mask_bt; //模板和外框
            Bitmap  frame; //模板和外框

            BitmapFactory.Options opts=new BitmapFactory.Options();
            opts.inPreferredConfig=Bitmap.Config.ARGB_8888;
            opts.inPurgeable=true;
            opts.inInputShareable=true;
            opts.inSampleSize=1;

            InputStream fin_tmp=null;
            // 加载卡片图片
            try {
                fin_tmp = getResources().getAssets().open("date/jy_question_mark.png");
            } catch (IOException e) { e.printStackTrace(); }
            card_bm= BitmapFactory.decodeStream(fin_tmp, null, opts);
            try { fin_tmp.close(); } catch (IOException e) { e.printStackTrace(); }
            card_bm=card_bm.copy(Bitmap.Config.RGB_565, true);
            //裁切图片
            // 加载background图片
            try {
                fin_tmp = getResources().getAssets().open("date/mask135.png");
            } catch (IOException e) { e.printStackTrace(); }
            mask_bt= BitmapFactory.decodeStream(fin_tmp, null, opts);
            try { fin_tmp.close(); } catch (IOException e) { e.printStackTrace(); }
            mask_bt=mask_bt.copy(Bitmap.Config.ARGB_8888, true);
            // 加载front图片
            try {
                fin_tmp = getResources().getAssets().open("date/frame135.png");
            } catch (IOException e) { e.printStackTrace(); }
            frame = BitmapFactory.decodeStream(fin_tmp, null, opts);
            try { fin_tmp.close(); } catch (IOException e) { e.printStackTrace(); }
            frame =frame.copy(Bitmap.Config.ARGB_8888, true);


            // Same SRC_IN composite as in cardClicked, using the question-mark picture instead of
            // a face.
            Canvas canvas = new Canvas(mask_bt);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setFilterBitmap(false); //指定是否过滤位图，该设置对绘制的文本也有影响
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));// 使用SRC_IN
            // 裁剪目标图片
            canvas.drawBitmap(card_bm, 0, 0, paint);
            paint.setXfermode(null); //关闭混合模式
            canvas.drawBitmap(frame, 0, 0, paint); //为裁切的图片内贴外框图片

            cardButtons[index].setImageBitmap(mask_bt); //设置背影图片
        }
    }

    private void prepareCountDownTimer() {

        // Total time and tick interval are both 2000 ms, so onTick does nothing and only onFinish
        // matters.
        countDownTimer = new CountDownTimer(2000, 2000) { // 2秒后翻回卡片
            public void onFinish() {
                secondClickTimerCompleted();
            }

            @Override
            public void onTick(long howMuch) {

            }
        };
    }

    /**
     * Called from the timer's onFinish; turns the last try's cards, if any, face down.
     */
    private void secondClickTimerCompleted() {
        clearPreviouslyClickedCards();
    }

    /**
     * Resets per-round counters, reads the level code from the application object, and sets the
     * card count, time limit and lowest unlocked level for it. It then builds the board, deals
     * cards, creates the flip-back timer and starts the deadline clock. The counts must be set
     * before prepareButtons and prepareCardMapping use them, and the views must exist before
     * updateScore writes to tv_tries.
     */
    private void startNewGame() {

        gameFinished = false;
        clickCount = 0;
        cardsDiscovered = 0;
        userTries = 0;
        secondsElapsed = 0;
        click1CardId = -1;
        click2CardId = -1;

        gameTypeSelected = ((bqApplicationController) getApplicationContext()).gameSelected; //游戏选择
        // Code 22 is level 1: 4 cards, 20 seconds.
        if(gameTypeSelected == 22){
            countOfCards = 4;
            countOfButtons = 4;

            ((bqApplicationController) getApplicationContext()).GameMaxTime = 20; // 20秒
            // GamePass is only raised, never lowered, so replaying an early level keeps a higher
            // level unlocked; starting a level unlocks it.
            if (((bqApplicationController) getApplicationContext()).GamePass < 1)
                ((bqApplicationController) getApplicationContext()).GamePass = 1;

        }

        if(gameTypeSelected == 23){
            countOfCards = 6;
            countOfButtons = 6;

            ((bqApplicationController) getApplicationContext()).GameMaxTime = 40; // 40秒
            if (((bqApplicationController) getApplicationContext()).GamePass < 2)
                ((bqApplicationController) getApplicationContext()).GamePass = 2;
        }

        if(gameTypeSelected == 34){
            countOfCards = 12;
            countOfButtons = 12;

            ((bqApplicationController) getApplicationContext()).GameMaxTime = 70; // 70秒
            if (((bqApplicationController) getApplicationContext()).GamePass < 3)
                ((bqApplicationController) getApplicationContext()).GamePass = 3;

        }

        if(gameTypeSelected == 44){
            countOfCards = 16;
            countOfButtons = 16;

            ((bqApplicationController) getApplicationContext()).GameMaxTime = 120; // 120秒
            if (((bqApplicationController) getApplicationContext()).GamePass < 4)
                ((bqApplicationController) getApplicationContext()).GamePass = 4;

        }

        // Code 45 is level 5: 20 cards, 150 seconds.
        if(gameTypeSelected == 45){

            ((bqApplicationController) getApplicationContext()).GameMaxTime = 150; // 150秒
            if (((bqApplicationController) getApplicationContext()).GamePass < 5)
                ((bqApplicationController) getApplicationContext()).GamePass = 5;

            countOfCards = 20;
            countOfButtons = 20;
        }

        // Code 56 is the last level, 6: 30 cards, 180 seconds.
        if(gameTypeSelected == 56){

            ((bqApplicationController) getApplicationContext()).GameMaxTime = 180; // 180 秒
            if (((bqApplicationController) getApplicationContext()).GamePass < 6)
                ((bqApplicationController) getApplicationContext()).GamePass = 6;

            countOfCards = 30;
            countOfButtons = 30;

        }
        // Must follow the block above, since the board size depends on gameTypeSelected and
        // countOfButtons.
        prepareButtons();

        cards = new Cards();
        // Half the card count is passed, e.g. 20 cards on the 4x5 board gives 10.
        cards.randomize(countOfCards / 2);
        prepareCardMapping();
        mapButtonsWithCards();
        prepareCountDownTimer();
        updateScore();

        //游戏时间
        start_time=System.currentTimeMillis() ;
        // The deadline is the level limit in milliseconds added to now; for code 34 the clock ends
        // 70,000 ms after start.
        remainTime.setEndTime(((bqApplicationController) getApplicationContext()).GameMaxTime *1000 + System.currentTimeMillis());
        remainTime.setClockListener(new CustomDigitalClock.ClockListener() {
            public void timeEnd() {
                // A win has already set gameFinished, so reaching the deadline afterwards does
                // nothing.
                if (gameFinished == false) {

                    // An open pause dialog is closed first so the failure dialog is the only one
                    // on screen.
                    if (gamePauseDialog != null)
                        if (gamePauseDialog.isShowing())
                            gamePauseDialog.cancel();

                    failureDialog = new Failure_dialog(MemoryGame.this);
                    // Replay restarts this activity at the same level.
                    failureDialog.setReplayButton(new OnClickListener() {
                        public void onClick(View v) {
                            failureDialog.cancel();

                            Intent intent = new Intent();
                            intent.setClass(MemoryGame.this, MemoryGame.class);
                            MemoryGame.this.startActivity(intent);
                            MemoryGame.this.finish();
                        }
                    });

                    WindowManager.LayoutParams dialogAttributes = failureDialog
                            .getWindow().getAttributes();
                    MemoryGame.this
                            .getWindow()
                            .setFlags(
                                    WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                                    WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                    dialogAttributes.alpha = 0.6f;
                    failureDialog.getWindow().setAttributes(dialogAttributes);

                    failureDialog.setCanceledOnTouchOutside(false);
                    failureDialog.setCancelable(false);
                    failureDialog.show();


                    //播放失败声音
                    final MediaPlayer mp = MediaPlayer.create(MemoryGame.this, R.raw.failure);
                    mp.start();
                    mp.setOnCompletionListener(new OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            mp.stop();
                            mp.release();
                        }
                    });

                }
            }
            @Override
            public void remainFiveMinutes() {
            }

        });

    }

    /**
     * Only the try count is written; tv_tries is created in prepareButtons, so this must run after
     * it.
     */
    private void updateScore() {

        tv_tries.setText(Integer.toString(userTries)); //只显示数字

    }

    @Override
    public void onClick(View v) {
        // View ids are board indexes, set in prepareButtons.
        cardClicked(v.getId());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before startNewGame, which looks up the game layout by id.
        setContentView(R.layout.game);

        startNewGame();

        // game_pause is created inside startNewGame through prepareButtons, so its listener can
        // only be attached after that call.
        game_pause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showGamePauseDialog();
            }
        });

        //背景音乐
        mediaPlayer_bg=new MediaPlayer();
        // The player is configured, reset and released before any use, then replaced below.
        mediaPlayer_bg.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mediaPlayer_bg.reset();
        mediaPlayer_bg.release();
        // This replaces the player created above, released first, with one prepared for the
        // bundled track, which onDestroy releases.
        mediaPlayer_bg=MediaPlayer.create(this, R.raw.bg_media);
        mediaPlayer_bg.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer_bg.start();
        // Restarting on completion keeps the background music looping while the activity is
        // shown; onPause pauses it and onResume starts it again.
        mediaPlayer_bg.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                // 循环播放
                mp.start();
            }
        });
    }

    protected void onDestroy()
    {
        super.onDestroy();

        // The field is set in onCreate; the guard returns early if it was never assigned.
        if (mediaPlayer_bg == null) {
            return;
        }

        mediaPlayer_bg.stop();
        mediaPlayer_bg.release();
    }

    @Override
    protected void onPause() {
        // onPause runs before the activity can be stopped or killed, so the reached level is
        // stored here; highestGamePass keeps the stored value from going down.
        SettingsValus.setValusInt(getApplicationContext(), "gamepass", highestGamePass());
        mediaPlayer_bg.pause();
        super.onPause();
    }

    /**
     * The higher of the saved level and the level reached in this start, so progress only goes up.
     */
    private int highestGamePass() {
        return Math.max(SettingsValus.getValusInt(getApplicationContext(), "gamepass", 1),
                ((bqApplicationController) getApplicationContext()).GamePass);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the music paused in onPause; it also runs right after onCreate, where start was
        // already called.
        mediaPlayer_bg.start();
    }



}

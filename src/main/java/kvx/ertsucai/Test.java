/*
 * Runs a picture-matching quiz screen: a question picture sits above four framed answer cards, and
 * after each move the question picture is the same date/cN.jpg asset that one of the cards shows.
 * Current_Question_index picks the question; next_question_name and prev_question_name move it
 * with wrap-around, swap the question picture, replay the spoken prompt and call init_answer_card.
 * That method fills the four cards and records the matching slot in Correct_Card_location, which
 * actionListener checks on each tap. Sound comes from three players: a raw prompt in mediaPlayer
 * that hands off to mediaPlayer1 for the question's date/aN.mp3, and a looping background track in
 * mediaPlayer_bg that follows pause and resume. onCreate must set the layout, look up the views,
 * build the first cards and create mediaPlayer1 before any prompt can finish.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import kvx.ertsucai.extra.NetworkDetector;

/**
 * The activity is its own menu-item listener: onCreateOptionsMenu attaches it to the two menu
 * items, and onMenuItemClick dispatches on their ids.
 */
public class Test extends Activity  implements MenuItem.OnMenuItemClickListener {
	
	/**
	 * Shows date/c(Current_Question_index+1).jpg after each next or prev move, which is the same
	 * asset init_answer_card puts on the correct card.
	 */
	private  ImageView                 question_name;
	private RelativeLayout            showBannerButton;
	private  ImageView                 img_next;
	private  ImageView                 img_prev;
	/**
	 * Correct or wrong badge. It is hidden when the views are set up and again each time
	 * init_answer_card builds new cards, so a badge does not carry over to the next question.
	 */
	private ImageView                  img_show_result;
	/**
	 * img_answer1 to img_answer4 are slots 0 to 3. Correct_Card_location and the click handler
	 * both use that numbering, so the two must stay in step.
	 */
	private  ImageView                 img_answer1;
	private  ImageView                 img_answer2;
	private  ImageView                 img_answer3;
	private  ImageView                 img_answer4;
	/**
	 * Slot index 0..3 of the card showing the right picture. Only init_answer_card writes it and
	 * only actionListener reads it.
	 */
	private int                          Correct_Card_location=0;
	/**
	 * Question index in 0..MAX_QUESTION_NUM. Asset numbers are this value plus one, so index 0
	 * maps to c1.jpg and a1.mp3.
	 */
	private int                          Current_Question_index=0;
	/**
	 * Highest question index, and also the modulus for wrong-card draws. With 51 the quiz cycles
	 * through 52 questions, while wrong cards are drawn only from numbers up to 51.
	 */
	private static int                      MAX_QUESTION_NUM=51;
	/**
	 * Plays the raw askani3 prompt. Refresh, next and prev each release and recreate it, so a
	 * prompt still playing is cut off and its completion handler never runs.
	 */
	MediaPlayer                          mediaPlayer;
	/**
	 * Created once in onCreate and reset for each question clip, so question clips share one
	 * player and a new clip replaces the previous one.
	 */
	MediaPlayer                          mediaPlayer1=null;
	/**
	 * Background track. Its completion handler restarts it, and onPause and onResume pause and
	 * restart it with the activity.
	 */
	MediaPlayer                          mediaPlayer_bg=null;
	private ImageButton                  Img_Refresh;
	/**
	 * A single animation object, started on both the refresh button and the result badge.
	 */
	private     Animation     scaleAnimation =null;
	        String pageName;
	
	
	/**
	 * Needs setContentView to have run first, because every view here comes from findViewById.
	 * onCreate calls it before init_answer_card, which draws into these views.
	 */
	private void InitSource()
	{   scaleAnimation = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);//逐渐放大
	 
	    // A 600 ms pulse from full size to 130%, pivoting on the view's centre because both pivots
	    // are 0.5 relative to the view.
	    scaleAnimation.setDuration(600);
        
       // The refresh button replays audio only.
       Img_Refresh=(ImageButton)findViewById(R.id.refresh);
                 
       // Refresh replays the prompt and then the current question's clip. It does not redraw the
       // cards or change Current_Question_index.
       Img_Refresh.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// Releasing first stops any prompt still playing. mediaPlayer must already be
				// non-null here, and onCreate assigns it before any click can arrive.
				mediaPlayer.release();
				mediaPlayer=MediaPlayer.create(Test.this, R.raw.askani3);//重新设置装载文件		
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaPlayer.start();
				
				// The handler reads Current_Question_index when the prompt ends, not when the
				// handler is set. It therefore plays the clip for whichever question is current at
				// that moment.
				mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer mp) {
						// For index 4 this builds a5, so the asset opened below is date/a5.mp3.
						String s="a"+String.valueOf(Current_Question_index+1);
						AssetFileDescriptor fd;
						
						try {
							fd = getAssets().openFd("date/"+s+".mp3");
							// reset returns the reused player to the idle state. setDataSource
							// requires that state after an earlier clip has been loaded.
							mediaPlayer1.reset();
							// openFd returns a descriptor into the package file, so the start
							// offset and length are what select this one asset. openFd throws for
							// assets stored compressed, and that lands in the IOException branch.
							mediaPlayer1.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
							// setDataSource has taken what it needs by the time it returns, so the
							// descriptor is closed right away.
							fd.close();
							// prepare runs synchronously on this thread, so start can follow at
							// once.
							mediaPlayer1.prepare();//缓冲
							mediaPlayer1.start();//开始或恢复播放
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}	
									
					}
							
				});
				Img_Refresh.startAnimation(scaleAnimation);
				//Button运行一次跳动之后Button变大倍数自动回到正常状态
			}
		});
       
        // Each id must exist in R.layout.test. findViewById gives null for a missing id, and the
        // setVisibility or setOnClickListener calls below would then throw.
        question_name=(ImageView)findViewById(R.id.qestion_name);//问题名称
        img_next=(ImageView)findViewById(R.id.img_next);
        img_prev=(ImageView)findViewById(R.id.img_prev);
        img_answer1=(ImageView)findViewById(R.id.select_answer1);//答案一
        img_answer2=(ImageView)findViewById(R.id.select_answer2);
        img_answer3=(ImageView)findViewById(R.id.select_answer3);
        img_answer4=(ImageView)findViewById(R.id.select_answer4);
        img_show_result=(ImageView)findViewById(R.id.img_show_result);
        // The badge starts hidden and only a card tap makes it visible.
        img_show_result.setVisibility(View.GONE);
        // Each view gets its own actionListener instance. The instances hold no state and dispatch
        // on the clicked view's id.
        img_next.setOnClickListener(new actionListener());
        img_prev.setOnClickListener(new actionListener());
        img_answer1.setOnClickListener(new actionListener());
        img_answer2.setOnClickListener(new actionListener());
        img_answer3.setOnClickListener(new actionListener());
        img_answer4.setOnClickListener(new actionListener());
        
		}
	/**
	 * Starts an ACTION_VIEW intent for a fixed web address. startActivity throws
	 * ActivityNotFoundException if no installed app can handle it.
	 */
	private void entryWeidian() {
		Intent intent = new Intent();
		intent.setAction(android.content.Intent.ACTION_VIEW);
		Uri content_url = Uri.parse("http://www.shop.example");
		intent.setData(content_url);
		startActivity(intent);
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		int selected_item=item.getItemId();
		switch (selected_item) {
		// The weidian item opens the about dialog, not entryWeidian.
		case R.id.weidian:
			showAboutDia();
			break;

		case R.id.exit:
			exitDialog();
			break;
		default:
			break;
		}
		// Returning false does not consume the click, so the normal menu handling, such as
		// onOptionsItemSelected, still runs afterwards.
		return false;
	}
	
	/**
	 * Finishes the activity without any confirmation. onDestroy then stops and releases the
	 * players.
	 */
	private void exitDialog() {
		finish();
	}
	/**
	 * Builds the four answer cards for question index level. One slot, picked at random, shows
	 * date/c(level+1).jpg, and the other three show distinct other pictures. Each card is a
	 * picture cut to the shape of mask135.png with frame135.png drawn on top. Worked example:
	 * level 4 gives rightCard 5. If rand_num is 2, slots 0, 1 and 3 get distinct numbers other
	 * than 5, slot 2 shows c5.jpg, and Correct_Card_location becomes 2. Only a tap on
	 * select_answer3 is then scored correct.
	 */
	private void init_answer_card(int level)
    {
    	Random random=new Random();
    	// Integer.MIN_VALUE % 4 is 0, so even the one negative result of Math.abs keeps rand_num
    	// in 0..3, matching the four cases below.
    	int rand_num=Math.abs(random.nextInt())%4;
    	Log.d("moon","randomint  = "+rand_num);
    	BitmapFactory.Options option=new BitmapFactory.Options();//生成图片options对象
		option.inPreferredConfig=Bitmap.Config.ARGB_8888;//默认色彩对象
		option.inPurgeable=true;//允许可清除
		option.inInputShareable=true;//以上options的两个属性必须联合使用才会有效果
		option.inSampleSize=1;//缩放比例
		InputStream is=null;
		// mask becomes the finished card for the slot being built. Each slot decodes its own mask,
		// so the four cards get separate bitmaps.
		Bitmap mask=null,frame=null;
		Canvas c;
		Bitmap shape_photo;
		// rightCard is the asset number of the right answer. For example, level 0 gives c1.jpg
		// and level 51 gives c52.jpg.
		int rightCard=level+1;
    	// Every slot below assigns a new Random before drawing, so these starting instances only
    	// give the variables a value.
    	Random random1=new Random();
    	Random random2=new Random();
    	Random random3=new Random();
    	Random random4=new Random();
    	// A qestion still at 0 excludes nothing in the later checks, because the draws below never
    	// produce 0.
    	int qestion1=0;
    	int qestion2=0;
    	int qestion3=0;
    	int qestion4=0;
    	// rand_num 为正确答案所在的卡片位置，其余卡片随机选取不重复的图片
    	switch (rand_num) {
		// Each case builds the cards in slot order 1 to 4, because every later draw must exclude
		// the numbers drawn for the earlier slots. The slot whose test matches rand_num shows c +
		// rightCard instead of its drawn number.
		case 3:
			// Inside case 3 this test and the next two are true, so slots 1 to 3 each receive a
			// wrong picture in turn.
			if (rand_num != 0) {
				random = new Random();
				do {
					// Draws from 1..MAX_QUESTION_NUM, which is 1..51. A wrong card may not repeat
					// the right answer.
					qestion1 = Math.abs(random.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion1 == rightCard);

				// Fresh options for this slot. The same object then serves the photo, mask and
				// frame decodes.
				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + qestion1 + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				// copy with true returns a mutable bitmap. The photo is converted to RGB_565,
				// which has no alpha channel, before it is drawn through the mask.
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				// The mask has to be mutable, because a Canvas is built on it below and the card
				// is drawn into it.
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				// The frame is drawn straight onto the mask, so its copy only changes the pixel
				// format.
				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				// The card is composed in the mask bitmap itself, so the mask's size and shape
				// decide the card's size and shape.
				c = new Canvas(mask);

				// Anti-aliasing smooths the edges that SRC_IN cuts, and filtering is off because
				// the bitmaps are drawn unscaled.
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				// SRC_IN keeps the photo's colour only where the mask has alpha and takes the
				// mask's alpha, so the photo is cut to the mask's shape. Photo pixels beyond the
				// mask's bounds are dropped.
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				// The photo is drawn unscaled from the top-left corner. How it lines up with the
				// mask depends on the two assets' sizes.
				c.drawBitmap(shape_photo, 0, 0, paint);

				// With the mode cleared, the frame is blended over the cut photo in the usual way
				// instead of being cut as well.
				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				// The composed mask becomes slot 0's card image.
				img_answer1.setImageBitmap(mask);

			}
			// Slot 1's draw also excludes qestion1, so it cannot repeat slot 0's picture.
			if (rand_num != 1) {
				random1 = new Random();
				do {
					qestion2 = Math.abs(random1.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion2 == rightCard || qestion2 == qestion1);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + qestion2 + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer2.setImageBitmap(mask);

			}
			// Slot 2's draw excludes the right picture and both earlier draws.
			if (rand_num != 2) {
				random2 = new Random();
				do {
					qestion3 = Math.abs(random2.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion3 == rightCard || qestion3 == qestion1 || qestion3 == qestion2);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + qestion3 + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer3.setImageBitmap(mask);

			}
			// In this case slot 4 is the right card. qestion4 is still drawn but only the c +
			// rightCard image is shown.
			if (rand_num == 3) {
				random3 = new Random();
				do {
					qestion4 = Math.abs(random3.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion4 == rightCard || qestion4 == qestion1
						|| qestion4 == qestion2 || qestion4 == qestion3);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + rightCard + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer4.setImageBitmap(mask);

			}
			// Hiding the badge here clears the previous question's result before the new cards can
			// be tapped.
			img_show_result.setVisibility(View.GONE);
			// Correct_Card_location must match the slot that got c + rightCard, because the click
			// handler compares it with 0..3 for select_answer1..4.
			Correct_Card_location = 3;
			break;
		case 1:
			// In case 1 slot 0 is a wrong card, so its draw only has to avoid rightCard.
			if (rand_num != 0) {
				random1 = new Random();
				do {
					qestion1 = Math.abs(random1.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion1 == rightCard);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + qestion1 + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer1.setImageBitmap(mask);

			}
			// Slot 1 holds the right picture in case 1. qestion2 is drawn only so that slots 2 and
			// 3 exclude it, and the image loaded is c + rightCard.
			if (rand_num == 1) {
				random2 = new Random();
				do {
					qestion2 = Math.abs(random2.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion2 == rightCard || qestion2 == qestion1);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + rightCard + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer2.setImageBitmap(mask);

			}
			// Slot 2's draw skips rightCard, qestion1 and qestion2, where qestion2 is the
			// undisplayed number from the right slot.
			if (rand_num != 2) {
				random3 = new Random();
				do {
					qestion3 = Math.abs(random3.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion3 == rightCard || qestion3 == qestion1 || qestion3 == qestion2);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + qestion3 + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer3.setImageBitmap(mask);

			}
			// rand_num is 1 in this case, so this test holds and slot 3 gets the last wrong
			// picture.
			if (rand_num != 3) {
				random4 = new Random();
				do {
					qestion4 = Math.abs(random4.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion4 == rightCard || qestion4 == qestion1
						|| qestion4 == qestion2 || qestion4 == qestion3);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + qestion4 + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer4.setImageBitmap(mask);

			}
			img_show_result.setVisibility(View.GONE);
			// Points at img_answer2, the view that received c + rightCard above.
			Correct_Card_location = 1;
			break;
		case 2:
			// Case 2 fills slots 0 and 1 with wrong pictures first, so the right slot's hidden
			// draw and slot 3 can exclude them.
			if (rand_num != 0) {
				random1 = new Random();
				do {
					qestion1 = Math.abs(random1.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion1 == rightCard);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + qestion1 + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer1.setImageBitmap(mask);

			}
			if (rand_num != 1) {
				random2 = new Random();
				do {
					qestion2 = Math.abs(random2.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion2 == rightCard || qestion2 == qestion1);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + qestion2 + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer2.setImageBitmap(mask);

			}
			// Slot 3 is the right card here. It shows c + rightCard, and qestion3 only feeds the
			// exclusion for slot 4.
			if (rand_num == 2) {
				random2 = new Random();
				do {
					qestion3 = Math.abs(random2.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion3 == rightCard || qestion3 == qestion1 || qestion3 == qestion2);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + rightCard + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer3.setImageBitmap(mask);

			}
			if (rand_num != 3) {
				random3 = new Random();
				do {
					qestion4 = Math.abs(random3.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion4 == rightCard || qestion4 == qestion1
						|| qestion4 == qestion2 || qestion4 == qestion3);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + qestion4 + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer4.setImageBitmap(mask);

			}
			img_show_result.setVisibility(View.GONE);
			// Points at img_answer3, the view that received c + rightCard above.
			Correct_Card_location = 2;
			break;
		case 0:
			// In case 0 the first slot is the right card. qestion1 is drawn but is only used as an
			// exclusion for the three wrong slots that follow.
			if (rand_num == 0) {
				random1 = new Random();
				do {
					qestion1 = Math.abs(random1.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion1 == rightCard);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + rightCard + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer1.setImageBitmap(mask);

			}
			if (rand_num != 1) {
				random2 = new Random();
				do {
					qestion2 = Math.abs(random2.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion2 == rightCard || qestion2 == qestion1);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + qestion2 + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer2.setImageBitmap(mask);

			}
			if (rand_num != 2) {
				// random2 is assigned a new generator again here. Each draw in this case comes
				// from a Random created just before it.
				random2 = new Random();
				do {
					qestion3 = Math.abs(random2.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion3 == rightCard || qestion3 == qestion1
						|| qestion3 == qestion2);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + qestion3 + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer3.setImageBitmap(mask);

			}
			if (rand_num != 3) {
				random2 = new Random();
				do {
					qestion4 = Math.abs(random2.nextInt()) % MAX_QUESTION_NUM + 1;
				} while (qestion4 == rightCard || qestion4 == qestion1
						|| qestion4 == qestion2 || qestion4 == qestion3);

				option = new BitmapFactory.Options();// 生成图片options对象
				option.inPreferredConfig = Bitmap.Config.ARGB_8888;// 默认色彩对象
				option.inPurgeable = true;// 允许可清除
				option.inInputShareable = true;// 以上options的两个属性必须联合使用才会有效果
				option.inSampleSize = 1;// 缩放比例

				is = null;
				try {

					is = getResources().getAssets().open(
							"date/c" + qestion4 + ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				shape_photo = BitmapFactory.decodeStream(is, null, option);
				shape_photo = shape_photo.copy(Bitmap.Config.RGB_565, true);
				try {

					is = getResources().getAssets().open("date/mask135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				mask = BitmapFactory.decodeStream(is, null, option);
				mask = mask.copy(Bitmap.Config.ARGB_8888, true);
				try {

					is = getResources().getAssets().open("date/frame135.png");
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 获取根据文件路径获取Bitmap的bitmapdeode对象
				frame = BitmapFactory.decodeStream(is, null, option);

				frame = frame.copy(Bitmap.Config.ARGB_8888, true);

				c = new Canvas(mask);

				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setFilterBitmap(false);
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.SRC_IN));

				c.drawBitmap(shape_photo, 0, 0, paint);

				paint.setXfermode(null);
				c.drawBitmap(frame, 0, 0, paint);
				img_answer4.setImageBitmap(mask);

			}
			img_show_result.setVisibility(View.GONE);
			// Points at img_answer1, the view that received c + rightCard above.
			Correct_Card_location = 0;
			break;

		// rand_num is always 0..3, so this branch is never taken, and it would leave the cards and
		// Correct_Card_location unchanged.
		default:
			break;
		}

	}
	/**
	 * Advances to the next question and works from Current_Question_index, so the order of steps
	 * matters. The index moves first, and then the question picture, the prompt-and-clip chain and
	 * the cards all use the new value.
	 */
	private void next_question_name(int level)
    {
    	// Current_Question_index wraps from 51 back to 0, so it stays in 0..MAX_QUESTION_NUM and
    	// the assets used are c1..c52 and a1..a52.
    	if((++Current_Question_index)>MAX_QUESTION_NUM)
    	Current_Question_index=0;
    	
    	BitmapFactory.Options option=new BitmapFactory.Options();//生成图片options对象
		option.inPreferredConfig=Bitmap.Config.ARGB_8888;//默认色彩对象
		option.inPurgeable=true;//允许可清除
		option.inInputShareable=true;//以上options的两个属性必须联合使用才会有效果
		option.inSampleSize=1;//缩放比例
		InputStream is=null;
		Bitmap tmp;
		// Asset number for the new index. For example, moving from index 6 gives index 7 and
		// level1 8, so c8.jpg is shown and a8.mp3 follows the prompt.
		int level1=Current_Question_index+1;
		try {
			// If the open fails, the exception is only printed and decoding goes on with is.
			is=getResources().getAssets().open("date/c"+level1+".jpg");
		} catch (IOException e) {
			e.printStackTrace();
		}
		//获取根据文件路径获取Bitmap的bitmapdeode对象
		tmp=BitmapFactory.decodeStream(is, null, option);
		
		// A mutable RGB_565 copy of the same asset that init_answer_card puts on the correct card.
		tmp=tmp.copy(Bitmap.Config.RGB_565, true);
		//Mutable
		question_name.setImageBitmap(tmp);
		
		// Releasing stops the previous prompt, so its completion handler cannot start a clip for
		// the question just left.
		mediaPlayer.release();
		mediaPlayer=MediaPlayer.create(Test.this, R.raw.askani3);//重新设置装载文件
		
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.start();
		// Same hand-off as the refresh button: the prompt plays first, then the question clip
		// through mediaPlayer1.
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				String s="a"+String.valueOf(Current_Question_index+1);
				AssetFileDescriptor fd;
				
				try {
					fd = getAssets().openFd("date/"+s+".mp3");
					mediaPlayer1.reset();
					mediaPlayer1.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
					fd.close();
					mediaPlayer1.prepare();//缓冲
					mediaPlayer1.start();//开始或恢复播放
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}	
							
			}
					
		});
		
		
		// Called last, after the index has moved, so the right card's picture matches the question
		// picture set above.
		init_answer_card(Current_Question_index);
		
    }
	/**
	 * Steps back one question. It mirrors next_question_name: the index moves first and every
	 * later step uses the new value.
	 */
	private void prev_question_name(int level)
    {
    	// Going back from 0 wraps to MAX_QUESTION_NUM, which is 51 and loads c52.jpg, mirroring
    	// next_question_name.
    	if((--Current_Question_index)<0)
    	Current_Question_index=MAX_QUESTION_NUM;
    	// Worked example: from index 3 the index becomes 2 and level1 is 3, so c3.jpg is shown and
    	// a3.mp3 follows the prompt.
    	int level1=Current_Question_index+1;
    	BitmapFactory.Options option=new BitmapFactory.Options();//生成图片options对象
		option.inPreferredConfig=Bitmap.Config.ARGB_8888;//默认色彩对象
		option.inPurgeable=true;//允许可清除
		option.inInputShareable=true;//以上options的两个属性必须联合使用才会有效果
		option.inSampleSize=1;//缩放比例
		
		InputStream is=null;
		Bitmap tmp;
		
		try {
			is=getResources().getAssets().open("date/c"+level1+".jpg");
		} catch (IOException e) {
			e.printStackTrace();
		}
		//获取根据文件路径获取Bitmap的bitmapdeode对象
		tmp=BitmapFactory.decodeStream(is, null, option);
		
		tmp=tmp.copy(Bitmap.Config.RGB_565, true);
		//Mutable
		question_name.setImageBitmap(tmp);
		
		// Cuts the current prompt before starting a new one, as next_question_name does.
		mediaPlayer.release();
		mediaPlayer=MediaPlayer.create(Test.this, R.raw.askani3);//重新设置装载文件
		
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.start();
		//设置监听事件，到达音频文件末时所触发的事件
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				String s="a"+String.valueOf(Current_Question_index+1);
				AssetFileDescriptor fd;
				try {
					fd = getAssets().openFd("date/"+s+".mp3");
					mediaPlayer1.reset();
					mediaPlayer1.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
					fd.close();
					mediaPlayer1.prepare();//缓冲
					mediaPlayer1.start();//开始或恢复播放
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}	
			}
								
		});		
		
		// Rebuilds the cards for the new index, so Correct_Card_location matches the new question.
		init_answer_card(Current_Question_index);
		
    }
	/**
	 * Shows a dialog with the R.string.info text. The positive button has no listener, so tapping
	 * it only closes the dialog.
	 */
	private void showAboutDia() {
		
		new AlertDialog.Builder(Test.this)
				.setIcon(R.drawable.videoicon)
				.setTitle("关于")
				.setMessage(R.string.info)
				.setPositiveButton("确定", null).show();
	}
	
	/**
	 * One click handler for the navigation arrows and the four cards, dispatching on view id. A
	 * card tap is scored by comparing the card's slot, 0 to 3, with Correct_Card_location, and a
	 * tap never changes the question.
	 */
	class actionListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.img_next:
				// Moves to the next question. The argument is only the field's current value,
				// which the method reads again itself.
				next_question_name(Current_Question_index);
				break;
			case R.id.img_prev:
				// Moves back one question and rebuilds the cards, so any badge showing is hidden
				// again.
				prev_question_name(Current_Question_index);
				break;
			case R.id.select_answer1:
				// The spin-and-fade starts on the tapped card whether or not the answer is right.
				// fillAfter is not set, so the card reappears when the animation ends.
				animationToSmall(img_answer1);
				// Slot 0 is correct only when init_answer_card put c + rightCard into img_answer1.
				if(Correct_Card_location==0)
				{
					// The badge becomes visible before its image is set and animated.
					// init_answer_card hides it again on the next move.
					img_show_result.setVisibility(View.VISIBLE);
					img_show_result.setImageDrawable(getResources().getDrawable(R.drawable.correct));
					// Plays the same 600 ms scale pulse that the refresh button uses.
					img_show_result.startAnimation(scaleAnimation);
					
					MediaPlayer mp;
					// A new player is created for every tap, and its completion callback
					// releases it.
					mp=MediaPlayer.create(Test.this, R.raw.yes);
					mp.start();
					
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
							
						}
					});
				}
				else
				{
					img_show_result.setVisibility(View.VISIBLE);
					// A wrong answer gets the same badge and pulse with the wrong image and sound.
					// The question stays, so the user can tap another card.
					img_show_result.setImageDrawable(getResources().getDrawable(R.drawable.wrong));
					
					img_show_result.startAnimation(scaleAnimation);
					
					MediaPlayer mp;
					mp=MediaPlayer.create(Test.this, R.raw.wrong);
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
							
						}
					});
				}
 			break;
			case R.id.select_answer2:
				animationToSmall(img_answer2);
				// Slot 1, img_answer2, is correct only when Correct_Card_location is 1.
				if(Correct_Card_location==1)
				{   img_show_result.setVisibility(View.VISIBLE);
					img_show_result.setImageDrawable(getResources().getDrawable(R.drawable.correct));
					img_show_result.startAnimation(scaleAnimation);
					MediaPlayer mp;
					mp=MediaPlayer.create(Test.this, R.raw.yes);
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
							
						}
					});
					
				}
				else
				{
					img_show_result.setVisibility(View.VISIBLE);
					img_show_result.setImageDrawable(getResources().getDrawable(R.drawable.wrong));
					img_show_result.startAnimation(scaleAnimation);
					
					MediaPlayer mp;
					mp=MediaPlayer.create(Test.this, R.raw.wrong);
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
							
						}
					});
					
				}
				break;
			case R.id.select_answer3:
				animationToSmall(img_answer3);
				// Slot 2, img_answer3, is correct only when Correct_Card_location is 2.
				if(Correct_Card_location==2)
				{    img_show_result.setVisibility(View.VISIBLE);
					img_show_result.setImageDrawable(getResources().getDrawable(R.drawable.correct));
					img_show_result.startAnimation(scaleAnimation);
					
					MediaPlayer mp;
					mp=MediaPlayer.create(Test.this, R.raw.yes);
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
							
						}
					});
					
				}
				else
				{
					img_show_result.setVisibility(View.VISIBLE);
					img_show_result.setImageDrawable(getResources().getDrawable(R.drawable.wrong));
					img_show_result.startAnimation(scaleAnimation);
					
					MediaPlayer mp;
					mp=MediaPlayer.create(Test.this, R.raw.wrong);
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						}
					});
					
				}
				break;
			case R.id.select_answer4:
				animationToSmall(img_answer4);
				// Slot 3, img_answer4, is correct only when Correct_Card_location is 3.
				if(Correct_Card_location==3)
				{   img_show_result.setVisibility(View.VISIBLE);
					img_show_result.setImageDrawable(getResources().getDrawable(R.drawable.correct));
					img_show_result.startAnimation(scaleAnimation);
					
					MediaPlayer mp;
					mp=MediaPlayer.create(Test.this, R.raw.yes);
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
							
						}
					});
					
				}
				else
				{
					img_show_result.setVisibility(View.VISIBLE);
					img_show_result.setImageDrawable(getResources().getDrawable(R.drawable.wrong));
					img_show_result.startAnimation(scaleAnimation);
					MediaPlayer mp;
					mp=MediaPlayer.create(Test.this, R.raw.wrong);
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
							
						}
					});
					
				}
				break;
		}

			
			}
			
		}
	/**
	 * Fades the given view from opaque to clear while spinning it two full turns about its centre,
	 * both over 3000 ms.
	 */
	public void animationToSmall(ImageView imageView) {

		// false gives each child its own interpolator: the fade slows down as it runs while the
		// spin speeds up.
		AnimationSet animationSet = new AnimationSet(false);
		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
		alphaAnimation.setInterpolator(new DecelerateInterpolator());
		// 环绕运动实现
		RotateAnimation rotateAnimation = new RotateAnimation(0, 720,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setInterpolator(new AccelerateInterpolator());

		animationSet.addAnimation(alphaAnimation);
		animationSet.addAnimation(rotateAnimation);
		// Setting the duration on the set applies it to both children.
		animationSet.setDuration(3000);
		// A 1 ms start offset, so the animation begins almost at once.
		animationSet.setStartOffset(1);
		// fillAfter is not set, so the view returns to full view when the animation finishes.
		imageView.startAnimation(animationSet);

	}
	/**
	 * Sets up the screen for question index 0 and starts the prompt and the background track.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before InitSource, because every findViewById there depends on
		// it.
		setContentView(R.layout.test);
		
		InitSource();
		// Builds the first cards for index 0. question_name is not assigned here, because only
		// next_question_name and prev_question_name set it.
		init_answer_card(0);
		// This player must exist before the prompt below can complete, because the prompt's
		// completion handler reuses it.
		mediaPlayer1=new MediaPlayer();
		mediaPlayer1.setAudioStreamType(AudioManager.STREAM_MUSIC);
		
		// MediaPlayer.create returns a player that is already prepared, so start can follow
		// directly.
		mediaPlayer=MediaPlayer.create(Test.this, R.raw.askani3);
		
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.start();
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Fixed at 1 because the screen opens on index 0, so the asset is date/a1.mp3.
				// This matches index + 1 in the other handlers.
				String s="a"+String.valueOf(0+1);
				AssetFileDescriptor fd;
				try {
					fd = getAssets().openFd("date/"+s+".mp3");
					mediaPlayer1.reset();
					mediaPlayer1.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
					fd.close();
					mediaPlayer1.prepare();//缓冲
					mediaPlayer1.start();//开始或恢复播放
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}	
							
			}
					
		});
		
		if (NetworkDetector.detect(Test.this)) {
			LinearLayout layout = (LinearLayout) findViewById(R.id.layout_main);
			RelativeLayout relativeLayout=new RelativeLayout(Test.this);
		}
		//背景音乐反复播放
		mediaPlayer_bg=new MediaPlayer();
		mediaPlayer_bg.setAudioStreamType(AudioManager.STREAM_MUSIC);
		
		// The player made just above is released and replaced by a prepared one from the raw
		// resource.
		mediaPlayer_bg.release();
		mediaPlayer_bg=MediaPlayer.create(Test.this,R.raw.bg_media);//重新设置装载文件
		
		mediaPlayer_bg.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer_bg.start();
		
		// Restarting on completion loops the background music while the activity is shown.
		mediaPlayer_bg.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// start on a finished player plays it again from the beginning.
				mp.start();
			}
					
		});
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates shelfpagemenu. It must contain the weidian and exit ids, otherwise findItem
		// returns null and the listener calls below throw.
		getMenuInflater().inflate(R.menu.shelfpagemenu, menu);
		menu.findItem(R.id.weidian).setOnMenuItemClickListener(this);
		menu.findItem(R.id.exit).setOnMenuItemClickListener(this);
		// Returning the superclass value keeps the default decision on whether the menu is shown.
		return super.onCreateOptionsMenu(menu);
	}
	@Override
    protected void onPause(){
		// Only the background track is paused. The prompt and question clip keep whatever state
		// they are in.
		super.onPause();
		// The background music rests while the screen is away and plays again on resume.
		if(mediaPlayer_bg!=null)
		{
			mediaPlayer_bg.pause();
		}
	}
	@Override
    protected void onResume(){
		// On first launch onResume runs right after onCreate, when the track is already playing.
		// start on a playing player keeps it playing.
		super.onResume();
		if(mediaPlayer_bg!=null)
		{
			mediaPlayer_bg.start();
		}
	}
	/**
	 * Stops and releases all three players. After this the fields still hold released objects, so
	 * no code may use them.
	 */
	@Override
    protected void onDestroy(){
		super.onDestroy();
		if(mediaPlayer!=null)
		{
			mediaPlayer.stop();
			mediaPlayer.release();
			
		}
		if(mediaPlayer1!=null)
		{   mediaPlayer1.stop();
			mediaPlayer1.release();
		}
		
		// The early return only skips the background player. The other two have already been
		// handled above.
		if(mediaPlayer_bg==null)
		{
		 return;
		}
		mediaPlayer_bg.stop();
		mediaPlayer_bg.release();
 	}
	
	}

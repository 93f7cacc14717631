/*
 * Builds a full-screen portrait menu with four image buttons and a red hint label, each sized and
 * placed by scaling design coordinates to the screen. On each launch it reads a stored counter,
 * uses it to pick an asset picture, composites that picture with a mask and frame into the fourth
 * button, and saves the advanced counter. It also increments a separate use counter. Button taps
 * play a zoom animation and start other activities, and the back key asks for confirmation before
 * closing.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import kvx.ertsucai.extra.SettingsValus;

public class Main extends Activity {
	private ImageView imgbutton1 = null;
	private ImageView imgbutton2 = null;
	private ImageView imgbutton3 = null;
	private ImageView imgbutton4 = null;
	public Animation animUp;
	private Animation mAnimation = null;
	private TextView MainMenu_TEXT;
	private RelativeLayout rLayout;
	private ImageView[] view;
	private ImageView pictureView = null;
	private Animation animDown;

	private int boot_count;
	/**
	 * Picture indices run from 0 to this value minus one, since onCreate takes the counter modulo
	 * it.
	 */
	private static int max_pic_num = 52; // 修改图片数量

	private Animation scaleAnimation = null;
	private ImageView myImageView1 = null;

	private void initItems() {
		setContentView(R.layout.main);
		rLayout = (RelativeLayout) findViewById(R.id.mainmenu_lay);
		WindowManager windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay(); // 为获取屏幕宽、高
		int width = display.getWidth(); // 获取屏幕宽度
		int height = display.getHeight(); // 获取屏幕高度

		// Each row of MAIN_MENU_ITEM is read as x, y, width, height, background drawable and view
		// id; view[0] to view[3] are taken below, so at least four rows are required.
		int n = paramter.MAIN_MENU_ITEM.length;
		view = new ImageView[n];
		for (int i = 0; i < n; i++) {
			view[i] = new ImageView(this);
			// Multiplying before dividing keeps integer precision: with a design width of 480 and
			// a 1080-pixel screen, a design x of 100 becomes 100*1080/480 = 225.
			ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(paramter.MAIN_MENU_ITEM[i][2] * width / paramter.DEFAULT_WIDTH,
					paramter.MAIN_MENU_ITEM[i][3] * height / paramter.DEFAULT_HEIGHT);
			margin.setMargins(paramter.MAIN_MENU_ITEM[i][0] * width / paramter.DEFAULT_WIDTH, paramter.MAIN_MENU_ITEM[i][1] * height / paramter.DEFAULT_HEIGHT, 0, 0);
			view[i].setBackgroundDrawable(getResources().getDrawable(paramter.MAIN_MENU_ITEM[i][4]));
			view[i].setLayoutParams(new LayoutParams(margin));
			rLayout.addView(view[i]);
			// This shared static field is rewritten for each row, so after the loop it holds the
			// last row's id.
			paramter.SelectID = paramter.MAIN_MENU_ITEM[i][5];
			view[i].setId(paramter.SelectID);
			view[i].setScaleType(ScaleType.FIT_XY);
		}
		imgbutton1 = view[0];
		imgbutton2 = view[1];
		imgbutton3 = view[2];
		imgbutton4 = view[3];

		// pictureView and imgbutton4 are the same view, so the picture set later and the listener set
		// last both apply to that button.
		pictureView = view[3];

		MainMenu_TEXT = new TextView(this);
		// The hint label uses the first row of MAIN_MENU_TEXT with the same scaling as the
		// buttons.
		ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(paramter.MAIN_MENU_TEXT[0][2] * width / paramter.DEFAULT_WIDTH,
				paramter.MAIN_MENU_TEXT[0][3] * height / paramter.DEFAULT_HEIGHT);
		margin.setMargins(paramter.MAIN_MENU_TEXT[0][0] * width / paramter.DEFAULT_WIDTH, paramter.MAIN_MENU_TEXT[0][1] * height / paramter.DEFAULT_HEIGHT, 0, 0);
		MainMenu_TEXT.setText(" (点击图片进入)");
		MainMenu_TEXT.setTextColor(Color.RED);
		MainMenu_TEXT.setLayoutParams(new LayoutParams(margin));
		rLayout.addView(MainMenu_TEXT);
	}

	/**
	 * Above API 21 the drawable is rendered into a new ARGB_8888 bitmap at its intrinsic size,
	 * which also handles vector drawables; at 21 and below the resource is decoded directly.
	 */
	private static Bitmap getBitmap(Context context, int vectorDrawableId) {
		Bitmap bitmap;
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
			bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			vectorDrawable.draw(canvas);
		} else {
			bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
		}
		return bitmap;
	}

	/**
	 * Composites asset a<i>.jpg into pictureView the same way ContentPageAdapter builds its pages.
	 */
	private void set_miyu_pic(int i) {
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inPreferredConfig = Bitmap.Config.ARGB_8888;
		option.inPurgeable = true;
		option.inInputShareable = true;
		option.inSampleSize = 1;

		InputStream bitmapStream = null;
		try {
			bitmapStream = getResources().getAssets().open("date/a" + i + ".jpg");
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap bitmap1 = BitmapFactory.decodeStream(bitmapStream, null, option);
		Bitmap bm2 = bitmap1.copy(Bitmap.Config.RGB_565, true);

		try {
			bitmapStream.close();
			bitmapStream = getResources().getAssets().open("date/mask646.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap bitmap = BitmapFactory.decodeStream(bitmapStream, null, option);
		Bitmap bmpdst1 = bitmap.copy(Bitmap.Config.ARGB_8888, true);

		try {
			bitmapStream.close();
			bitmapStream = getResources().getAssets().open("date/frame646.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap frameBitmap = BitmapFactory.decodeStream(bitmapStream, null, option);
		try {
			bitmapStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap frame = frameBitmap.copy(Bitmap.Config.ARGB_8888, true);

		// The mask copy is the drawing target, so the output takes the mask's size. SRC_IN uses
		// the mask's alpha to clip the picture, and resetting the mode lets the frame cover the
		// result normally.
		Canvas cv = new Canvas(bmpdst1);
		Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 创建画笔
		mPaint.setFilterBitmap(false);
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		cv.drawBitmap(bm2, 0, 0, mPaint);
		mPaint.setXfermode(null);
		cv.drawBitmap(frame, 0, 0, mPaint);
		pictureView.setImageBitmap(bmpdst1);
	}

	/**
	 * Confirming finishes the activity; cancelling only dismisses the dialog.
	 */
	public void exit() {
		new AlertDialog.Builder(this).setTitle("提示消息").setMessage("你确定要退出儿童识水果吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		}).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before content is set, so this comes before initItems,
		// which calls setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 竖屏
		initItems();
		// 读取数据
		boot_count = SettingsValus.getValusInt(this, "boot_count", 0);
		// From a stored value s, the shown index is (s+1) mod 52 and s+2 is saved. A fresh install
		// shows a1 and saves 2, and the next launch shows a3 and saves 4. Once s reaches 52 the
		// sequence returns to a1.
		int next = boot_count + 2;
		boot_count = (next - 1) % max_pic_num;
		set_miyu_pic(boot_count);
		// 保存数据
		SettingsValus.setValusInt(this, "boot_count", next);
		
		animUp = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
		animDown = AnimationUtils.loadAnimation(this, R.anim.slide_in_down);
		mAnimation = new AlphaAnimation(0.1f, 1.0f);
		mAnimation.setDuration(2000);
		// Zooms to 130% around the view's centre for 600 ms; with no fill-after set, the view
		// returns to its size when the animation ends.
		scaleAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(600);

		imgbutton1.setOnClickListener(new imgbutton1Listener());
		imgbutton2.setOnClickListener(new imgbutton2Listener());
		imgbutton3.setOnClickListener(new imgbutton3Listener());
		imgbutton4.setOnClickListener(new imgbutton4Listener());

		imgbutton1.startAnimation(animUp);
		imgbutton2.startAnimation(animUp);
		imgbutton3.startAnimation(animUp);
		imgbutton4.startAnimation(animUp);
		// pictureView is the same view as imgbutton4, so this replaces the slide-up animation
		// started on it just above.
		pictureView.startAnimation(animDown);
		MainMenu_TEXT.startAnimation(animDown);

		SharedPreferences.Editor editor = getSharedPreferences("USE_COUNT", Context.MODE_PRIVATE).edit();
		// Reads the current count, defaulting to 0, and writes it back plus one; commit writes
		// synchronously.
		editor.putInt("count", getSharedPreferences("USE_COUNT", Context.MODE_PRIVATE).getInt("count", 0) + 1);
		editor.commit();

		// Replaces imgbutton4Listener on the shared view; since pic_miyu_listener's onClick is
		// empty, a tap there starts nothing.
		pictureView.setOnClickListener(new pic_miyu_listener());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For the back key the superclass is not called, and the dialog decides whether to finish.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			exit();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 图标式主界面的监听器类
	 * 
	 */

	public class imgbutton1Listener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Starts the shared zoom and, without waiting for it to end, opens ContentPage with
			// the extra page set to font1.
			imgbutton1.startAnimation(scaleAnimation);
			Intent intent = new Intent();
			intent.setClass(Main.this, ContentPage.class);
			intent.putExtra("page", "font1");
			startActivity(intent);
		}
	}

	public class imgbutton2Listener implements OnClickListener {

		@Override
		public void onClick(View v) {
			imgbutton2.startAnimation(scaleAnimation);
			Intent intent = new Intent();
			intent.setClass(Main.this, Test.class);
			startActivity(intent);
		}
	}

	public class imgbutton3Listener implements OnClickListener {

		@Override
		public void onClick(View v) {
			imgbutton3.startAnimation(scaleAnimation);
			Intent intent = new Intent();
			// Buttons three and four both open BWHUSettingActivity.
			intent.setClass(Main.this, BWHUSettingActivity.class);
			startActivity(intent);
		}
	}

	public class imgbutton4Listener implements OnClickListener {
		@Override
		public void onClick(View v) {
			imgbutton4.startAnimation(scaleAnimation);
			Intent intent = new Intent();
			intent.setClass(Main.this, BWHUSettingActivity.class);
			startActivity(intent);
		}
	}

	class pic_miyu_listener implements OnClickListener {
		@Override
		public void onClick(View view) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

}

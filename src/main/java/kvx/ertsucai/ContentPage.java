/*
 * Shows a swipeable pager of numbered cards with narration, a strip of masked thumbnails that jump
 * to a card, and looping background music. onCreate reads the "page" extra to choose assetOffset,
 * wires the pager listener, builds the sound buttons and thumbnail strip, then shows a spinner
 * while a worker thread builds the card name list. The worker posts LOAD_COMPLETE to a main-thread
 * handler, which creates the adapter and dismisses the spinner. Every playback path reads the
 * shared currentId and assetOffset to build asset names such as date/a5.mp3. onDestroy stops the
 * loader and releases all four players.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import kvx.ertsucai.ContentPageAdapter.IPageAdapterListener;
import kvx.ertsucai.extra.LoseWeight;
import kvx.ertsucai.extra.LoseWeight_Handler;
import kvx.ertsucai.extra.NetworkDetector;

import org.xml.sax.XMLReader;

public class ContentPage extends Activity implements
		MenuItem.OnMenuItemClickListener {

	private Button btn1, btn2, btn3, btn4, btn5, btn6, btn7;
	
	private ImageView btn_test;
	ProgressDialog progressDialog;
	private static final int LOAD_START = 0;
	/**
	 * Message code the loader thread sends once the list is built; the handler acts on no other
	 * code.
	 */
	private static final int LOAD_COMPLETE = 1;
	LinearLayout selectMenu;

	/**
	 * mediaPlayer plays the button sounds, mediaPlayer1 the "a" clip on page selection,
	 * mediaPlayer2 the "b" clip that follows it, and mediaPlayer_bg the background loop.
	 */
	MediaPlayer mediaPlayer, mediaPlayer1, mediaPlayer2, mediaPlayer_bg;
	String currentfilename;
	private String currentSpeankerFilename;
	private RelativeLayout showBannerButton;
	private TextView tv_title;
	
	private ImageView img_selectmenu;
	private int pageIndex;
	private List<LoseWeight> loseWeightInfo;
	private LoseWeight loseWeight;
	ViewPager mViewPager;
	ImageView ivNavBar;
	ContentPageAdapter mAdapter;
	List<String> list;
	/**
	 * Added to the one-based card number to pick asset files; it stays 0 unless the "page" extra
	 * is "font2", which makes it 100.
	 */
	private int assetOffset = 0;
	String pageName;
	/**
	 * Number of cards; it sizes both the thumbnail strip and the name list given to the adapter.
	 */
	int count = 52;
	/**
	 * Index of the selected page, kept in 0..list.size()-1 by onPageSelected and read by every
	 * playback path.
	 */
	int currentId = 0;
	int screenWidth;
	private ImageView img_speaker;
	Thread loader;

	/**
	 * The Handler is created while the activity is constructed on the main thread, so
	 * handleMessage runs there and may touch views.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (msg.what == LOAD_COMPLETE) {

				// The adapter is built only here because it needs list, which the loader fills
				// before sending LOAD_COMPLETE.
				mAdapter = new ContentPageAdapter(ContentPage.this, screenWidth,
						list,new IPageAdapterListener(){

							@Override
							public void play(String path) {
								
								// Asset numbers are one-based and offset by assetOffset. For
								// example, assetOffset 100 and page 0 give 101, so date/a101.mp3
								// plays first.
								int contentpageno=currentId+1+assetOffset;
								
								
								
								String soundpath="a"+String.valueOf(contentpageno);
								AssetFileDescriptor ass;
								try {
									
									ass = getAssets().openFd("date/"+soundpath+".mp3");
									// Resetting all three players stops any clip in progress and
									// returns each to the idle state, where setDataSource is
									// allowed.
									mediaPlayer1.reset ();
									mediaPlayer2.reset ();
									mediaPlayer.reset ();
									// The descriptor points into the packaged asset file, so its
									// start offset and length select just this clip's bytes.
									mediaPlayer1.setDataSource(ass.getFileDescriptor(), ass.getStartOffset(), ass.getLength());
									ass.close();
									mediaPlayer1.prepare();
									mediaPlayer1.start();
									
									// When the "a" clip ends, the "b" clip with the same number
									// plays on mediaPlayer2.
									mediaPlayer1.setOnCompletionListener(new OnCompletionListener() {
										

										public void onCompletion(MediaPlayer mp) {
											
											
											// currentId is read again when the clip ends rather
											// than captured when it started.
											int contentpageno=currentId+1+assetOffset;
											String soundpath="b"+String.valueOf(contentpageno);
											
											
											
											AssetFileDescriptor ass;
											try {
												ass = getAssets().openFd("date/"+soundpath+".mp3");
												// mediaPlayer2 was reset before mediaPlayer1
												// started, so it is idle and accepts a new source.
												mediaPlayer2.setDataSource(ass.getFileDescriptor(), ass.getStartOffset(), ass.getLength());
												ass.close();
												mediaPlayer2.prepare();
												mediaPlayer2.start();
												} catch (IOException e) {
												e.printStackTrace();
											}
											
											
										

										}
									});
								} catch (IllegalArgumentException e2) {
									e2.printStackTrace();
								} catch (IllegalStateException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
								
								
							}
					
				});
				mViewPager.setAdapter(mAdapter);
				mAdapter.notifyDataSetChanged();
				// Closes the spinner that onCreate showed before starting the loader.
				progressDialog.dismiss();
			}
		};
	};

	

	/**
	 * Replaces loseWeightInfo with the entries parsed for the given page.
	 */
	private void SetLoseWeightInfo(String page) {

		loseWeightInfo = getData(page);

	}

	/**
	 * Changing the current item makes the pager call onPageSelected, which updates currentId and
	 * starts that card's narration.
	 */
	private void ViewPagerGoTo(int index) {

		mViewPager.setCurrentItem(index);

	}

	
	 /**
	  * Opens the shop address with whatever app handles a VIEW intent.
	  */
	 private void  entryWeidian(){
		 Intent intent = new Intent();   
		   intent.setAction("android.intent.action.VIEW");   
		   Uri content_url = Uri.parse("http://www.shop.example");   
		   intent.setData(content_url);   
		   startActivity(intent);
	 }
	
	
	 /**
	  * Asks for confirmation before closing the activity; the negative button has no listener, so
	  * it only dismisses the dialog.
	  */
	 private void exitDialog() {
			new AlertDialog.Builder(this)
					.setTitle("确定要退出儿童识水果？")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									finish();
								}
							}).setNegativeButton("取消", null).create().show();
		}
	
	/**
	 * The page name is appended to the prefix with no separator, so page "font2" reads the
	 * resource ending in "datefont2".
	 */
	private List<LoseWeight> getData(String page) {

		String path = "com/baby/learn/english/alphabet/date" + page;
		return parse(path);

	}

	/**
	 * Builds count names from assetOffset. With count 52, this gives "a1".."a52", or "a101".."a152"
	 * when assetOffset is 100.
	 */
	private List<String> getlist() { 
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			int number=assetOffset+i+1;
			list.add("a"+number);
		}
		return list;
	}

	/**
	 * Builds one thumbnail per card by clipping the card image to a mask, drawing a frame over it
	 * and adding it to the strip.
	 */
	private void initSelectMenu() {

		selectMenu = (LinearLayout) findViewById(R.id.Lin_selece_menu);

		for (int i = 0; i < count; i++) {

			ImageView imgv = new ImageView(this);

			imgv.setId(i);
			// One options object decodes all three images; inSampleSize 1 keeps them at full
			// resolution.
			Options opts = new Options();
		     opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		     opts.inPurgeable = true;
		     opts.inInputShareable = true;
		     opts.inSampleSize=1;
			imgv.setPadding(10, 0, 0, 10);

			
			// card image
			int cardNumber=i+1+assetOffset;
			// Thumbnail assets share the audio numbering. Card i loads date/c(i+1+assetOffset).jpg.
			String cardName="c"+cardNumber;
			InputStream is = null;
 
			try {
				is = ContentPage.this.getResources().getAssets()
						.open("date/" + cardName + ".jpg");
			} catch (IOException e2) {
				e2.printStackTrace();
			}
			Bitmap bitmap = BitmapFactory.decodeStream(is, null, opts);
			// The card is copied to a mutable RGB_565 bitmap; it needs no alpha because its shape
			// comes from the mask.
			Bitmap src = bitmap.copy(Config.RGB_565, true);
			

			try {
				is.close();
				is = ContentPage.this.getResources().getAssets()
						.open("date/mask135.png");
			} catch (IOException e2) {
				e2.printStackTrace();
			}
			bitmap = BitmapFactory.decodeStream(is, null, opts);
			// The mask is copied to a mutable ARGB_8888 bitmap, because Canvas needs a mutable
			// target and the mask's alpha defines the thumbnail shape.
			Bitmap dst = bitmap.copy(Config.ARGB_8888, true);
			
			
			
			
			try {
				is.close();
				is = ContentPage.this.getResources().getAssets()
						.open("date/frame135.png");
			} catch (IOException e2) {
				e2.printStackTrace();
			}
			bitmap = BitmapFactory.decodeStream(is, null, opts);
			Bitmap frame = bitmap.copy(Config.ARGB_8888, true);
			try {
				is.close();
			} catch (IOException e2) {
				e2.printStackTrace();
			}
			
			
			// The canvas draws into dst, so the mask bitmap itself becomes the finished thumbnail.
			Canvas mCanvas = new Canvas(dst);

			// 建立画笔
			Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG);
			pt.setFilterBitmap(false);
			
			// 设置图像的堆叠模式，只保留src与dst重叠的部分
			pt.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
			// 绘制src
			mCanvas.drawBitmap(src, 0, 0, pt);
			// 将xfermode置空
			pt.setXfermode(null);
			// 绘制frame
			mCanvas.drawBitmap(frame, 0, 0, pt);
			
			
			// Everything is drawn at the origin without scaling, so the card, mask and frame line
			// up only as far as they share a size.
			imgv.setImageBitmap(dst);
			selectMenu.addView(imgv);
			imgv.setOnClickListener(new cardsListener());
		}
	}

	/**
	 * Also creates scaleAnimation, which cardsListener needs, so this must run before any card
	 * can be clicked.
	 */
	private void initsoundbtn() {

		// Grows a card from 1.0 to 1.3 times about its centre over 600 ms; one instance is shared
		// by every card.
		scaleAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scaleAnimation.setDuration(600);

		btn1 = (Button) findViewById(R.id.sound_bnt1);
		btn2 = (Button) findViewById(R.id.sound_bnt2);
		btn1.setOnClickListener(new clickListener());
		btn2.setOnClickListener(new clickListener());

		
	}
	

	/**
	 * Maps a sound button to a clip letter: btn1 plays the "a" clip and btn2 the "b" clip of the
	 * current card.
	 */
	class clickListener implements OnClickListener {  

		public void onClick(View v) {

			switch (v.getId()) {

			
			case R.id.btn_test:
				
				break;

			case R.id.select_nemu:

				break;
			case R.id.sound_bnt1:
			// default shares the sound_bnt1 branch, so any id not listed animates btn1 and plays
			// the "a" clip.
			default:
				animationToSmall(btn1);
				playsound(1);
				
				break;
			case R.id.sound_bnt2:
				animationToSmall(btn2);
				playsound(2);
				
				break;

			}

		}
	}
	class cardsListener implements OnClickListener {

		public void onClick(View v) {
			v.startAnimation(scaleAnimation);
			// The view id is the card index assigned in initSelectMenu.
			ViewPagerGoTo(v.getId());
			// Stops any button sound; the page's own narration is started by onPageSelected.
			mediaPlayer.reset();
		}
	}

	
	/**
	 * The SAX handler appends a LoseWeight for each entry it reads to posterInfo; on any exception
	 * the stack trace is printed and the entries gathered so far are returned, which may be none.
	 */
	private List<LoseWeight> parse(String path) {

		SAXParserFactory spf = SAXParserFactory.newInstance();
		ArrayList<LoseWeight> posterInfo = new ArrayList<LoseWeight>();

		try {
			// A missing resource yields null here, which parse rejects, so the catch below returns
			// the empty list.
			InputStream input = getClassLoader().getResourceAsStream(path);
			SAXParser saxParser = spf.newSAXParser();
			XMLReader xmlReader = saxParser.getXMLReader(); 
			LoseWeight_Handler handler = new LoseWeight_Handler(posterInfo);// 创建内容处理器
			xmlReader.setContentHandler(handler); // 设置XML内容处理器  
			saxParser.parse(input, handler);	//调用Xml解析器来进行解析...   
			
		} catch (Exception e) {
			e.printStackTrace();
		}
			return posterInfo;
	}

	/**
	 * Picks the clip letter from num: 1 is "a", 2 is "b", 3 is "c". For example currentId 4,
	 * assetOffset 0 and num 2 play date/b5.mp3.
	 */
	private void playsound(int num) {
		
		int contentpageno=currentId+1+assetOffset;
		
		String soundpath = null;
		// Stops the page narration so a button sound does not overlap it.
		mediaPlayer1.reset();
		mediaPlayer2.reset();
		
		switch (num) {

		case 1:
			soundpath="a"+String.valueOf(contentpageno);
			break;

		case 2:
			soundpath="b"+String.valueOf(contentpageno);
			
			break;

		case 3:
			soundpath="c"+String.valueOf(contentpageno);
			break;
		}

		
		AssetFileDescriptor ass;
		try {
			ass = getAssets().openFd("date/"+soundpath+".mp3");
			mediaPlayer.reset();
			mediaPlayer.setDataSource(ass.getFileDescriptor(), ass.getStartOffset(), ass.getLength());
			ass.close();
			mediaPlayer.prepare();
			mediaPlayer.start();
			} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		

	}

	private void showAboutDia() {

		new AlertDialog.Builder(this)
				.setIcon(R.drawable.videoicon)
				.setTitle("关于")
				.setMessage(R.string.info)
				.setPositiveButton("确定", null).show();

	}

	
	
	/**
	 * Any state other than GONE, including INVISIBLE, hides the strip.
	 */
	private void showselectCardMenu() {
		if (selectMenu.getVisibility() == View.GONE) {

			selectMenu.setVisibility(View.VISIBLE);

		} else {

			selectMenu.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Stays null until initsoundbtn creates it.
	 */
	private Animation scaleAnimation = null;
	
	
	private void updateNavBar() {
		//计算出navBar 和颜色
		Bitmap navBar = Bitmap.createBitmap(ivNavBar.getWidth(),dip2px(10), Bitmap.Config.ARGB_8888);
		// Integer division drops the remainder; a 520 px bar with count 52 gives 10 px per
		// segment.
		int highlightLen = ivNavBar.getWidth() / count;
		Canvas canvas = new Canvas(navBar);
		Paint paint = new Paint();
		paint.setStyle(Style.FILL);
		paint.setColor(0xff00ffff);
		int i = 0;
		if(i>=count){
			return;
		}
		for(int j=0;j<currentId;j++){
			ivNavBar.setImageBitmap(navBar);
			canvas.drawRect(i * highlightLen, 0, (i + 1) * highlightLen - 1,
					dip2px(10), paint);
			i++;
			paint.setColor(0xffff0000);
			canvas.drawRect(j * highlightLen, 0, (j + 1) * highlightLen - 1,
					dip2px(10), paint);
		}
	}
	
	/**
	 * Scales by screen density and rounds to nearest; 10 dp at density 2.75 gives 27.5, plus 0.5
	 * is 28.
	 */
	public int dip2px(float dpValue) {  
        final float scale = getResources().getDisplayMetrics().density;  
        return (int) (dpValue * scale + 0.5f);  
}  

	/**
	 * 淡出并旋转两圈的动画：
	 */
	public void animationToSmall(Button button) {
		
		// false keeps the alpha and rotation interpolators separate instead of sharing one.
		AnimationSet animationSet = new AnimationSet(false);
		// 半透明，从1.0f~0
		AlphaAnimation alpha = new AlphaAnimation(1f, 0);
		alpha.setInterpolator(new DecelerateInterpolator());// 设置插入器，这样一开始快，到结束时慢下来。
		// 整个动画转2圈，并且其中心点不变。
		RotateAnimation rotate = new RotateAnimation(0, 360 * 2,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotate.setInterpolator(new AccelerateInterpolator());// 设置插入器
		animationSet.addAnimation(alpha);
		animationSet.addAnimation(rotate);
		// The 3000 ms duration set on the set applies to both child animations; without fillAfter
		// the button reappears unchanged when they end.
		animationSet.setDuration(3000);
		animationSet.setStartOffset(1);
		button.startAnimation(animationSet);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contentpage);
		
		Bundle b = getIntent().getExtras();
		
		// The "page" extra selects the asset range; "font2" shifts all numbers by 100.
		pageName = b.getString("page");
		
		if(pageName.equals("font2")){
			assetOffset=100;
		}
		
		if (NetworkDetector.detect(ContentPage.this)) {
			
			LinearLayout page_linearLayout=(LinearLayout)findViewById(R.id.content_main);
			RelativeLayout banner_rela=new RelativeLayout(ContentPage.this);
			
		}
		// ViewPager

		screenWidth = getWindowManager().getDefaultDisplay().getWidth();

		mViewPager = (ViewPager) findViewById(R.id.contentpager);
		// The listener is set before any adapter exists; pages can only be selected once the
		// adapter is set, by which time list is filled.
		mViewPager.setOnPageChangeListener(new OnPageChangeListener() {

			public void onPageScrollStateChanged(int state) {
				

			}

			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				

			}

			public void onPageSelected(int position) {
				
				// The modulo keeps the index inside the list; position 53 with 52 names gives 1.
				currentId = position % list.size();
				int contentpageno=currentId+1+assetOffset;
				
				
				
				String soundpath="a"+String.valueOf(contentpageno);
				AssetFileDescriptor ass;
				try {
					
					ass = getAssets().openFd("date/"+soundpath+".mp3");
					mediaPlayer1.reset ();
					mediaPlayer2.reset ();
					mediaPlayer.reset ();
					mediaPlayer1.setDataSource(ass.getFileDescriptor(), ass.getStartOffset(), ass.getLength());
					ass.close();
					mediaPlayer1.prepare();
					mediaPlayer1.start();
					
					mediaPlayer1.setOnCompletionListener(new OnCompletionListener() {
						

						public void onCompletion(MediaPlayer mp) {
							
							
							int contentpageno=currentId+1+assetOffset;
							String soundpath="b"+String.valueOf(contentpageno);
							
							
							
							AssetFileDescriptor ass;
							try {
								ass = getAssets().openFd("date/"+soundpath+".mp3");
								mediaPlayer2.setDataSource(ass.getFileDescriptor(), ass.getStartOffset(), ass.getLength());
								ass.close();
								mediaPlayer2.prepare();
								mediaPlayer2.start();
								} catch (IOException e) {
								e.printStackTrace();
							}
							
							
						

						}
					});
				} catch (IllegalArgumentException e2) {
					e2.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				
			}
		});

		/*
		 * find  Button
		 */
		initsoundbtn();
		initSelectMenu();

		
		Log.d("moon", "111111111111111111");
		// The spinner cannot be dismissed by touch and stays until the handler closes it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("数据加载中...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
		Log.d("moon", "Thread.currentThread().getId() =" + Thread.currentThread().getId());
		Log.d("moon", "2222222222222222");
		// Sleeps 3 seconds, builds the name list, then posts LOAD_COMPLETE; an interrupt during
		// the sleep skips both steps.
		loader = new Thread(new Runnable() {

			@Override
			public void run() {
				
				try {
					Thread.sleep(3000);
					// list is assigned before the message is sent, so the handler sees it filled.
					list = getlist();
					
					Log.d("moon", "Thread.currentThread().getId()2 =" + Thread.currentThread().getId());
					handler.sendEmptyMessage(LOAD_COMPLETE);
					// 通过message给UI线程
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		});
		loader.start();
		Log.d("moon", "333333333333333333333");
		
		// These players exist before any page is selected, because the handler cannot run until
		// onCreate returns on the main thread.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer1 = new MediaPlayer();
		mediaPlayer1.setAudioStreamType(AudioManager.STREAM_MUSIC);
		
		mediaPlayer2 = new MediaPlayer();
		mediaPlayer2.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer_bg = new MediaPlayer ();
		mediaPlayer_bg .setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer_bg .release();
		// create returns a prepared player, so start can follow without prepare.
		mediaPlayer_bg = MediaPlayer .create(ContentPage.this, R.raw.bg_media);
		mediaPlayer_bg.setAudioStreamType(AudioManager.STREAM_MUSIC );
		mediaPlayer_bg.start();
		// Restarting on completion makes the background music loop while the screen is shown.
		mediaPlayer_bg.setOnCompletionListener(new OnCompletionListener(){

			@Override
			public void onCompletion(MediaPlayer mp) {
				// Restarts the same player each time it ends, so the music repeats.
				mp.start();
			}
			
		
			
		});
	
		Toast.makeText(ContentPage.this,
				"卡片可以滑动进入下一张！",
				Toast.LENGTH_LONG).show();
	
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.shelfpagemenu, menu);
		menu.findItem(R.id.weidian).setOnMenuItemClickListener(this);
		menu.findItem(R.id.exit).setOnMenuItemClickListener(this);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The loader ends with the screen, and a load already sent is dropped.
		loader.interrupt();
		// Removes any LOAD_COMPLETE still queued, so the handler never builds an adapter after the
		// screen is gone.
		handler.removeCallbacksAndMessages(null);
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
		}
		if (mediaPlayer1 != null) {
			mediaPlayer1.stop();
			mediaPlayer1.release();
		}
		if (mediaPlayer2 != null) {
			mediaPlayer2.stop();
			mediaPlayer2.release();
		}
		if(mediaPlayer_bg != null){
			mediaPlayer_bg .stop();
			mediaPlayer_bg.release();
		}
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The background music rests while the screen is away and plays again on resume.
		if(mediaPlayer_bg != null){
			// Pausing keeps the position, so onResume continues the music where it stopped.
			mediaPlayer_bg.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(mediaPlayer_bg != null){
			mediaPlayer_bg.start();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows the exit confirmation instead of closing at once; other keys get no handling
		// here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitDialog();

		}
		return false;
	}

	
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// The exit item asks for confirmation; the weidian item opens the about dialog.
		switch (item.getItemId()) {
		case R.id.exit:
			exitDialog();
			break;

		case R.id.weidian:
			showAboutDia();
			break;
		}

		return false;
	}
}

/*
 * Runs a memory card matching game in a single activity. onCreate reads the display size and calls
 * generateGamePad, which builds a background plus an absolute layout of shuffled card pairs and a
 * bottom status row, then starts a Timer thread. The Timer thread and the card click listener both
 * post messages to handler, so the seconds and hit counters only change on the UI thread. When
 * every pair is matched, handler calls goNextLevel, which scores the board and shows a dialog.
 * Continuing starts an activity for a result, and onActivityResult rebuilds the board for the
 * level that activity returns.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.AbsoluteLayout.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemCard extends Activity {
	/**
	 * Image pools of six, eight and twelve drawables; the level switch copies one into picArray,
	 * so larger boards draw from a larger pool.
	 */
	private int[] level1PicAry = {R.drawable.memcard_pic1, R.drawable.memcard_pic2, R.drawable.memcard_pic3,
			R.drawable.memcard_pic4, R.drawable.memcard_pic5, R.drawable.memcard_pic6};
	private int[] level2PicAry = {R.drawable.memcard_pic1, R.drawable.memcard_pic2, R.drawable.memcard_pic3,
			R.drawable.memcard_pic4, R.drawable.memcard_pic5, R.drawable.memcard_pic6, R.drawable.memcard_pic7,
			R.drawable.memcard_pic8};
	private int[] level3PicAry = {R.drawable.memcard_pic1, R.drawable.memcard_pic2, R.drawable.memcard_pic3,
			R.drawable.memcard_pic4, R.drawable.memcard_pic5, R.drawable.memcard_pic6, R.drawable.memcard_pic7,
			R.drawable.memcard_pic8, R.drawable.memcard_pic9, R.drawable.memcard_pic10, R.drawable.memcard_pic11,
			R.drawable.memcard_pic12};

	private int[] level4PicAry = null;
	private int[] level5PicAry = null;
	private int[] level6PicAry = null;
	/**
	 * Pool for the current board; the default case of the level switch leaves it as the previous
	 * board set it.
	 */
	private int[] picArray;
	
	private int levelNum = 1;
	private int rows = 0; //游戏区域行数
	private int column = 0; //游戏区域列数
	
	private int cardWidth = 70; //游戏背景卡片宽度， 包括padding
	private int cardHeight = 70;
	
	private int cardRealWidth = 64; //有效卡片图片的宽度高度
	private int cardRealHeight = 64;
	
	private int paddingLeft = 0;
	private int paddingTop = 0;
	
	private int windowWidth;
	private int windowHeight;
	
	/**
	 * Per-board counters, changed only in handleMessage and reset in onActivityResult; goNextLevel
	 * turns them into the score.
	 */
	private long elapsedSeconds = 0;
	private long hit_count = 0;
	private int score = 0;
	private int matchedPairs = 0;
	/**
	 * Static, so ids keep rising across boards and activity instances; the click listener finds
	 * the tapped card by this id, so ids must not repeat within gamePadList.
	 */
	private static int viewId = 1;
	 
	/**
	 * Read by the Timer thread on each pass; goNextLevel and onDestroy set it false to end that
	 * loop, and generateGamePad sets it true for a new board.
	 */
	private boolean timerLoop = true;
	private static final int MSG_ID_UPDATE_TIMER = 16;
	private static final int MSG_ID_UPDATE_HIT = 32;
	private static final int MSG_ID_WIN = 48;
	
	private TextView timerText;
	private TextView hitText;
	private ImageView hitIcon;
	
	private static final int ACTIVITY_PASS_CODE = 64;// 相互传递数据的代码
	
	private List<CardView> gamePadList;
	private boolean isDifficult = false;
	
	private AbsoluteLayout boardLayout = null;
	
	/**
	 * Card opened first in the current attempt; null means the next tap opens a new first card.
	 */
	static CardView firstCard = null;
	
	
	/** 
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, so both window calls come before
		// the board is built.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //去除标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除系统TITLE
		
		//获取当前levelNum所使用的难度系数
		//设置rows, column, cardWidth, cardHeight, paddingLeft, paddingTop
		
		Display display = getWindowManager().getDefaultDisplay(); 
		// Full display size in pixels, read once and used by generateGamePad for card size,
		// centering and the bottom status row.
		windowHeight = display.getHeight(); 
		windowWidth = display.getWidth(); 

		this.setContentView(generateGamePad(this, levelNum));
	}
	
	private void goNextLevel(){
		timerLoop = false;
		levelNum++;

		// Truncated toward zero, e.g. 50 seconds and 20 hits give 100 - 10 - 16 = 74; a slow or
		// tap-heavy board can go negative.
		score = (int) (100 - 0.2 * elapsedSeconds - 0.8 * hit_count); 
		
		// Negative scores are shown as 0; nextLevBtnListener applies the same clamp to the score
		// extra.
		AlertDialog dlg = new AlertDialog.Builder(MemCard.this).setTitle("恭喜您").setMessage("您本关得分：" + String.valueOf(score > 0 ? score : 0))
				.setPositiveButton("继续下一关", nextLevBtnListener).setNegativeButton("退出", new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog,int which){
						finish();
					}
				}).create();
		
		dlg.show();
	}
	
	/**
	 * 
	 * @param context 上下文
	 * @param levelNum 关卡编号
	 * @return Layout
	 */
	public View generateGamePad(Context context, int levelNum){// 设置游戏背景布局管理器
		//加载PICARRAY, 背景图，
		int bkgImgId = 0;
		// 首次调用时行列数尚未设置
		if (column > 0 && rows > 0) {
			// Uses the previous board's rows and column, before the switch sets new ones; only
			// level 1 and the default case keep this, e.g. a 480x720 display after a 2x2 board
			// gives 440*480/(480*2) = 220 and 520*720/(720*2) = 260.
			cardWidth = (windowWidth * 440) / (480 * column);
		    cardHeight = (windowHeight * 520) / (720 * rows);
		}
	    
	    cardRealWidth = 64;
		cardRealHeight = 64;
		
		
	    // Levels 1 to 8 set grid, pool and background; every grid has an even cell count (4, 12,
	    // 20, 30 or 48), so the pairs fill it exactly. Odd levels deal random images, even levels
	    // deal them in order.
	    switch(levelNum){
	    case 1:
	    	rows = 2; column = 2; picArray = level1PicAry; bkgImgId = R.drawable.backgroud;isDifficult = false;
			break;
		case 2:
			rows = 4; column = 3; picArray = level1PicAry;
			cardHeight = 70;
			cardWidth = 70;
			cardRealHeight = 64;
			cardRealWidth = 64;bkgImgId = R.drawable.mem_card;isDifficult = true;
			break;
		case 3:
			rows = 5; column = 4;
			picArray = level1PicAry;
			cardHeight = 70;
			cardWidth = 70;
			cardRealHeight = 64;
			cardRealWidth = 64;
			bkgImgId = R.drawable.bkg_lv2_;isDifficult = false;
			break;
		case 4:
			rows = 5; column = 4; picArray= level2PicAry;
			cardHeight = 70;
			cardWidth = 70;
			cardRealHeight = 64;
			cardRealWidth = 64;
			bkgImgId = R.drawable.bkg_lv2_;isDifficult = true;
			break;
		case 5:
			rows = 6; column = 5; picArray= level2PicAry;
			cardHeight = 55;
			cardWidth = 55;
			cardRealHeight = 48;
			cardRealWidth = 48;
			bkgImgId = R.drawable.bkg_lv2_;isDifficult = false;
			break;
		case 6:
			rows = 6; column = 5; picArray= level2PicAry;
			cardHeight = 55;
			cardWidth = 55;
			cardRealHeight = 48;
			cardRealWidth = 48;
			bkgImgId = R.drawable.bkg_lv2_;isDifficult = true;
			break;
		case 7:
			rows = 8; column = 6;
			cardHeight = 55;
			cardWidth = 55;
			cardRealHeight = 48;
			cardRealWidth = 48;
			picArray = level3PicAry;
			bkgImgId = R.drawable.bkg_lv2_;isDifficult = false;
			break;	
		case 8:
			rows = 8; column = 6;
			cardHeight = 55;
			cardWidth = 55;
			cardRealHeight = 48;
			cardRealWidth = 48;
			picArray = level3PicAry;
			bkgImgId = R.drawable.bkg_lv2_;isDifficult = true;
			break;
		// Any other level keeps the previous board's pool, difficulty flag and card size, and
		// bkgImgId stays 0.
		default:
			rows = 4; column = 3;
			break;
	    }
	    
	    FrameLayout mainLayout = new FrameLayout(this);
		ImageView bkg = new ImageView(this);
		bkg.setBackgroundResource(bkgImgId);
		mainLayout.addView(bkg);
		
		// Centers the grid, e.g. width 480 with 3 columns of 70 gives (480 - 210) / 2 = 135;
		// height 720 with 4 rows gives (720 - 280) / 2 + 10 = 230.
		paddingLeft = (windowWidth - column * cardWidth) / 2;
		paddingTop = (windowHeight - rows * cardHeight) / 2 + 10;
		
		gamePadList = new ArrayList<CardView>();
		for(int i = 0; i < (rows * column) / 2; i++){
			CardView img1 = new CardView(context);
			CardView img2 = new CardView(context);
			int imgResId = 0;
			if (isDifficult){
				// In the mode where isDifficult is true, images are used in order and wrap around
				// once. That mode needs picArray.length * 2 >= the number of pairs.
				if (i >= picArray.length){
					// Level 4 has 10 pairs from 8 images, so pairs 8 and 9 reuse images 0 and 1.
					imgResId = picArray[i-picArray.length];
				}
				else{
					imgResId = picArray[i];
				}
			} else{
				// Each pair picks its image independently, so several pairs can share one image;
				// matching compares only imgResId, so any two such cards match.
				imgResId = picArray[(int) (Math.random() * picArray.length)]; 
			}
			img1.setImgResId(imgResId);
			img1.setId(viewId++);
			img1.setOnClickListener(listener);
			img2.setImgResId(imgResId);
			img2.setId(viewId++);
			img2.setOnClickListener(listener);
			gamePadList.add(img1);
			gamePadList.add(img2);
		}
		
		// Shuffling separates partners that were added next to each other.
		Collections.shuffle(gamePadList);

		boardLayout = new AbsoluteLayout(this);
        for(int i = 0; i < rows; i++)
        {
            for(int j = 0; j < column; j++)
            {
            	// Row-major index i * column + j walks the whole list because its size equals rows
            	// * column.
            	CardView iv = gamePadList.get(i * column + j);
                
                // Cards are drawn at cardRealWidth by cardRealHeight but stepped by cardWidth and
                // cardHeight, leaving a gap of 6 or 7 pixels on levels 2 to 8.
                LayoutParams lp = new LayoutParams(cardRealWidth, cardRealHeight, paddingLeft + j * cardWidth,
                		paddingTop + i * cardHeight);
                
                boardLayout.addView(iv, lp);
            }
        }
        
        // 计时图标
        ImageView timer = new ImageView(this);
        timer.setImageResource(R.drawable.timer);
        // The status row uses fixed pixel offsets on the bottom 36 pixels: timer icon, elapsed
        // seconds, hit icon, hit count.
        boardLayout.addView(timer,new LayoutParams(36,36,5,windowHeight-36));
        
        timerText = new TextView(this);
        timerText.setText("0");
        timerText.setTextColor(0xffffffff);  
        timerText.setTextSize(25);
        boardLayout.addView(timerText,new LayoutParams(72,36,45,windowHeight-38));
		
        hitIcon = new ImageView(this);
        hitIcon.setBackgroundResource(R.drawable.click1);
        boardLayout.addView(hitIcon,new LayoutParams(36,36,100,windowHeight-36));

        hitText = new TextView(this);
        hitText.setText("0");
        hitText.setTextColor(0xffffffff);  
        hitText.setTextSize(25);
        boardLayout.addView(hitText,new LayoutParams(100,36,142,windowHeight-38));
        
        mainLayout.addView(boardLayout);
        
        // Each board starts its own Timer thread, which needs timerLoop true to keep looping.
        timerLoop = true;
        Thread t = new Thread(new Timer());
        t.start();

		return mainLayout;
	}

	View.OnClickListener listener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Taps on an open card return before the hit counter is bumped.
			if (((CardView)v).isOpen()){
				return;
			}
			
			Message msg = new Message();
			msg.what = MSG_ID_UPDATE_HIT;
			handler.sendMessage(msg);
			
			// Matches the tapped view to its CardView by id; the break stops after the one card
			// found.
			for (CardView card : gamePadList){
				if (v.getId() != card.getId()){
					continue;
				}
				
				card.setLockClick(true);
				
				// No first card yet: this tap opens the card and waits for its partner.
				if (firstCard == null){//not opened one
					card.openMe(MemCard.this);
					firstCard = card;
				} else if (firstCard.getImgResId() == card.getImgResId()){
					card.openMe(MemCard.this);
					matchedPairs++;
					
					// E.g. a 2x2 board wins at 2 pairs.
					if (matchedPairs >= (rows * column) / 2){
						//所有卡片都已配对，说明过关了
						Message winMsg = new Message();
						winMsg.what = MSG_ID_WIN;
						handler.sendMessage(winMsg);
					}
					
					firstCard = null;
				} else {
					// Mismatch: firstCard is not cleared, so later taps keep comparing against the
					// same first card.
					card.openAndCover(MemCard.this);
				}
				
				card.setLockClick(false);
				break;
			}
						
		}
	};
	
	/**
	 * Created on the UI thread, so messages from the Timer thread and the click listener are
	 * handled there, where the views can be touched.
	 */
	private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        	int id = msg.what;
        	 {
	        	 switch (id){
	         	 case MSG_ID_UPDATE_TIMER:
	         		 elapsedSeconds++;
	         		 timerText.setText(Long.toString(elapsedSeconds));
	         		 break;
	         	 case MSG_ID_UPDATE_HIT:
	         		 hit_count++;
	         		 hitText.setText(Long.toString(hit_count));
	         		 
	         		 //刷新控件，防止动画因为第一次hiticon消失后，不会重新播放的问题
	         		 hitIcon.setBackgroundResource(0);
	         		 hitIcon.setBackgroundResource(R.anim.click);
	         		 AnimationDrawable animation = (AnimationDrawable) hitIcon.getBackground();
	         		 // Stopping and toggling visibility before start makes the click animation
	         		 // replay from its first frame on each hit.
	         		 animation.stop();
	         		 hitIcon.setVisibility(View.INVISIBLE);
	         		 hitIcon.setVisibility(View.VISIBLE);
	         		 animation.start();

	         		 break;
	         	 // Last case, so the missing break has no effect.
	         	 case MSG_ID_WIN:
	         		 goNextLevel();
	        	 }
        	 }
	            super.handleMessage(msg);
        }
	};
	
	/**
	 * Sends one update per second until timerLoop is false; an interrupt is printed and the
	 * message is still sent.
	 */
	class Timer implements Runnable {
		public void run() {
			while (timerLoop) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				Message msg = new Message();
				msg.what = MSG_ID_UPDATE_TIMER;
                handler.sendMessage(msg);
			}
		}
	}
	
	DialogInterface.OnClickListener nextLevBtnListener = new DialogInterface.OnClickListener(){
		public void onClick(DialogInterface dialog,int which){
			Intent intent;
			
			// Implicit action intent; levelName already carries the incremented levelNum from
			// goNextLevel.
			intent = new Intent("com.mt.WIN");

			intent.putExtra("levelName", levelNum);
			intent.putExtra("score", String.valueOf(score > 0 ? score : 0));
			
			startActivityForResult(intent,ACTIVITY_PASS_CODE);

		}
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result for this request rebuilds the board; any other result leaves the
		// finished board on screen.
		if (requestCode == ACTIVITY_PASS_CODE && resultCode == Activity.RESULT_OK) {
			elapsedSeconds = 0;
			hit_count = 0;
			matchedPairs  = 0;
			
			// The new board's level comes from the returned levelNum extra, while the levelNum
			// field only changes in goNextLevel.
			this.setContentView(generateGamePad(this, data.getExtras().getInt("levelNum")));
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		// Ends the Timer thread; the card waiting for its pair belongs to this board only.
		timerLoop = false;
		firstCard = null;
		super.onDestroy();
	}
}

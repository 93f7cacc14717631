/*
 * Shows a pause dialog with six level buttons and a continue button, and lets the caller lock or
 * unlock the level buttons and attach click handlers. Constructing the dialog displays it at once,
 * loads the game_pause layout and looks up every button. The caller then calls setButtonDisable
 * with the highest level reached and passes listeners through the setButton methods. Attaching an
 * Android click listener makes a view clickable again, so setButtonDisable should run after the
 * listeners are set if locked buttons are to stay unclickable.
 */
package kvx.ertsucai.memorygame;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import kvx.ertsucai.R;

public class gamepauseDialog extends AlertDialog {

	/**
	 * Level buttons, where btn_pass_N stands for level N; setButtonDisable changes their clickable
	 * state and background.
	 */
	private Button btn_pass_1;
	private Button btn_pass_2;
	private Button btn_pass_3;
	private Button btn_pass_4;
	private Button btn_pass_5;
	private Button btn_pass_6;
	/**
	 * The continue button, found through the id game_contine as spelled in the layout.
	 */
	private Button btn_game_continue;


	/**
	 * The constructor is protected, so only code in this package or a subclass can build the
	 * dialog, and building it shows it on screen.
	 */
	protected gamepauseDialog(Context context) {
		super(context);
		// show() runs before setContentView because AlertDialog installs its own layout while it
		// is being created, which would replace a layout set earlier.
		this.show();
		setContentView(R.layout.game_pause);

		// These lookups only find the buttons after setContentView has loaded game_pause; done
		// earlier, each field would be null and the setters below would throw.
		btn_pass_1 = (Button) findViewById(R.id.btn_pass_1);
		btn_pass_2 = (Button) findViewById(R.id.btn_pass_2);
        btn_pass_3 = (Button) findViewById(R.id.btn_pass_3);
        btn_pass_4 = (Button) findViewById(R.id.btn_pass_4);
        btn_pass_5 = (Button) findViewById(R.id.btn_pass_5);
        btn_pass_6 = (Button) findViewById(R.id.btn_pass_6);
        btn_game_continue = (Button) findViewById(R.id.game_contine);


	}
	




	/**
	 * 设置按钮不可选
	 * @param highestLevel
	 */
	public void setButtonDisable(int highestLevel)
	{
		// Reset all six to unclickable first so each case only enables buttons 1 to highestLevel.
		btn_pass_1.setClickable(false);
		btn_pass_2.setClickable(false);
		btn_pass_3.setClickable(false);
		btn_pass_4.setClickable(false);
		btn_pass_5.setClickable(false);
		btn_pass_6.setClickable(false);
		
		// Buttons 1..highestLevel become clickable and get their btn_N_pass background, the rest
		// keep the pass_N_pressed background. For example, level 4 enables buttons 1 to 4 and
		// leaves 5 and 6 locked.
		switch (highestLevel) {
		// Each case sets the background of all six buttons, so an earlier call with a higher level
		// cannot leave a stale unlocked image behind. For example, calling with 5 and then with 2
		// turns buttons 3 to 5 back to the pressed images.
		case 2:
			btn_pass_1.setClickable(true);
			btn_pass_2.setClickable(true);
			
			btn_pass_1.setBackgroundResource(R.drawable.btn_1_pass);
			btn_pass_2.setBackgroundResource(R.drawable.btn_2_pass);
			btn_pass_3.setBackgroundResource(R.drawable.pass_3_pressed);
			btn_pass_4.setBackgroundResource(R.drawable.pass_4_pressed);
			btn_pass_5.setBackgroundResource(R.drawable.pass_5_pressed);
			btn_pass_6.setBackgroundResource(R.drawable.pass_6_pressed);
			
			break;
			
		case 3:
			btn_pass_1.setClickable(true);
			btn_pass_2.setClickable(true);
			btn_pass_3.setClickable(true);
			
			btn_pass_1.setBackgroundResource(R.drawable.btn_1_pass);
			btn_pass_2.setBackgroundResource(R.drawable.btn_2_pass);
			btn_pass_3.setBackgroundResource(R.drawable.btn_3_pass);
			btn_pass_4.setBackgroundResource(R.drawable.pass_4_pressed);
			btn_pass_5.setBackgroundResource(R.drawable.pass_5_pressed);
			btn_pass_6.setBackgroundResource(R.drawable.pass_6_pressed);
			
			break;
			
		case 4:
			btn_pass_1.setClickable(true);
			btn_pass_2.setClickable(true);
			btn_pass_3.setClickable(true);
			btn_pass_4.setClickable(true);
			
			btn_pass_1.setBackgroundResource(R.drawable.btn_1_pass);
			btn_pass_2.setBackgroundResource(R.drawable.btn_2_pass);
			btn_pass_3.setBackgroundResource(R.drawable.btn_3_pass);
			btn_pass_4.setBackgroundResource(R.drawable.btn_4_pass);
			btn_pass_5.setBackgroundResource(R.drawable.pass_5_pressed);
			btn_pass_6.setBackgroundResource(R.drawable.pass_6_pressed);

			
			break;
			
		case 5:
			btn_pass_1.setClickable(true);
			btn_pass_2.setClickable(true);
			btn_pass_3.setClickable(true);
			btn_pass_4.setClickable(true);
			btn_pass_5.setClickable(true);
			
			btn_pass_1.setBackgroundResource(R.drawable.btn_1_pass);
			btn_pass_2.setBackgroundResource(R.drawable.btn_2_pass);
			btn_pass_3.setBackgroundResource(R.drawable.btn_3_pass);
			btn_pass_4.setBackgroundResource(R.drawable.btn_4_pass);
			btn_pass_5.setBackgroundResource(R.drawable.btn_5_pass);
			btn_pass_6.setBackgroundResource(R.drawable.pass_6_pressed);
			break;
			
		case 6:
			btn_pass_1.setClickable(true);
			btn_pass_2.setClickable(true);
			btn_pass_3.setClickable(true);
			btn_pass_4.setClickable(true);
			btn_pass_5.setClickable(true);
			btn_pass_6.setClickable(true);
			
			btn_pass_1.setBackgroundResource(R.drawable.btn_1_pass);
			btn_pass_2.setBackgroundResource(R.drawable.btn_2_pass);
			btn_pass_3.setBackgroundResource(R.drawable.btn_3_pass);
			btn_pass_4.setBackgroundResource(R.drawable.btn_4_pass);
			btn_pass_5.setBackgroundResource(R.drawable.btn_5_pass);
			btn_pass_6.setBackgroundResource(R.drawable.btn_6_pass);
			
			break;

		// Any level outside 2 to 6, including 0, 1, negatives or values above 6, unlocks only the
		// first button.
		default:
			btn_pass_1.setClickable(true);
			btn_pass_1.setBackgroundResource(R.drawable.btn_1_pass);
			// Only this branch sets button 2 to its pressed image; every numbered case unlocks
			// button 2.
			btn_pass_2.setBackgroundResource(R.drawable.pass_2_pressed);
			btn_pass_3.setBackgroundResource(R.drawable.pass_3_pressed);
			btn_pass_4.setBackgroundResource(R.drawable.pass_4_pressed);
			btn_pass_5.setBackgroundResource(R.drawable.pass_5_pressed);
			btn_pass_6.setBackgroundResource(R.drawable.pass_6_pressed);
			break;
		}
		
		
	}
	
	/**
	 * A null listener is ignored, so any listener set earlier stays attached rather than being
	 * cleared.
	 */
	public void setButtonGameContinue(View.OnClickListener listener) {
		if (listener == null)
			return;
		btn_game_continue.setOnClickListener(listener);
	}
	
	/**
	 * Attaching a listener here can make a button that setButtonDisable locked clickable again.
	 */
	public void setButtonPass1(View.OnClickListener listener) {
		if (listener == null)
			return;
		btn_pass_1.setOnClickListener(listener);
	}
	
	public void setButtonPass2(View.OnClickListener listener) {
		if (listener == null)
			return;
		btn_pass_2.setOnClickListener(listener);
	}
	
	public void setButtonPass3(View.OnClickListener listener) {
		if (listener == null)
			return;
		btn_pass_3.setOnClickListener(listener);
	}
	
	public void setButtonPass4(View.OnClickListener listener) {
		if (listener == null)
			return;
		btn_pass_4.setOnClickListener(listener);
	}
	
	public void setButtonPass5(View.OnClickListener listener) {
		if (listener == null)
			return;
		btn_pass_5.setOnClickListener(listener);
	}
	
	public void setButtonPass6(View.OnClickListener listener) {
		if (listener == null)
			return;
		btn_pass_6.setOnClickListener(listener);
	}


	/**
	 * Only passes the call on to AlertDialog; the buttons this class uses come from the layout set
	 * in the constructor, not from a view given here.
	 */
	@Override
	public void setView(View view) {
		super.setView(view);

	}

}

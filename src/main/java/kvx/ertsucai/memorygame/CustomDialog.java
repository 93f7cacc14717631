/*
 * Result dialog with tries, time, a replay button and a next button; the constructor puts it on
 * screen, then callers fill the texts with setTime and setTries and attach click handlers through
 * the setters or the button getters.
 */
package kvx.ertsucai.memorygame;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import kvx.ertsucai.R;

/**
 * 自定义的dialog
 */
public class CustomDialog extends AlertDialog {
	private TextView tv_tries, tv_time;
	private Button   btn_replay,  	  btn_next;
	private ImageView dialog_title;

	public CustomDialog(Context context) {	

		super(context);
		// show() runs first so the dialog is created before setContentView replaces its content,
		// letting findViewById find the layout's views.
		show();
		setContentView(R.layout.custom_dialog);

		tv_tries = (TextView) findViewById(R.id.dialog_tries);
		tv_time = (TextView) findViewById(R.id.dialog_time);
		btn_replay = (Button) findViewById(R.id.dialog_replay);
		btn_next = (Button) findViewById(R.id.dialog_next);
		
		dialog_title = (ImageView) findViewById(R.id.dialog_title);
	}

	//下一关
	public View getNextButton() {

		return btn_next;
	}
	
	//重玩
	public View getReplayButton() {

		return btn_replay;
	}

	public void hideNextButton() {
		btn_next.setVisibility(View.INVISIBLE);
	}

	public void setNextButton(View.OnClickListener listener) {

		// A null listener is ignored, so any handler already attached stays in place.
		if(listener == null) {
			return;
		}

		btn_next.setOnClickListener(listener);
	}

	public void setReplayButton(View.OnClickListener listener) {

		if(listener == null) {
			return;
		}

		btn_replay.setOnClickListener(listener);
	}

	//设置用时
	public void setTime(String time) {

		tv_time.setText(time);
	}

	public void setTries(String tries) {

		tv_tries.setText(tries);
	}

	@Override
	public void setView(View view) {
		super.setView(view);
	}
}

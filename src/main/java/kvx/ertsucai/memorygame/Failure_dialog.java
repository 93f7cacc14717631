/*
 * Failure dialog with a single replay button: the constructor shows it, then sets the layout and
 * finds the button; setReplayButton skips null listeners.
 */
package kvx.ertsucai.memorygame;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import kvx.ertsucai.R;

/**
 * 自定义dialog
 */
public class Failure_dialog extends AlertDialog {
	private Button btn_replay;
	/**
	 * Protected: only this package or subclasses can construct it.
	 */
	protected Failure_dialog(Context context) {
		super(context);
		show();
		setContentView(R.layout.failure_dialog);
		btn_replay=(Button) findViewById(R.id.failure_dialog_replay);
	}

	public void setReplayButton(View.OnClickListener listener) {

		if(listener == null) {
			return;
		}

		btn_replay.setOnClickListener(listener);
	}

	
	
	@Override
	public void setView(View view) {
		super.setView(view);
	}
}

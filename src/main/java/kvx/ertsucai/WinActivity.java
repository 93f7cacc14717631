package kvx.ertsucai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * MemCard's result screen, started for the action com.mt.WIN: shows the next level's number
 * ("levelName") and the score ("score"); its button returns RESULT_OK with "levelNum", from which
 * MemCard builds that level.
 */
public class WinActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.win);

		// Defaults to 1 when the starter leaves levelName out; the same number goes back as
		// levelNum. score must be a String extra, since another type there reads as null.
		final int levelNum = getIntent().getIntExtra("levelName", 1);
		((TextView) findViewById(R.id.win_level)).setText(getString(R.string.win_level, levelNum));
		((TextView) findViewById(R.id.win_score)).setText(getString(R.string.win_score,
				getIntent().getStringExtra("score")));

		findViewById(R.id.win_next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaving with Back skips this, so the caller gets RESULT_CANCELED and no
				// levelNum.
				setResult(RESULT_OK, new Intent().putExtra("levelNum", levelNum));
				finish();
			}
		});
	}
}

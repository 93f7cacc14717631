/*
 * Shows a feedback form; tapping the button reads the entered text, shows a thank-you toast and
 * finishes the activity, returning to the previous screen.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class bqFeedBack extends Activity {
    /**
     * Assigned in onCreate and read in the click listener.
     */
    EditText helpFeedback = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jianyiactivity);
        Button helpButton = (Button) findViewById(R.id.but_help_feedback);
        helpFeedback = (EditText) findViewById(R.id.help_feedback);

        helpButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                String helpFeedbacks = helpFeedback.getText().toString();
                try {
                        // The toast is shown before finish, so it stays visible after the activity
                        // closes.
                        Toast.makeText(bqFeedBack.this, "感谢您的反馈。",
                          Toast.LENGTH_SHORT).show();
                        //终止当前Activity
                        finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}

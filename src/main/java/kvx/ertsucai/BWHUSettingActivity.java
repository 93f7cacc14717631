package kvx.ertsucai;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Settings screen: its layout holds WebMyTabFragment, whose rows open the agreement and feedback.
 */
public class BWHUSettingActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment comes from this layout, which is why the activity is a FragmentActivity.
        setContentView(R.layout.settingactivity);
    }
}

/*
 * Opens a fragment-capable activity that only sets the likeactivity layout, so anything on screen
 * comes from that layout.
 */
package kvx.ertsucai;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

public class bqlikeactivity extends FragmentActivity {
    ViewPager viewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.likeactivity);
    }
}

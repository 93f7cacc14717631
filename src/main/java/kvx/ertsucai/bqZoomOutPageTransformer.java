package kvx.ertsucai;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class bqZoomOutPageTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCAALE = 0.8f;
        private static final float MAX_SCAALE = 1f;

        public void transformPage(View view, float position) {

            // Each page is scaled as 1 - |position| * 0.2, so position 0 gives 1.0, ±0.5 gives 0.9
            // and ±1 gives 0.8. Anything below -1 also falls into this branch and shrinks further.
            if (position <= 1) { // (-Infinity,1]
                float scalFacttt = MAX_SCAALE - Math.abs(position) * (MAX_SCAALE - MIN_SCAALE);
                // position = 1-0, scalFacttt = 0.8-1

                view.setScaleX(scalFacttt);
                if (position > 0) {
                    // The shift is under 2 pixels, toward the centre page.
                    view.setTranslationX(-scalFacttt * 2);
                } else if (position < 0) {
                    view.setTranslationX(scalFacttt * 2);
                }

                view.setScaleY(scalFacttt);
            } else { // (1,+Infinity]
                view.setScaleX(MIN_SCAALE);
                view.setScaleY(MIN_SCAALE);
            }
        }
    }

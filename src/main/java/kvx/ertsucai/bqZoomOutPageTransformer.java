/*
 * Scales pages in a ViewPager by how far they sit from the center. A centered page (position 0) is
 * full size, and scale shrinks linearly to MIN_SCALE at one page away. For example, position -0.5
 * gives 1 - 0.5 × 0.2 = 0.9. Each off-center page is also shifted by twice its scale in pixels
 * toward the center.
 */
package kvx.ertsucai;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class bqZoomOutPageTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.8f;
        private static final float MAX_SCALE = 1f;

        public void transformPage(View view, float position) {

            if (position <= 1) { // (-Infinity,1]
                float scaleFactor = MAX_SCALE - Math.abs(position) * (MAX_SCALE - MIN_SCALE);
                // position = 1-0, scaleFactor = 0.8-1

                view.setScaleX(scaleFactor);
                if (position > 0) {
                    view.setTranslationX(-scaleFactor * 2);
                } else if (position < 0) {
                    view.setTranslationX(scaleFactor * 2);
                }

                view.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }
        }
    }

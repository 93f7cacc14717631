/*
 * One check that the generated R.styleable indexes of the rotatecircleimageview attributes are
 * exactly 0 to 5. Adding or reordering attributes in the declare-styleable would shift them and
 * make fixed-index reads pick the wrong value.
 */
package kvx.ertsucai;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Resource indexes the player side's code reads directly.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerResourcesTest {

    @Test
    public void rotatingImageAttributesSitAtTheIndexesItReads() {
        // 0 colour, 1 spacing, 2 image, 3 rotating, 4 speed, 5 direction
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5}, new int[] {
                R.styleable.rotatecircleimageview_circle_color, R.styleable.rotatecircleimageview_circle_spacing,
                R.styleable.rotatecircleimageview_circle_image, R.styleable.rotatecircleimageview_circle_rotating,
                R.styleable.rotatecircleimageview_circle_speed, R.styleable.rotatecircleimageview_circle_direction});
    }
}

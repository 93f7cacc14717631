package kvx.ertsucai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resource numbers the player side's code names directly.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerResourcesTest {

    @Test
    public void sublistClickIdsNameTheControllerViewsOfItsLayout() throws Exception {
        String source = new String(Files.readAllBytes(
                Paths.get("src/main/java/kvx/ertsucai/bqsublistActivity.java")), StandardCharsets.UTF_8);
        Matcher click = Pattern.compile("@OnClick\\(\\{R\\.id\\.btn_favorite_album, R\\.id\\.iv_back, ([0-9, ]+)\\}\\)")
                .matcher(source);
        assertTrue(click.find());
        String[] numbers = click.group(1).split(", ");
        int[] ids = {R.id.tv_play_title, R.id.iv_play_icon, R.id.iv_pre, R.id.iv_play, R.id.iv_next, R.id.rl_controller};
        assertEquals(ids.length, numbers.length);
        Context context = RuntimeEnvironment.getApplication();
        View layout = LayoutInflater.from(context).inflate(R.layout.sub_listactivity, null);
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], Integer.parseInt(numbers[i]));
            assertNotNull(layout.findViewById(ids[i]));
        }
    }

    @Test
    public void rotatingImageAttributesSitAtTheIndexesItReads() {
        // 0 colour, 1 spacing, 2 image, 3 rotating, 4 speed, 5 direction
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5}, new int[] {
                R.styleable.rotatecircleimageview_circle_color, R.styleable.rotatecircleimageview_circle_spacing,
                R.styleable.rotatecircleimageview_circle_image, R.styleable.rotatecircleimageview_circle_rotating,
                R.styleable.rotatecircleimageview_circle_speed, R.styleable.rotatecircleimageview_circle_direction});
    }
}

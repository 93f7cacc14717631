package kvx.ertsucai;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import kvx.ertsucai.utils.bqKeys;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class ScratchTest {
    static void save(String name, View view) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target/scratch").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/scratch/" + name + ".png")) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); }
    @Test
    public void t() throws Exception {
        bqKeys.bputstaatus("1");
        bqFirstImplementionsActivity a = Robolectric.setupActivity(bqFirstImplementionsActivity.class);
        for (int i = 0; i < 5; i++) { a.setTab(i); idle(); save("tab" + i, a.getWindow().getDecorView()); }
        String[] starts = System.getProperty("scr", "").split(",");
        for (String cls : starts) {
            if (cls.isEmpty()) continue;
            Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }
}

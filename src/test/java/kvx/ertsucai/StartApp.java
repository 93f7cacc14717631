package kvx.ertsucai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in Robolectric, its host here: {@code -Dstart=NAME} names a launcher activity
 * (bqRSplashActivity when none is named). It lets the clock run so timers fire, accepts a consent
 * dialog, allows a permission request, follows each activity that gets started, prints each screen
 * and saves it as a PNG of the display's size under target/screens/, which each run empties first.
 * {@code -Dpref.KEY=VALUE} stores a value in "share.pref" first, as the remote settings would
 * (e.g. -Dpref.status=2). Not a test: surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class StartApp {
    private final File dir = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        // Robolectric's MediaPlayer stands in for the device's decoder: every sound lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Preferences are written before any activity is built, so the first screen already reads
        // them. Only keys starting with "pref." count, and those five characters are cut off:
        // pref.status is stored as status.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("pref.")) {
                bqApplicationController.getPreferences().edit()
                        .putString(key.substring(5), System.getProperty(key)).commit();
            }
        }
        // Only this run's screens: the folder starts empty.
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        String name = System.getProperty("start", "bqRSplashActivity");
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(),
                launcher(name));
        // At most 12 screens are followed, so two screens that keep starting each other still end
        // the run. The walk also stops as soon as a screen starts nothing.
        for (int screens = 0; intent != null && screens < 12; screens++) {
            Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            intent = follow(activity);
        }
    }

    /** Runs the screen until it starts another one, or returns null when nothing more starts. */
    private Intent follow(Activity activity) throws Exception {
        System.out.println("screen: " + activity.getClass().getName());
        // Each round runs 3 seconds of looper clock, and a round with no dialog also sleeps 3
        // seconds of real time. After five rounds, about 15 seconds, a screen that has started
        // nothing counts as the last one.
        for (int tries = 0; tries < 5; tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // getNextStartedActivity takes the intent off the queue, so each start is handled
            // once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // The system's permission dialog: answer it as a user tapping Allow.
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                System.out.println("permissions: allow");
                // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every requested
                // permission reads as allowed.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
                continue;
            }
            if (next != null) {
                // Only intents that resolve to an activity are followed. Anything else is logged,
                // and the screen keeps running.
                if (resolve(next) != null) {
                    save(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
                    return next;
                }
                System.out.println("started outside the app: " + next);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog that is showing and has a view with the id textview_ok is answered.
            View ok = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(activity.getResources()
                    .getIdentifier("textview_ok", "id", activity.getPackageName()));
            if (ok == null) {
                // Some screens count their steps on threads of their own, in real time.
                Thread.sleep(3000);
                continue;
            }
            // The screen is saved twice: first alone, then with the dialog drawn over it.
            save(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            save(activity.getClass().getSimpleName() + "-dialog", activity.getWindow().getDecorView(),
                    dialog.getWindow().getDecorView());
            System.out.println("dialog: OK");
            ok.performClick();
        }
        // The screen never moved on, so its last state is saved and the walk ends.
        save(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        return null;
    }

    private static String launcher(String name) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            String cls = info.activityInfo.name;
            // Accepts a full class name or just the simple name. The first match in the package
            // manager's order wins.
            if (cls.equals(name) || cls.endsWith("." + name)) {
                return cls;
            }
        }
        throw new IllegalArgumentException("no launcher activity named " + name);
    }

    private static ActivityInfo resolve(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(resolve(intent).name);
    }

    /** Saves the views as the display shows them: each window in turn at its place, at its size. */
    private void save(String name, View... windows) throws Exception {
        DisplayMetrics display = windows[0].getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View view : windows) {
            // The size the window laid the view out for: the display's, or a dialog's own.
            int width = view.getWidth() > 0 ? view.getWidth() : display.widthPixels;
            int height = view.getHeight() > 0 ? view.getHeight() : display.heightPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
            // The window manager's placing: dim behind, then the window's gravity on the display.
            Rect place = new Rect(0, 0, width, height);
            if (view.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    // dimAmount runs from 0 to 1 and becomes the alpha, so 0.6 gives 153. The dim
                    // covers whatever earlier windows drew, which is why the activity comes before
                    // the dialog.
                    canvas.drawColor(Color.argb((int) (255 * params.dimAmount), 0, 0, 0));
                }
                // Places the window's size inside the display, shifted by x and y. For example,
                // CENTER puts 400×300 on a 1080×1920 display at left 340, top 810.
                Gravity.apply(params.gravity, width, height, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                        params.x, params.y, place);
            }
            canvas.save();
            canvas.translate(place.left, place.top);
            view.draw(canvas);
            canvas.restore();
        }
        // The number counts every save in the run, so files sort in the order they were taken. Two
        // digits keep that sorting up to 99.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + file);
    }
}

/*
 * Runs as a JUnit test under Robolectric but serves as a launcher that walks through the app's
 * screens from a starting intent. start() takes that intent from the activity system property or
 * from the package's launch intent. It then repeatedly builds the activity, prints its view tree
 * and saves a screenshot, lets one second of main-looper time pass, and follows the activity that
 * screen started. It stops after ten screens or when a screen starts nothing. dump() writes one
 * line per view, depth-first, with each child indented two spaces under its parent.
 */
package com.oracle.cloud.hcm.mobile;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (its name matches no surefire include pattern, so it runs only when named):
 *   mvn -q test -Dtest=StartApp [-Dactivity=com.oracle.cloud.hcm.mobile.SplashActivity]
 * Starts the manifest's launcher activity (or the one named), lets its main looper run for a second,
 * and follows each activity the current one starts. For each screen it prints the view tree and
 * writes target/start-N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity");
        Intent intent;
        // An unset or empty property falls back to the launcher activity;
        // getLaunchIntentForPackage can return null, and then the loop below never runs.
        if (name == null || name.isEmpty()) {
            intent = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
        } else {
            // A named activity is started with a bare explicit intent that carries no extras.
            intent = new Intent().setClassName(ApplicationProvider.getApplicationContext(), name);
        }
        // the device's managed app configuration: none
        shadowOf(ApplicationProvider.getApplicationContext().getSystemService(android.content.RestrictionsManager.class))
            .setApplicationRestrictions(new android.os.Bundle());
        // Ten screens at most, so activities that keep starting one another cannot loop forever.
        for (int n = 1; intent != null && n <= 10; n++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible, so the decor
            // view is laid out and has a size for the bitmap.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            StringBuilder sb = new StringBuilder();
            dump(root, "", sb);
            // The bitmap takes the decor view's laid-out size; at the configured xhdpi and
            // 360x640dp that is 720x1280 pixels if the window fills the screen.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Because the class sets the NATIVE graphics mode, draw renders the views' pixels into
            // the bitmap.
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so the target folder must exist; for
            // example, a third screen of MainActivity is written as
            // target/start-3-MainActivity.png.
            File out = new File("target/start-" + n + "-" + cls.getSimpleName() + ".png");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("== " + n + ". " + cls.getName() + " \"" + activity.getTitle() + "\" view tree ==\n" + sb
                + "== screenshot: " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
            // Delayed main-looper tasks due within that second run, so a screen that moves on
            // after a short delay is still followed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Null when nothing was started, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Each line gives the class name, the id in hex with its resource name, the position relative
     * to the parent and the size, any non-visible state, and the text or last loaded URL where one
     * applies.
     */
    static void dump(View v, String indent, StringBuilder sb) {
        sb.append(indent).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            String id;
            // Ids created at runtime have no resource entry and are printed as ?.
            try { id = v.getResources().getResourceName(v.getId()); } catch (Resources.NotFoundException e) { id = "?"; }
            sb.append(String.format(" id=0x%08x(%s)", v.getId(), id));
        }
        sb.append(String.format(" [%d,%d %dx%d]", v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()));
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        if (v instanceof android.webkit.WebView) sb.append(" url=\"").append(shadowOf((android.webkit.WebView) v).getLastLoadedUrl()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", sb);
        }
    }
}

/*
 * start() walks the chain of launched screens: each intent is built into an activity, the main
 * looper is advanced one second at a time, and after every tick save() renders the window and any
 * showing dialog into a PNG. A consent button is clicked only after its capture, and the next
 * started activity is read after that click, so an activity the click opens is followed from the
 * same tick. Screens with a HomeTabGroup get one more capture per visible tab before the loop
 * moves on to the intent they started.
 */
package com.zalveria.record;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import com.zalveria.record.view.HomeTabGroup;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app from the launcher activity that the manifest names, runs the main looper, follows each
 * activity that a screen starts and writes a PNG of every screen it reaches under target/screens/.
 * A dialog that a screen shows is drawn over it; the first start's consent dialog is agreed to, as a
 * user does. It asserts nothing and is kept out of the default test run (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The launcher intent comes from the manifest's launcher entry; if the package has none it
        // is null and the loop below never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // At most five screens are followed, and the walk ends early when a screen starts no
        // further activity.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            Intent next = null;
            // Each screen gets up to ten one-second ticks and stops sooner once it starts another
            // activity or finishes. For example, a screen that starts the next one after three
            // seconds of looper time writes captures numbered 0, 1 and 2 and then moves on.
            for (int second = 0; second < 10 && next == null && !activity.isFinishing(); second++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A dialog left over from an earlier screen but already dismissed is dropped, so
                // only a dialog on screen is drawn.
                if (dialog == null || !dialog.isShowing()) {
                    dialog = null;
                }
                save(activity, dialog, new File(dir, screen + "-" + type.getSimpleName() + "-" + second + ".png"));
                // The agree button is looked up by resource name in the app's package, and it is
                // clicked after the capture so the dialog still shows in the saved picture.
                int agree = activity.getResources().getIdentifier("btn_submit", "id", activity.getPackageName());
                if (dialog != null && dialog.findViewById(agree) != null) {
                    dialog.findViewById(agree).performClick();
                }
                // Robolectric removes the intent it returns from its queue, so each started
                // activity is taken only once.
                next = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("start: reached " + name);
            // a screen with bottom tabs: each shown tab is tapped and drawn
            View tabs = activity.findViewById(R.id.tab_group_layout);
            // A screen without the tab view gets null here, which fails the instanceof check and
            // skips the tab captures.
            if (tabs instanceof HomeTabGroup) {
                for (int tab = 0; tab < ((HomeTabGroup) tabs).getChildCount(); tab++) {
                    View button = ((HomeTabGroup) tabs).getTabAt(tab);
                    // Hidden tabs are skipped, but files keep the child index, so a gap in the tab
                    // numbers marks a hidden tab.
                    if (button.getVisibility() == View.VISIBLE) {
                        button.performClick();
                        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                        save(activity, null, new File(dir, screen + "-" + type.getSimpleName() + "-tab" + tab + ".png"));
                    }
                }
            }
            intent = next;
        }
    }

    private static void save(Activity activity, Dialog dialog, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        // A decor view that has not been laid out reports zero, so a 1080 by 1920 canvas is used
        // instead.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // Alpha 128 of 255 dims the screen by about half under the dialog, as a modal scrim
            // does.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            // Centres the dialog. For example, an 800-pixel-wide dialog on a 1080-pixel screen is
            // shifted right by 140.
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

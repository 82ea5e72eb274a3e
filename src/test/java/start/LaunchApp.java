/*
 * Starts the backend replacement, then the package's launcher activity, printing the visible texts
 * of each screen it reaches. After the splash delay it accepts a showing dialog, then follows at
 * most three further started activities, waiting up to 3 s for each. start builds a screen and
 * idles it, and print walks its view tree depth first.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellelor.phonemom.activity.SplashActivity;
import com.privolix.base.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import support.Backend;

/**
 * The start: the backend replacement, then the app as Android starts it (App, then the launcher
 * activity), printing what each screen it reaches shows. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        System.out.println("backend replacement at " + Backend.start().baseUrl());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = start(launcher);
        // Advancing the clock by the splash delay lets the splash screen's delayed step run before
        // dialogs are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is accepted only if it is still showing, through its confirm button from the
        // base module's resources.
        if (dialog != null && dialog.isShowing()) {
            print("dialog", dialog.getWindow().getDecorView());
            System.out.println("-> 同意");
            dialog.findViewById(R.id.confirm_bt).performClick();
        }
        // At most three hops, so a chain of screens cannot keep the run going. The loop stops
        // early when no activity starts within 3 s.
        for (int i = 0; i < 3; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            long end = System.currentTimeMillis() + 3000;
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            screen = start(next);
        }
        System.out.println("last screen: " + screen.getClass().getSimpleName());
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Every screen gets 2 s of real time with the main looper idled, so replies arriving from
        // other threads are shown before printing.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        print(cls.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root, "  ");
    }

    private static void printTexts(View view, String indent) {
        // An invisible view is skipped along with all its children. The indent is passed on
        // unchanged, so the output stays flat.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}

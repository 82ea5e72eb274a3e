package com.bellelor.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.Request;
import com.google.gson.JsonObject;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.Backend;

/**
 * How the account tests reach and work the screens: routes, taps, dialogs, lists and the backend's rows.
 */
final class Screens {
    private static final Map<View, Long> lastTaps = new WeakHashMap<>();
    private static final List<ActivityController<?>> shown = new ArrayList<>();

    private Screens() {
    }

    /** The next activity the app starts (routes run interceptors on a pool, so this waits). */
    static Intent started() {
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Sets up the screen an intent the app started names, checking it is the expected one. */
    static <T extends Activity> T show(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        shown.add(controller);
        return controller.setup().get();
    }

    /** Navigates the route as the app does and sets up the screen it starts. */
    static <T extends Activity> T open(Postcard route, Class<T> screen) {
        route.navigation();
        return show(started(), screen);
    }

    static <T extends Activity> T open(String path, Class<T> screen) {
        return open(ARouter.getInstance().build(path), screen);
    }

    /** Hosts a fragment the way the main screen hosts its tabs. */
    static <F extends Fragment> F host(F fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        shown.add(controller);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** Closes the screens a test opened, so none of them still answers the app's bus in the next test. */
    static void closeAll() {
        for (ActivityController<?> controller : shown) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already closed by the app
            }
        }
        shown.clear();
    }

    /** The page fragment of a tab of a screen's ViewPager2, once it is shown. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F tab(FragmentActivity screen, ViewPager2 pager, int position) {
        pager.setCurrentItem(position, false);
        Fragment[] page = new Fragment[1];
        Backend.await(() -> (page[0] = screen.getSupportFragmentManager().findFragmentByTag("f" + position)) != null);
        return (F) page[0];
    }

    /** A user's tap; the app ignores a second tap on the same view within 0.5 s, so a quick repeat waits. */
    static void tap(View view) {
        Long last = lastTaps.get(view);
        long wait = last == null ? 0 : 550 - (SystemClock.uptimeMillis() - last);
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        view.performClick();
        lastTaps.put(view, SystemClock.uptimeMillis());
        idle();
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Confirms the latest two-button dialog. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.privolix.base.R.id.confirm_bt).performClick();
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void awaitToast(String text) {
        Backend.await(() -> text.equals(toast()));
    }

    /** The tags posted on the app's bus from now on. */
    static List<String> events() {
        List<String> tags = new ArrayList<>();
        RxBus.getDefault().toObservable(CommonEvent.class).subscribe(e -> tags.add(e.getTag()));
        return tags;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row view at a list position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Layout runs on the next frame, so the clock moves on by one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The address of the image the view shows (the model of its image request). */
    static String image(ImageView view) {
        try {
            Request request = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A row of the backend's store. */
    static JsonObject record(String table, String field, Object value) {
        return Backend.start().store().find(table, field, value);
    }
}

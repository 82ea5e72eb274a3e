package com.bellelor.rent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aigestudio.wheelpicker.WheelPicker;
import com.bellelor.phonemom.App;
import com.bellelor.rent.activity.ConfirmOrderActivity;
import com.bellelor.rent.widget.InformDialog;
import com.bellelor.rent.widget.SpecPop;

import java.io.Serializable;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import backend.Store;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import support.Backend;

/**
 * Opens rent screens the way the app does (ARouter routes) and drives them on the main looper. The
 * backend rows a test adds (orders, goods) are removed afterwards, so the seed stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RentTestBase {
    private static final String[] TABLES = {"orders", "rent_goods", "goods_skus"};
    private final Map<String, Integer> sizes = new HashMap<>();

    @Before
    public void snapshotBackend() {
        Store store = Backend.start().store();
        for (String t : TABLES) {
            sizes.put(t, store.table(t).size());
        }
    }

    @After
    public void restoreBackend() {
        Store store = Backend.start().store();
        synchronized (store) {
            for (String t : TABLES) {
                List<?> rows = store.table(t);
                rows.subList(sizes.get(t), rows.size()).clear();
            }
        }
    }

    /** Runs the main looper, 16 ms of clock at a time, until the condition holds (requests answer on io). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent nextStarted() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The screen the app started last, which must be of the class given. */
    static <T extends Activity> T started(Class<T> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Navigates to path with extras (key, value, ...) and returns the screen it opens. */
    static <T extends Activity> T route(Class<T> cls, String path, Object... extras) {
        Postcard postcard = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) {
            postcard.withSerializable((String) extras[i], (Serializable) extras[i + 1]);
        }
        postcard.navigation();
        return started(cls);
    }

    /** Taps the list row at the adapter position once the list has laid it out. */
    static void clickRow(RecyclerView list, int position) {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps a wheel picker row (at most two rows from the middle) and lets the wheel settle on it. */
    static void spin(WheelPicker wheel, int index) {
        await(() -> wheel.getHeight() > 0 && wheel.getData().size() > index);
        int row = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                wheel.getResources().getDisplayMetrics()) * 2.4f);
        float y = wheel.getHeight() / 2f + (index - wheel.getCurrentItemPosition()) * row;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        idle(400);
        assertEquals(index, wheel.getCurrentItemPosition());
    }

    /** The confirm-order screen for goods 2001, SKU 11_21, rent type typeId, once its data is shown. */
    static ConfirmOrderActivity confirmOrder(int typeId) {
        ConfirmOrderActivity confirm = route(ConfirmOrderActivity.class, "/rent/confirmOrder", "id", 2001,
                "sku", "11_21", "order_rent_type_id", typeId, "broken_screen_risk", 0);
        await(() -> confirm.address != null && confirm.dictConfig != null && !text(confirm.viewBinding.formatTv).isEmpty());
        return confirm;
    }

    /** The rental screens' notice: its button opens after 4 s and closes it. */
    static void readNotice() {
        Dialog notice = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof InformDialog).findFirst().get();
        View ok = notice.findViewById(R.id.confirm_bt);
        assertFalse(ok.isEnabled());
        idle(4000);
        ok.performClick();
        assertFalse(notice.isShowing());
    }

    /** Waits for the spec sheet to hold a list of type, turns the wheel to index and confirms. */
    static void chooseSpec(SpecPop pop, int type, int index) {
        await(() -> pop.specType == type && !pop.wheelPicker.getData().isEmpty());
        if (pop.wheelPicker.getCurrentItemPosition() != index) {
            spin(pop.wheelPicker, index);
        }
        pop.contentView.findViewById(R.id.confirm_tv).performClick();
    }

    /** Picks the first fineness, brand and memory and the model at modelIndex, in that order. */
    static void chooseDevice(View fineness, View brand, View model, View memory, int modelIndex, Supplier<SpecPop> pop) {
        View[] levels = {fineness, brand, model, memory};
        for (int type = 0; type < levels.length; type++) {
            levels[type].performClick();
            chooseSpec(pop.get(), type, type == SpecPop.TYPE_DEVICE ? modelIndex : 0);
        }
    }

    /**
     * Taps a view the user tapped before: the app's click proxy ignores a second tap within 500 ms of
     * wall-clock time, so this waits until the proxy would take it.
     */
    static void tapAgain(View view) {
        Object listener = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(view, "getListenerInfo"),
                "mOnClickListener");
        if (listener instanceof App.ProxyOnclickListener) {
            long last = ((App.ProxyOnclickListener) listener).lastClickTime;
            await(() -> System.currentTimeMillis() - last > 500);
        }
        view.performClick();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}

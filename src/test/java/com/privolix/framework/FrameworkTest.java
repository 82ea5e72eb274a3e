/*
 * Checks the framework module's building blocks under Robolectric: RxBus delivery by event type,
 * MultipleStatusView switching, ExpandableLayout state, Glide download progress for a body of
 * unknown length, a DownTimer with no interval, and MyPagerAdapter titles. Each test builds its
 * own objects. The bus and the ProgressInterceptor listener registry are reached through static
 * calls, so they are shared across tests.
 */
package com.privolix.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.adapter.MyPagerAdapter;
import com.privolix.framework.glide.ProgressInterceptor;
import com.privolix.framework.glide.ProgressResponseBody;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.DownTimer;
import com.privolix.framework.widget.MultipleStatusView;
import com.privolix.framework.widget.expandable.ExpandableLayout;

import io.reactivex.disposables.Disposable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void busDeliversEventsOnlyToSubscribersOfTheirType() {
        List<CommonEvent> events = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        Disposable a = RxBus.getDefault().toObservable(CommonEvent.class).subscribe(events::add);
        Disposable b = RxBus.getDefault().toObservable(String.class).subscribe(strings::add);

        // The CommonEvent reaches only subscriber a and the String only b. The event posted after
        // a.dispose() is not recorded, so events holds exactly one item.
        RxBus.getDefault().post(new CommonEvent("app_go_home"));
        RxBus.getDefault().post("text");
        a.dispose();
        RxBus.getDefault().post(new CommonEvent("after_dispose"));
        b.dispose();

        assertEquals(1, events.size());
        assertEquals("app_go_home", events.get(0).getTag());
        assertEquals(List.of("text"), strings);
    }

    @Test
    public void statusViewShowsOneStateAtATime() {
        MultipleStatusView statusView = new MultipleStatusView(RuntimeEnvironment.getApplication());
        TextView content = new TextView(RuntimeEnvironment.getApplication());
        // Setting the content view leaves the view in the content state, with the content visible.
        statusView.setContentView(content, new LinearLayout.LayoutParams(-1, -1));
        assertEquals(MultipleStatusView.STATUS_CONTENT, statusView.getViewStatus());
        assertEquals(View.VISIBLE, content.getVisibility());

        // Each show call hides the view of the previous state before showing its own.
        statusView.showEmpty();
        assertEquals(MultipleStatusView.STATUS_EMPTY, statusView.getViewStatus());
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, statusView.findViewById(R.id.empty_view).getVisibility());

        statusView.showError();
        assertEquals(View.GONE, statusView.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, statusView.findViewById(R.id.error_view).getVisibility());

        statusView.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, statusView.findViewById(R.id.error_view).getVisibility());
    }

    @Test
    public void expandableLayoutExpandsAndCollapses() {
        ExpandableLayout layout = new ExpandableLayout(RuntimeEnvironment.getApplication());
        assertFalse(layout.isExpanded());
        // The state is asserted right away with no looper idling, so setExpanded and toggle change
        // isExpanded at once.
        layout.setExpanded(true, false);
        assertTrue(layout.isExpanded());
        assertEquals(View.VISIBLE, layout.getVisibility());
        layout.toggle();
        assertFalse(layout.isExpanded());
    }

    @Test
    public void imageProgressOfAnUnknownLengthStaysInRangeAndEndsAt100() throws Exception {
        List<Integer> progress = new ArrayList<>();
        ProgressInterceptor.addListener("https://img.shop.example/a.png", progress::add);
        // 20000 zero bytes with content length -1, so no total is known when progress is computed.
        // Each reported value must still lie in 0..100, and the last must be 100.
        Buffer image = new Buffer().write(new byte[20000]);
        ProgressResponseBody body = new ProgressResponseBody("https://img.shop.example/a.png",
                ResponseBody.create(null, -1, image));

        // Reading the whole source drains the body to its end, which is when the final report is
        // expected.
        body.source().readByteArray();
        assertTrue(progress.toString(), progress.stream().allMatch(p -> p >= 0 && p <= 100));
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void aTimerWithoutAnIntervalTicksOnceAndFinishesAtItsEnd() throws InterruptedException {
        List<Long> ticks = new CopyOnWriteArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);
        HandlerThread thread = new HandlerThread("timer");
        thread.start();
        // a timer of its own thread (a screen's runs on the main one), so a timer that hangs fails this test
        new Handler(thread.getLooper()).post(() -> {
            DownTimer timer = new DownTimer();
            // 3000 ms in total with no interval set. The test expects exactly one tick and then
            // onFinish.
            timer.setTotalTime(3000);
            timer.setTimeListener(new DownTimer.TimeListener() {
                @Override
                public void onTick(long remainingTime) {
                    ticks.add(remainingTime);
                    SystemClock.sleep(5); // a tick takes time
                }

                @Override
                public void onFinish() {
                    finished.countDown();
                }
            });
            timer.start();
        });

        // Each round sleeps 20 ms of real time so the timer thread can run, then moves the clock
        // 100 ms. At most 100 rounds gives 10 s of clock time, and the loop stops as soon as the
        // timer has finished.
        for (int i = 0; i < 100 && finished.getCount() > 0; i++) {
            Thread.sleep(20);
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        }
        assertEquals(0, finished.getCount());
        assertEquals(1, ticks.size());
        thread.quit();
    }

    @Test
    public void pagerAdapterGivesEachPageItsTitle() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyPagerAdapter adapter = new MyPagerAdapter(activity);
        Fragment first = new Fragment();
        Fragment second = new Fragment();
        // Titles are kept in the order the fragments are added, and createFragment returns the
        // same instance that was added, not a new one.
        adapter.addFragment(first, "全部");
        adapter.addFragment(second, "待支付");

        assertEquals(2, adapter.getItemCount());
        assertEquals("待支付", adapter.getPageTitle(1));
        assertEquals(first, adapter.createFragment(0));
    }
}

package com.privolix.framework;

import static org.junit.Assert.assertEquals;

import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void busDeliversEventsOnlyToSubscribersOfTheirType() {
        List<CommonEvent> events = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        Disposable a = RxBus.getDefault().toObservable(CommonEvent.class).subscribe(events::add);
        Disposable b = RxBus.getDefault().toObservable(String.class).subscribe(strings::add);

        RxBus.getDefault().post(new CommonEvent("app_go_home"));
        RxBus.getDefault().post("text");
        a.dispose();
        RxBus.getDefault().post(new CommonEvent("after_dispose"));
        b.dispose();

        assertEquals(1, events.size());
        assertEquals("app_go_home", events.get(0).getTag());
        assertEquals(List.of("text"), strings);
    }
}

// Stands in for a fresh app process under Robolectric, which keeps one JVM for all tests: ARouter and the event bus start anew.
package host;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.bellelor.phonemom.App;
import com.privolix.framework.rx.RxBus;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Field;

/**
 * The app as its manifest names it, started the way a new process starts it.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            String[][] flags = {{"com.alibaba.android.arouter.launcher.ARouter", "hasInit"},
                    {"com.alibaba.android.arouter.launcher._ARouter", "hasInit"},
                    {"com.alibaba.android.arouter.core.InterceptorServiceImpl", "interceptorHasInit"}};
            for (String[] flag : flags) {
                Field field = Class.forName(flag[0]).getDeclaredField(flag[1]);
                field.setAccessible(true);
                field.setBoolean(null, false);
            }
            Field bus = RxBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            bus.set(RxBus.getDefault(), PublishSubject.create().toSerialized());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LogisticsCenter.suspend();
        super.onCreate();
    }
}

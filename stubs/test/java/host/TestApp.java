// Stands in for a fresh app process under Robolectric, which keeps one JVM for all tests: ARouter and the event bus start anew.
package host;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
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
            for (Class<?> router : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field hasInit = router.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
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

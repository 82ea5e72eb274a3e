package support;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import com.privolix.base.base.BaseApplication;
import com.privolix.base.bean.KeyBean;
import com.privolix.base.bean.UserTypeBean;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * The backend replacement, started once for all tests, with the app's base-URL setting pointing at it.
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("phonemom.baseUrl", server.baseUrl());
        }
        return server;
    }

    /**
     * Logs the seeded user in as the app stores a login: token, login flag and user type.
     */
    public static void login(int userId, String type) {
        String jwt = start().store().issueToken(userId);
        BaseApplication.userDao.setToken(new KeyBean(jwt, String.valueOf(userId), 0));
        BaseApplication.userDao.setIsLogin(true);
        BaseApplication.userDao.setUserType(new UserTypeBean(type));
    }

    /**
     * Runs the main looper until the condition holds (requests answer on the io thread, then on main).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The next screen the app starts (ARouter starts it on the main thread after its interceptors).
     */
    public static Intent nextStarted() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }
}

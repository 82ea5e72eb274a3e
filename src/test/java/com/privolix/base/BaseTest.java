/*
 * Exercises the shared base layer against the local backend replacement: requests made through
 * BaseSubscibe and how each response status reaches the callback, the Gson deserializers, the
 * persisted user session, a debounced text listener, price and time formatting, and a fragment
 * countdown. The backend is started once for the class. Each request test hands a Result to the
 * request, then waits with Backend.await until the callback has filled in data or an error. Some
 * tests change process-wide state such as the login flags, the default locale and the default time
 * zone.
 */
package com.privolix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bellelor.cs.fragment.MallFragment;
import com.google.gson.reflect.TypeToken;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.base.BaseResponse;
import com.privolix.base.base.BaseResponseResult;
import com.privolix.base.bean.AreaBean;
import com.privolix.base.bean.DictConfigBean;
import com.privolix.base.bean.KeyBean;
import com.privolix.base.bean.UserTypeBean;
import com.privolix.base.net.callback.SimpleCallBack;
import com.privolix.base.net.core.Params;
import com.privolix.base.net.exception.ApiException;
import com.privolix.base.net.func.HandleFuc;
import com.privolix.base.net.func.HandleResultFuc;
import com.privolix.base.net.util.GsonUtil;
import com.privolix.base.session.UserDao;
import com.privolix.base.session.UserSession;
import com.privolix.base.subscibe.BaseSubscibe;
import com.privolix.base.util.ConstantUtil;
import com.privolix.base.util.EditTextUtils;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.TimeUtil;

import io.reactivex.Flowable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import support.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseTest {

    /**
     * Runs once before any test, so every request in the class has a server to answer it.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Collects what a request hands its callback.
     */
    static class Result<T> extends SimpleCallBack<T> {
        /**
         * Both fields stay null until a callback runs, and nothing resets them, so each Result
         * serves exactly one request.
         */
        T data;
        ApiException error;

        @Override
        public void onSuccess(T t) {
            data = t;
        }

        @Override
        public void onError(ApiException e) {
            error = e;
        }
    }

    @Test
    public void statusOneDeliversTheDataAndNullParametersAreDropped() {
        Result<List<AreaBean>> provinces = new Result<>();
        // The id is given a null value. The assertions only check that the request still succeeds
        // and returns areas.
        BaseSubscibe.INSTANCE.requestAreas(new Params().append("id", null), provinces);
        // Waiting on either field means a failed request ends the wait instead of timing out, and
        // the assertNull below then reports the failure.
        Backend.await(() -> provinces.data != null || provinces.error != null);

        assertNull(provinces.error);
        assertFalse(provinces.data.isEmpty());
    }

    @Test
    public void statusThreeLogsOutAndAnnouncesIt() {
        UserDao userDao = BaseApplication.userDao;
        // A logged-in user with a token the backend does not know, so the request is expected to
        // come back with the status that ends the session.
        userDao.setIsLogin(true);
        userDao.setToken(new KeyBean("no-such-token", "1", 0));
        List<String> events = new ArrayList<>();
        // Records the tag of every CommonEvent posted on the bus, so the logout announcement can
        // be checked after the request.
        RxBus.getDefault().toObservable(CommonEvent.class).subscribe(e -> events.add(e.getTag()));

        Result<UserTypeBean> type = new Result<>();
        BaseSubscibe.INSTANCE.requestUserType(new Params(), type);
        // Only the error is awaited, because this status ends in onError rather than onSuccess.
        Backend.await(() -> type.error != null);

        assertFalse(userDao.isLogin());
        assertNull(userDao.getToken());
        assertTrue(events.contains("app_user_logout"));
    }

    @Test
    public void anotherStatusHandsTheServerMessageToOnError() {
        Result<List<DictConfigBean>> configs = new Result<>();
        // Empty Params leaves out dictKey, so the backend rejects the request, and its message
        // must reach onError unchanged.
        BaseSubscibe.INSTANCE.requestDictConfigs(new Params(), configs);
        Backend.await(() -> configs.error != null);

        assertEquals("缺少参数: dictKey", configs.error.getMessage());
        assertNull(configs.data);
    }

    @Test
    public void anOkResponseWithoutDataCompletesWithoutAnError() {
        BaseResponse<UserTypeBean> response = new BaseResponse<>();
        response.setStatus(1);
        // A status-1 wrapper with no data makes HandleFuc emit nothing and raise no error, so the
        // stream just completes. HandleResultFuc is checked the same way for the result-style
        // wrapper.
        Flowable.just(response).flatMap(new HandleFuc<>()).test().assertNoValues().assertNoErrors().assertComplete();
        BaseResponseResult<KeyBean> result = new BaseResponseResult<>();
        result.setStatus(1);
        Flowable.just(result).flatMap(new HandleResultFuc<>()).test().assertNoValues().assertNoErrors().assertComplete();
    }

    @Test
    public void deserializersTurnEmptyDataIntoEmptyBeansAndReadLenientBooleans() {
        // An empty JSON array in place of an object becomes a bean whose fields are null instead
        // of a parse failure.
        BaseResponse<UserTypeBean> empty = GsonUtil.getGson().fromJson("{\"status\":1,\"data\":[]}",
                new TypeToken<BaseResponse<UserTypeBean>>() {}.getType());
        assertEquals(1, empty.getStatus());
        assertNull(empty.getMsg());
        assertNull(empty.getData().getType());

        BaseResponse<List<AreaBean>> nullList = GsonUtil.getGson().fromJson("{\"status\":1,\"msg\":\"ok\",\"data\":null}",
                new TypeToken<BaseResponse<List<AreaBean>>>() {}.getType());
        // A null list in data, or in result, comes back as an empty list, so callers need no null
        // check.
        assertTrue(nullList.getData().isEmpty());
        BaseResponseResult<List<AreaBean>> nullResult = GsonUtil.getGson().fromJson("{\"status\":1,\"result\":null}",
                new TypeToken<BaseResponseResult<List<AreaBean>>>() {}.getType());
        assertTrue(nullResult.getData().isEmpty());
        BaseResponse<String> noText = GsonUtil.getGson().fromJson("{\"status\":1,\"msg\":\"ok\"}",
                new TypeToken<BaseResponse<String>>() {}.getType());
        // A missing string payload becomes an empty string, not null.
        assertEquals("", noText.getData());

        // The lenient Boolean reader takes 1, "true" and " Y " (padded) as true, and 0, 2 and
        // false as false.
        Boolean[] flags = GsonUtil.getGson().fromJson("[1, 0, \"true\", \" Y \", 2, false]", Boolean[].class);
        assertEquals(List.of(true, false, true, true, false, false), List.of(flags));
    }

    @Test
    public void sessionOutlivesANewInstanceAndLogoutKeepsTheRest() {
        // Two getInstance calls share what the first one wrote, so session values are kept in
        // storage and not per object.
        UserDao first = UserSession.getInstance(RuntimeEnvironment.getApplication());
        first.setIsLogin(true);
        first.setToken(new KeyBean("jwt-1", "10001", 0));
        first.setUserType(new UserTypeBean("business"));
        first.setIsAgreePrivacyPolicy(true);
        first.setLanguage("zh");
        first.addSearchWord("iPhone");
        first.addSearchWord("华为");

        UserDao second = UserSession.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(second.isLogin());
        assertEquals("jwt-1", second.getToken().getJwt());
        assertEquals("business", second.getUserType().getType());

        // Logout clears the login flag, the token and the user type, but keeps the privacy
        // consent, the language and the search words.
        second.logout();
        assertFalse(first.isLogin());
        assertNull(first.getToken());
        assertNull(first.getUserType());
        assertTrue(first.isAgreePrivacyPolicy());
        assertEquals("zh", first.getLanguage());
        // Search words come back in the order they were added, and clearing them leaves null
        // rather than an empty array.
        assertEquals(List.of("iPhone", "华为"), List.of(first.getSearchWord()));
        first.clearSearchWord();
        assertNull(first.getSearchWord());
    }

    @Test
    public void debouncedListenerFiresOnceAfterItsDelayWithTheLastText() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        List<String> texts = new ArrayList<>();
        // With a 500 ms delay, "1" at 0 ms is replaced by "12" at 300 ms, which restarts the wait.
        // At 600 ms only 300 ms have passed since the last change, so nothing fires. At 900 ms the
        // listener fires once with "12", and "1" is never delivered.
        EditTextUtils.addTextChangedListener(editText, 500L, texts::add);

        editText.setText("1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        editText.setText("12");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(texts.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(List.of("12"), texts);
    }

    @Test
    public void pricesAndTimesAreFormatted() {
        // The result has the currency sign, a grouping comma and always two decimals.
        assertEquals("￥1,234.50", ConstantUtil.formatPrice(RuntimeEnvironment.getApplication(), 1234.5).toString());
        assertEquals("￥0.50", ConstantUtil.formatPrice(RuntimeEnvironment.getApplication(), 0.5).toString());
        Locale locale = Locale.getDefault();
        // The output under a German default locale is checked to still use a decimal point. The
        // finally block restores the locale so that later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("￥0.50", ConstantUtil.formatPrice(RuntimeEnvironment.getApplication(), 0.5).toString());
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals("￥99.00/月起",
                ConstantUtil.formatPriceWithUnit(RuntimeEnvironment.getApplication(), 99, "/月起").toString());

        // A fixed zone makes the seconds timestamp fall on one fixed calendar day. formatAge gives
        // the difference as years, months and days, and parseDateTime rejects slashes with
        // IllegalArgumentException.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        assertEquals("2024-03-01", TimeUtil.formatDateSeconds(1709222400L));
        assertEquals("3岁11个月21天", TimeUtil.formatAge("2020-06-20 00:00:00", "2024-06-10 00:00:00"));
        assertThrows(IllegalArgumentException.class, () -> TimeUtil.parseDateTime("2024/06/10"));
    }

    @Test
    public void aCountdownTicksEverySecondAndOffersToResendAtTheEnd() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MallFragment fragment = new MallFragment();
        // commitNow attaches the fragment to a started host at once, so startCountdown runs on an
        // attached fragment.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView resend = new TextView(host);

        fragment.startCountdown(resend);
        // After 1.5 s the text reads 59, which shows one step per second, and the button stays
        // disabled while the count runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("59", resend.getText().toString());
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", resend.getText().toString());
        assertTrue(resend.isEnabled());
    }
}

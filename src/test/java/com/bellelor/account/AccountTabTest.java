/*
 * Robolectric tests of the account tab and the screens its tools open, run against the local
 * Backend. Each test logs a user in with Backend.login and hosts or shows screens through the
 * statically imported Screens helpers. It then uses Backend.await to wait until server data is
 * bound before tapping views and checking which activity was started. The backend is started once
 * for the class, and each test closes its screens afterwards so they don't carry into the next
 * test.
 */
package com.bellelor.account;

import static com.bellelor.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.bellelor.account.activity.LoginActivity;
import com.bellelor.account.activity.ManageActivity;
import com.bellelor.account.activity.OfflineServiceActivity;
import com.bellelor.account.activity.QRCodeActivity;
import com.bellelor.account.activity.StoreCenterActivity;
import com.bellelor.account.fragment.AccountFragment;
import com.bellelor.phonemom.activity.MainActivity;
import com.bellelor.phonemom.activity.WebActivity;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.bean.KeyBean;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.Backend;

/** A1 and the jobs reached from its tools (A12, A14); the tab on the main screen; the login screen on status 3. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @After
    public void closeScreens() {
        // Runs after every test, including failed ones, so later tests start with no screens open.
        closeAll();
    }

    /** The account tab of a logged-in user, once it has loaded the user's type and info. */
    static AccountFragment tabOf(int userId, String storedType) {
        // Logs in before hosting, so the tab finds a session on its first load; the ID text is
        // awaited because it is set only once the user's info has bound.
        Backend.login(userId, storedType);
        AccountFragment tab = host(new AccountFragment());
        Backend.await(() -> tab.binding.idTv.getText().toString().equals("ID:" + userId));
        return tab;
    }

    /** Taps the tool grid's entry with this title. */
    static void tapTool(AccountFragment tab, String title) {
        // Matches on the trimmed title so surrounding whitespace in an adapter title doesn't hide
        // the entry; the AssertionError names the missing tool.
        for (int i = 0; i < tab.toolAdapter.getData().size(); i++) {
            if (tab.toolAdapter.getData().get(i).getTitle().trim().equals(title)) {
                tap(row(tab.binding.toolRecycler, i));
                return;
            }
        }
        throw new AssertionError("no tool " + title);
    }

    @Test
    public void accountTabA1LoadsTypeAndInfoAndTheAvatarLogsOut() {
        // Hosted with no login, so the logged-out view is what shows.
        AccountFragment tab = host(new AccountFragment());
        assertEquals(View.VISIBLE, tab.binding.logoutTv.getVisibility());
        assertEquals(View.GONE, tab.binding.loginView.getVisibility());
        tap(tab.binding.logoutTv);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        // The session still says client: the tab must ask the server, which says business.
        Backend.login(10002, "client");
        // Taken before the login event is posted, so the events the tab posts in response are
        // recorded.
        List<String> events = events();
        RxBus.getDefault().post(new CommonEvent("app_user_login"));
        Backend.await(() -> tab.binding.idTv.getText().toString().equals("ID:10002"));
        assertEquals("星光数码体验店", tab.binding.nikeTv.getText().toString());
        assertEquals("139****0002", tab.binding.storePhoneCb.getText().toString());
        assertEquals(View.VISIBLE, tab.binding.qrCodeIv.getVisibility());
        assertEquals("店铺中心", tab.toolAdapter.getData().get(0).getTitle());
        // Idles repeatedly so any delayed or repeated refresh has run; frequency then counts
        // duplicates, so a second refresh event would fail the assertion.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        assertEquals(1, Collections.frequency(events, "app_refresh_home_item"));

        tapTool(tab, "店铺中心");
        assertEquals(StoreCenterActivity.class.getName(), started().getComponent().getClassName());

        // Tapping the avatar and confirming logs the user out; the tab switches back to its
        // logged-out view.
        tap(tab.binding.userPhotoIv);
        confirm();
        assertFalse(BaseApplication.userDao.isLogin());
        assertTrue(events.contains("app_user_logout"));
        assertEquals(View.VISIBLE, tab.binding.logoutTv.getVisibility());
    }

    @Test
    public void theAccountTabOnTheMainScreenScrollsToTheManageTool() {
        Backend.login(10002, "business");
        MainActivity main = show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        main.viewBinding.bottomNav.setSelectedItemId(com.bellelor.phonemom.R.id.menu_account);
        // Index 3 of the main screen's fragments is the account tab selected through menu_account.
        AccountFragment tab = (AccountFragment) main.fragments.get(3);
        // A business user's grid holds five tools; the ID check ensures the user's info has also
        // bound.
        Backend.await(() -> tab.toolAdapter.getData().size() == 5 && tab.binding.idTv.getText().length() > 0);

        // Row 4 is the last of the five tools.
        View manage = row(tab.binding.toolRecycler, 4);
        // Asks the enclosing scroll containers to bring the whole row into view immediately.
        manage.requestRectangleOnScreen(new Rect(0, 0, manage.getWidth(), manage.getHeight()), true);
        idle();
        Rect visible = new Rect();
        // getGlobalVisibleRect is true when any part shows, so the heights are also compared to
        // prove the row is fully visible and not clipped.
        assertTrue(manage.getGlobalVisibleRect(visible));
        assertEquals(manage.getHeight(), visible.height());
        tap(manage);
        assertEquals(ManageActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aRejectedTokenOpensTheLoginScreen() {
        // A token the server won't accept; hosting the tab sends it, and the rejection must log
        // out and open the login screen.
        BaseApplication.userDao.setIsLogin(true);
        BaseApplication.userDao.setToken(new KeyBean("expired-token", "10001", 0));
        host(new AccountFragment());

        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertFalse(BaseApplication.userDao.isLogin());
    }

    @Test
    public void offlineServiceA12ListsTheUsersGroupsAndOpensTheGroupsServicePage() {
        AccountFragment tab = tabOf(10001, "client");
        tapTool(tab, "视频审核");
        // Shows the screen from the intent the tap produced.
        OfflineServiceActivity screen = show(started(), OfflineServiceActivity.class);
        Backend.await(() -> screen.adapter.getData().size() == 2);

        View second = row(screen.viewBinding.recyclerView, 1);
        assertEquals("订单售后", text(second, R.id.name_tv));
        tap(second);
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The URL is the assertion message, so a failure prints it.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("480002"));
    }

    @Test
    public void storeQrCodesA14ShowTheStoreAndSwitchBetweenCodes() {
        AccountFragment tab = tabOf(10002, "business");
        tap(tab.binding.qrCodeIv);
        QRCodeActivity screen = show(started(), QRCodeActivity.class);
        assertEquals("星光数码体验店", screen.viewBinding.nameTv.getText().toString());
        assertEquals("ID : 10002", screen.viewBinding.idTv.getText().toString());
        // The code image is checked only after its URL has loaded.
        Backend.await(() -> screen.qrCodeUrl != null);
        assertEquals("https://img.shop.example/uploads/store/501/qr-alipay.png", image(screen.viewBinding.qrCodeIv));

        // Switching the radio button changes both the hint text and the code image.
        tap(screen.viewBinding.wechatRb);
        assertEquals("打开微信码扫码 ~", screen.viewBinding.descTv.getText().toString());
        assertEquals("https://img.shop.example/uploads/store/501/qr-wechat.png", image(screen.viewBinding.qrCodeIv));
    }
}

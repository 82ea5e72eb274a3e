/*
 * Covers app start-up: the privacy consent on the splash screen, the scheme link filter, and
 * ARouter navigation into login-guarded and web pages. Consent is held in BaseApplication.userDao
 * as a Boolean that stays null until the user agrees, and once its delay has passed the splash
 * either shows the dialog or goes straight on to MainActivity. The routing tests inspect the
 * started intent through Backend.nextStarted instead of running the target screen, except the last
 * one, which builds WebActivity from that intent.
 */
package com.bellelor.phonemom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellelor.account.activity.LoginActivity;
import com.bellelor.account.activity.OrderActivity;
import com.bellelor.phonemom.activity.MainActivity;
import com.bellelor.phonemom.activity.SchemeFilterActivity;
import com.bellelor.phonemom.activity.SplashActivity;
import com.bellelor.phonemom.activity.WebActivity;
import com.privolix.base.base.BaseApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static SplashActivity launchSplash() {
        // Idling for SPLASH_DELAY_MS runs the splash's delayed step, so by the time this returns
        // either the dialog or the next screen has been started.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        return splash;
    }

    @Test
    public void firstLaunchShowsThePrivacyDialogAndAgreeingStoresConsent() {
        SplashActivity splash = launchSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Before any answer the stored value is null, not false.
        assertNull(BaseApplication.userDao.isAgreePrivacyPolicy());

        dialog.findViewById(com.privolix.base.R.id.confirm_bt).performClick();

        assertTrue(BaseApplication.userDao.isAgreePrivacyPolicy());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancellingThePrivacyDialogClosesTheApp() {
        SplashActivity splash = launchSplash();
        // Cancelling leaves consent null, so the next launch asks again.
        ShadowDialog.getLatestDialog().findViewById(com.privolix.base.R.id.cancel_bt).performClick();

        assertTrue(splash.isFinishing());
        assertNull(BaseApplication.userDao.isAgreePrivacyPolicy());
    }

    @Test
    public void laterLaunchGoesStraightOn() {
        // Stored consent makes the splash skip the dialog entirely.
        BaseApplication.userDao.setIsAgreePrivacyPolicy(true);
        SplashActivity splash = launchSplash();

        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void deepLinkOpensTheRouteInItsPath() {
        String page = Backend.start().baseUrl() + "esign/sign?order_id=1001";
        // Uri.encode keeps the page's own ?order_id=1001 inside the single url parameter, and the
        // path /main/web names the route, so the filter starts WebActivity with the url extra
        // unchanged.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("phonemom://app/main/web?url=" + Uri.encode(page)));
        Robolectric.buildActivity(SchemeFilterActivity.class, view).setup();

        Intent started = Backend.nextStarted();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(page, started.getStringExtra("url"));
    }

    @Test
    public void routesFlaggedForLoginShowTheLoginScreenUntilLoggedIn() {
        // The same route is navigated twice. Login state is checked when navigation happens, so
        // the first call yields LoginActivity and, after Backend.login, the second yields
        // OrderActivity.
        ARouter.getInstance().build("/account/order").navigation();
        assertEquals(LoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());

        Backend.login(10001, "client");
        ARouter.getInstance().build("/account/order").navigation();
        assertEquals(OrderActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
    }

    @Test
    public void webPageShowsTheUrlItIsOpenedWith() {
        String page = Backend.start().baseUrl() + "esign/sign?order_id=1001";
        ARouter.getInstance().build("/main/web").withString("url", page).navigation();

        // The intent captured from the router is used to build WebActivity, so it receives the url
        // extra just as the app passes it; the shadow WebView records the last url loaded.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, Backend.nextStarted()).setup().get();
        assertEquals(page, shadowOf(web.viewBinding.webView).getLastLoadedUrl());
    }
}

/*
 * Robolectric tests of the two login flows against the local Backend. Each fills in the phone
 * field and ticks the agreement checkbox, since the action button stays disabled until it is
 * ticked. It then completes the flow and checks the toast, the stored login flag, and which server
 * user the stored token belongs to.
 */
package com.bellelor.account;

import static com.bellelor.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.bellelor.account.activity.LoginActivity;
import com.bellelor.account.activity.LoginPwdActivity;
import com.bellelor.account.activity.VerifyCodeActivity;
import com.privolix.base.base.BaseApplication;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.Backend;

/** A2 and A3: logging in by SMS code and by password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @After
    public void closeScreens() {
        closeAll();
    }

    /** The user a stored token belongs to on the server. */
    static int tokenUser() {
        // Looks up the stored JWT in the backend's store, so the check is against the server's own
        // record rather than anything the app cached.
        return Backend.start().store().userByToken(BaseApplication.userDao.getToken().getJwt()).get("user_id").getAsInt();
    }

    @Test
    public void smsLoginA2SendsTheCodeCountsDownAndLogsInWithIt() {
        LoginActivity login = open("/account/login", LoginActivity.class);
        login.viewBinding.phoneEt.setText("13800000001");
        // A valid-looking number alone doesn't enable sending; the checkbox does.
        assertFalse(login.viewBinding.sendCodeBt.isEnabled());
        tap(login.viewBinding.checkBox);
        assertTrue(login.viewBinding.sendCodeBt.isEnabled());

        tap(login.viewBinding.sendCodeBt);
        VerifyCodeActivity verify = show(started(), VerifyCodeActivity.class);
        assertEquals("验证码已发送至您的手机13800000001", verify.viewBinding.mobileTv.getText().toString());
        awaitToast("短信发送成功");
        assertFalse(verify.viewBinding.sendCodeTv.isEnabled());
        // The countdown shows seconds remaining, so its text ends in "s" while the button is
        // disabled.
        assertTrue(verify.viewBinding.sendCodeTv.getText().toString().endsWith("s"));

        List<String> events = events();
        // Reads the code the backend recorded for this number, the same one the app was sent.
        String code = Backend.start().store().lastSmsCode("13800000001");
        ((EditText) ((ViewGroup) verify.viewBinding.verifyCodeView).getChildAt(0)).setText(code);
        awaitToast("登录成功");
        assertTrue(BaseApplication.userDao.isLogin());
        assertEquals(10001, tokenUser());
        assertTrue(events.contains("app_user_login"));
    }

    @Test
    public void passwordLoginA3StoresTheLogin() {
        LoginPwdActivity login = open("/account/loginByPwd", LoginPwdActivity.class);
        login.viewBinding.phoneEt.setText("13900000002");
        login.viewBinding.pwdEt.setText("123456");
        // A complete phone and password still leave the button disabled until the checkbox is
        // ticked.
        assertFalse(login.viewBinding.loginBt.isEnabled());
        tap(login.viewBinding.checkBox);

        tap(login.viewBinding.loginBt);
        awaitToast("登录成功");
        assertTrue(BaseApplication.userDao.isLogin());
        assertEquals(10002, tokenUser());
    }
}

/*
 * Drives the main screen under Robolectric: each test builds MainActivity, switches tabs through
 * the bottom navigation, the centre button and bus events, and checks which fragment is left
 * visible or which activity was started. The shown helper idles the main looper before it reads
 * the fragment manager, so each check sees the state after pending transactions have run. Login
 * state set through Backend changes what a tab or an event does, so the order of steps inside a
 * test matters.
 */
package com.bellelor.phonemom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.bellelor.account.activity.LoginActivity;
import com.bellelor.account.fragment.AccountFragment;
import com.bellelor.cs.fragment.CustomerServiceFragment;
import com.bellelor.phonemom.activity.MainActivity;
import com.bellelor.rent.activity.CategoryActivity;
import com.bellelor.rent.fragment.RentFragment;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Returns the first fragment in the manager's list that is not hidden, or null when every one
     * is hidden; the 200 ms idle lets queued transactions finish first.
     */
    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    private static void select(MainActivity main, int menuId) {
        // Setting the selected item runs the navigation's own selection handling, as a tap would.
        main.viewBinding.bottomNav.setSelectedItemId(menuId);
    }

    @Test
    public void tabsCentreButtonEventsAndBack() {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof RentFragment);

        select(main, R.id.menu_replace);
        // An exact class match: the replace tab shows a bare Fragment, not a subclass of it.
        assertEquals(Fragment.class, shown(main).getClass());

        select(main, R.id.menu_cs);
        // With no one logged in, the customer-service tab starts the login screen and the visible
        // fragment stays the bare one from the previous tab.
        assertEquals(LoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(Fragment.class, shown(main).getClass());

        select(main, R.id.menu_account);
        assertTrue(shown(main) instanceof AccountFragment);

        main.viewBinding.fabCenter.performClick();
        assertEquals(CategoryActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());

        RxBus.getDefault().post(new CommonEvent("app_go_home"));
        assertTrue(shown(main) instanceof RentFragment);

        // The login is what lets app_go_cs open the customer-service tab rather than the login
        // screen.
        Backend.login(10001, "client");
        RxBus.getDefault().post(new CommonEvent("app_go_cs"));
        assertTrue(shown(main) instanceof CustomerServiceFragment);

        // Two presses in a row: the first leaves the activity open and only the second finishes
        // it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRecreatedMainScreenStillSwitchesTabs() {
        Backend.start();
        // recreate() rebuilds the activity from saved state, and the tab switch below checks that
        // the restored fragments still respond.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertTrue(shown(main) instanceof RentFragment);

        select(main, R.id.menu_account);
        assertTrue(shown(main) instanceof AccountFragment);
    }
}

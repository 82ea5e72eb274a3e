/*
 * Hosts the app's four bottom-navigation tabs as fragments in one container, switching between
 * them by hiding all of them and showing one. Tabs change through the bottom bar's item listener,
 * through RxBus events that post a delayed tab selection, and when onResume re-selects the
 * remembered item. The customer-service tab needs a logged-in user and otherwise sends the user to
 * the login route. The fragments list is filled by addFragmentIfAbsent in the FRAGMENT_TAGS order,
 * and showFragment's index relies on that order. A second back press within two seconds closes
 * every activity in the task.
 */
package com.bellelor.phonemom.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.base.BasePresenter;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.bellelor.account.fragment.AccountFragment;
import com.bellelor.cs.fragment.CustomerServiceFragment;
import com.bellelor.phonemom.R;
import com.bellelor.phonemom.databinding.ActivityMainBinding;
import com.bellelor.rent.fragment.RentFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/main/main")
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements View.OnClickListener {

    private static final String TAG_RENT = "RentFragment";
    private static final String TAG_REPLACE = "ReplaceFragment";
    private static final String TAG_CS = "CustomerServiceFragment";
    private static final String TAG_ACCOUNT = "AccountFragment";
    public Bundle savedInstanceState;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Updated only when a tab is actually shown. A CS tap without login leaves it unchanged, so
     * onResume later re-selects the previous tab.
     */
    public int selectedMenuId = R.id.menu_rent; // 记录当前选中的 item
    public boolean isExitMain;

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        addDisposable(RxBus.getDefault()
                .toObservable(CommonEvent.class)
                .subscribe(this::handleCommonEvent));
    }

    /**
     * 处理 RxBus 发出的通知事件
     * @param commonEvent 事件封装类
     *
     */
    private void handleCommonEvent(CommonEvent commonEvent) throws Exception {
        // Both events post the selection 100 ms later on the bottom bar rather than switching at
        // once. Setting the selected item runs the item listener below.
        if(commonEvent.getTag().equals("app_go_home")){
            viewBinding.bottomNav.postDelayed(this::selectRentTab, 100);
        }else if(commonEvent.getTag().equals("app_go_cs")){
            if(BaseApplication.userDao.isLogin()){
                viewBinding.bottomNav.postDelayed(this::selectCsTab, 100);
            }else{
                navigate("/account/login");
            }
        }
    }

    private void selectCsTab() {
        viewBinding.bottomNav.setSelectedItemId(R.id.menu_cs);
    }

    private void selectRentTab() {
        viewBinding.bottomNav.setSelectedItemId(R.id.menu_rent);
    }

    @Override
    public void onInitListeners() {
        super.onInitListeners();
        setClickListeners(this, viewBinding.fabCenter);
        // Item IDs map to the indices 0 to 3 used by showFragment. The placeholder item is
        // disabled in onInitViews and has no branch here.
        viewBinding.bottomNav.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.menu_rent) {
                selectedMenuId = R.id.menu_rent;
                showFragment(0);
            } else if (item.getItemId() == R.id.menu_replace) {
                selectedMenuId = R.id.menu_replace;
                showFragment(1);
            } else if (item.getItemId() == R.id.menu_cs) {
                if (BaseApplication.userDao.isLogin()) {
                    selectedMenuId = R.id.menu_cs;
                    showFragment(2);
                } else {
                    this.navigate("/account/login");
                }
            } else if (item.getItemId() == R.id.menu_account) {
                selectedMenuId = R.id.menu_account;
                showFragment(3);
            }
            return true;
        });
    }

    @Override
    public void onInitViews() {
        toolbarUtil.hide();
        // A null tint list shows the menu icons in their own drawable colours.
        viewBinding.bottomNav.setItemIconTintList(null);
        viewBinding.bottomNav.getMenu().findItem(R.id.menu_placeholder).setEnabled(false);
        showRentFragment();
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        super.initVariables(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab_center) {
            navigate("/rent/category");
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode ==  KeyEvent.KEYCODE_BACK) {
            if (!isExitMain) {
                isExitMain = true;
                showToast("再按一次退出");
                // The TimerTask resets the flag on the Timer's background thread after 2000 ms, so
                // a press at 0 s and another at 1.5 s exits, while one at 2.5 s only shows the
                // toast again.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExitMain = false;
                    }
                }, 2000);
            } else {
                this.finishAffinity();
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-selects the remembered tab, which runs the item listener and showFragment again. This
        // restores the highlight and the visible fragment after returning from another screen,
        // such as the login page.
        viewBinding.bottomNav.postDelayed(this::restoreSelectedTab, 100);
    }

    private void restoreSelectedTab() {
        viewBinding.bottomNav.setSelectedItemId(selectedMenuId);
    }




    /**
     * Before the activity is rebuilt, the fragments under each tab tag are replaced with plain
     * Fragment instances. The commit allows state loss, and a failure is only printed before
     * super.recreate() still runs.
     */
    @Override
    public void recreate() {
        try{
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (String tag :  FRAGMENT_TAGS) {
                transaction.replace(R.id.frame_layout, new Fragment(), tag);
            }
            transaction.commitAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.recreate();
    }

    /**
     * Creates the four tab fragments on the first call and only looks them up afterwards. index
     * must be 0 to 3. Index 1 (the replace tab) is a plain Fragment.
     */
    public final void showFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        addFragmentIfAbsent(fragmentManager, transaction, FRAGMENT_TAGS[0], RentFragment.class, null);
        addFragmentIfAbsent(fragmentManager, transaction, FRAGMENT_TAGS[1], Fragment.class, null);
        addFragmentIfAbsent(fragmentManager, transaction, FRAGMENT_TAGS[2], CustomerServiceFragment.class, null);
        addFragmentIfAbsent(fragmentManager, transaction, FRAGMENT_TAGS[3], AccountFragment.class, null);
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        transaction.show(fragments.get(index));
        transaction.commitAllowingStateLoss();
    }

    public final void addFragmentIfAbsent(FragmentManager fragmentManager, FragmentTransaction transaction, String tag, Class<?> clazz, Bundle args) {
        // New fragments are built through their public no-argument constructor. A creation failure
        // is printed and nothing is added, so the list ends up shorter.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            try {
                Fragment fragment = (Fragment) clazz.newInstance();
                if (args != null) {
                    fragment.setArguments(args);
                }
                transaction.add(R.id.frame_layout, fragment, tag);
                fragments.add(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!fragments.contains(fragmentManager.findFragmentByTag(tag))) {
            // A recreated screen gets its tabs back from the fragment manager.
            fragments.add(fragmentManager.findFragmentByTag(tag));
        }
    }

    public final void showRentFragment() {
        showFragment(0);
    }

    /**
     * Order here fixes the tab indices: 0 rent, 1 replace, 2 customer service, 3 account.
     */
    public static final String[] FRAGMENT_TAGS = {
            TAG_RENT,
            TAG_REPLACE,
            TAG_CS,
            TAG_ACCOUNT
    };
}

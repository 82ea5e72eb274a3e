/*
 * Provides a generic base screen whose onCreate runs a fixed sequence. First initActivity sets up
 * the window, registers the activity, injects route fields and attaches a presenter. Then
 * initLayout wraps the subclass binding in a shared layout that holds a toolbar and a multi-status
 * view. Finally it calls the hooks initVariables, onInitViews, onInitListeners, onInitData and
 * subscribeEvents in that order. Subscriptions, countdown timers and the progress dialog are
 * shared state that onDestroy releases. Routing, status, dialog, countdown and view-visibility
 * helpers are offered to subclasses.
 */
package com.privolix.base.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.privolix.base.R;
import com.privolix.base.constant.Constant;
import com.privolix.base.databinding.ActivityBaseBinding;
import com.privolix.base.util.LanguageUtil;
import com.privolix.base.util.ToolbarUtil;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;
import com.privolix.framework.util.ARouterParams;
import com.privolix.framework.util.CommonUtil;
import com.privolix.framework.util.NetUtils;
import com.privolix.framework.util.ToastUtil;
import com.privolix.framework.util.UtilActivity;
import com.privolix.framework.util.UtilLog;
import com.privolix.framework.widget.MultipleStatusView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * VB must be the first type argument and T the second, because inflateBinding reads argument index
 * 0 and the presenter lookup passes index 1; a subclass must extend this class directly with
 * concrete types, or getGenericSuperclass does not yield these arguments.
 */
public abstract class BaseActivity<VB extends ViewBinding, T extends BasePresenter> extends RxAppCompatActivity implements BaseView {

    /**
     * Holds one timer per tag; a timer is created on first use of its tag and reused afterwards,
     * and each one is cancelled in onDestroy.
     */
    public Map<String, CountDownTimer> mCountDownTimerMap = new HashMap<>();

    /**
     * Stays null until initActivity sets it to the subclass's simple name.
     */
    public String TAG = null;

    public Context context;
    /**
     * 需要手动管理的subscriptions
     */
    public CompositeDisposable disposables;

    /**
     * May be null when no instance is produced for T, so every use checks for null first.
     */
    public T presenter;

    /**
     * 默认样式的ToolBar
     */
    public Toolbar toolbar;

    //多状态视图
    public MultipleStatusView multipleStatusView;

    public ProgressDialog progressDialog;
    public ToolbarUtil toolbarUtil;

    public ActivityBaseBinding activityBaseBinding;
    /**
     * Set in initLayout and shown inside multipleStatusView, not directly as the content view.
     */
    public VB viewBinding;

    /**
     * 获取ViewBinding
     */
    public final VB inflateBinding() {
        try {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<VB> vbClass = (Class<VB>) type.getActualTypeArguments()[0];
            // Generated binding classes expose a static inflate(LayoutInflater), so it is invoked
            // with a null receiver.
            Method method = vbClass.getMethod("inflate", LayoutInflater.class);
            return (VB) method.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            // Any failure here, such as a type argument that is not a binding class, aborts
            // onCreate instead of leaving viewBinding null.
            throw new RuntimeException("ViewBinding 初始化失败", e);
        }
    }

    /**
     * 1、初始化页面常量参数
     */
    public void initVariables(Bundle savedInstanceState) {
    }

    /**
     * 2、初始化View
     */
    public void onInitViews() {
    }

    /**
     * 3、初始化View监听器
     */
    public void onInitListeners() {
    }

    /**
     * 4、初始化数据
     */
    public void onInitData() {

    }

    /**
     * 5、初始化完成后，用于订阅Event事件数据
     */
    public void subscribeEvents() {
        // Every CommonEvent posted on the bus reaches handleCommonEvent until clearDisposables
        // runs in onDestroy.
        addDisposable(RxBus.getDefault().toObservable(CommonEvent.class).subscribe(event -> {
            handleCommonEvent(event);
        }));
    }

    private void handleCommonEvent(CommonEvent event) throws Exception {
        // Only the "switch_language" tag acts; recreate builds a new instance, so
        // attachBaseContext applies the saved language again.
        if (event.getTag().equals("switch_language")) {
            recreate();
        }
    }

    /**
     * The composite is created lazily; clear() rather than dispose() is used elsewhere, so it
     * stays usable and later additions still work.
     */
    public void addDisposable(Disposable subscription) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * 设置点击监听器
     */
    public void setClickListeners(View.OnClickListener clickListener, View... views) {
        // A null listener leaves every view unchanged, and null entries among the views are
        // skipped.
        if (clickListener == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    @Override
    public void showStatus(int state) {
        // Needs initLayout to have set multipleStatusView; codes outside 0 to 4 change nothing.
        switch (state) {
            case 0://正常内容区域
                multipleStatusView.showContent();
                break;
            case 1://空内容区域
                multipleStatusView.showEmpty();
                break;
            case 2://加载中区域
                multipleStatusView.showLoading();
                break;
            case 3://加载失败区域
                multipleStatusView.showError();
                break;
            case 4://无网络区区域
                multipleStatusView.showNoNetwork();
                break;
            default:
                break;
        }
    }

    public void showLoadingDialog() {
        showProgress(getResources().getString(R.string.loading));
    }

    public void dismissLoadingDialog() {
        dismissProgress();
    }

    public void showToast(Object content) {
        // String.valueOf lets any object be shown, so a null argument displays as "null".
        ToastUtil.showText(String.valueOf(content));
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * 1、直接创建 Activity
     * @param savedInstanceState 页面重建时可使用，Bundle保存着页面销毁前保存的数据
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initActivity must run before initLayout because checkNetwork reads context; the hooks
        // run last so viewBinding and presenter are ready for them.
        super.onCreate(savedInstanceState);

        // 一、创建 Activity 常量
        initActivity();
        // 二、初始化 layout 内容布局
        initLayout();
        // 三、初始化参数、视图、监听器、数据并订阅事件
        initVariables(savedInstanceState);
        onInitViews();
        onInitListeners();
        onInitData();
        subscribeEvents();
    }

    /**
     * 一、 Activity 创建时初始化常量
     */
    public void initActivity() {
        //设置LOG_TAG为实例化类名
        TAG = getClass().getSimpleName();
        UtilLog.logError(TAG);
        // 设置旋转类型
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 设置软键盘模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Window flags are set before setContentView in initLayout.
        setupStatusBar();
        // getContext and checkNetwork both read this field.
        context = this;
        // 添加 Activity 到堆栈
        UtilActivity.addActivity(this);
        // 注入 AutoWired 注解值，
        ARouter.getInstance().inject(this);

        // Attached before any hook runs, so onInitData may already call the presenter.
        presenter = (T) CommonUtil.getGenericInstance(this, 1);
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * 二、初始化布局视图
     */
    public void initLayout() {
        // The shared layout becomes the content view; the subclass layout is placed inside its
        // multi-status view below.
        activityBaseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(activityBaseBinding.getRoot());

        viewBinding = inflateBinding();

        // 二、初始化默认样式的 Toolbar
        toolbar = activityBaseBinding.toolbar.getRoot();
        multipleStatusView = activityBaseBinding.multipleStatusView.getRoot();
        // 二、设置点击重试回调
        multipleStatusView.setOnRetryClickListener(getRetryClickListener());
        // 二、默认显示正常内容
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Fills the whole status view with the subclass's root view.
        multipleStatusView.setContentView(viewBinding.getRoot(), lp);
        //展示状态 无网络后可点击重新加载
        checkNetwork();

        // Runs after the toolbar is taken from the shared layout, which it needs.
        toolbarUtil = ToolbarUtil.create(toolbar, this);
    }

    /**
     * 设置状态栏
     */
    public final void setupStatusBar() {
        // 允许绘制系统栏背景
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 取消状态栏和导航栏半透明
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // 内容延伸到状态栏下方，状态栏字体颜色为黑色（23版本及以上有效）
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 状态栏背景透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 检测网络是否可用
     */
    public final void checkNetwork() {
        // Matches by simple class name, so any activity named StartActivity never shows the
        // no-network view.
        if (context.getClass().getSimpleName().equals("StartActivity")) {
            return;
        }

        // 没有网络时，展示断网视图
        if (!NetUtils.isNetworkConnected(context)) {
            // When connected nothing changes, and the content set above stays visible.
            multipleStatusView.showNoNetwork();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 1、销毁 Activity
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁时解绑 Presenter
        if (presenter != null) {
            // Detaching lets the presenter drop its view reference before this instance is gone.
            presenter.detachView();
        }
        // 移除Activity，防止Activity对象占用内存，造成内存泄露
        UtilActivity.removeActivity(this);

        // 取消所有倒计时
        for (Map.Entry<String, CountDownTimer> entry : mCountDownTimerMap.entrySet()) {
            // Cancelling stops onTick and onFinish from writing to views of a destroyed screen.
            entry.getValue().cancel();
        }
        // 解除所有订阅
        clearDisposables();
        // Closes a dialog still on screen so its window does not outlive the activity.
        dismissProgress();
    }

    @Override
    public void onResume() {
        // Each resume adds a new one-second interval; bindToLifecycle ends it at the event
        // opposite onResume, which is onPause, and that triggers logUnsubscribing.
        super.onResume();

        // 每秒输出日志，随生命周期解除订阅
        addDisposable(Observable.interval(1L, TimeUnit.SECONDS)
                .doOnDispose(() -> logUnsubscribing())
                .compose(bindToLifecycle())
                .subscribe(this::logTick));
    }

    private void logUnsubscribing() throws Exception {
        Log.i(TAG, "Unsubscribing subscription from onCreate()");
    }

    private void logTick(Long n) throws Exception {
        Log.i(TAG, "Started in onCreate(), running until onDestory(): " + n);
    }

    /**
     * 显示当前进程
     */
    public void showProgress(String message) {
        // One dialog is reused, and each call only replaces its message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * 取消进度
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * 检查是否为空
     */
    public static boolean isAnyEmpty(Object... values) {
        // Null or exactly "" counts as empty: ("a", "") gives true, (" ") gives false, and no
        // arguments at all gives false.
        for (Object value : values) {
            if (value == null) {
                return true;
            } else if (value instanceof String && value.equals("")) {
                return true;
            }
        }

        return false;
    }


    private void onRetryClick(View view) {
        // Retry runs only onInitData again, not the view or listener hooks.
        onInitData();
    }

    /**
     * 点击重试的回调
     */
    public View.OnClickListener getRetryClickListener() {
        // Bound to the status view in initLayout, so a retry reaches onInitData.
        return view -> onRetryClick(view);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    public String getViewText(View view) {
        String content = null;
        // Any TextView-based view yields its trimmed text, and any other view yields null.
        if (view instanceof EditText) {
            content = ((EditText) view).getText().toString().trim();
        } else if (view instanceof TextView) {
            content = ((TextView) view).getText().toString().trim();
        } else if (view instanceof CheckBox) {
            content = ((CheckBox) view).getText().toString().trim();
        } else if (view instanceof RadioButton) {
            content = ((RadioButton) view).getText().toString().trim();
        } else if (view instanceof Button) {
            content = ((Button) view).getText().toString().trim();
        }
        return content;
    }

    /**
     * 启动界面
     */
    public Activity navigate(String route) {
        // Same as navigateWithParams with no extras, so no request code is used.
        return navigateWithParams(route, null);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is wrapped before the activity creates its resources, so strings load in the
        // saved language.
        super.attachBaseContext(LanguageUtil.applySavedLanguage(newBase));
    }

    /**
     * 使用路由启动界面，携带参数
     */
    public Activity navigateWithParams(String route, ARouterParams params) {
        Postcard postcard = ARouter.getInstance().build(route);
        Integer requestCode = null;
        if (params != null) {
            // A null value carries nothing, so no extra is added for it.
            for (String key : params.getParams().keySet()) {
                Object value = params.getParams().get(key);
                if (value == null) continue;
                Class clazz = value.getClass();
                // The "requestCode" entry is never passed as an extra; its value must be an
                // Integer, or the cast throws.
                if (key.equals("requestCode")) {
                    requestCode = (int) value;
                } else if (clazz == String.class) {
                    postcard.withString(key, (String) value);
                } else if (value instanceof Parcelable) {
                    postcard.withParcelable(key, (Parcelable) value);
                } else if (value instanceof Serializable) {
                    postcard.withSerializable(key, (Serializable) value);
                } else if (clazz == int.class) {
                    postcard.withInt(key, (int) value);
                } else if (clazz == long.class) {
                    postcard.withLong(key, (long) value);
                } else if (clazz == boolean.class) {
                    postcard.withBoolean(key, (boolean) value);
                } else if (clazz == float.class) {
                    postcard.withFloat(key, (float) value);
                } else if (clazz == double.class) {
                    postcard.withDouble(key, (double) value);
                } else if (clazz == char[].class) {
                    postcard.withCharArray(key, (char[]) value);
                } else if (clazz == Bundle.class) {
                    postcard.withBundle(key, (Bundle) value);
                } else {
                    // Thrown before navigation starts, so a bad value starts no screen.
                    throw new RuntimeException("不支持参数类型: " + clazz.getSimpleName());
                }
            }
        }
        // With a request code the target is started for a result that comes back to this activity.
        if (requestCode == null) {
            postcard.navigation();
        } else {
            postcard.navigation(this, requestCode);
        }
        // Returns this activity, not the one that was started.
        return this;
    }


    //根据资源类型和名称获取资源ID，获取失败时返回0
    public final int getResourceId(Context context, String type, String key) {
        int resId;
        try {
            String packageName = context.getPackageName();
            // getIdentifier returns 0 when nothing matches, for example a key that no "string"
            // resource uses.
            resId = context.getResources().getIdentifier(key, type, packageName);
        } catch (Exception e) {
            e.printStackTrace();
            resId = 0;
        }
        return resId;
    }

    public void startCountDown(TextView tv_time) {
        // Uses white both while counting and when finished.
        int color = R.color.white;
        startCountDownWithColors(tv_time, ContextCompat.getColor(this, color), ContextCompat.getColor(this, color), null);
    }

    public void startCountDownWithTag(TextView tv_time, String tag) {
        int color = R.color.white;
        startCountDownWithColors(tv_time, ContextCompat.getColor(this, color), ContextCompat.getColor(this, color), tag);
    }

    //通过tag区分不同的倒计时，tag为null时使用默认的tag
    //countingColor 倒计时中的颜色
    //finishColor  倒计时结束的颜色
    public void startCountDownWithColors(TextView tv_time, int countingColor, int finishColor, String tag) {
        //默认的tag是TIME_DEFULT
        if (tag == null) {
            // All calls with a null tag share this one timer.
            tag = "TIME_DEFULT";
        }

        // The timer is built only on the first call for a tag. A later call with another TextView,
        // such as tvB after tvA under tag "x", restarts the timer, which still updates tvA with
        // tvA's colors.
        if (mCountDownTimerMap.get(tag) == null) {
            // Runs for Constant.COUNTDOWN_MILLIS in total with a tick every 1000 ms.
            CountDownTimer countDownTimer = new CountDownTimer(Constant.COUNTDOWN_MILLIS, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction: 59500 ms left shows "59s".
                    tv_time.setText(MessageFormat.format("{0}s", millisUntilFinished / 1000));
                    tv_time.setTextColor(countingColor);
                    // The view stays disabled so it cannot be tapped until onFinish enables it.
                    tv_time.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    tv_time.setEnabled(true);
                    tv_time.setTextColor(finishColor);
                    tv_time.setText(getString(R.string.resend));
                }
            };
            mCountDownTimerMap.put(tag, countDownTimer);
        }

        // Starts counting again from the full duration.
        mCountDownTimerMap.get(tag).start();
    }

    public void hideViews(View... views) {
        for (View view : views) {
            if (view != null) {
                // GONE takes the view out of the layout, while invisibleViews keeps its space.
                view.setVisibility(View.GONE);
            }
        }
    }

    public void showViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public void invisibleViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
}

/*
 * Provides a base fragment that builds its view from a view binding and a presenter, both taken
 * from the subclass's generic type arguments, and wraps that view in a status layout. onCreateView
 * builds the root once and reuses it on later calls; onViewCreated attaches the presenter and runs
 * initView, initData and initListener in that order. onResume and onHiddenChanged both call
 * lazyLoad, which runs loadData at most once until onDestroyView resets its flags. Helpers cover
 * view visibility, a progress dialog, routed navigation with extras, a resend countdown and a
 * disposable set that onDestroy clears along with the presenter and the timer.
 */
package com.privolix.base.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.privolix.base.R;
import com.privolix.base.constant.Constant;
import com.privolix.base.constant.Extras;
import com.privolix.framework.util.ARouterParams;
import com.privolix.framework.util.CommonUtil;
import com.privolix.framework.util.DownTimer;
import com.privolix.framework.util.ToastUtil;
import com.privolix.framework.widget.MultipleStatusView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Map;

/**
 * VB must be the first type argument and T the second, because inflateBinding reads argument 0 of
 * the runtime class's generic superclass and onViewCreated passes index 1 to
 * CommonUtil.getGenericInstance; a concrete subclass should therefore extend this class directly
 * with concrete types.
 */
public abstract class BaseFragment<VB extends ViewBinding, T extends BasePresenter> extends Fragment implements BaseView {
    public T presenter;
    public View rootView;
    /**
     * Assigned only in setupRootView from getActivity, and returned by the getContext override, so
     * it stays null until the first onCreateView.
     */
    public Context context;
    /**
     * Used by navigateWithParams both to start a screen for a result and as its return value; the
     * weak reference does not keep the activity alive.
     */
    public WeakReference<Activity> activityRef;
    public ProgressDialog progressDialog;
    public CompositeDisposable disposables;
    public boolean visibleToUser;    //Fragment是否可见
    public String className = null;
    /**
     * While this is true, onResume keeps the current visibleToUser instead of deriving it from
     * isHidden; onDestroyView sets it back to false.
     */
    public boolean visibilityFixed = false; // 标记是否显式调用过用户可见性设置
    /**
     * Also guards onViewCreated: while it is true the presenter and init hooks are not set up
     * again.
     */
    public boolean resumed;       // 是否已执行onResume
    public boolean dataLoaded;        //数据是否已加载
    public DownTimer countdownTimer;
    public MultipleStatusView statusView;
    public VB binding;

    /**
     * Looks a resource up by name and type in the app's own package; returns 0 both when
     * getIdentifier finds nothing and when the lookup throws.
     */
    private int getResourceId(Context context, String type, String name) {
        try {
            String pkg = context.getPackageName();
            return context.getResources().getIdentifier(name, type, pkg);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns true at the first null or exactly empty string, so isAnyEmpty("a", "", 3) is true; a
     * string of spaces counts as filled, and a call with no arguments returns false.
     */
    public static boolean isAnyEmpty(Object... values) {
        for (Object value : values) {
            // 检查 null
            if (value == null) return true;
            // 检查空字符串
            if (value instanceof String && value.equals("")) return true;
        }
        return false;
    }

    public void setClickListeners(View.OnClickListener listener, View... views) {
        // A null listener returns at once, so this method cannot be used to clear existing
        // listeners.
        if (listener == null) return;
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * Hook called once per created view from onViewCreated, before initData and initListener.
     */
    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /**
     * Hook for the first load of a view, called from lazyLoad and from the status layout's retry
     * button.
     */
    public void loadData() {
    }

    private void onRetryClick(View v) {
        // Calls loadData directly, skipping lazyLoad's checks and leaving dataLoaded as it is, so
        // a retry always reloads.
        loadData();
    }

    public void showViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * GONE removes the views from layout; invisibleViews below keeps their space.
     */
    public void hideViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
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

    public void showToast(Object msg) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        ToastUtil.showText(String.valueOf(msg));
    }

    public void showProgressDialog(String text) {
        // The dialog is created once with the context field and reused; each call only replaces
        // the message, so it needs onCreateView to have run first.
        if (progressDialog == null) progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(text);
        progressDialog.show();
    }

    public void showLoading() {
        showProgressDialog(getResources().getString(R.string.loading));
    }

    public void dismissLoadingDialog() {
        dismissProgress();
    }

    /**
     * Does nothing when no dialog was ever created or it is not showing.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showStatus(int status) {
        // Codes 0 to 4 pick content, loading, error, empty and no network, so showStatus(2) shows
        // the error page; any other code leaves the page as it is.
        switch (status) {
            case 0:
                statusView.showContent();
                break;
            case 1:
                statusView.showLoading();
                break;
            case 2:
                statusView.showError();
                break;
            case 3:
                statusView.showEmpty();
                break;
            case 4:
                statusView.showNoNetwork();
                break;
        }
    }

    public String getViewText(View view) {
        // EditText is tested first; each match returns trimmed text, and a view of no listed kind,
        // or null, gives null.
        if (view instanceof EditText)
            return ((EditText) view).getText().toString().trim();
        if (view instanceof TextView) return ((TextView) view).getText().toString().trim();

        if (view instanceof CheckBox) return ((CheckBox) view).getText().toString().trim();

        if (view instanceof RadioButton) return ((RadioButton) view).getText().toString().trim();

        if (view instanceof Button) return ((Button) view).getText().toString().trim();
        return null;
    }

    public void addDisposable(Disposable d) {
        // The set is created on first use; clearDisposables disposes everything in it but leaves
        // it usable for later adds.
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(d);
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }


    public Activity navigateTo(String path) {
        // Navigates with no extras and no request code.
        return navigateWithParams(path, null);
    }

    public Activity navigateWithParams(String path, ARouterParams params) {
        Postcard postcard = ARouter.getInstance().build(path);
        Integer requestCode = null;

        if (params != null) {
            Map<String, Object> paramsMap = params.getParams();
            // Each entry becomes an extra except the request code key, whose value is kept aside
            // and must be an Integer, or the cast throws ClassCastException.
            for (String key : paramsMap.keySet()) {
                Object value = paramsMap.get(key);
                // A null value carries nothing, so no extra is added for it.
                if (value == null) continue;
                Class<?> clazz = value.getClass();
                if (key.equals(Extras.EXTRA_REQUEST_CODE)) {
                    requestCode = (Integer) value;
                } else {
                    // Order matters: a String is Serializable, and an object both Parcelable and
                    // Serializable goes as Parcelable, so those checks come first.
                    if (clazz == String.class) {
                        postcard.withString(key, (String) value);
                    } else if (value instanceof Parcelable) {
                        postcard.withParcelable(key, (Parcelable) value);
                    } else if (value instanceof Serializable) {
                        postcard.withSerializable(key, (Serializable) value);
                    } else if (clazz == int.class) {
                        postcard.withInt(key, (Integer) value);
                    } else if (clazz == long.class) {
                        postcard.withLong(key, (Long) value);
                    } else if (clazz == boolean.class) {
                        postcard.withBoolean(key, (Boolean) value);
                    } else if (clazz == float.class) {
                        postcard.withFloat(key, (Float) value);
                    } else if (clazz == double.class) {
                        postcard.withDouble(key, (Double) value);
                    } else if (clazz == char[].class) {
                        postcard.withCharArray(key, (char[]) value);
                    } else if (clazz == Bundle.class) {
                        postcard.withBundle(key, (Bundle) value);
                    } else {
                        // A value of any type not handled above stops the navigation with a
                        // RuntimeException naming the class.
                        throw new RuntimeException("不支持参数类型: " + clazz.getSimpleName());
                    }
                }
            }
        }

        // Without a request code the route starts normally; with one it is started from the held
        // activity so the result comes back to that activity.
        if (requestCode == null) {
            postcard.navigation();
        } else {
            postcard.navigation(activityRef.get(), requestCode);
        }

        // May be null if the activity has already been collected.
        return activityRef.get();
    }

    /**
     * Wraps the binding's root in a MultipleStatusView that fills it, and makes the status view
     * the fragment's root, so showStatus can swap content, loading, error, empty and no network
     * pages over the same content.
     */
    public void setupRootView(LayoutInflater inflater) {
        context = getActivity();
        activityRef = new WeakReference<>(getActivity());

        // 状态布局
        statusView = (MultipleStatusView) LayoutInflater.from(context).inflate(R.layout.status_layout, null);
        statusView.setOnRetryClickListener(createRetryListener());

        // 主内容布局
        binding = inflateBinding(inflater);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        statusView.setContentView(binding.getRoot(), params);
        rootView = statusView;
    }

    public void onReload() {

    }

    /**
     * Overridable; the default sends retry clicks to onRetryClick and so to loadData.
     */
    public View.OnClickListener createRetryListener() {
        return view -> onRetryClick(view);
    }

    public final VB inflateBinding(LayoutInflater inflater) {
        try {
            // 通过反射获取泛型中的第一个参数类型（即 VB）
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            // Throws, and is wrapped below, when the superclass is not parameterized or argument 0
            // is not a plain class, for example when the concrete fragment is itself generic.
            Class<VB> vbClass = (Class<VB>) type.getActualTypeArguments()[0];

            Method method = vbClass.getMethod("inflate", LayoutInflater.class);
            // The generated binding's inflate(LayoutInflater) is static, so it is invoked with a
            // null receiver; a subclass using a FragmentHomeBinding type argument ends up calling
            // FragmentHomeBinding.inflate(inflater).
            return (VB) method.invoke(null, inflater);
        } catch (Exception e) {
            throw new RuntimeException("ViewBinding 初始化失败", e);
        }
    }

    public void startCountdown(TextView tv) {
        startCountdownWithColor(tv, android.R.color.black);
    }

    /**
     * color is a color resource id resolved with ContextCompat on each tick. The timer runs
     * Constant.COUNTDOWN_MILLIS in 1000 ms steps and shows whole seconds by integer division, so
     * 59500 ms left shows "59". The view stays disabled until onFinish enables it and sets the
     * resend text; onDestroy cancels the timer.
     */
    public void startCountdownWithColor(TextView tvCountDown, int color) {
        countdownTimer = new DownTimer();
        countdownTimer.setTotalTime(Constant.COUNTDOWN_MILLIS);
        countdownTimer.setIntervalTime(1000);
        countdownTimer.setTimeListener(new DownTimer.TimeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountDown.setText((millisUntilFinished / 1000) + "");
                tvCountDown.setTextColor(ContextCompat.getColor(context, color));
                tvCountDown.setEnabled(false);
            }

            @Override
            public void onFinish() {
                tvCountDown.setEnabled(true);
                tvCountDown.setTextColor(ContextCompat.getColor(context, color));
                tvCountDown.setText(getResources().getString(R.string.resend));
            }
        });
        countdownTimer.start();
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Simple name of the runtime subclass, not of this base class.
        className = getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 如果rootView已存在，先确保它从父容器中移除
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            setupRootView(inflater);
        }
        // ARouter 参数注入
        ARouter.getInstance().inject(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detachView also clears the presenter's own disposables.
        if (presenter != null) {
            presenter.detachView();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        clearDisposables();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fragment视图销毁时重置所有状态
        dataLoaded = false;
        visibleToUser = false;
        visibilityFixed = false;
        resumed = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding only marks the fragment not visible; showing it may trigger its first load.
        this.visibleToUser = !hidden;
        lazyLoad(); // ← 统一触发点
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        // For a fragment added hidden, isHidden is true here, so nothing loads until
        // onHiddenChanged(false) arrives.
        if (!visibilityFixed) {
            this.visibleToUser = !this.isHidden();
        }
        lazyLoad(); // ← 统一触发点
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 首次创建时不立即加载（等待onResume）
        if (!resumed) {
            // A new presenter is attached before the init hooks so they can use it.
            presenter = (T) CommonUtil.getGenericInstance(this, 1);
            if (presenter != null) {
                presenter.attachView(this);
            }
            initView();
            initData();
            initListener();
        }
    }

    /**
     * Fragment首次可见且初始化完成后加载数据
     */
    public final void lazyLoad() {
        // 关键条件：已执行onResume + Fragment可见 + 数据未加载
        if (!dataLoaded && visibleToUser && resumed) {
            loadData();
            // Set only after loadData returns; work that loadData starts asynchronously is not
            // awaited, and reloading later goes through loadData directly, as the retry listener
            // does.
            dataLoaded = true;
        }
    }
}

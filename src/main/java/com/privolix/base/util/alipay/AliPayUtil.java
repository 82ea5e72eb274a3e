/*
 * Runs the Alipay SDK for order payment and for two sign flows, pre-authorization and withholding.
 * Each SDK call runs on a new thread. The outcome is turned into one success or failure tag, which
 * is posted as a CommonEvent on RxBus from the main thread. Callers learn the result only by
 * listening for those tags.
 */
package com.privolix.base.util.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.privolix.base.constant.Constant;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付、预授权、代扣；结果以 CommonEvent 发到 RxBus
 */
public class AliPayUtil {
    private static final String RESULT_SUCCESS = "9000";

    private static AliPayUtil instance;

    private final Context context;
    /**
     * Used only to move result events onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AliPayUtil(Context context) {
        // Keeps the application context. The context passed on later getInstance calls is ignored
        // once the instance exists.
        this.context = context.getApplicationContext();
    }

    public static synchronized AliPayUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AliPayUtil(context);
        }
        return instance;
    }

    /**
     * 支付（在子线程调起支付宝）
     */
    public void pay(Activity activity, String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it must stay off the main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // A missing "resultStatus" makes equals false, so anything other than RESULT_SUCCESS
            // counts as failure.
            post(RESULT_SUCCESS.equals(result.get("resultStatus"))
                    ? Constant.EVENT_ALIPAY_PAY_SUCCESS : Constant.EVENT_ALIPAY_PAY_FAIL);
        }).start();
    }

    /**
     * 预授权
     */
    public void preAuth(Activity activity, String signUrl) {
        auth(activity, signUrl, Constant.EVENT_ALIPAY_AUTH_SUCCESS, Constant.EVENT_ALIPAY_AUTH_FAIL);
    }

    /**
     * 代扣签约
     */
    public void withhold(Activity activity, String signUrl) {
        auth(activity, signUrl, Constant.EVENT_ALIPAY_WITHHOLD_SUCCESS, Constant.EVENT_ALIPAY_WITHHOLD_FAIL);
    }

    /**
     * Shared by preAuth and withhold, which differ only in the tags posted. The sign URL goes to
     * the SDK under the "sign_params" key.
     */
    private void auth(Activity activity, String signUrl, String success, String fail) {
        Map<String, String> params = new HashMap<>();
        params.put("sign_params", signUrl);
        // Both flows use BizType.Deduct. The callback compares the result code with
        // OpenAuthTask.OK to pick the success or failure tag.
        new Thread(() -> new OpenAuthTask(activity).execute(context.getPackageName(), OpenAuthTask.BizType.Deduct, params,
                (resultCode, memo, bundle) -> post(resultCode == OpenAuthTask.OK ? success : fail), true)).start();
    }

    private void post(String tag) {
        // Whatever thread the SDK reports on, the event is posted from the main thread.
        mainHandler.post(() -> RxBus.getDefault().post(new CommonEvent(tag)));
    }
}

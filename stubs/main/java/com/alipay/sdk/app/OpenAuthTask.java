// Stands in for the Alipay SDK's OpenAuthTask (a billing service, not served): it answers as PayTask is set.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {
    public static final int OK = 9000;
    public static final int ERROR_CANCELED = 4000;

    public enum BizType {
        Deduct
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundleData);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback,
                        boolean isShowLoading) {
        callback.onResult(PayTask.paid ? OK : ERROR_CANCELED, PayTask.paid ? "" : "用户取消", new Bundle());
    }
}

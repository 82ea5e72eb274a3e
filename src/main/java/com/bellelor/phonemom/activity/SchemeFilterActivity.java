/*
 * Forwards the incoming intent's data URI to ARouter, which opens the matching route, and then
 * finishes at once so this relay screen leaves nothing behind.
 */
package com.bellelor.phonemom.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

public class SchemeFilterActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // 立即处理并结束中转
        ARouter.getInstance().build(uri).navigation();
        finish();
    }
}

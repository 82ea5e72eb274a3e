/*
 * Shows a web page in a WebView. The url injected from the intent is loaded once the settings and
 * clients are in place. The page's title and load progress then drive the toolbar and the progress
 * bar, and Back steps through the page history before it leaves the screen.
 */
package com.bellelor.phonemom.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.base.base.BasePresenter;
import com.bellelor.phonemom.databinding.ActivityWebBinding;

/**
 * 网页页面
 */
@Route(path = "/main/web")
public class WebActivity extends BaseActivity<ActivityWebBinding, BasePresenter> {

    /**
     * Set from the "url" intent extra by the generated injector; if it stays null, no page is
     * loaded.
     */
    @Autowired(name = "url")
    public String url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onInitData() {
        super.onInitData();
        // The title starts empty and is replaced by each page title that onReceivedTitle reports.
        toolbarUtil.setTitle("").build();
        WebSettings settings = viewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        viewBinding.webView.setWebViewClient(new WebViewClient());
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                viewBinding.progressBar.setProgress(newProgress);
                // The bar hides only at 100: a progress of 60 shows it, and 100 hides it.
                viewBinding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                toolbarUtil.setTitle(title).build();
            }
        });
        if (url != null) {
            viewBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

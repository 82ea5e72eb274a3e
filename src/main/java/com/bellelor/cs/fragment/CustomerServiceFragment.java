/*
 * Shows a customer-service web page in a WebView and routes the page's file-upload requests to
 * native pickers. initView wires up the bound views, settings and clients. Whenever the fragment
 * becomes visible after being hidden, any pending upload is cancelled and the page reloads, or an
 * inline error page appears when no user info exists. A page's file request is kept in
 * filePathCallback and routed by its first accept type to the image picker, the video picker or a
 * system document chooser. It is answered through onActivityResult or the notify methods, which
 * clear the field after replying so no reply is sent twice.
 */
package com.bellelor.cs.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.privolix.base.base.BaseApplication;
import com.privolix.base.base.BaseFragment;
import com.privolix.base.base.BasePresenter;
import com.privolix.base.util.QiYuUrlUtil;
import com.privolix.base.util.picture.PictureUtils;
import com.privolix.framework.util.ScreenUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.bellelor.cs.databinding.FragmentCustomerServiceBinding;

import java.io.File;
import java.util.ArrayList;

public class CustomerServiceFragment extends BaseFragment<FragmentCustomerServiceBinding, BasePresenter> {

    /**
     * Assigned from the binding in initView; the settings, client and load methods all dereference
     * it, so they must run after initView.
     */
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * The page's pending upload reply; only one is held at a time, and each path that answers it
     * then clears or replaces it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Matched in onActivityResult to pick out the document chooser's result.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 1001;

    @Override
    public void initView() {
        super.initView();
        // Top padding equal to the status bar height keeps the header below the status bar.
        binding.headerTitle.setPadding(0, ScreenUtil.getStatusBarHeight(BaseApplication.getInstance()), 0, 0);
        webView = binding.webView;
        progressBar = binding.progressBar;
        // Settings and clients are applied only after webView is assigned, since both read the
        // field.
        configureWebSettings();
        setupWebClients();
    }


    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebSettings() {
        WebSettings webSettings = webView.getSettings();

        // 基础设置
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // 存储和媒体
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // 文件访问权限设置
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // File URLs get no access to other files or cross-origin content, while plain file and
        // content access stay enabled.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // 视图设置
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 缩放控制
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        // 缓存设置
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 位置服务
        webSettings.setGeolocationEnabled(true);

        // 多窗口支持
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
    }

    public final void setupWebClients() {
        // 配置WebViewClient来处理重定向和错误
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时拒绝加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Each navigation is reloaded in this same WebView and reported as handled, so
                // links stay inside the app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 处理进度
                if (newProgress == 100) {
                    // Full progress hides the bar; any other value, such as 40, shows the bar at
                    // that level.
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                //判断是不是null
                if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                    //防止重复调用
                    if (CustomerServiceFragment.this.filePathCallback != null) {
                        // An older pending request is answered with null before it is replaced, so
                        // the page that made it is not left waiting.
                        CustomerServiceFragment.this.filePathCallback.onReceiveValue(null);
                    }
                    CustomerServiceFragment.this.filePathCallback = filePathCallback;
                }else{
                    // With no accept types, the stored callback and this request's are answered
                    // with null and the request is claimed by returning true.
                    notifyChooserCancelled();
                    filePathCallback.onReceiveValue(null);
                    return true;
                }
                //需要根据用户的不同选择,而执行不同的操作
                if (fileChooserParams.getAcceptTypes()[0].equals("image/*")) {
                    launchImagePicker();
                } else if (fileChooserParams.getAcceptTypes()[0].equals("video/*")) {
                    launchVideoPicker();
                } else { // "*/*" 及其他类型都用文件选择器
                    // Any other first accept type, such as "image/png", reaches this chooser,
                    // which asks for all types regardless.
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    //支持多选
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.setType("*/*");
                    //在onActivityResult()中获取返回的uri
                    startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
                }
                // Returning true tells the WebView that filePathCallback will be answered later,
                // by a picker listener or onActivityResult.
                return true;
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the document chooser's result is handled here; other request codes go to the
        // superclass alone.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Stays null on cancel, failure or missing data, which the page reads as no file
            // chosen.
            Uri[] uris = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clipData = data.getClipData();
                // A multi-selection arrives as ClipData, so three picked files give a
                // three-element array; a single pick may come only as the data URI.
                if (clipData != null) {
                    int clipCount = clipData.getItemCount();
                    uris = new Uri[clipCount];
                    for (int i = 0; i < clipCount; i++) {
                        uris[i] = clipData.getItemAt(i).getUri();
                    }
                }else {
                    String uriStr = data.getDataString();
                    if (uriStr != null) {
                        uris = new Uri[]{Uri.parse(uriStr)};
                    }
                }
            }
            // The null check covers a reply that was already sent, for example by
            // notifyChooserCancelled when the fragment was shown again.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(uris);
                filePathCallback = null;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible cancels any upload left pending from before and reloads the page.
        if(!hidden){
            //停掉掉之前的callback
            notifyChooserCancelled();
            loadPage();
        }
    }

    public final void loadPage() {
        // The page loads only when user info exists; otherwise the inline error page is shown.
        if(BaseApplication.userDao.getUserInfo() != null) {
            webView.loadUrl(QiYuUrlUtil.buildQiYuUrl());
        }else{
            loadErrorPage();
        }
    }

    public final void loadErrorPage() {
        // Loaded as inline data rather than from a URL, so it needs no network.
        webView.loadData("<html><body><h2>页面加载失败</h2></body></html>", "text/html", "UTF-8");
    }

    public final void notifyFileSelected(File file) {
        // Directories and missing files fail isFile and count as a cancellation.
        if (file.isFile()) {
            // With no pending request there is nothing to answer, so the file is dropped.
            if (filePathCallback == null) return;
            // 获取文件的Uri
            Uri fileUri = Uri.fromFile(file);

            // 构造Uri数组（因为有的地方期望一个Uri数组）
            Uri[] result = new Uri[] { fileUri };

            // 调用回调传递选择的文件Uri给WebView
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        } else {
            // 选择未成功或用户取消选择时，传递null
            notifyChooserCancelled();
        }
    }

    /**
     * Takes paths that are already URI strings, such as content URIs; a null path answers the page
     * with null, like a cancel.
     */
    public final void notifyPathSelected(String path) {
        // 将路径转换为Uri，可能需要根据你的文件管理系统或存储策略进行调整
        Uri fileUri = null;
        if (path != null) {
            fileUri = Uri.parse(path);
        }

        // 如果有必要，构造Uri数组
        Uri[] result = fileUri != null ? new Uri[] { fileUri } : null;

        // 调用回调传递选择的文件Uri给WebView
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    /**
     * A null reply tells the WebView nothing was chosen; clearing the field lets the next
     * onShowFileChooser store a fresh callback.
     */
    public final void notifyChooserCancelled() {
        // 确保选择器的回调被正确关闭，通知用户操作取消
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    public final void launchImagePicker() {
        // Starts the picture picker with an empty preselection; each listener method answers the
        // pending callback.
        PictureUtils.selectPictures(context, 1,new ArrayList<>(), new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty result is treated as a cancel.
                if (result.isEmpty()) {
                    notifyChooserCancelled();
                    return;
                }
                LocalMedia selectedImage = result.get(0); // 获取第一个图片result
                String path;
                if (selectedImage.isCut() && !selectedImage.isCompressed()) { // 裁剪过
                    path = selectedImage.getCutPath();
                } else if (selectedImage.isCompressed() || (selectedImage.isCut() && selectedImage.isCompressed())) { // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = selectedImage.getCompressPath();
                } else { // 原图
                    path = selectedImage.getPath();
                }
                // Only an untouched content path is passed on as a URI, as the video picker does.
                // Cropped or compressed results are plain file paths.
                if (PictureMimeType.isContent(path) && !selectedImage.isCut() && !selectedImage.isCompressed()) {
                    notifyPathSelected(path);
                } else {
                    notifyFileSelected(new File(path));
                }
            }

            @Override
            public void onCancel() {
                notifyChooserCancelled();
            }
        });
    }

    public final void launchVideoPicker() {
        // Same flow as the image picker, except the original path is used because no crop or
        // compress state is checked.
        PictureUtils.selectVideo(context,new ArrayList<>(), new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result.isEmpty()) {
                    notifyChooserCancelled();
                    return;
                }
                LocalMedia selectedVideo = result.get(0);
                String path = selectedVideo.getPath();
                // Content paths are passed on as URI strings; anything else is treated as a file
                // path and checked with isFile.
                if (PictureMimeType.isContent(path)) {
                    notifyPathSelected(path);
                } else {
                    notifyFileSelected(new File(path));
                }
            }

            @Override
            public void onCancel() {
                // Cancelling the picker answers the page with null so its file input does not stay
                // waiting.
                notifyChooserCancelled();
            }
        });
    }
}

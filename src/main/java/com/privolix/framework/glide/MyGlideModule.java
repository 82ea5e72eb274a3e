/*
 * Configures Glide so that images loaded by URL are fetched through an OkHttp client whose
 * interceptor wraps every response body for progress reporting. Glide calls registerComponents
 * while it builds its registry.
 */
package com.privolix.framework.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide 配置：网络图片走 OkHttp，并带下载进度拦截器（生成 GlideApp）
 */
@GlideModule
public class MyGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor())
                .build();
        // replace removes the loaders already registered for GlideUrl to InputStream, so URL loads
        // go only through this OkHttp client and its interceptor.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False stops Glide from scanning the manifest for older-style modules, so this annotated
        // module is the only configuration applied.
        return false;
    }
}

/*
 * Lets Glide fetch GlideUrl models through OkHttp. Factory holds a Call.Factory: either one the
 * caller passes in, or a single OkHttpClient that is created lazily and shared. Factory.build
 * gives that Call.Factory to each new OkHttpUrlLoader. For each URL, buildLoadData wraps the URL
 * in an OkHttpStreamFetcher, which runs the request through that Call.Factory, and handles accepts
 * every GlideUrl.
 */
package com.privolix.framework.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Glide 自定义网络请求者，使用OkHttp加载网络图片
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * The default factory for {@link OkHttpUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * volatile makes the double-checked lock in getDefaultCallFactory work, so other threads
         * see a fully built client once it is assigned.
         */
        public static volatile Call.Factory internalCallFactory;
        public final Call.Factory callFactory;

        /**
         * The first null check skips the lock once the client exists. The second check, inside the
         * lock, makes two racing threads create only one OkHttpClient.
         */
        public static Call.Factory getDefaultCallFactory() {
            if (internalCallFactory == null) {
                synchronized (Factory.class) {
                    if (internalCallFactory == null) {
                        internalCallFactory = new OkHttpClient();
                    }
                }
            }

            return internalCallFactory;
        }

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         */
        public Factory() {
            // Every Factory built with this constructor shares the same process-wide client.
            this(getDefaultCallFactory());
        }

        /**
         * Constructor for a new Factory that runs requests using given client.
         *
         * @param client this is typically an instance of {@code OkHttpClient}.
         */
        public Factory(@NonNull Call.Factory client) {
            this.callFactory = client;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // All loaders built by one Factory share its callFactory and so use the same client.
            return new OkHttpUrlLoader(callFactory);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public final Call.Factory callFactory;

    public OkHttpUrlLoader(@NonNull Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The GlideUrl itself is the source key, and width, height and options are ignored, so one
        // URL requested at different sizes maps to the same fetched source.
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Returning true means this loader accepts every GlideUrl it is offered.
        return true;
    }
}

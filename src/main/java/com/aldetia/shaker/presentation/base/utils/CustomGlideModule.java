package com.aldetia.shaker.presentation.base.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@GlideModule
public final class CustomGlideModule extends AppGlideModule {

    // Loads Glide images through an OkHttp client with 10 second timeouts.
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(10L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(10L, TimeUnit.SECONDS);
        // Maps GlideUrl models to InputStream through OkHttpUrlLoader, so Glide fetches with the client
        // built above.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(clientBuilder.build()));
    }
}

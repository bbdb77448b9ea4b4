package com.aldetia.shaker.presentation.base.utils;

import ac.b_2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import f2.f_2;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import p2.a_2;

import zb.t_2;

public final class CustomGlideModule extends a_2 {

    // Loads Glide images through an OkHttp client with 10 second timeouts.
    @Override
    public void b(Context context, Glide glide, Registry registry) {
        t_2.b_2 clientBuilder = new t_2.b_2();
        TimeUnit tlcTimeoutUnit = TimeUnit.SECONDS;
        clientBuilder.t = b_2.c("timeout", 10L, tlcTimeoutUnit);
        clientBuilder.u = b_2.c("timeout", 10L, tlcTimeoutUnit);
        clientBuilder.s = b_2.c("timeout", 10L, tlcTimeoutUnit);
        // Maps f_2 models to InputStream through OkHttpUrlLoader, so Glide fetches with the client
        // built above.
        registry.a(f_2.class, InputStream.class, new OkHttpUrlLoader.Factory(new t_2(clientBuilder)));
    }
}

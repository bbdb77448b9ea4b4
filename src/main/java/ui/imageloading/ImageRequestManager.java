package ui.imageloading;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import o2.h_2;
import o2.m;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(Glide glide, h_2 treeNode,
            m requestTracker,
            Context context) {
        super(glide, treeNode, requestTracker, context);
    }

    @Override
    public RequestBuilder l(Class resourceClass) {
        // Every request builder this manager creates is an ImageRequestBuilder.
        return new ImageRequestBuilder<>(m, this, resourceClass,
                n);
    }

    @Override
    public RequestBuilder m() {
        // Bitmap requests start with RequestManager.w applied.
        return (ImageRequestBuilder) l(Bitmap.class)
                .y_3(RequestManager.w);
    }

    @Override
    public RequestBuilder n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    public RequestBuilder p(Integer drawable) {
        // Resource-id and model loads both go through n(), so they also return
        // ImageRequestBuilder.
        return (ImageRequestBuilder) n()
                .E(drawable);
    }

    @Override
    public RequestBuilder q(Object model) {
        return (ImageRequestBuilder) n()
                .F(model);
    }

    @Override
    public void s(r2.g_2 options) {
        // Options of another type are copied into a new ImageRequestOptions. Options that are
        // already ImageRequestOptions pass through unchanged.
        if (!(options instanceof ImageRequestOptions)) {
            options = new ImageRequestOptions().applyOptions(options);
        }
        super.s(options);
    }
}

/*
 * A RequestManager that makes each request builder it creates an ImageRequestBuilder, and each
 * request-options object it stores an ImageRequestOptions. as() is the one place in this class
 * where builders are constructed; the other overrides narrow return types and cast.
 */
package ui.imageloading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(Glide glide, Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Uses the inherited glide and context fields, so the builder shares this manager's Glide
        // instance.
        return new ImageRequestBuilder<>(glide, this, resourceClass,
                context);
    }

    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // Bitmap requests start with RequestManager's bitmap decoding applied.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        // The cast holds only if super.asDrawable builds its builder through the overridden as().
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public ImageRequestBuilder<Drawable> load(Integer drawable) {
        // Resource-id and model loads both go through asDrawable(), so they also return
        // ImageRequestBuilder.
        return (ImageRequestBuilder<Drawable>) asDrawable()
                .load(drawable);
    }

    @Override
    public ImageRequestBuilder<Drawable> load(Object model) {
        return (ImageRequestBuilder<Drawable>) asDrawable()
                .load(model);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Options of any other type are copied into a fresh ImageRequestOptions, so super always
        // receives this subclass.
        if (!(options instanceof ImageRequestOptions)) {
            options = new ImageRequestOptions().applyOptions(options);
        }
        super.setRequestOptions(options);
    }
}

/*
 * Image loader built on Glide. Each request loads the URL as a bitmap, adds the per-call
 * placeholder, error image and ITransform to the base RequestOptions, and draws into either an
 * ImageView's content or any View's background. The decode format is fixed once in the
 * constructor.
 */
package com.tortazo.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tortazo.image.AImageLoad;
import com.tortazo.image.transform.ITransform;

/**
 * Loads through Glide; options (may be null) are the base for every request.
 */
public class GlideImpl extends AImageLoad {
    private final RequestOptions options;

    public GlideImpl(Bitmap.Config config, Context context, RequestOptions options) {
        // Only RGB_565 selects PREFER_RGB_565; any other config, null included, decodes as
        // ARGB_8888. When options is null, a new RequestOptions is used as the base.
        this.options = (options == null ? new RequestOptions() : options)
                .format(config == Bitmap.Config.RGB_565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
    }

    private RequestOptions options(int placeholderId, int errorId, ITransform transform) {
        RequestOptions o = options;
        // 0 means no resource, so placeholderId 0 with a non-zero errorId sets only the error
        // image.
        if (placeholderId != 0) {
            o = o.placeholder(placeholderId);
        }
        if (errorId != 0) {
            o = o.error(errorId);
        }
        if (transform != null) {
            // The ITransform is wrapped in GlideBitmapTransformation so it runs inside Glide's
            // request.
            o = o.transform(new GlideBitmapTransformation(transform));
        }
        return o;
    }

    @Override
    public void load(int placeholderId, int errorId, String url, ImageView iv, ITransform transform) {
        Glide.with(iv).asBitmap().load(url).apply(options(placeholderId, errorId, transform)).into(iv);
    }

    @Override
    public void loadBg(int placeholderId, int errorId, String url, View bg, ITransform transform) {
        // A custom target is used so the bitmap goes to the view's background instead of an
        // ImageView's content.
        Glide.with(bg).asBitmap().load(url).apply(options(placeholderId, errorId, transform))
                .into(new CustomViewTarget<View, Bitmap>(bg) {
                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        if (placeholder != null) {
                            view.setBackground(placeholder);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        view.setBackground(new BitmapDrawable(view.getResources(), resource));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // With no error drawable, the previous background stays as it is.
                        if (errorDrawable != null) {
                            view.setBackground(errorDrawable);
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // Called when Glide clears the request. The placeholder, even if null,
                        // replaces the bitmap so the view no longer draws the released bitmap.
                        view.setBackground(placeholder);
                    }
                });
    }
}

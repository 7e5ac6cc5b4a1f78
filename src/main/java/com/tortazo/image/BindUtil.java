/*
 * Data binding adapters that load a path into an ImageView or a view background through one shared
 * IImageLoad. The loader is built once per process from the application context when no adapter
 * supplies one. The ImageView adapters remember each view's last path and transform in a weak map
 * and skip a load when both are unchanged, so rebinding the same values does not restart it.
 * Background adapters keep no such record.
 */
package com.tortazo.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.tortazo.image.transform.ITransform;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class BindUtil {
    public static class LoadImageItem {
        String path;
        ITransform transform;

        public LoadImageItem(String path, ITransform transform) {
            this.path = path;
            this.transform = transform;
        }
    }

    /**
     * Weak keys let an entry go when its ImageView is collected.
     */
    private static WeakHashMap<ImageView, LoadImageItem> imageViewLoad = new WeakHashMap<>();
    private static AtomicReference<IImageLoad> imageLoadAtomicReference = new AtomicReference<>();

    /**
     * Fast path for the common case where the loader exists. Otherwise the loop builds a candidate
     * and publishes it with compare-and-set. A thread that loses the race drops its candidate and
     * returns the winner's, so every caller gets the same instance.
     */
    private static IImageLoad getImageLoad(Context context) {
        IImageLoad imageLoad = imageLoadAtomicReference.get();
        if (imageLoad != null) {
            return imageLoad;
        }

        while (true) {
            IImageLoad old = imageLoadAtomicReference.get();
            if (old != null) {
                return old;
            }

            // Uses the application context, so the shared loader holds no reference to the view's
            // own context.
            IImageLoad iImageLoad = new IImageLoad.Builder().context(context.getApplicationContext()).build();
            if (imageLoadAtomicReference.compareAndSet(null, iImageLoad)) {
                return iImageLoad;
            }

        }
    }

    @BindingAdapter(value = {"path"}, requireAll = true)
    public static void loadBg(View bg, String path) {
        loadBg(bg, getImageLoad(bg.getContext()), path, null);
    }

    @BindingAdapter(value = {"path"}, requireAll = true)
    public static void loadImage(ImageView imageView, String path) {
        loadImage(imageView, getImageLoad(imageView.getContext()), path, null);
    }

    @BindingAdapter(value = {"path", "transform"}, requireAll = true)
    public static void loadBg(View bg, String path, ITransform iTransform) {
        loadBg(bg, getImageLoad(bg.getContext()), path, iTransform);
    }

    @BindingAdapter(value = {"path", "transform"}, requireAll = true)
    public static void loadImage(ImageView imageView, String path, ITransform iTransform) {
        loadImage(imageView, getImageLoad(imageView.getContext()), path, iTransform);
    }

    @BindingAdapter(value = {"imageLoad", "path", "transform"}, requireAll = true)
    public static void loadBg(View bg, IImageLoad imageLoad, String path, ITransform iTransform) {
        if (imageLoad == null) {
            return;
        }
        // A null or empty path leaves the background as it is.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        imageLoad.loadBg(path, bg, iTransform);
    }

    @BindingAdapter(value = {"path", "transform", "default"}, requireAll = true)
    public static void loadImage(ImageView view, String path, ITransform transform, int defaultResourceId) {
        loadImage(view, getImageLoad(view.getContext()), path, transform, defaultResourceId);
    }

    @BindingAdapter(value = {"imageLoad", "path", "transform"}, requireAll = true)
    public static void loadImage(ImageView view, IImageLoad imageLoad, String path, ITransform transform) {
        if (imageLoad == null || TextUtils.isEmpty(path)) {
            // Forgetting the entry means a later bind of the same path loads again instead of
            // being skipped.
            imageViewLoad.remove(view);
            return;
        }

        LoadImageItem loadImageItem = imageViewLoad.get(view);
        // For example, if the last load was path "a" with no transform, binding "a" with no
        // transform returns here. Binding "a" with a transform, or "b", falls through and loads.
        if (loadImageItem != null && path.equals(loadImageItem.path)) {
            if (transform == null) {
                if (loadImageItem.transform == null) {
                    return;
                }
            } else {
                // Matching uses equals, so two transform instances that do not override it count
                // as different and cause a reload.
                if (transform.equals(loadImageItem.transform)) {
                    return;
                }
            }
        }
        // The record is stored before the load starts, so a repeated bind that arrives during the
        // load is skipped.
        loadImageItem = new LoadImageItem(path, transform);
        imageViewLoad.put(view, loadImageItem);
        imageLoad.load(path, view, transform);
    }

    @BindingAdapter(value = {"imageLoad", "path", "transform", "default"}, requireAll = true)
    public static void loadImage(ImageView view, IImageLoad imageLoad, String path, ITransform transform, int defaultResourceId) {

        if (imageLoad == null || TextUtils.isEmpty(path)) {
            // With no loader or path, the default resource is shown at once and the memo is
            // cleared.
            view.setImageResource(defaultResourceId);
            imageViewLoad.remove(view);
            return;
        }

        LoadImageItem loadImageItem = imageViewLoad.get(view);

        if (loadImageItem != null && path.equals(loadImageItem.path)) {
            if (transform == null) {
                if (loadImageItem.transform == null) {
                    return;
                }
            } else {
                if (transform.equals(loadImageItem.transform)) {
                    return;
                }
            }
        }

        loadImageItem = new LoadImageItem(path, transform);
        imageViewLoad.put(view, loadImageItem);
        // The default resource is passed as both the placeholder and the error image.
        imageLoad.load(defaultResourceId, defaultResourceId, path, view, transform);
    }

}

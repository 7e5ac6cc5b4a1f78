/*
 * Implements the shorter IImageLoad overloads by delegation, leaving the full variants to
 * subclasses. Each URL overload passes 0 for both the placeholder and error ids and forwards the
 * view, transform and any context or fragment unchanged. The resource-id overloads decode the
 * drawable synchronously with BitmapFactory and run the transform before showing it.
 */
package com.tortazo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tortazo.image.transform.ITransform;

public abstract class AImageLoad implements IImageLoad {
    @Override
    public void load(String url, ImageView iv, ITransform transform) {
        load(0, 0, url, iv, transform);
    }

    @Override
    public void loadBg(String url, View iv, ITransform transform) {
        loadBg(0, 0, url, iv, transform);
    }

    @Override
    public void load(int resourceId, ImageView iv, ITransform transform) {
        // Decoding runs on the calling thread. Because transform is called directly, these
        // resource overloads need a non-null transform.
        iv.setImageBitmap(transform.transform(BitmapFactory.decodeResource(iv.getResources(), resourceId)));
    }

    @Override
    public void loadBg(Fragment fragment, String url, View bg, ITransform transform) {
        loadBg(fragment, 0, 0, url, bg, transform);

    }

    @Override
    public void loadBg(android.app.Fragment fragment, String url, View bg, ITransform transform) {
        loadBg(fragment, 0, 0, url, bg, transform);
    }

    @Override
    public void loadBg(Context context, String url, View bg, ITransform transform) {
        loadBg(context, 0, 0, url, bg, transform);
    }

    @Override
    public void loadBg(int placeholdId, View bg, ITransform transform) {
        Bitmap bitmap = BitmapFactory.decodeResource(bg.getResources(), placeholdId);
        // The transformed bitmap is wrapped with the view's Resources so the drawable uses the
        // display density.
        bg.setBackground(new BitmapDrawable(bg.getResources(), transform.transform(bitmap)));
    }

    @Override
    public void load(Context context, String url, ImageView iv, ITransform transform) {
        load(context, 0, 0, url, iv, transform);
    }

    @Override
    public void load(Fragment fragment, String url, ImageView iv, ITransform transform) {
        load(fragment, 0, 0, url, iv, transform);
    }

    @Override
    public void load(android.app.Fragment fragment, String url, ImageView iv, ITransform transform) {
        load(fragment, 0, 0, url, iv, transform);
    }


}

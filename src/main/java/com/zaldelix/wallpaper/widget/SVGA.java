/*
 * SVGAImageView with data-binding adapters that decode SVGA files from assets or URLs through one
 * static SVGAParser. Each binding records pendingUrl, and the decode result arrives in
 * SvgaPathCompletion. That callback applies the result only if its url is still pending, then
 * stores the url as currentUrl, so rebinding the same url restarts the animation instead of
 * decoding again. setImageDrawable starts any SVGADrawable it is given, and attaching restarts
 * playback while a drawable is held. loadFromAssets decodes for a callback instead of a view.
 */
package com.zaldelix.wallpaper.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.tortazo.image.BindUtil;
import com.tortazo.log.Logger;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SVGA extends SVGAImageView {

    /**
     * Shared by all instances and created on first use. The bind adapters use it without a check
     * because the SVGA they receive has already run init in its constructor.
     */
    public static SVGAParser parser;

    /**
     * Only the first call builds the parser, and it uses the application context, so the static
     * field holds no Activity.
     */
    public final void init(Context context) {

        if (parser == null) {
            parser = new SVGAParser(context.getApplicationContext());
            parser.init(context.getApplicationContext());
        }

    }

    public SVGA(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SVGA(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SVGA(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @BindingAdapter("decodeFromAssets")
    public static void bindDecodeFromAssets(SVGA svga, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Set before the branch, so even a non-SVGA url makes an earlier in-flight decode stale.
        // For example, binding a.svga then b.png leaves pendingUrl as b.png, and the result for
        // a.svga is dropped.
        svga.pendingUrl = url;
        if (!url.endsWith(".svga")){
            //若不是svga则按gif、png等正常处理
            BindUtil.loadImage(svga,"file:///android_asset/"+url,null);
            return;
        }
        Logger.e("decodeFromAssets","{0}",url);
        if (url.equals(svga.currentUrl)) {
            svga.startAnimation();
            return;
        }
        parser.decodeFromAssets(url,
                new SvgaPathCompletion(svga, url),

                new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {

                    }
                });
    }

    @BindingAdapter("times")
    public static void bindLoops(SVGA svga, int loops){
        // Negative counts are clamped, so -3 becomes 0.
        if (loops<0){
            loops = 0;
        }
        svga.setLoops(loops);
    }

    public interface OnSvgaLoadListener{
        void onLoad(SVGADrawable svgaDrawable);
    }

    /**
     * Builds the parser itself when no view has done so yet. An empty url returns without calling
     * the listener.
     */
    public static void loadFromAssets(Context context,String url,OnSvgaLoadListener onLoadListener){
        if (parser == null) {
            parser = new SVGAParser(context.getApplicationContext());
            parser.init(context.getApplicationContext());
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Logger.e("loadFromAssets",url);

        parser.decodeFromAssets(url,
                new ListenerParseCompletion(onLoadListener),

                new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {

                    }
                });
    }

    public String currentUrl;

    // Url of the latest binding; only its decode may update the view.
    private String pendingUrl;

    /**
     * Holds the listener weakly, so a pending decode does not keep it alive. If the listener has
     * been collected the result is dropped, and a failed decode calls onLoad with null.
     */
    public static class ListenerParseCompletion implements SVGAParser.ParseCompletion {
        public WeakReference<OnSvgaLoadListener> listenerRef;

        public ListenerParseCompletion(OnSvgaLoadListener onSvgaLoadListener) {
            this.listenerRef = new WeakReference<>(onSvgaLoadListener);
        }

        @Override
        public void onComplete(@NonNull SVGAVideoEntity videoItem) {
            Logger.e("SVGA","LoadCompletion:onComplete");

            OnSvgaLoadListener listener = listenerRef.get();
            if (listener == null) {
                Logger.e("SVGA","listener is null");
                return;
            }
            Logger.e("SVGA","{0}","onComplete:play");

            listener.onLoad(new SVGADrawable(videoItem));
        }

        @Override
        public void onError() {
            OnSvgaLoadListener listener = listenerRef.get();
            if (listener == null) {
                Logger.e("SVGA onError","listener is null");
                return;
            }
            listener.onLoad(null);
        }
    }

    public static class SvgaPathCompletion implements SVGAParser.ParseCompletion {
        public WeakReference<SVGA> svgaRef;
        public String url;

        public SvgaPathCompletion(SVGA svga, String url) {
            this.svgaRef = new WeakReference<>(svga);
            this.url = url;
        }

        @Override
        public void onComplete(@NonNull SVGAVideoEntity videoItem) {
            SVGA svga = svgaRef.get();
            // Drops results for a view that is gone or has since been bound to another url.
            if (svga == null || !url.equals(svga.pendingUrl)) {
                return;
            }
            // currentUrl is set before setImageDrawable, whose override then starts the animation.
            svga.currentUrl = url;
            svga.setImageDrawable(new SVGADrawable(videoItem));
        }

        /**
         * A failed decode changes nothing: currentUrl and the shown drawable stay as they were.
         */
        @Override
        public void onError() {
        }
    }

    @BindingAdapter("decodeFromURL")
    public static void bindDecodeFromUrl(SVGA svga, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        svga.pendingUrl = url;
        if (url.equals(svga.currentUrl)) {
            svga.startAnimation();
            return;
        }

        // URLs get no image fallback. A malformed one is only printed, yet pendingUrl is already
        // set, so an earlier decode is still dropped.
        try {
            parser.decodeFromURL(new URL(url),
                    new SvgaPathCompletion(svga, url),
                    null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.e("=====","onAttachedToWindow");
        // drawable may be of any kind, not only an SVGADrawable, and startAnimation is called for
        // it either way.
        if (drawable != null)
            startAnimation();
    }

    public Drawable drawable;
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e("=====","onDetachedFromWindow");
    }

    @Override
    public void setImageDrawable( @Nullable Drawable drawable) {

        // super runs first so the new drawable is in place before startAnimation.
        super.setImageDrawable(drawable);

        boolean isSVGADrawable = drawable instanceof SVGADrawable;

        Log.e("======","setImageDrawable:"+isSVGADrawable);

        // Mirrors the last argument, null included, for the check in onAttachedToWindow.
        this.drawable = drawable;


        if (isSVGADrawable)
            startAnimation();
    }
}

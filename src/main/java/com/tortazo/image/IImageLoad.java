package com.tortazo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tortazo.image.def.DefaultLoadImage;
import com.tortazo.image.glide.GlideImpl;
import com.tortazo.image.imageload.ImageloadImpl;
import com.tortazo.image.picasso.PicassoImpl;
import com.tortazo.image.transform.ITransform;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * image load  interface
 */
public interface IImageLoad {

    /**
     *
     * @param path          image url
     * @param iv            image view
     * @param transform   transform type for image view
     */
    void load(String path, ImageView iv, ITransform transform);

    /**
     *
     * @param placeholdId placeHolder image drawable id
     * @param errorId     error image drawable id
     * @param url         image url
     * @param iv          image view
     * @param transform   transform type for image view
     */
    void load(int placeholdId, int errorId, String url, ImageView iv, ITransform transform);

    /**
     *
     * @param resourceId         image drawable id
     * @param iv                 image view
     * @param transform          transform type for image view
     */
    void load(int resourceId, ImageView iv, ITransform transform);

    /**
     *
     * @param context             context
     * @param placeholdId         placeHolder image drawable id
     * @param errorId             error image drawable id
     * @param url                 image url
     * @param iv                  image view
     * @param transform           transform type for image view
     */
    default void load(Context context, int placeholdId, int errorId, String url, ImageView iv, ITransform transform) {

    }

    /**
     *
     * @param context             context
     * @param url                 image url
     * @param iv                  image view
     * @param transform           transform type for image view
     */
    default void load(Context context, String url, ImageView iv, ITransform transform) {

    }

    /**
     *
     * @param context             context
     * @param placeholdId         placeHolder image drawable id
     * @param iv                  image view
     * @param transform           transform type for image view
     */
    default void load(Context context, int placeholdId, ImageView iv, ITransform transform) {

    }

    /**
     *
     * @param fragment             Fragment
     * @param placeholdId          placeHolder image drawable id
     * @param errorId              error   image drawable id
     * @param url                  image url
     * @param iv                   image view
     * @param transform            transform type for image view
     */
    default void load(Fragment fragment, int placeholdId, int errorId, String url, ImageView iv, ITransform transform) {

    }

    /**
     *
     * @param fragment             Fragment
     * @param url                  image url
     * @param iv                   image view
     * @param transform            transform type for image view
     */
    default void load(Fragment fragment, String url, ImageView iv, ITransform transform) {

    }

    /**
     *
     * @param fragment             Fragment
     * @param placeholdId          placeHolder image drawable id
     * @param iv                   image view
     * @param transform            transform type for image view
     */
    default void load(Fragment fragment, int placeholdId, ImageView iv, ITransform transform) {

    }

    /**
     *
     * @param fragment             Fragment
     * @param placeholdId          placeHolder image drawable id
     * @param errorId              error   image drawable id
     * @param url                  image url
     * @param iv                   image view
     * @param transform            transform type for image view
     */
    default void load(android.app.Fragment fragment, int placeholdId, int errorId, String url, ImageView iv, ITransform transform) {

    }

    /**
     *
     * @param fragment             Fragment
     * @param url                  image url
     * @param iv                   image view
     * @param transform            transform type for image view
     */
    default void load(android.app.Fragment fragment, String url, ImageView iv, ITransform transform) {

    }

    /**
     *
     * @param fragment             Fragment
     * @param placeholdId          placeHolder image drawable id
     * @param iv                   image view
     * @param transform            transform type for image view
     */
    default void load(android.app.Fragment fragment, int placeholdId, ImageView iv, ITransform transform) {

    }

    /**
     *
     * @param url                     image url
     * @param bg                      view background
     * @param transform               transform type for image view
     */
    void loadBg(String url, View bg, ITransform transform);

    /**
     *
     * @param placeholdId            placeHolder image drawable id
     * @param errorId                error   image drawable id
     * @param url                    image url
     * @param bg                     view background
     * @param transform              transform type for image view
     */
    void loadBg(int placeholdId, int errorId, String url, View bg, ITransform transform);

    /**
     *
     * @param context                 context
     * @param url                     image url
     * @param bg                      view background
     * @param transform               transform type for image view
     */
    default void loadBg(Context context, String url, View bg, ITransform transform) {

    }

    /**
     *
     * @param context                 context
     * @param placeholdId             placeHolder image drawable id
     * @param errorId                 error   image drawable id
     * @param url                     image url
     * @param bg                      view background
     * @param transform               transform type for image view
     */
    default void loadBg(Context context, int placeholdId, int errorId, String url, View bg, ITransform transform) {

    }

    /**
     *
     * @param placeholdId             placeHolder image drawable id
     * @param bg                      view background
     * @param transform               transform type for image view
     */
    void loadBg(int placeholdId, View bg, ITransform transform);

    /**
     *
     * @param fragment             Fragment
     * @param url                  image url
     * @param bg                   view background
     * @param transform            transform type for image view
     */
    default void loadBg(android.app.Fragment fragment, String url, View bg, ITransform transform) {

    }

    /**
     *
     * @param fragment             Fragment
     * @param placeholdId          placeHolder image drawable id
     * @param errorId              error   image drawable id
     * @param url                  image url
     * @param bg                   view background
     * @param transform            transform type for image view
     */
    default void loadBg(android.app.Fragment fragment, int placeholdId, int errorId, String url, View bg, ITransform transform) {

    }

    /**
     *
     * @param fragment             Fragment
     * @param placeholdId          placeHolder image drawable id
     * @param bg                   view background
     * @param transform            transform type for image view
     */
    default void loadBg(android.app.Fragment fragment, int placeholdId, View bg, ITransform transform) {

    }

    /**
     *
     * @param fragment             Fragment
     * @param url                  image url
     * @param bg                   view background
     * @param transform            transform type for image view
     */
    default void loadBg(Fragment fragment, String url, View bg, ITransform transform) {

    }

    /**
     *
     * @param fragment             Fragment
     * @param placeholdId          placeHolder image drawable id
     * @param errorId              error   image drawable id
     * @param url                  image url
     * @param bg                   view background
     * @param transform            transform type for image view
     */
    default void loadBg(Fragment fragment, int placeholdId, int errorId, String url, View bg, ITransform transform) {

    }

    /**
     *
     * @param fragment             Fragment
     * @param placeholdId          placeHolder image drawable id
     * @param bg                   view background
     * @param transform            transform type for image view
     */
    default void loadBg(Fragment fragment, int placeholdId, View bg, ITransform transform) {

    }

    /**
     *
     * @param context             context
     * @param placeholdId         placeHolder image drawable id
     * @param bg                  view background
     * @param transform           transform type for image view
     */
    default void loadBg(Context context, int placeholdId, View bg, ITransform transform) {

    }

    /**
     * Builds an IImageLoad proxy that forwards every call to the first image library found on the
     * classpath, or to DefaultLoadImage if none is found.
     */
    class Builder {
        private static final String TAG = "Builder";
        /**
         * Stored as given, with no null check; BindUtil passes the application context. It is read
         * only when build() creates the backend.
         */
        private Context context;
        private Bitmap.Config config;

        public Builder() {
            // RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888, with no alpha channel. A
            // 1000 × 1000 bitmap takes about 2 MB instead of 4 MB.
            this.config = Bitmap.Config.RGB_565;
        }

        public Builder config(Bitmap.Config config) {
            // A null config keeps the current one rather than clearing it.
            if (config != null) {
                this.config = config;
            }
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public IImageLoad build() {
            // Each build() makes a new proxy and a new backend, so callers that want one shared
            // loader must keep the result, as BindUtil does.
            return (IImageLoad) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class[]{IImageLoad.class},

                    new InvocationHandler() {
                        //中间层
                        private IImageLoad imageLoad;

                        {
                            // This block runs once, when the handler is created inside build().
                            // config and context are read at that moment, so later Builder changes
                            // do not reach this proxy. The labeled block stops at the first
                            // library found, probing Picasso, then Glide, then Universal Image
                            // Loader.
                            init: {
                            //加载类
                            //根据类名加载
                            try {
                                // Presence check only. Class.forName throws ClassNotFoundException
                                // when the library is absent, and initializes the class when it is
                                // present.
                                Class.forName("com.squareup.picasso.Picasso");
                                imageLoad = new PicassoImpl(config, context);
                                Log.e(TAG, "Picasso");
                                // Skips the remaining probes so that a later library cannot
                                // replace the chosen one.
                                break init;
                            } catch (ClassNotFoundException ignored) {
                            }

                            try {
                                Class.forName("com.bumptech.glide.Glide");
                                imageLoad = new GlideImpl(config, context, null);
                                Log.e(TAG, "Glide");
                                break init;
                            } catch (ClassNotFoundException ignored) {
                            }

                            try {
                                Class.forName("com.nostra13.universalimageloader.core.ImageLoader");
                                imageLoad = new ImageloadImpl(config, context, null);
                                Log.e(TAG, "ImageLoader");
                                break init;
                            } catch (ClassNotFoundException ignored) {

                            }

                            // Reached only when none of the three libraries is on the classpath.
                            imageLoad = new DefaultLoadImage(config, context);
                            Log.e(TAG, "default");
                            }
                        }

                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            // Every call goes to the backend, including IImageLoad default methods
                            // and equals, hashCode and toString. An exception thrown by the
                            // backend arrives wrapped in InvocationTargetException. IImageLoad
                            // methods declare no checked exceptions, so callers receive it as
                            // UndeclaredThrowableException.
                            return method.invoke(imageLoad, args);
                        }
                    });

        }

    }


}

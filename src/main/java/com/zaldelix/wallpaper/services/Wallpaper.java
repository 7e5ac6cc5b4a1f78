/*
 * Runs a live wallpaper whose engines pass their lifecycle events on to a Renderer that is picked
 * by class name from shared preferences. onCreateEngine builds each engine with no delegate.
 * onCreate then reads the "engine" preference, which defaults to ColorCycleRenderer's class name,
 * builds that renderer through the factory and creates it with the application context. Surface
 * and visibility callbacks are forwarded only while a delegate is set. onDestroy stops the
 * delegate and clears it.
 */
package com.zaldelix.wallpaper.services;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.tortazo.log.AndroidLog;
import com.tortazo.log.Logger;
import com.tortazo.utils.ObjectUtil;

import java.util.HashMap;
import java.util.Map;

import app.wallpaper.ColorCycleRenderer;
import app.wallpaper.Renderer;

/**
 * 主要的桌面壁纸设置服务
 */
public class Wallpaper extends WallpaperService {

    static {
        // Registers the Android log sink once, when the class loads, so that the engines' Logger.e
        // calls have a sink before any engine runs.
        Logger.addLog(new AndroidLog());
    }


    public Map<String,Renderer> engineMap = new HashMap<>();

    public static final String TAG = "WallpaperService";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    public class WallpaperEngine extends Engine{

        public Renderer delegate;

        public WallpaperEngine() {
            super();
        }

        public WallpaperEngine(Renderer delegate) {
            super();
            this.delegate = delegate;
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            Logger.e(TAG, "{0}","onCreate");
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);

            // A delegate given to the constructor is kept as it is, so the preference lookup is
            // skipped and create() is not called on it here.
            if (delegate != null) return;

            String rendererName = getSharedPreferences("test", MODE_PRIVATE).getString("engine", ColorCycleRenderer.class.getName());

            // A failure is only printed. If the factory throws, delegate stays null and every
            // later callback returns early.
            try {
                delegate = new Renderer.RendererFactory().createRenderer(rendererName);
                delegate.create(Wallpaper.this.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onDestroy() {
            Logger.e(TAG, "{0}","onDestroy");
            super.onDestroy();
            if (ObjectUtil.isEmpty(delegate))return;
            delegate.stop();
            // Clearing delegate after stop() makes any later surface or visibility callback on
            // this engine return early.
            delegate = null;
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            Logger.e(TAG, "{0},{1}","onSurfaceCreated",delegate);
            super.onSurfaceCreated(holder);
            if (ObjectUtil.isEmpty(delegate))return;
            delegate.surfaceCreated(holder);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            Logger.e(TAG, "{0}","onSurfaceDestroyed");
            super.onSurfaceDestroyed(holder);
            if (ObjectUtil.isEmpty(delegate))return;
            delegate.surfaceDestroyed(holder);

        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            Logger.e(TAG, "{0},{1},{2}","onVisibilityChanged",delegate,visible);
            if (ObjectUtil.isEmpty(delegate))return;
            delegate.setVisible(visible);
        }

    }

}

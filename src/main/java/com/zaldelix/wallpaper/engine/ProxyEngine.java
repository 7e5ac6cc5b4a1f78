/*
 * Wraps another IEngine, logs each lifecycle call through Logger, then forwards the call
 * unchanged. Every method skips the forward when ObjectUtil reports the wrapped engine as empty,
 * which reduces those calls to logging only.
 */
package com.zaldelix.wallpaper.engine;

import android.content.Context;
import android.view.SurfaceHolder;

import com.tortazo.log.Logger;
import com.tortazo.utils.ObjectUtil;

/**
 * 处理挂在本地方法
 */
public class ProxyEngine implements IEngine {
    private IEngine engine;

    public ProxyEngine(IEngine engine) {
        this.engine = engine;
        // Logs the wrapped engine once at construction, which records the concrete engine the
        // Builder picked.
        Logger.e("ProxyEngine", "{0}", engine);
    }

    @Override
    public void create(Context context) {
        Logger.e("ProxyEngine", "{0}", "create");
        if (!ObjectUtil.isEmpty(engine)) {
            engine.create(context);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.e("ProxyEngine", "{0}", "surfaceCreated");
        if (!ObjectUtil.isEmpty(engine)) {
            engine.surfaceCreated(holder);
        }
    }

    @Override
    public void visibilityChanged(boolean visible) {
        // The visible flag is logged with the call name, so show and hide sequences can be traced.
        Logger.e("ProxyEngine", "{0},{1}", "visibilityChanged", visible);
        if (!ObjectUtil.isEmpty(engine)) {
            engine.visibilityChanged(visible);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.e("ProxyEngine", "{0}", "surfaceDestroyed");
        if (!ObjectUtil.isEmpty(engine)) {
            engine.surfaceDestroyed(holder);
        }
    }

    @Override
    public void destroyed() {
        Logger.e("ProxyEngine", "{0}", "destroyed");
        if (!ObjectUtil.isEmpty(engine)) {
            engine.destroyed();
        }
    }
}

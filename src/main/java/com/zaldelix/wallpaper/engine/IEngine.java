/*
 * Lifecycle contract for wallpaper engines: create, then surface and visibility changes, then
 * teardown. A nested Builder turns a class name into an engine and always wraps it in ProxyEngine.
 */
package com.zaldelix.wallpaper.engine;

import android.content.Context;
import android.view.SurfaceHolder;

import com.tortazo.utils.ObjectUtil;

/**
 * 标准引擎接口
 */
public interface IEngine {
    void create(Context context);

    void surfaceCreated(SurfaceHolder holder);

    void visibilityChanged(boolean visible);

    void surfaceDestroyed(SurfaceHolder holder);

    void destroyed();

    class Builder {

        public IEngine build(String className) {
            return new ProxyEngine(create(className));
        }

        /**
         * The class is loaded by name and needs a no-argument constructor; an empty name, a class
         * that fails to load or instantiate, or one that does not implement IEngine all yield
         * DefEngine, so build never passes null to ProxyEngine.
         */
        private IEngine create(String className) {
            if (ObjectUtil.isEmpty(className)) {
                return new DefEngine();
            }
            try {
                Class clazz = IEngine.class;
                Class target = Class.forName(className);
                //比较关系
                if (clazz.isAssignableFrom(target)) {
                    IEngine engine = (IEngine) target.newInstance();
                    return engine;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new DefEngine();
        }
    }
}

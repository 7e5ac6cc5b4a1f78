/*
 * Declares the lifecycle that a wallpaper renderer follows, and a factory that builds a renderer
 * from a class name and wraps it in ProxyEngine.
 */
package app.wallpaper;

import android.content.Context;
import android.view.SurfaceHolder;

import com.tortazo.utils.ObjectUtil;

public interface Renderer {

    void create(Context context);

    void surfaceCreated(SurfaceHolder holder);

    void surfaceDestroyed(SurfaceHolder holder);

    void setVisible(boolean visible);

    void stop();


    class RendererFactory {

        public Renderer createRenderer(String rendererName) {

            Renderer renderer = loadRenderer(rendererName);

            return new ProxyEngine(renderer);
        }

        /**
         * Returns a new ColorCycleRenderer for an empty name, for a class that cannot be loaded or
         * instantiated, or for one that does not implement Renderer. Any other class needs a
         * public no-argument constructor for newInstance.
         */
        public final Renderer loadRenderer(String rendererName) {
            if (ObjectUtil.isEmpty(rendererName)) {
                return new ColorCycleRenderer();
            }
            try {
                Class<?> clazz = null;
                Class<Renderer> iface = Renderer.class;
                clazz = Class.forName(rendererName);
                if (iface.isAssignableFrom(clazz)) {
                    return (Renderer) clazz.newInstance();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return new ColorCycleRenderer();
        }

    }

}

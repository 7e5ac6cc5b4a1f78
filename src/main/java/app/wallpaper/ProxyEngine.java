/*
 * Wraps another Renderer and forwards each lifecycle call to it unchanged, after logging the
 * call's name through Logger.e. Each forward is skipped when ObjectUtil.isEmpty reports the
 * wrapped engine as empty, so in that case the proxy only logs.
 */
package app.wallpaper;

import android.content.Context;
import android.view.SurfaceHolder;

import com.tortazo.log.Logger;
import com.tortazo.utils.ObjectUtil;

public class ProxyEngine implements Renderer {
	public Renderer engine;

	public ProxyEngine(Renderer engine) {
		this.engine = engine;
		Logger.e("ProxyEngine","{0}", engine);
	}

	@Override
	public void create(Context context) {
		Logger.e("ProxyEngine","{0}", "create");
		if (!ObjectUtil.isEmpty(engine)) {
			engine.create(context);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Logger.e("ProxyEngine","{0}", "surfaceCreated");
		if (!ObjectUtil.isEmpty(engine)) {
			engine.surfaceCreated(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Logger.e("ProxyEngine","{0}", "surfaceDestroyed");
		if (!ObjectUtil.isEmpty(engine)) {
			engine.surfaceDestroyed(holder);
		}
	}

	@Override
	public void setVisible(boolean visible) {
		// Logs the visibility flag along with the call name before forwarding it.
		Logger.e("ProxyEngine","{0},{1}", "visibilityChanged", visible);
		if (!ObjectUtil.isEmpty(engine)) {
			engine.setVisible(visible);
		}
	}

	@Override
	public void stop() {
		Logger.e("ProxyEngine","{0}", "destroyed");
		if (!ObjectUtil.isEmpty(engine)) {
			engine.stop();
		}
	}

}

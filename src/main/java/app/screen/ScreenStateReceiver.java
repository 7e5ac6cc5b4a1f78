/*
 * Registers one application-wide receiver for screen-on, screen-off and user-present broadcasts,
 * keeping it and the application context in static fields. register() returns early while both
 * fields are set. unregister() releases the receiver and clears that field, so a later register()
 * runs again. onReceive has an empty body, so broadcasts trigger no action.
 */
package app.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tortazo.utils.ObjectUtil;

/**
 * 屏幕状态广播接收者
 */
public class ScreenStateReceiver extends BroadcastReceiver {

	public static Context appContext;
	public static ScreenStateReceiver receiver;

	/**
	 * 注册屏幕状态广播接收者
	 */
	public static void register(Context context) {
		if (!(ObjectUtil.isEmpty(appContext) || ObjectUtil.isEmpty(receiver))) {
			return;
		}
		// The application context is held instead of the caller's, so the static field does not
		// keep an Activity alive.
		appContext = context.getApplicationContext();
		ScreenStateReceiver receiver = new ScreenStateReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);//屏幕状态 - 亮
		filter.addAction(Intent.ACTION_SCREEN_OFF);//屏幕状态 - 暗
		filter.addAction(Intent.ACTION_USER_PRESENT);//屏幕状态 - 用户解锁
		appContext.registerReceiver(receiver, filter);
		// The static field is set only after registration succeeds.
		ScreenStateReceiver.receiver = receiver;
	}

	/**
	 * 解注屏幕状态广播接收者
	 */
	public static void unregister() {
		if (ObjectUtil.isEmpty(appContext) || ObjectUtil.isEmpty(receiver)) {
			return;
		}
		appContext.unregisterReceiver(receiver);
		receiver = null;

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
	}
}

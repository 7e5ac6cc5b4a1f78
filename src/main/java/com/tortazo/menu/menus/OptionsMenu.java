/*
 * Replaces the activity window's Window.Callback with a dynamic proxy that forwards every call to
 * the original callback except onCreatePanelMenu and onMenuItemSelected. For those two, featureId
 * 0 is handled here: creation inflates the resource from menu.menuId(), and selection passes the
 * item id to menu.menuItemClick. Any other feature, or a false result, falls through to the
 * original callback. destroy puts the saved callback back and is needed to undo the proxy.
 */
package com.tortazo.menu.menus;

import android.app.Activity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

public class OptionsMenu implements InvocationHandler {

    protected HashMap<String, Object> map;
    protected Window.Callback callback;
    private ViewGroup viewGroup;
    protected com.tortazo.menu.inter.OptionsMenu menu;
    protected Activity activity;
    private View view;

    public OptionsMenu(Activity activity, com.tortazo.menu.inter.OptionsMenu menu) {
        // Only the keys are read, as the set of Window.Callback method names handled here.
        map = new HashMap<>();
        map.put("onMenuItemSelected", this);
        map.put("onCreatePanelMenu", this);
        // The saved callback is the target of every forwarded call and is restored by destroy.
        callback = activity.getWindow().getCallback();

        viewGroup = (ViewGroup) activity.getWindow().findViewById(android.R.id.content);
        this.activity = activity;
        this.menu = menu;
        activity.getWindow().setCallback((Window.Callback) Proxy.newProxyInstance(activity.getClassLoader(),
                new Class[]{Window.Callback.class}, this));
    }

    public void destroy() {
        activity.getWindow().setCallback(callback);
    }


    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String methodName = method.getName();
        Log.e("=====", methodName);
        if (!map.containsKey(methodName)) {
            // Methods not in the map go straight to the original callback with the same arguments,
            // so the window behaves as before.
            return method.invoke(callback, args);
        }
        if ("onMenuItemSelected".equals(methodName)) {
            // args[0] is featureId and args[1] the item, matching Window.Callback's signature; a
            // true result ends handling with true.
            if (onMenuItemSelected((int) args[0], (MenuItem) args[1]))
                return (Boolean) true;
            return method.invoke(callback, args);
        } else {
            if (onCreatePanelMenu((int) args[0], (Menu) args[1]))
                return (Boolean) true;
            return method.invoke(callback, args);
        }
    }


    /**
     * 使用代理替换Window.Callback，该方法参数要和Window.Callback中的一致
     */
    public boolean onCreatePanelMenu(final int featureId, @NonNull Menu menu1) {
        // Feature id 0 is the options panel; returning true after inflating lets that panel be
        // shown.
        if (featureId == 0) {
            activity.getMenuInflater().inflate(menu.menuId(), menu1);
            return true;
        }
        return false;
    }

    /**
     * 使用代理替换Window.Callback，该方法参数要和Window.Callback中的一致
     */
    public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
        if (featureId == 0) {
            return menu.menuItemClick(item.getItemId());
        } else {
            return false;
        }
    }
}

/*
 * Gives the same page-to-native setup as the platform widget, built on the Tencent X5 classes.
 * Construction enables script and DOM storage and adds the "android" bridge. Each bridge call
 * reaches the JsListener set at call time. The "url" binding loads only a non-empty address.
 */
package com.zaldelix.wallpaper.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import androidx.databinding.BindingAdapter;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The Tencent X5 WebView with JavaScript on and one bridge: the page calls
 * window.android.jsLoad(name[, param]) and the listener gets it on the bridge thread.
 */
public class VideoWebView extends WebView {

    public interface JsListener {
        void jsLoad(String name, String... params);
    }

    /**
     * Loads http(s) pages in the view and hands other schemes (activity://, alipays://) to the system.
     */
    public static class BaseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any url starting with "http", which includes https, returns false and loads inside
            // the view.
            if (url.startsWith("http")) {
                return false;
            }
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    public JsListener jsListener;

    public VideoWebView(Context context) {
        this(context, null);
    }

    public VideoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new Bridge(), "android");
    }

    public void setJsListener(JsListener jsListener) {
        this.jsListener = jsListener;
    }

    @BindingAdapter("url")
    public static void setUrl(VideoWebView view, String url) {
        // A null or empty binding value is ignored, so the current page is left as it is.
        if (!TextUtils.isEmpty(url)) {
            view.loadUrl(url);
        }
    }

    public class Bridge {
        @JavascriptInterface
        public void jsLoad(String name) {
            // Passing null makes the listener receive an empty array, not an array holding null.
            jsLoad(name, null);
        }

        @JavascriptInterface
        public void jsLoad(String name, String param) {
            if (jsListener != null) {
                jsListener.jsLoad(name, param == null ? new String[0] : new String[]{param});
            }
        }
    }
}

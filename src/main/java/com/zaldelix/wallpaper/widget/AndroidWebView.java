/*
 * Wraps the platform WebView for pages that call native code. The constructor turns on script and
 * DOM storage and registers a Bridge under the name "android". Each bridge call goes to whatever
 * JsInterface is set at that moment, so a listener set after construction still receives calls.
 * The data-binding "url" attribute loads pages from layouts. CustomWebViewClient is separate and
 * takes effect only once a caller sets it on the view.
 */
package com.zaldelix.wallpaper.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.BindingAdapter;

/**
 * The system WebView with JavaScript on and one bridge: the page calls
 * window.android.jsLoad(name[, param]) and the listener gets it on the bridge thread.
 */
public class AndroidWebView extends WebView {

    public interface JsInterface {
        /**
         * params is empty when the page passed only a name and holds one entry when it passed a
         * param; the bridge never sends more than one.
         */
        void jsLoad(String name, String... params);
    }

    /**
     * Loads http(s) pages in the view and hands other schemes (activity://, alipays://) to the system.
     */
    public static class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http")) {
                return false;
            }
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true keeps the WebView from loading the scheme itself, even when no
            // activity took the intent and the exception was printed.
            return true;
        }
    }

    public JsInterface jsListener;

    public AndroidWebView(Context context) {
        this(context, null);
    }

    public AndroidWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new Bridge(), "android");
    }

    public void setJsListener(JsInterface jsListener) {
        this.jsListener = jsListener;
    }

    @BindingAdapter("url")
    public static void setUrl(AndroidWebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            // A null or empty value is skipped, so the page already shown stays instead of being
            // cleared.
            view.loadUrl(url);
        }
    }

    public class Bridge {
        @JavascriptInterface
        public void jsLoad(String name) {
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

package com.tortazo.databinding.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.List;

/**
 * A WebView with JavaScript on and a bridge both ways. The page reaches the app through
 * window.android: jsLoad(method[, p1[, p2]]) for an action (run on the UI thread, JsListener) and
 * data(method[, p1[, p2]]) for a value (answered on the bridge thread, DataListener). js() calls a
 * function of the page.
 */
public class WebView extends android.webkit.WebView {

    public interface JsListener {
        void jsLoad(String method, String... params);
    }

    public interface DataListener {
        String data(String method, String... params);
    }

    private JsListener jsListener;
    private DataListener dataListener;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        addJavascriptInterface(new Bridge(), "android");
    }

    public void setJsListener(JsListener jsListener) {
        this.jsListener = jsListener;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Runs method(params...) in the page, each param passed as a JavaScript string.
     */
    public void js(String method, List<String> params) {
        StringBuilder script = new StringBuilder(method).append('(');
        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                if (i > 0) script.append(',');
                script.append(JSONObject.quote(params.get(i)));
            }
        }
        evaluateJavascript(script.append(')').toString(), null);
    }

    // A bridge method is matched by its number of arguments, so each count has its own overload.
    public class Bridge {
        @JavascriptInterface
        public void jsLoad(String method) {
            load(method);
        }

        @JavascriptInterface
        public void jsLoad(String method, String p1) {
            load(method, p1);
        }

        @JavascriptInterface
        public void jsLoad(String method, String p1, String p2) {
            load(method, p1, p2);
        }

        @JavascriptInterface
        public String data(String method) {
            return answer(method);
        }

        @JavascriptInterface
        public String data(String method, String p1) {
            return answer(method, p1);
        }

        @JavascriptInterface
        public String data(String method, String p1, String p2) {
            return answer(method, p1, p2);
        }

        private void load(String method, String... params) {
            WebView.this.post(() -> {
                if (jsListener != null) jsListener.jsLoad(method, params);
            });
        }

        private String answer(String method, String... params) {
            return dataListener == null ? "" : dataListener.data(method, params);
        }
    }
}

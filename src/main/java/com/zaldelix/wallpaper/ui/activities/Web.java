package com.zaldelix.wallpaper.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.widget.AndroidWebView;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.net.ServiceBuilder;
import app.viewmodel.CounterViewModel;

public class Web extends BaseActivity implements StatusBarColor, StatusBarTextColorBlack, BindData.OnClickListener {
    //activity://com.zaldelix.wallpaper/web?url=&title=

    public static Intent createIntent(Context context, String url, String title) {
        // url and title are encoded so their own ? & = characters survive; showTitle is always
        // true on this path.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true",
                context.getPackageName(), Uri.encode(url), Uri.encode(title))));
    }

    /**
     * These defaults apply only until initOthers overwrites them from the URI.
     */
    public ObservableField<String> title = new ObservableField<>("这是标题");
    public ObservableField<String> url = new ObservableField<>(ServiceBuilder.url("http://192.168.105.121:8081/#/a"));

    public ObservableBoolean showTitle = new ObservableBoolean(false);

    public ObservableField<AndroidWebView.JsInterface> jsBridge = new ObservableField<>(new AndroidWebView.JsInterface() {
        @Override
        public void jsLoad(String name, String... params) {
            // A call off the main thread is posted through runOnUiThread to dispatchJsLoad, which
            // calls jsLoad again on the main thread; only then is "finish" checked, and other
            // names are ignored.
            if (Thread.currentThread() != Looper.getMainLooper().getThread())
                runOnUiThread(() -> dispatchJsLoad(name, params));
            else if ("finish".equals(name))
                Web.this.finish();
        }

        private void dispatchJsLoad(String name, String... params) {
            jsLoad(name, params);
        }
    });

    public WebViewClient webViewClient = new AndroidWebView.CustomWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = null;
            // Returning true stops the WebView from loading the link itself; any other URL falls
            // back to the base client.
            if (url.startsWith("activity")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    public CounterViewModel viewModel;

    @Override
    public void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        viewModel = viewModelProvider.get(CounterViewModel.class);
    }

    @Override
    public void initOthers() {
        super.initOthers();


        Intent intent = getIntent();
        // A missing intent or URI leaves nothing to show, so the screen closes.
        if (intent == null) {
            finish();
            return;
        }

        Uri uri = intent.getData();

        if (uri == null) {
            finish();
            return;
        }

        String url = uri.getQueryParameter("url");
        String title = uri.getQueryParameter("title");
        // Gives false when the parameter is absent, "false" or "0".
        boolean showTitle = uri.getBooleanQueryParameter("showTitle", false);
        // getQueryParameter returns null for a missing key, so url and title may be set to null.
        this.url.set(url);
        this.title.set(title);
        this.showTitle.set(showTitle);
    }

    @Override
    public int layout() {
        return R.layout.activity_web;
    }

    @Override
    public void onClick(int id) {
        finish();
    }

    @Override
    public int statusBarColor() {
        // White status bar, paired with the black status bar text from StatusBarTextColorBlack.
        return Color.WHITE;
    }

    @Override
    public void onStop() {
        super.onStop();
        String url = this.url.get();

        if (TextUtils.isEmpty(url))
            return;

        // For example, a url ending in "/apprefund" increments the counter every time the screen
        // stops, so leaving it twice counts twice.
        if (url.endsWith("apprefund")) {
            viewModel.increment();
        }
    }
}

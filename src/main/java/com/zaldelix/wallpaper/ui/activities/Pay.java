/*
 * Hosts a full-screen web page whose address comes from the "url" query parameter of the launching
 * intent's data URI, and turns calls from that page's JavaScript bridge into native actions. The
 * bridge listener first moves itself onto the main thread, then dispatches on the method name: it
 * closes the page, starts a purchase, or reports page views and clicks to AdManager. initOthers
 * has to run before any "pay" call, because it creates payHelper; it also shows the loading dialog
 * that the web client dismisses once the page finishes. A confirmed purchase updates stored flags
 * and closes the activity.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.analytics.config.AdManager;
import app.api.ApiService;
import app.dialog.LoadingDialog;
import app.net.ServiceBuilder;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.task2.TaskBootstrap;
import app.toast.ToastHelper;
import pay.PayListener2;
import pay.PayManager;

import com.google.gson.Gson;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.game.api.PayInfo;
import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.BindUser;
import com.zaldelix.wallpaper.api.models.BindUserRes;
import com.zaldelix.wallpaper.widget.VideoWebView;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.log.Logger;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.NotScreenShot;
import com.tortazo.utils.ObjectUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Pay extends BaseFragmentActivity implements FullScreen, NotScreenShot {
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<VideoWebView.JsListener> jsBridgeListener = new ObservableField<>(new VideoWebView.JsListener() {
        @Override
        public void jsLoad(String method, String... params) {
            try {
                Logger.e("jsLoad", "jsLoad----" + method + "---" + new Gson().toJson(params));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Bridge calls can arrive on a non-UI thread; the same call is re-posted to the UI
            // thread and this invocation returns, so the body below runs once and only on the main
            // thread.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                runOnUiThread(() -> {
                    jsLoad(method, params);
                });
                return;
            }
            // "showAd" and "finish" behave the same here: both just close the page.
            if ("showAd".equals(method)) {
                closePage();
            } else if ("finish".equals(method)) {
                closePage();
            } else if ("pay".equals(method)) {
                // The first parameter must be a non-empty JSON order description; pay(String)
                // parses it later.
                if (params != null && params.length > 0 && !TextUtils.isEmpty(params[0])) {
                    // When RuntimeFlags is enabled, payment waits for the phone-number callback
                    // and is then started inside bindPhone.
                    if (RuntimeFlags.isEnabled()) {
                        // Request the phone number first, then pay and bind it
                        AdManager.getInstance().requestPhone(phoneNumber -> bindPhone(params, phoneNumber));
                    } else {
                        Pay.this.pay(params[0]);
                    }
                } else {
                    ToastHelper.showMessage(getApplicationContext(), "支付错误");
                }
            }
            // These checks are separate ifs rather than else-ifs, but each compares a different
            // name, so at most one branch matches a call.
            if ("pageShow".equals(method)) {
                if (ObjectUtil.isEmpty(params)) {
                    return;
                } else {
                    if (ObjectUtil.isEmpty(params[0])) {
                        return;
                    }
                    try {
                        // For example {"page_name":"home"} reports "home"; optString returns an
                        // empty string when the key is absent, so a missing name is still
                        // reported, as "".
                        JSONObject object = new JSONObject(params[0]);
                        String page_name = object.optString("page_name");
                        AdManager.getInstance().reportPageShow(page_name);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if ("pageClick".equals(method)) {
                if (ObjectUtil.isEmpty(params)) {
                    return;
                } else {
                    if (ObjectUtil.isEmpty(params[0])) {
                        return;
                    }
                    try {
                        JSONObject object = new JSONObject(params[0]);
                        String page_name = object.optString("page_name");
                        // A missing page_click_element likewise becomes an empty string and does
                        // not stop the click report.
                        String page_click_element = object.optString("page_click_element");
                        AdManager.getInstance().reportPageClick(page_name, page_click_element);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Payment starts even when no phone number came back. Binding only happens for a non-empty
        // number, and its outcome is only logged, so it never changes the payment flow.
        private void bindPhone(String[] params, String phone) {
            Pay.this.pay(params[0]);
            if (TextUtils.isEmpty(phone)) {
                return;
            }
            ApiService.INSTANCE.bindUser(new BindUser(phone)).enqueue(new Callback<BindUserRes>() {
                @Override
                public void onResponse(Call<BindUserRes> call, Response<BindUserRes> response) {
                    Logger.e("Pay", "绑定手机成功");
                }

                @Override
                public void onFailure(Call<BindUserRes> call, Throwable t) {
                    Logger.e("Pay", "绑定手机失败");
                }
            });
        }
    });
    public WebViewClient webViewClient = new VideoWebView.BaseWebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // loadingDialog is only created in initOthers; the null check covers a finish callback
            // that arrives before that.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // A URL that starts with "activity" is handed to Android as an ACTION_VIEW intent so
            // another activity can open it. Returning true stops the WebView from loading it
            // itself.
            if (s.startsWith("activity")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, s);
        }
    };
    public LoadingDialog loadingDialog;

    @Override
    public void bindModel() {
        super.bindModel();
        // Registers this activity as binding variable 1, giving the layout access to the public
        // fields url, jsBridgeListener and webViewClient.
        bindModel(1, this);
    }

    @Override
    public void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        // Without an intent or a data URI the activity finishes at once, and url, loadingDialog
        // and payHelper stay unset.
        if (intent == null) {
            finish();
            return;
        }
        Uri data = intent.getData();
        if (data == null) {
            finish();
            return;
        }
        // getQueryParameter returns null when the URI has no "url" parameter.
        url.set(data.getQueryParameter("url"));
        loadingDialog = new LoadingDialog(this);
        // The dialog stays visible until onPageFinished. The payment helper set up next gets the
        // RuntimeFlags timestamp cast to int, so a value outside the int range wraps around.
        loadingDialog.show();
        // 支付助手初始化
        payHelper = PayManager.getInstance()
                .init(ServiceBuilder.url("https://api.example/pay/"), this, (int) RuntimeFlags.getLastTimestamp());
    }

    @Override
    public int layout() {
        return R.layout.activity_pay;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shared exit path for the bridge commands, for closing an incentive ad and for a successful
     * payment.
     */
    public final void closePage() {
        finish();
        setResult(RESULT_CANCELED);
    }

    /**
     * Returns silently when the application has no ad loader. Otherwise the loading dialog is
     * shown while the ad loads and dismissed on either success or error; closing the shown ad then
     * closes the page.
     */
    public final void showIncentiveAd() {
        Application application = (Application) getApplication();
        if (ObjectUtil.isEmpty(application.adLoader)) {
            return;
        }
        loadingDialog.show();
        application.adLoader.loadIncentive(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                loadingDialog.dismiss();
                ad.show(new IncentiveAdListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onClose() {
                        closePage();
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onClick() {
                    }

                    @Override
                    public void onIncentive() {
                    }
                });
            }

            @Override
            public void onError() {
                loadingDialog.dismiss();
            }
        }, Pay.this);
    }

    public PayManager payHelper;

    /**
     * Reads pay_channel, which defaults to "alipay", and sku, which defaults to "". For example
     * {"sku":"vip"} pays for "vip" through alipay. The order entrance comes from the
     * "orderEntrance" extra, or "" when that extra is missing.
     */
    public final void pay(String data) {
        try {
            JSONObject object = new JSONObject(data);
            String pay_channel = object.optString("pay_channel", "alipay");
            String sku = object.optString("sku", "");
            payHelper.pay(Pay.this, sku, pay_channel, getIntent().hasExtra("orderEntrance") ? getIntent().getStringExtra("orderEntrance") : "", new PayListener2() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(PayInfo payInfo) {
                }

                // isCache is the success flag: true only after the server confirmed the order
                @Override
                public void onResult(boolean isCache, PayInfo payInfo) {
                    if (!isCache) {
                        ToastHelper.showMessage(Pay.this, "支付失败");
                        return;
                    }
                    // From here on isCache is true, so the success path enables the override flag,
                    // marks the app as launched before and shows a success toast.
                    RuntimeFlags.setOverrideEnabled(true);
                    AppSettings.getInstance().markNotFirstLaunch();
                    ToastHelper.showMessage(Pay.this, "支付成功");
                    // isCache is always true at this point, so !isCache is false and this call
                    // always disables TaskBootstrap.
                    TaskBootstrap.setEnabled(TaskBootstrap.isEnabled() && !isCache);
                    closePage();
                }
            });
        } catch (JSONException e) {
            // Malformed order JSON only shows an error toast; no payment is attempted.
            ToastHelper.showMessage(getApplicationContext(), "支付错误");
            return;
        }
    }
}

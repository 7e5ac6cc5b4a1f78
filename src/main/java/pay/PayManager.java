/*
 * Runs an in-app purchase: it creates an order on the server, hands it to the provider registered
 * for the chosen channel, then asks the server for the user's status to decide the outcome. init
 * must run first, and only its first call counts; it builds the Retrofit API that every later step
 * uses. pay stores the listener, channel, entrance and the order's PayInfo in fields that the
 * asynchronous callbacks, reportFailure and dispatchResult read, so a newer pay call replaces them
 * for any flow still running. Failures and results reach the listener through mainHandler.
 */
package pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zaldelix.game.api.Pay;
import com.zaldelix.game.api.PayInfo;
import com.zaldelix.game.api.PayResult;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.UserPayApi;
import app.pay.PayCallback;
import app.pay.PayProvider;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 支付相关业务的统一接口
 */
public class PayManager {
    public static PayManager INSTANCE = new PayManager();
    /**
     * Alipay
     */
    public static final  String      CHANNEL_ALIPAY        = "alipay";
    /**
     * Wechat
     */
    public static final  String      CHANNEL_WEIXIN        = "weixin";

    /**
     * Channel keys passed to pay must match these map keys; any other value finds no provider and
     * is reported as a failure.
     */
    public PayManager() {
        channels = new HashMap<>();
        channels.put(CHANNEL_ALIPAY, new PayProvider.ProviderFactory().createDefaultProvider());
        channels.put(CHANNEL_WEIXIN, new PayProvider.ProviderFactory().createAlternateProvider());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取单例对象
     */
    public static PayManager getInstance() {
        return INSTANCE;
    }

    /**
     * Set once by init and never reset, so later init calls keep the first baseUrl, context and
     * userId.
     */
    public boolean                     initialized = false;
    public Map<String, PayProvider>    channels;
    /**
     * Held weakly, so keeping the last listener here does not keep it alive; once it is collected,
     * failCachedPayment and confirmCachedPayment do nothing.
     */
    public WeakReference<PayListener2> callbackRef;
    public UserPayApi                  api;
    public String                      baseUrl;
    public int                         userId;
    public String payChannel;
    public String orderEntrance;
    public Handler mainHandler;
    public Context               context;
    public PayInfo               payInfo;

    /**
     * 支付方法的初始化操作
     */
    public synchronized PayManager init(String baseUrl, Context context, int userId) {
        if (initialized) {
            return this;
        }
        // The application context is kept rather than the one passed in, so the singleton does not
        // hold a shorter-lived context.
        this.context = context.getApplicationContext();
        this.baseUrl = baseUrl;
        this.userId = userId;
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        // Connect, read and write each time out after 15 seconds; a timeout then surfaces through
        // onFailure.
        builder.client(new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                                                 .readTimeout(
                                                         15, TimeUnit.SECONDS)
                                                 .writeTimeout(15, TimeUnit.SECONDS)
                                                 .build());
        builder.addConverterFactory(new JsonConverterFactory());
        Retrofit retrofit = builder.build();
        api = retrofit.create(UserPayApi.class);
        initialized = true;
        return this;
    }

    public synchronized void pay(final Activity activity, String sku,
                                 final String payChannel, final String orderEntrance,
                                 final PayListener2 listener) {
        // Before init the call returns silently: no analytics, no onStart and no onResult.
        if (!initialized) {
            return;
        }
        callbackRef = new WeakReference<>(listener);
        this.payChannel = payChannel;
        this.orderEntrance = orderEntrance;
        // The start event is sent before the provider lookup, so an unknown channel still produces
        // a start event followed by a failed finish event.
        PayAnalytics.reportPayStart(context, payChannel, orderEntrance);
        final PayProvider provider = channels.get(payChannel);
        if (listener != null) {
            // onStart runs synchronously on the calling thread, before any network work.
            listener.onStart();
        }
        if (provider == null) {
            reportFailure(listener);
            return;
        }

        Pay pay = new Pay();
        pay.orderEntrance = orderEntrance;
        pay.payChannel = payChannel;
        pay.sku = sku;
        pay.userId = this.userId;
        api.unifiedOrder(pay).enqueue(new Callback<PayInfo>() {
            @Override
            public void onResponse(Call<PayInfo> call, Response<PayInfo> response) {
                // Stored in the shared field so the provider call, reportFailure and notifySuccess
                // all see this order.
                payInfo = response.body();
                // A null body also covers an envelope with a non-zero code, since
                // JsonConverterFactory turns that into null.
                if (payInfo == null || TextUtils.isEmpty(payInfo.info)) {
                    Log.e("PayManager", "请求订单信息失败");
                    reportFailure(listener);
                    return;
                }
                // The provider's pay is started through mainHandler, so it runs on the main
                // looper.
                mainHandler.post(() -> startChannelPay(provider, activity, listener));
            }

            @Override
            public void onFailure(Call<PayInfo> call, Throwable t) {
                Log.e("PayManager", "请求订单接口失败", t);
                reportFailure(listener);
            }

            private void startChannelPay(
                    PayProvider provider, Activity activity, PayListener2 listener) {
                // Both a finished and a started payment go to confirmOrder, because the outcome is
                // taken from the server's user status rather than from the provider; only
                // onPayMessage fails directly.
                provider.pay(activity, payInfo, new PayCallback() {
                    @Override
                    public void onPayFinished(PayInfo info) {
                        Log.e("PayManager", "支付成功");
                        confirmOrder(listener);
                    }

                    @Override
                    public void onPayStarted(PayInfo info) {
                        Log.e("PayManager", "支付待定");
                        confirmOrder(listener);
                    }

                    @Override
                    public void onPayMessage(String message) {
                        Log.e("PayManager", "支付失败：" + message);
                        reportFailure(listener);
                    }
                });
            }
        });
    }

    public final void confirmOrder(final PayListener2 listener) {
        // Queries by userId only, so the check reflects the user's current status rather than a
        // specific order.
        api.queryUser(userId).enqueue(new Callback<PayResult>() {
            @Override
            public void onFailure(Call<PayResult> call, Throwable t) {
                Log.e("PayManager", "请求确认订单接口失败", t);
                reportFailure(listener);
            }

            @Override
            public void onResponse(Call<PayResult> call, Response<PayResult> response) {
                PayResult result = response.body();
                if (result == null) {
                    Log.e("PayManager", "确认订单失败");
                    reportFailure(listener);
                    return;
                }
                // isMember must be exactly "1"; any other value, including null, is a failure.
                if (!"1".equals(result.isMember)) {
                    reportFailure(listener);
                } else {
                    dispatchResult(result, listener);
                }
            }
        });
    }

    /**
     * Passes the current order's payInfo; listener must not be null.
     */
    private void notifySuccess(PayListener2 listener) {
        listener.onSuccess(payInfo);
    }

    public final void reportFailure(PayListener2 listener) {
        // Failure analytics use fixed values: pay_status "0", order_sum "0" and an empty
        // sign_status.
        PayAnalytics.reportPayFinish(
                context, payChannel, orderEntrance, "0", "0", "");
        if (listener == null) {
            return;
        }
        // payInfo here is whatever the last order response stored, or null if no order response
        // has arrived yet.
        mainHandler.post(() -> listener.onResult(false, payInfo));
    }

    /**
     * Reports failure to the listener of the most recent pay call, if that listener is still
     * reachable.
     */
    public void failCachedPayment() {
        PayListener2 listener = callbackRef == null ? null : callbackRef.get();
        if (listener == null) {
            return;
        }
        reportFailure(listener);
    }

    /**
     * Re-runs the server confirmation for the listener of the most recent pay call.
     */
    public void confirmCachedPayment() {
        PayListener2 listener = callbackRef == null ? null : callbackRef.get();
        if (listener == null) {
            return;
        }
        confirmOrder(listener);
    }

    public final void dispatchResult(PayResult result, PayListener2 listener) {
        // Unlike reportFailure, the analytics here carry the server's isMember, totalFee and
        // signStatus.
        PayAnalytics.reportPayFinish(
                context, payChannel, orderEntrance,
                result.isMember, result.totalFee, result.signStatus);
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> notifyResult(listener, result));
    }

    private void notifyResult(PayListener2 listener, PayResult result) {
        // Success is decided by signStatus being "1". isMember is already "1" here, so for example
        // isMember "1" with signStatus "0" reports onResult(false).
        listener.onResult("1".equals(result.signStatus), payInfo);
    }

}

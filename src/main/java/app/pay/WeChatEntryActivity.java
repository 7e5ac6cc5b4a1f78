/*
 * Receives WeChat SDK callbacks after a payment and turns the result into confirming or failing
 * the payment cached in PayManager. Every incoming intent, whether from creation or a new intent,
 * goes through handleIntent. handleIntent builds the IWXAPI on first use and hands the intent to
 * the SDK with this activity as handler, so the SDK then calls onResp.
 */
package app.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import pay.PayManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static and read when the IWXAPI is first created, so it must be set before this activity
     * receives an intent.
     */
    public static String appId;
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.handleIntent(this.getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        if (this.wxApi == null) {
            this.wxApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), appId, true);
        }
        // If the SDK returns no API object, the activity just closes.
        if (this.wxApi == null) {
            this.finish();
        } else {
            this.wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        this.finish();
        // Only pay responses reach PayManager; other response types just close the activity. Code
        // 0 confirms the cached payment. Every other code fails it, and -1 and -2 are logged with
        // their own messages.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case 0: {
                    PayManager.getInstance().confirmCachedPayment();
                    break;
                }
                case -1: {
                    Log.e("WeiXInHandler", "sign error or appId error");
                    PayManager.getInstance().failCachedPayment();
                    break;
                }
                case -2: {
                    PayManager.getInstance().failCachedPayment();
                    Log.e("WeiXInHandler", "user cancel");
                    break;
                }
                default: {
                    PayManager.getInstance().failCachedPayment();
                    Log.e("WeiXInHandler", "unknown error");
                    break;
                }
            }
        }
    }
}

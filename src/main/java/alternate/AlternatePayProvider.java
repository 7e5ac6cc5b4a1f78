/*
 * Starts a WeChat SDK payment: it checks for order parameters and an installed client, registers
 * the app id, copies the prepay fields into a PayReq and sends it. Only failures before hand-off
 * reach the callback, through onPayMessage.
 */
package alternate;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldelix.game.api.PayInfo;

import app.pay.PayCallback;
import app.pay.PayProvider;
import app.pay.WeChatEntryActivity;

/**
 * WeChat pay: hands the order's prepay fields to the WeChat app. The answer comes back to
 * WeChatEntryActivity, which confirms or fails the cached payment in PayManager.
 */
public class AlternatePayProvider implements PayProvider {

    @Override
    public void pay(Activity activity, PayInfo payInfo, PayCallback cb) {
        PayInfo.PayParam param = payInfo.payParam;
        // A missing payParam stops here, before any SDK object is made.
        if (param == null) {
            cb.onPayMessage("订单信息错误");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), param.appId, true);
        // Checked before registerApp, so nothing is registered when the client is absent.
        if (!api.isWXAppInstalled()) {
            cb.onPayMessage("uninstall weixin");
            return;
        }
        api.registerApp(param.appId);
        // Shared static state read by WeChatEntryActivity; each pay call overwrites it, so the
        // last one wins.
        WeChatEntryActivity.appId = param.appId;
        PayReq req = new PayReq();
        req.appId = param.appId;
        req.partnerId = param.partnerId;
        req.prepayId = param.prepayId;
        req.packageValue = param.packageName;
        req.nonceStr = param.nonceStr;
        req.timeStamp = param.timeStamp;
        req.signType = param.signType;
        req.sign = param.sign;
        // False means the request was not handed off; true only means it was sent, not that it was
        // paid.
        if (!api.sendReq(req)) {
            cb.onPayMessage("weixin pay error");
        }
    }

    @Override
    public void payWithCode(Activity activity, String platform, PayCallback cb) {

    }
}

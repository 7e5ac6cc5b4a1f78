/*
 * Starts a third-party sign-in and routes its asynchronous answer back to a listener. Builder
 * checks the type and, for type 16, creates a WeiXinLogin holding the activity and listener. Its
 * login() sends a WeChat auth request and parks the listener in a static slot. onResp is called
 * from outside with the SDK response. It takes that slot, clears it, and reports either success
 * with a User carrying the auth code or failure.
 */
package com.tortazo.login;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tortazo.listener.LoginListener;
import com.tortazo.model.User;
import com.tortazo.utils.WeiXinUtil;

/**
 * Third-party sign-in. Type 16 is WeChat: it sends an auth request through the api registered by
 * WeiXinUtil.init; the app's WeChat entry activity hands the response to onResp.
 */
public abstract class ILogin {
    public static final int TYPE_WEIXIN = 16;

    // The WeChat login waiting for its response.
    private static LoginListener pending;

    protected Activity activity;
    protected LoginListener listener;

    public abstract void login();

    /**
     * Delivers a WeChat auth response to the waiting listener; false when it is no auth response.
     */
    public static boolean onResp(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp)) {
            return false;
        }
        // Taking and clearing the slot first means a second response for the same request reaches
        // no listener.
        LoginListener listener = pending;
        pending = null;
        // With no login waiting, an auth response still counts as handled.
        if (listener == null) {
            return true;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            User user = new User();
            user.code = ((SendAuth.Resp) resp).code;
            listener.onLoginSucceed(user);
        } else {
            listener.onLoginFailure();
        }
        return true;
    }

    static class WeiXinLogin extends ILogin {
        @Override
        public void login() {
            IWXAPI api = WeiXinUtil.getApi();
            // Without a registered api or an installed WeChat app nothing can be sent, so failure
            // is reported at once.
            if (api == null || !api.isWXAppInstalled()) {
                listener.onLoginFailure();
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = String.valueOf(System.currentTimeMillis());
            // The listener is parked before sendReq, and a refused send clears it again before
            // failing.
            pending = listener;
            if (!api.sendReq(req)) {
                pending = null;
                listener.onLoginFailure();
            }
        }
    }

    public static class Builder {
        private Activity activity;
        private int type;
        private LoginListener listener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setListener(LoginListener listener) {
            this.listener = listener;
            return this;
        }

        public ILogin build() {
            // Any type other than 16 throws IllegalArgumentException.
            if (type != TYPE_WEIXIN) {
                throw new IllegalArgumentException("unsupported login type " + type);
            }
            ILogin login = new WeiXinLogin();
            login.activity = activity;
            login.listener = listener;
            return login;
        }
    }
}

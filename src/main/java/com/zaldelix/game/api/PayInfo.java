package com.zaldelix.game.api;

import java.io.Serializable;

import t.LoadingDialog;

public class PayInfo implements Serializable {

    @LoadingDialog("payStr")
    public String info;

    @LoadingDialog("payParam")
    public PayParam payParam;

    @LoadingDialog("payOrderId")
    public long payOrderId;

    public static class PayParam {
        @LoadingDialog("prepayid")
        public String prepayId;


        @LoadingDialog("appId")
        public String appId;


        @LoadingDialog("partnerid")
        public String partnerId;

        @LoadingDialog("package")
        public String packageName;

        @LoadingDialog("nonceStr")
        public String nonceStr;

        @LoadingDialog("timeStamp")
        public String timeStamp;

        @LoadingDialog("signType")
        public String signType;

        @LoadingDialog("sign")
        public String sign;

    }

}

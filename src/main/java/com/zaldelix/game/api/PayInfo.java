/*
 * Gson-mapped serializable payment holder: the JSON key payStr fills info, payParam is parsed into
 * the nested PayParam, and payOrderId is read as a long.
 */
package com.zaldelix.game.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PayInfo implements Serializable {

    @SerializedName("payStr")
    public String info;

    @SerializedName("payParam")
    public PayParam payParam;

    @SerializedName("payOrderId")
    public long payOrderId;

    public static class PayParam {
        @SerializedName("prepayid")
        public String prepayId;


        @SerializedName("appId")
        public String appId;


        @SerializedName("partnerid")
        public String partnerId;

        /**
         * Named packageName because package is a reserved word in Java; the annotation still maps
         * it to the JSON key package.
         */
        @SerializedName("package")
        public String packageName;

        @SerializedName("nonceStr")
        public String nonceStr;

        @SerializedName("timeStamp")
        public String timeStamp;

        @SerializedName("signType")
        public String signType;

        @SerializedName("sign")
        public String sign;

    }

}

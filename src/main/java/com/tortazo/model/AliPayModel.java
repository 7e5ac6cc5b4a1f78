package com.tortazo.model;

public class AliPayModel extends PayModel {
    /**
     * The signed order string handed to the Alipay SDK.
     */
    public String info;
}

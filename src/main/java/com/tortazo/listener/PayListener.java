/*
 * Callback pair for the outcome of a payment: a failure message, or success info.
 */
package com.tortazo.listener;

public interface PayListener {
    void onPayFailure(String message);

    void onPaySuccess(String info, String result, String memo);
}

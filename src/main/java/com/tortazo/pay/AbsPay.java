/*
 * Base for payment kinds: keeps the activity and listener given to it, and each subclass
 * implements pay.
 */
package com.tortazo.pay;

import android.app.Activity;

import com.tortazo.listener.PayListener;
import com.tortazo.model.PayModel;

public abstract class AbsPay {
    protected Activity activity;
    protected PayListener listener;

    public AbsPay(Activity activity, PayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public abstract void pay(PayModel payModel);
}

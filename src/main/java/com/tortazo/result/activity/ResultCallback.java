/*
 * Receives a started activity's result together with the caller's request code.
 */
package com.tortazo.result.activity;

import android.content.Intent;

public interface ResultCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}

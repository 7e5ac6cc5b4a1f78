/*
 * Starts an activity and returns its result to a callback.
 */
package com.tortazo.result.activity;

import android.content.Intent;

public interface IResult {
    void startActivityForResult(int requestCode, Intent intent, ResultCallback callback);
}

/*
 * Callbacks for a shown ad: displayed, failed, closed and clicked.
 */
package com.zaldelix.ad;

public interface AdListener {
    void onSuccess();

    void onError();

    void onClose();

    void onClick();
}

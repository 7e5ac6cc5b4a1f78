/*
 * Receives an ad load's outcome: a showable Ad, or failure.
 */
package com.zaldelix.ad;

public interface AdLoadListener {
    void onSuccess(Ad ad);

    void onError();
}

package com.zaldelix.ad;

public interface IncentiveAdListener extends AdListener {
    /** The reward is verified: the ad was watched through. Comes before onClose. */
    void onIncentive();
}

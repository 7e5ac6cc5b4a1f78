/*
 * Callback contract for signalling that a reward ad has granted its reward.
 */
package app.ads;

public interface RewardAdListener {
    void onAdReward();
}

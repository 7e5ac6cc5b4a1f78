// Stand-in for the Pangle ad SDK's mediation API (not served): the mediation options of a load.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Options here are stored but never read, so, unlike the real SDK, none affects a load.
 */
public class MediationAdSlot {
    private final Map<String, Object> extras = new HashMap<>();
    private boolean muted;
    private boolean bidNotify;
    private float volume;

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) {
            slot.extras.put(key, value);
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}

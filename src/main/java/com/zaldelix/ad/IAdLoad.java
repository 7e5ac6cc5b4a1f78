package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;

/**
 * The app's ads: splash, interaction (interstitial) and incentive (rewarded). Each load answers its
 * listener on the main thread with an {@link Ad} to show, or with onError.
 */
public interface IAdLoad {

    void loadSplash(AdLoadListener listener, Activity activity);

    void loadInteraction(AdLoadListener listener, Activity activity);

    void loadIncentive(AdLoadListener listener, Activity activity);

    class Builder {
        private String appId;
        private String appName;
        private Context context;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setContent(Context context) {
            this.context = context;
            return this;
        }

        public IAdLoad build() {
            return new PangleAdLoad(context, appId, appName);
        }
    }
}

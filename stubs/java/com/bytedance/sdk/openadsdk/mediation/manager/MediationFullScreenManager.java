// Stand-in for the Pangle ad SDK's mediation API (not served): the ecpm of the shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationFullScreenManager {
    MediationAdEcpmInfo getShowEcpm();
}

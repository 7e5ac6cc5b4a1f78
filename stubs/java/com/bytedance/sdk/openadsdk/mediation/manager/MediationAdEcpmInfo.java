// Stand-in for the Pangle ad SDK's mediation API (not served): the ecpm of a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();
}

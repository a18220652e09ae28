// Stand-in for the Pangle/CSJ ad SDK's eCPM record of a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getSlotId();

    String getRequestId();

    String getEcpm();
}

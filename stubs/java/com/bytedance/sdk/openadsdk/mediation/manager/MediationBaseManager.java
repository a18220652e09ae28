// Stand-in for the Pangle/CSJ ad SDK's mediation manager of a loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}

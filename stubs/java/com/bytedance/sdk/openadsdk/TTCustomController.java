// Stand-in for the Pangle/CSJ ad SDK's privacy controller (what the SDK may use on the device).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {
    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean alist();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUsePermissionRecordAudio();

    public abstract MediationPrivacyConfig getMediationPrivacyConfig();
}

// Stand-in for the Pangle/CSJ ad SDK's feed ad (the stand-in never loads one).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
}

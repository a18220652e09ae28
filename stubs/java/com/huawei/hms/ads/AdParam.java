// Stand-in for Huawei's ads SDK ad request parameters (none are used).
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}

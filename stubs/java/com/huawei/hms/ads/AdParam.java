// Stand-in for Huawei's ads SDK ad request parameters (none are used).
package com.huawei.hms.ads;

public class AdParam {
    public static final class ErrorCode {
        /** The error code every stand-in load reports. */
        public static final int NO_AD = 3;

        private ErrorCode() {
        }
    }

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}

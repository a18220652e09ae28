// Stand-in for Huawei's ads SDK reward of a reward ad (the stand-in never gives one).
package com.huawei.hms.ads.reward;

public class Reward {
}

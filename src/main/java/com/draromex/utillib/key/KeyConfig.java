package com.draromex.utillib.key;

/**
 * The ad switches, ad code ids and log setting that AdManager and LogManager read. Ads are on
 * unless a switch turns them off; AdManager.init turns them all off while csj_id is empty.
 */
public class KeyConfig {
    //1 广告开启
    public static int ad = 1;
    //"jhdn" 华为渠道
    public static String ad_type = "";
    public static String csj_id = "";
    public static String csj_splash_id = "";
    public static String csj_splash_id_2 = "";
    public static String csj_cha_full_home_id = "";
    public static String csj_cha_full_fun_id = "";
    public static String csj_banner_id = "";
    public static String csj_index_banner_id = "";
    public static String csj_info_id = "";
    public static String csj_jili_id = "";
    public static int ad_kp_status = 1;
    public static int ad_xcp_status = 1;
    //分钟
    public static int ad_xcp_interval = 0;
    public static int ad_xcp_delayed = 0;
    public static int ad_xcp_reset = 0;
    public static int ad_fun_status = 1;
    public static int ad_fun_xcp_interval = 0;
    public static int ad_fun_xcp_reset = 0;
    public static int ad_banner_status = 1;
    public static int ad_index_banner_status = 1;
    public static int ad_xxl_status = 1;
    public static int ad_xxl_interval = 0;
    public static int ad_award_jili = 1;
    //0 每分钟取一次日志id
    public static int sort = 0;
}

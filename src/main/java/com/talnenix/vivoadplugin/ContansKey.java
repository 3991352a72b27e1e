/*
 * Holds four vivo ad id key names; the fields lack final, so any code can reassign them.
 */
package com.talnenix.vivoadplugin;

public class ContansKey {
    public static String VIVO_AD_BANNER_UNITEID = "vivo_ad_banner_id";
    public static String VIVO_AD_APPID =  "vivo_ad_app_id";
    public static String VIVO_AD_INTERSTITIAL_UNITEID = "vivo_ad_inter_id";
    public static String VIVO_AD_REWARDVIDEO_UNITEID = "vivo_ad_reward_id";
}

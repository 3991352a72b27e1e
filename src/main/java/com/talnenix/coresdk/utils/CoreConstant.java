/*
 * Collects, as String constants, fully qualified class names grouped by platform. Every name
 * ending in CHECK_CLASS points to a class outside com.talnenix, while every adapter and
 * application name points into a com.talnenix plugin package. Two entries are a channel key and a
 * channel value rather than class names. Each field is a static final String set from a literal,
 * so its value is copied into the classes that read it, and a change needs them recompiled. The
 * compiler never checks these strings against real classes, so moving or renaming a listed class
 * leaves its entry stale.
 */
package com.talnenix.coresdk.utils;

//插件类的反射管理类
public class CoreConstant {
    //插件
    public static final String JINL_PLUGIN_CHECK_CLASS = "com.gionee.game.offlinesdk.floatwindow.AppInfo";

    /**
     * Like every check name here, this one sits outside com.talnenix, in the cn.m4399 package.
     */
    public static final String FOURTN_PLUGIN_CHECK_CLASS = "cn.m4399.operate.SingleOperateCenter";

    public static final String WIFI_APPLICATION_CLASS = "com.talnenix.wifiplugin.WifiApplication";
    public static final String WIFI_APPLICATION_CHECK_CLASS = "com.wifi.openapi.WKConfig";

    //Bilibili
    public static final String BILIBILI_CHECK_CLASS = "com.bsgamesdk.android.BSGameSdk";
    public static final String BILIBILI_LOGIN_ADAPTER_CLASS  = "com.talnenix.biliplugin.adapter.BiliLoginAdpter";
    public static final String BILIBILI_DATA_CHECK_CLASS = "com.bsgamesdk.android.dc.DataCollect";
    public static final String BILIBILI_DATA_ADAPTER_CLASS = "com.talnenix.biliplugin.adapter.BiliDataAdapter";
    public static final String BILIBILI_AD_ADAPTER_CALSS = "com.talnenix.biliplugin.adapter.BiliAdAdapter";

    /**
     * Unlike the entries around it, this is a key name with no package dots, not a class name.
     */
    public static final String CHANNEL_KEY = "umeng_channel";

    /**
     * A channel value rather than a class name; comparing it with equals is case-sensitive.
     */
    public static final String CHANNEL_TOUTIAO = "toutiao";

    public static final String YYB_PLUGIN_CHECK_CLASS = "com.tencent.ysdk.api.YSDKApi";
    public static final String YYB_LOGIN_ADAPTER_CALSS = "com.talnenix.yybplugin.YybLoginAdpter";
    public static final String YYB_DATA_ADAPTER_CLASS = "com.talnenix.yybplugin.YybDataAdapter";
    /**
     * The YYB ad adapter lives in com.talnenix.yybadplugin, apart from the login and data adapters
     * in com.talnenix.yybplugin.
     */
    public static final String YYB_AD_ADAPTER_CALSS = "com.talnenix.yybadplugin.YYBADAdapter";
    public static final String YYB_AD_CHECK_CLASS = "com.qq.e.ads.banner.ADSize";

    public static final String TOUTIAO_PLUGIN_CHECK_CLASS = "com.ss.union.game.sdk.SsGameApi";
    public static final String TOUTIAO_LOGIN_ADAPTER_CLASS = "com.talnenix.ttplugin.ToutiaoLoginAdapter";

    public static final String BAIDU_LOGIN_CHECK_CLASS = "com.duoku.platform.single.DKPlatform";
    public static final String BAIDU_LOGIN_ADAPTER_CLASS = "com.talnenix.baiduplugin.BaiduLoginAdapter";
    public static final String BAIDU_DATA_ADAPTER_CLASS = "com.talnenix.baiduplugin.BaiduDataAdapter";
    /**
     * Holds the same string as BAIDU_LOGIN_CHECK_CLASS, so the two name one class until either is
     * edited alone.
     */
    public static final String BAIDU_DATA_CHECK_CLASS = "com.duoku.platform.single.DKPlatform";
    public static final String BAIDU_APPLICATION_CLASS = "com.talnenix.baiduplugin.BaiduApplication";
    public static final String BAIDU_AD_CHECK_CLASS = "com.duoku.alone.ssp.DuoKuAdSDK";
    public static final String BAIDU_AD_ADAPTER_CLASS = "com.talnenix.baiduplugin.BaiduADAdapter";

    public static final String VIVO_PLUGIN_CHECK_CLASS = "com.vivo.unionsdk.open.VivoUnionSDK";
    public static final String VIVO_LOGIN_ADAPTER_CALSS = "com.talnenix.vivoplugin.ViVoLoginAdpter";
    /**
     * The vivo ad adapter shares com.talnenix.vivoadplugin with ContansKey, apart from the login
     * adapter's package.
     */
    public static final String VIVO_AD_ADAPTER_CLASS = "com.talnenix.vivoadplugin.VIVOADAdapter";

    public static final String JINLI_LOGIN_ADAPTER_CLASS = "com.talnenix.jinliplugin.JinliLoginAdapter";

    public static final String MI_LOGIN_ADAPTER_CLASS = "com.talnenix.miplugin.payandlogin.MiLoginAdapter";

    public static final String FOURTN_DATA_ADAPTER_CLASS = "com.talnenix.m4399rechargesdk.FourThreeNineDataAdapter";
    public static final String A_4399_PLUGIN_CHECK_CLASS = "com.mob4399.adunion.AdUnionSDK";
    public static final String A_4399_AD_ADAPTER_CALSS = "com.talnenix.a4399plugin.a4399ADAdapter";

    public static final String ALI_LOGIN_CHECK_CLASS = "cn.uc.gamesdk.UCGameSdk";
    /**
     * Same string as ALI_LOGIN_CHECK_CLASS above; the ad entries below use a different check
     * class.
     */
    public static final String ALI_CHECK_CLASS = "cn.uc.gamesdk.UCGameSdk";
    public static final String ALI_LOGIN_ADAPTER_CALSS = "com.talnenix.ucplugin.adapter.UCLoginAdpter";
    public static final String ALI_AD_CHECK_CLASS = "cn.sirius.nga.NGASDK";
    public static final String ALI_AD_ADAPTER_CALSS = "com.talnenix.aliplugin.adapter.AliADAdapter";
    public static final String MZ_AD_CHECK_CLASS = "com.shenqi.sqsdk.SQInterstitial";
    public static final String MZ_AD_ADAPTER_CLASS = "com.talnenix.mzadplugin.MZADAdapter";

    /**
     * No adapter constant is paired with this check name.
     */
    public static final String ADMOB_AD_CHECK_CLASS = "com.google.android.gms.ads.MobileAds";

    public static final String MI_AD_ADAPTER_CLASS = "com.talnenix.miadplugin.MiADAdapter";

    public static final String OPPO_LOGIN_ADAPTER_CALSS = "com.talnenix.oppoplugin.OppoLoginAdpter";
    public static final String OPPO_AD_ADAPTER_CALSS = "com.talnenix.oppoadplugin.OppoAdAdapter";

    /**
     * This platform has adapter and application names but no check name here.
     */
    public static final String UPSDK_AD_ADAPTER_CLASS = "com.talnenix.upsdkplugin.UpSDKADAdapter";
    public static final String UPSDK_AD_APPLICATION_CLASS = "com.talnenix.upsdkplugin.UpSDKAdApplication";


    public static final String MEITU_LOGIN_CHECK_CLASS = "com.meitu.library.gamecenter.MTOnlineGameSDK";
    public static final String MEITU_LOGIN_ADAPTER_CLASS = "com.talnenix.meituplugin.adapter.MeituLoginAdapter";
    public static final String MEITU_LOGIN_APPLICATION_CLASS = "com.talnenix.meituplugin.MeituApplication";

    /**
     * Only an ad adapter name is given for this platform, with no check name.
     */
    public static final String TAPTAP_AD_ADAPTER_CALSS = "com.talnenix.taptapplugin.adapter.TapAdAdapter";
}

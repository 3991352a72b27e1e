/*
 * Wraps one AdManager behind a process-wide singleton so the game side can drive banner,
 * interstitial, rewarded and native ads through a single object. init must run first because it
 * creates the AdManager that every other instance call forwards to. Before that, those calls hit a
 * null field; all of them except hideBanner catch the exception and return nothing or false. Each
 * forwarding call replaces the shared mActivity when given a non-null Activity and otherwise
 * reuses the last one. The set*Listener calls store the game's listener and register a fixed
 * internal forwarder with AdManager, which relays each event to that listener or, when it is null,
 * to Unity as a named message.
 */
package com.talnenix.adobebridge;

import android.app.Activity;
import android.util.Log;

import com.talnenix.adobebridge.utils.AdobePluginUtils;
import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.commonsdk.base.listener.MyRewardListener;
import com.talnenix.commonsdk.base.utils.LogUtils;
import com.talnenix.coresdk.core.AdManager;
import com.talnenix.coresdk.listener.InitAdapterListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AdobeAdManager {

    /**
     * Used by every log call in the class, including those inside the anonymous listeners and the
     * static talnenixEventLog, so it has to be static.
     */
    private static String TAG="AdobeAdManager";
    //广告对象
    private AdManager mAdManager;

    //游戏类监听
    private MyAdListener gameBannerAdListener;
    /**
     * Game listeners hold one slot per ad type, not one per unit id. Each set*Listener call
     * overwrites the slot, so events from every unit of that type go to the most recently set
     * listener. While the slot is null, the forwarder sends those events to Unity instead (native
     * events are dropped).
     */
    private MyAdListener gameInterstitialAdListener;
    private MyRewardListener gameRewardListener;
    private MyAdListener gameNativeListener;

    /**
     * Holds the last non-null Activity passed in. A call whose own activity argument is null falls
     * back to it, so a null argument works only after some earlier call supplied one. The field
     * keeps a strong reference to that Activity until it is replaced.
     */
    private Activity mActivity;

    /**
     * Private so that the only instance is the one the holder class creates.
     */
    private AdobeAdManager() {

    }

    /**
     * The JVM initializes StaticClassHold on its first access, so the instance is created lazily,
     * exactly once, without explicit locking.
     */
    public static AdobeAdManager getInstance(){
        return StaticClassHold.instance;
    }

    private static class StaticClassHold{
        public static AdobeAdManager instance=new AdobeAdManager();
    }

    //安卓初始化
    public void init(Activity activity,String talnenixAppID,String userType,String talnenixUnitName,InitAdapterListener adapterInitListener){
        // Builds a new AdManager on every call. Calling init twice therefore leaves later calls on
        // the second instance, and that instance has none of the forwarders registered through
        // set*Listener until those are called again.
        try {
            Log.e(TAG,"===init-----------"+talnenixAppID);
            // Unlike the other methods, this assigns the argument even when it is null, which
            // clears the fallback Activity.
            mActivity=activity;
            // Assigned before AdManager.init runs, so if that init throws, the field still points
            // at the new object and later calls still reach it.
            mAdManager=new AdManager();
            mAdManager.init(mActivity,talnenixAppID,userType,talnenixUnitName,adapterInitListener);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    //初始化banner广告
    public void initBanner(Activity activity,String unitId,String position){
        try {
            Log.e(TAG,"init banner");
            // Same fallback rule as every method below: a null activity keeps the previously
            // stored one.
            if(activity!=null){
                mActivity=activity;
            }
            Log.e(TAG,"===initBanner-----------unitid:"+unitId+"  position:"+position);
            // Position arrives as a String and is parsed here. For example, "2" becomes 2, while
            // "top", "" or null throws NumberFormatException. That exception is caught below, so
            // the banner is not initialized and only a stack trace is printed.
            mAdManager.initBanner(mActivity,unitId,Integer.parseInt(position));
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
    //初始化插屏广告
    public void initInterstitial(Activity activity,String unitId){
        // If init has not run, mAdManager is null; the resulting NullPointerException is caught
        // and only printed, and the caller sees no failure.
        try {
            if(activity!=null){
                mActivity=activity;
            }
            Log.e(TAG,"===initInterstitial-----------");
            mAdManager.initInterstitial(mActivity,unitId);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }
    //初始化激励视频
    public void initReward(Activity activity, String unitId){
        // Prepares rewarded video for the given unit on the stored Activity; any exception from
        // AdManager is swallowed the same way.
        try {
            if(activity!=null){
                mActivity=activity;
            }
            Log.e(TAG,"===initReward-----------");
            mAdManager.initReward(mActivity,unitId);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * Forwards the unit name unchanged to AdManager.initNative.
     */
    public void initNaitve(Activity activity,String talnenixUnitName){
        try {
            if(activity!=null){
                mActivity=activity;
            }
            Log.e(TAG,"===initNaitve-----------");
            mAdManager.initNative(mActivity,talnenixUnitName);
        }catch (Throwable t){
            t.printStackTrace();
        }


    }

    /**
     * 加载native广告
     * @param activity
     * @param unitId
     */
    public void loadNative(Activity activity,String unitId){
        // Logs before updating mActivity, so the log line appears even if the load later fails.
        try {
            Log.e(TAG,"AdobeAdManager loadNative");
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.loadNative(mActivity,unitId);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }
    /**
     * 设置banner对齐方式
     * @param activity
     * @param direct
     */
    public void setBannerAlign(Activity activity,int direct){
        // The direct value is passed through as-is; nothing here checks its range.
        try{
            Log.e(TAG, "AdobeAdManager setBannerAlign :"+direct);
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.setBannerAlign(mActivity,direct);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
    //加载广告部分---------------------------------------------------------------------------------------
    //加载banner广告
    public void loadBanner(Activity activity, int direct, String unitId, String position){
        // Position is forwarded as a String, whereas initBanner parses it to int. A non-numeric
        // position therefore causes no failure in this method.
        try {
            if(activity!=null){
                mActivity=activity;
            }
            Log.e(TAG,"===loadBanner-----------");
            mAdManager.loadBanner(mActivity,direct,unitId,position);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }

    //加载插屏广告
    public void loadInterstitial(Activity activity,String unitId){
        try {
            if(activity!=null){
                mActivity=activity;
            }
            Log.e(TAG,"===loadInterstitial-----------");
            mAdManager.loadInterstitial(mActivity,unitId);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
    //加载激励视频
    public void loadReward(Activity activity,String unitId){
        try {
            if(activity!=null){
                mActivity=activity;
            }
            Log.e(TAG,"===loadReward-----------");
            mAdManager.loadReward(mActivity,unitId);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
    


    //广告组件展示----------------------------------------------------------------------------
    //隐藏插屏广告
    public void closeInterstitial(Activity activity){
        // Takes no unit id, so it acts on whatever interstitial AdManager tracks for the stored
        // Activity.
        try {
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.closeInterstitial(mActivity);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }
    //移除插屏广告
    public void destroyInterstitial(Activity activity){
        // Also takes no unit id; AdManager decides which interstitial to remove.
        try {
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.destroyInterstitial(mActivity);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
    //展示banner广告
    public void showBanner(Activity activity,String unitId){
        // Shows the banner for unitId; no readiness check is made here, so callers may want
        // isReadyBanner first.
        try {
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.showBanner(mActivity,unitId);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }

    /**
     * native 展示控制
     * @param activity
     */
    public void showNative(Activity activity,String talnenixUnitName,float positionX,float positionY,float width,float height){
        // Coordinates and size are forwarded unchanged, with no scaling or bounds check in this
        // class.
        try {
            Log.e(TAG,"===AdobeAdManager showNative-----------");
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.showNative(mActivity,talnenixUnitName,positionX, positionY, width,height);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
    /**
     * talnenixUnitName is not passed on, so this hides native content regardless of the unit name.
     */
    public void hideNative(Activity activity,String talnenixUnitName){
        try {
            Log.e(TAG,"===AdobeAdManager hideNative-----------");
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.hideNative(mActivity);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
    /**
     * Starts at false, so false is returned when the ad is not ready, when init has not run, or
     * when AdManager throws.
     */
    public boolean isReadyNative(Activity activity,String talnenixUnitName){
        boolean isReady=false;
        try {
            Log.e(TAG,"===AdobeAdManager isReadyNative-----------");
            if(activity!=null){
                mActivity=activity;
            }
            isReady=mAdManager.isReadyNative(mActivity,talnenixUnitName);
        }catch (Throwable t){
            t.printStackTrace();
        }
        return isReady;
    }

    /**
     * No try block surrounds this method. Before init, the NullPointerException, like any
     * exception thrown by AdManager.hideBanner, reaches the caller. The unitId argument is not
     * forwarded.
     */
    public void hideBanner(Activity activity,String unitId){
        if(activity!=null){
            mActivity=activity;
        }
        Log.e(TAG,"===hideBanner-----------");
        mAdManager.hideBanner(mActivity);
    }


    //移除组件
    public void destroyNative(Activity activity,String talnenixUnitName){
        // The unit name is logged nowhere and not forwarded; AdManager.destroyNative gets only the
        // Activity.
        try {
            Log.e(TAG,"===AdobeAdManager destroyNative-----------");
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.destroyNative(mActivity);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }
    //移除banner广告
    public void destroyBanner(Activity activity,String unitId){
        // The unitId is not forwarded; destroyBanner acts only on the stored Activity.
        try {
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.destroyBanner(mActivity);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }


    //展示广告--------------------------------------------------------------------------------------------------
    //展示插屏广告
    public void showInterstitial(Activity activity, String unitId){
        // Shows the interstitial for unitId; events from it reach the game only if
        // setInterstitialListener registered the forwarder first.
        try {
            if(activity!=null){
                mActivity=activity;
            }
            Log.e(TAG,"===showInterstitial-----------");
            mAdManager.showInterstitial(mActivity,unitId);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
    //展示激励视频
    public void showReward(Activity activity,String unitId,String position){
        // Position stays a String here, unlike initBanner, so it is not validated in this class.
        try {
            if(activity!=null){
                mActivity=activity;
            }
            Log.e(TAG,"===showReward-----------");
            mAdManager.showReward(mActivity,unitId,position);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }

    //是否可展示激励视频
    public boolean isReady(Activity activity, String unitId){
        // Reports rewarded-video readiness. The default false is also the result before init or on
        // any exception, and the log line is skipped in those cases because it follows the call.
        boolean isReady = false;
        try {
            if(activity!=null){
                mActivity=activity;
            }
            isReady=mAdManager.isReady(mActivity,unitId);
            Log.e(TAG,"===isready-----------"+isReady);
        }catch (Throwable t){
            t.printStackTrace();
        }
        return isReady;
    }

    //是否可展示插屏
    public boolean isReadyInterstitial(Activity activity, String unitId){
        // Same pattern as isReady, but for interstitials: false on exception or before init.
        boolean isReady = false;
        try {
            if(activity!=null){
                mActivity=activity;
            }
            isReady=mAdManager.isReadyInterstitial(mActivity,unitId);
            Log.e(TAG,"===isReadyInterstitial-----------"+isReady);
        }catch (Throwable t){
            t.printStackTrace();
        }
        return isReady;
    }

    //是否可展示banner
    public boolean isReadyBanner(Activity activity, String unitId){
        // Same pattern for banners; a thrown exception yields false with no readiness log.
        boolean isReady = false;
        try {
            if(activity!=null){
                mActivity=activity;
            }
            isReady=mAdManager.isReadyBanner(mActivity,unitId);
            Log.e(TAG,"===isReadyBanner-----------"+isReady);
        }catch (Throwable t){
            t.printStackTrace();
        }
        return isReady;
    }
    //移除激励视频
    public void destroyReward(Activity activity){
        // Takes no unit id; AdManager removes whatever rewarded video belongs to the stored
        // Activity.
        try {
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.destroyReward(mActivity);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
    //设置广告监听---------------------------------------------------------------------
    public void setBannerListener(Activity activity, String unitId,MyAdListener adListener){
        // The game listener is stored before anything can throw, so it is kept even before init.
        // AdManager only learns of myBannerAdListener once this runs after init. For example,
        // passing null here makes a later banner load send "setBannerListener_onAdLoaded" to
        // Unity.
        try {
            gameBannerAdListener=adListener;
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.setBannerListener(mActivity,unitId, myBannerAdListener);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }

    //添加native监听
    public void setNativeListener(Activity activity, String unitId, MyAdListener gameNativeListener) {
        // The parameter shadows the field, hence the this prefix. A null listener means native
        // events are only logged and discarded, since the native forwarder has no Unity fallback.
        try {
            Log.e(TAG,"AdobeAdManager setNativeListener");
            this.gameNativeListener=gameNativeListener;
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.setNativeListener(mActivity,unitId,myNativeListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores the game listener first, then registers the interstitial forwarder for unitId. A
     * later call for another unit replaces the stored listener for both units.
     */
    public void setInterstitialListener(Activity activity,String unitId, MyAdListener adListener){
        try {
            gameInterstitialAdListener=adListener;
            if(activity!=null){
                mActivity=activity;
            }
            Log.e(TAG,"AdobeAdManager setInterstitialListener");
            mAdManager.setInterstitialListener(mActivity,unitId, myInterstitialAdListener);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }

    /**
     * Same ordering as the other setters. A null rewardListener routes all rewarded events to
     * Unity, including onRewarded as a JSON string.
     */
    public void setRewardListener(Activity activity, String unitId,MyRewardListener rewardListener){
        try {
            gameRewardListener=rewardListener;
            if(activity!=null){
                mActivity=activity;
            }
            mAdManager.setRewardListener(mActivity,unitId, myRewardListener);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }

    //banner 监听器
    private MyAdListener myBannerAdListener=new MyAdListener() {
        // Every banner callback checks gameBannerAdListener when the event arrives, not at
        // registration, so setting a listener later redirects the next event immediately. The
        // Unity fallback targets the object "TalneNixAdverManager" with method
        // "setBannerListener_" plus the callback name, and sends "" for callbacks without
        // arguments.
        @Override
        public void onAdLoaded() {
            Log.e(TAG,"AdobeAdManager gameBannerAdListener onAdLoaded start");
            if (gameBannerAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onAdLoaded", "");
            } else {
                Log.e(TAG,"AdobeAdManager gameBannerAdListener onAdLoaded end");
                gameBannerAdListener.onAdLoaded();
            }
        }

        @Override
        public void onShowFailed(String msg) {
            // The message is forwarded raw to either side; a null msg is passed to Unity as null,
            // not converted.
            Log.e(TAG,"AdobeAdManager gameBannerAdListener onShowFailed start:"+msg);
            if (gameBannerAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onShowFailed", msg);
            } else {
                Log.e(TAG,"AdobeAdManager gameBannerAdListener onShowFailed end");
                gameBannerAdListener.onShowFailed(msg);
            }
        }

        @Override
        public void onShowSuccess() {
            Log.e(TAG,"AdobeAdManager gameBannerAdListener onShowSuccess start");
            if (gameBannerAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onShowSuccess", "");
            } else {
                Log.e(TAG,"AdobeAdManager gameBannerAdListener onShowSuccess end");
                gameBannerAdListener.onShowSuccess();
            }
        }
        @Override
        public void onReadyAd() {
            Log.e(TAG,"AdobeAdManager gameBannerAdListener onReadyAd start");
            if (gameBannerAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onReadyAd", "");
            } else {
                Log.e(TAG,"AdobeAdManager gameBannerAdListener onReadyAd end");
                gameBannerAdListener.onReadyAd();
            }
        }

        @Override
        public void onAdFailedToLoad(String errMsg) {
            // Unlike onShowFailed, errMsg is not logged here, though it is still forwarded.
            Log.e(TAG,"AdobeAdManager gameBannerAdListener onAdFailedToLoad start");
            if (gameBannerAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onAdFailedToLoad", errMsg);
            } else {
                Log.e(TAG,"AdobeAdManager gameBannerAdListener onAdFailedToLoad end");
                gameBannerAdListener.onAdFailedToLoad(errMsg);
            }
        }

        @Override
        public void onAdOpened() {
            Log.e(TAG,"AdobeAdManager gameBannerAdListener onAdOpened start");
            if (gameBannerAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onAdOpened", "");
            } else {
                Log.e(TAG,"AdobeAdManager gameBannerAdListener onAdOpened end");
                gameBannerAdListener.onAdOpened();
            }
        }

        @Override
        public void onAdClosed() {
            Log.e(TAG,"AdobeAdManager gameBannerAdListener onAdClosed start");
            if (gameBannerAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onAdClosed", "");
            } else {
                Log.e(TAG,"AdobeAdManager gameBannerAdListener onAdClosed end");
                gameBannerAdListener.onAdClosed();
            }
        }

        @Override
        public void onAdLeftApplication() {
            Log.e(TAG,"AdobeAdManager gameBannerAdListener onAdLeftApplication start");
            if (gameBannerAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onAdLeftApplication", "");
            } else {
                Log.e(TAG,"AdobeAdManager gameBannerAdListener onAdLeftApplication end");
                gameBannerAdListener.onAdLeftApplication();
            }
        }

        @Override
        public void onClick(String reason) {
            // The click reason travels as the Unity payload or as the listener argument unchanged.
            Log.e(TAG,"AdobeAdManager gameBannerAdListener onClick start:"+reason);
            if (gameBannerAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onClick", reason);
            } else {
                Log.e(TAG,"AdobeAdManager gameBannerAdListener onClick end");
                gameBannerAdListener.onClick(reason);
            }
        }

        @Override
        public void onRequestAd() {
            // Relays the request event under the same naming scheme as the other banner callbacks.
            Log.e(TAG,"AdobeAdManager gameBannerAdListener onRequestAd start");
            if (gameBannerAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setBannerListener_onRequestAd", "");
            } else {
                Log.e(TAG,"AdobeAdManager gameBannerAdListener onRequestAd end");
                gameBannerAdListener.onRequestAd();
            }
        }
    };

    //插屏 监听器
    private MyAdListener myInterstitialAdListener=new MyAdListener() {
        // Interstitial forwarder with the same routing rule as the banner one, using the Unity
        // method prefix "setInterstitialListener_".
        @Override
        public void onAdLoaded() {
            Log.e(TAG,"AdobeAdManager myInterstitialAdListener onAdLoaded start");
            if (gameInterstitialAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onAdLoaded", "");
            } else {
                Log.e(TAG,"AdobeAdManager myInterstitialAdListener onAdLoaded end");
                gameInterstitialAdListener.onAdLoaded();
            }
        }

        @Override
        public void onShowFailed(String msg) {
            // The failure text is logged and then passed unchanged as the Unity payload or
            // listener argument.
            Log.e(TAG,"AdobeAdManager myInterstitialAdListener onShowFailed start:"+msg);
            if (gameInterstitialAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onShowFailed", msg);
            } else {
                Log.e(TAG,"AdobeAdManager myInterstitialAdListener onShowFailed end");
                gameInterstitialAdListener.onShowFailed(msg);
            }
        }

        @Override
        public void onShowSuccess() {
            Log.e(TAG,"AdobeAdManager myInterstitialAdListener onShowSuccess start");
            if (gameInterstitialAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onShowSuccess", "");
            } else {
                Log.e(TAG,"AdobeAdManager myInterstitialAdListener onShowSuccess end");
                gameInterstitialAdListener.onShowSuccess();
            }
        }
        @Override
        public void onReadyAd() {
            Log.e(TAG,"AdobeAdManager myInterstitialAdListener onReadyAd start");
            if (gameInterstitialAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onReadyAd", "");
            } else {
                Log.e(TAG,"AdobeAdManager myInterstitialAdListener onReadyAd end");
                gameInterstitialAdListener.onReadyAd();
            }
        }

        @Override
        public void onAdFailedToLoad(String errMsg) {
            // The load error is forwarded as given; with no game listener, it becomes the Unity
            // message payload.
            Log.e(TAG,"AdobeAdManager myInterstitialAdListener onAdFailedToLoad start:"+errMsg);
            if (gameInterstitialAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onAdFailedToLoad", errMsg);
            } else {
                Log.e(TAG,"AdobeAdManager myInterstitialAdListener onAdFailedToLoad end");
                gameInterstitialAdListener.onAdFailedToLoad(errMsg);
            }
        }

        @Override
        public void onAdOpened() {
            Log.e(TAG,"AdobeAdManager myInterstitialAdListener onAdOpened start");
            if (gameInterstitialAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onAdOpened", "");
            } else {
                Log.e(TAG,"AdobeAdManager myInterstitialAdListener onAdOpened end");
                gameInterstitialAdListener.onAdOpened();
            }
        }

        @Override
        public void onAdClosed() {
            Log.e(TAG,"AdobeAdManager myInterstitialAdListener onAdClosed start");
            if (gameInterstitialAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onAdClosed", "");
            } else {
                Log.e(TAG,"AdobeAdManager myInterstitialAdListener onAdClosed end");
                gameInterstitialAdListener.onAdClosed();
            }
        }

        @Override
        public void onAdLeftApplication() {
            // This is the only interstitial callback that logs nothing, so it leaves no trace in
            // the log either way.
            if (gameInterstitialAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onAdLeftApplication", "");
            } else {
                gameInterstitialAdListener.onAdLeftApplication();
            }
        }

        @Override
        public void onClick(String reason) {
            Log.e(TAG,"AdobeAdManager myInterstitialAdListener onClick start:"+reason);
            // Same routing as the banner onClick; only the Unity method name differs.
            if (gameInterstitialAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onClick", reason);
            } else {
                Log.e(TAG,"AdobeAdManager myInterstitialAdListener onClick end");
                gameInterstitialAdListener.onClick(reason);
            }
        }

        @Override
        public void onRequestAd() {
            Log.e(TAG,"AdobeAdManager myInterstitialAdListener onRequestAd start");
            if (gameInterstitialAdListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setInterstitialListener_onRequestAd", "");
            } else {
                Log.e(TAG,"AdobeAdManager myInterstitialAdListener onRequestAd end");
                gameInterstitialAdListener.onRequestAd();
            }
        }
    };

    //激励视频监听器
    private MyRewardListener myRewardListener=new MyRewardListener() {
        // Rewarded forwarder; Unity fallback methods are prefixed "setRewardListener_", with the
        // one renamed case noted below.
        @Override
        public void onRewardedVideoAdOpenFailed(String talnenixShowAdReason) {
            Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoAdOpenFailed start");
            // The reason string is passed through unchanged as the payload.
            if (gameRewardListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdOpenFailed", talnenixShowAdReason);
            } else {
                Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoAdOpenFailed end");
                gameRewardListener.onRewardedVideoAdOpenFailed(talnenixShowAdReason);
            }
        }

        @Override
        public void onRewarded(String type, String amount) {
            Log.e(TAG,"AdobeAdManager myRewardListener onRewarded start type:"+type+"  amount:"+amount);
            // Only the Unity path packs both values into JSON, since Unity messages carry a single
            // string. For example, type "coin" and amount "10" give {"type":"coin","amount":"10"}.
            // The game listener instead receives the two strings separately.
            if (gameRewardListener == null) {
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("type",type);
                    jsonObject.put("amount",amount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewarded", jsonObject.toString());
            } else {
                Log.e(TAG,"AdobeAdManager myRewardListener onRewarded end");
                gameRewardListener.onRewarded(type,amount);
            }
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoAdLeftApplication start");
            if (gameRewardListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdLeftApplication", "");
            } else {
                Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoAdLeftApplication end");
                gameRewardListener.onRewardedVideoAdLeftApplication();
            }
        }

        @Override
        public void onRewardedVideoAdClosed(String rewardStatus) {
            Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoAdClosed start:"+rewardStatus);
            // rewardStatus is forwarded as-is; its meaning is defined by AdManager, not here.
            if (gameRewardListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdClosed", rewardStatus);
            } else {
                Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoAdClosed end");
                gameRewardListener.onRewardedVideoAdClosed(rewardStatus);
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(String errorCode) {
            Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoAdFailedToLoad start:"+errorCode);
            if (gameRewardListener == null) {
                // Appending "" turns a null errorCode into the text "null" on the Unity path. The
                // game listener receives the original value, null included.
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdFailedToLoad", errorCode+"");
            } else {
                Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoAdFailedToLoad end");
                gameRewardListener.onRewardedVideoAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onRewardedVideoCampaignLoaded() {
            Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoCampaignLoaded start");
            if (gameRewardListener == null) {
                // The Unity method name is "onRewardedVideoAdLoaded", not the callback's own name,
                // so the Unity handler must use that name.
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdLoaded", "");
            } else {
                Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoCampaignLoaded end");
                gameRewardListener.onRewardedVideoCampaignLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoAdOpened start");
            if (gameRewardListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoAdOpened", "");
            } else {
                Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoAdOpened end");
                gameRewardListener.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoStarted start");
            // Start, complete and click each send an empty payload to Unity; only the callback
            // name tells them apart.
            if (gameRewardListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoStarted", "");
            } else {
                Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoStarted end");
                gameRewardListener.onRewardedVideoStarted();
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoCompleted start");
            if (gameRewardListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoCompleted", "");
            } else {
                Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoCompleted end");
                gameRewardListener.onRewardedVideoCompleted();
            }
        }

        @Override
        public void onRewardedVideoClickAd() {
            Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoClickAd start");
            if (gameRewardListener == null) {
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedVideoClickAd", "");
            } else {
                Log.e(TAG,"AdobeAdManager myRewardListener onRewardedVideoClickAd end");
                gameRewardListener.onRewardedVideoClickAd();
            }
        }
        @Override
        public void onRewardedReadyAd() {
            Log.e(TAG,"AdobeAdManager myRewardListener onRewardedReadyAd start");
            if (gameRewardListener == null) {
                // Ready notification for rewarded video, routed the same way as the other rewarded
                // events.
                AdobePluginUtils.sendMessageToUnity("TalneNixAdverManager", "setRewardListener_onRewardedReadyAd", "");
            } else {
                Log.e(TAG,"AdobeAdManager myRewardListener onRewardedReadyAd end");
                gameRewardListener.onRewardedReadyAd();
            }
        }
    };
    //Native监听器
    private MyAdListener myNativeListener=new MyAdListener() {
        // Native forwarder. Unlike the other three, it has no Unity fallback, so with a null
        // gameNativeListener every native event is only logged.
        @Override
        public void onAdLoaded() {
            Log.e(TAG,"AdobeAdManager myNativeListener onAdLoaded start");
            if (gameNativeListener != null) {
                Log.e(TAG,"AdobeAdManager myNativeListener onAdLoaded end");
                gameNativeListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(String errorCode) {
            // The error code is forwarded unchanged to the game listener; nothing is sent
            // elsewhere when it is absent.
            Log.e(TAG,"AdobeAdManager myNativeListener onAdFailedToLoad start:"+errorCode);
            if (gameNativeListener != null) {
                Log.e(TAG,"AdobeAdManager myNativeListener onAdFailedToLoad end");
                gameNativeListener.onAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onAdOpened() {
            Log.e(TAG,"AdobeAdManager myNativeListener onAdOpened start");
            if (gameNativeListener != null) {
                Log.e(TAG,"AdobeAdManager myNativeListener onAdOpened end");
                gameNativeListener.onAdOpened();
            }
        }

        @Override
        public void onAdClosed() {
            Log.e(TAG,"AdobeAdManager myNativeListener onAdClosed start");
            if (gameNativeListener != null) {
                Log.e(TAG,"AdobeAdManager myNativeListener onAdClosed end");
                gameNativeListener.onAdClosed();
            }
        }

        @Override
        public void onAdLeftApplication() {
            Log.e(TAG,"AdobeAdManager myNativeListener onAdLeftApplication start");
            if (gameNativeListener != null) {
                Log.e(TAG,"AdobeAdManager myNativeListener onAdLeftApplication end");
                gameNativeListener.onAdLeftApplication();
            }
        }

        @Override
        public void onClick(String reason) {
            // Clicks reach the game only through a listener set by setNativeListener.
            Log.e(TAG,"AdobeAdManager myNativeListener onClick start:"+reason);
            if (gameNativeListener != null) {
                Log.e(TAG,"AdobeAdManager myNativeListener onClick end");
                gameNativeListener.onClick(reason);
            }
        }

        @Override
        public void onRequestAd() {
            Log.e(TAG,"AdobeAdManager myNativeListener onRequestAd start");
            if (gameNativeListener != null) {
                Log.e(TAG,"AdobeAdManager myNativeListener onRequestAd end");
                gameNativeListener.onRequestAd();
            }
        }

        @Override
        public void onReadyAd() {
            Log.e(TAG,"AdobeAdManager myNativeListener onReadyAd start");
            if (gameNativeListener != null) {
                Log.e(TAG,"AdobeAdManager myNativeListener onReadyAd end");
                gameNativeListener.onReadyAd();
            }
        }

        @Override
        public void onShowFailed(String msg) {
            // Show failures are logged with their message even when no listener exists to receive
            // them.
            Log.e(TAG,"AdobeAdManager myNativeListener onShowFailed start:"+msg);
            if (gameNativeListener != null) {
                Log.e(TAG,"AdobeAdManager myNativeListener onShowFailed end");
                gameNativeListener.onShowFailed(msg);
            }
        }

        @Override
        public void onShowSuccess() {
            Log.e(TAG,"AdobeAdManager myNativeListener onShowSuccess start");
            if (gameNativeListener != null) {
                Log.e(TAG,"AdobeAdManager myNativeListener onShowSuccess end");
                gameNativeListener.onShowSuccess();
            }
        }
    };

    //事件数据上传
    public static void talnenixEventLog(Activity activity,String eventSort,String eventType,String eventPosition,String eventExtra){
        // Static, so it needs neither the singleton nor init. It calls AdManager's static method
        // with the given activity and does not read or update mActivity.
        try {
            LogUtils.e(TAG,"===AdobeAdManager talnenixEventLog-----------eventSort:"+eventSort+" eventType:"+eventType+"  eventPosition:"+eventPosition+"  eventExtra:"+eventExtra);
            AdManager.talnenixEventLog(activity,eventSort,eventType,eventPosition,eventExtra);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    //接收游戏组id
    public void ReceiveGameGroupId(Activity activity,String cGroupId){
        try {
            Log.e(TAG,"AdobeAdManager ReceiveGameGroupId start:"+cGroupId);
            // Calls AdManager's static method directly, so it works before init. The end log
            // appears only when that call returns normally.
            AdManager.ReceiveGameGroupId(activity,cGroupId);
            Log.e(TAG,"AdobeAdManager ReceiveGameGroupId end:"+cGroupId);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }

    //获取deviceid
    public String GetDeviceID(Activity activity) {
        // Returns "" if getJPID throws. The log text names getJPID because that is the AdManager
        // method doing the work; it neither needs init nor touches mActivity.
        Log.e(TAG,"AdobeAdManager getJPID start");
        String deviceId="";
        try{
            deviceId=AdManager.getJPID(activity);
            Log.e(TAG, "getJPID :"+deviceId);
        }catch (Throwable t){
            t.printStackTrace();
        }
        return deviceId;
    }



    //接受adjust部分需要的数据
    public void ReceiveAdJustData(Activity activity,String adJustJson){
        // The JSON string is passed through unparsed, and the whole string is written to the log
        // before and after the call.
        try {
            Log.e(TAG,"AdobeAdManager ReceiveAdJustData start:"+adJustJson);
            AdManager.ReceiveAdJustData(activity,adJustJson);
            Log.e(TAG,"AdobeAdManager ReceiveAdJustData end:"+adJustJson);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }

}

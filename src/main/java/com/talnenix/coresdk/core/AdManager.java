/*
 * Picks and drives one ad adapter for the game. init runs the setup at once when SettingController
 * says the SDK start is done, or else registers with MyApplicationManager to run it once the start
 * succeeds. initAdapter takes the server or the default setting according to mIsUserServerID and
 * maps its sdkPlatform code to an adapter class name. It then instantiates that class by
 * reflection and calls initAd with the setting's appID. Every later instance call forwards to that
 * one adapter, so a successful init must come first. The static helpers store game data in the
 * preferences or send an event report.
 */
package com.talnenix.coresdk.core;

import android.app.Activity;

import com.talnenix.commonsdk.base.adapter.AbstractADAdapter;
import com.talnenix.commonsdk.base.constans.BaseConstans;
import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.commonsdk.base.listener.MyRewardListener;
import com.talnenix.commonsdk.base.report.AdActionReport;
import com.talnenix.commonsdk.base.setting.SettingController;
import com.talnenix.commonsdk.base.setting.SettingEntity;
import com.talnenix.commonsdk.base.utils.CommonDeviceUtil;
import com.talnenix.commonsdk.base.utils.LogUtils;
import com.talnenix.commonsdk.base.utils.SpUtils;
import com.talnenix.coresdk.listener.InitAdapterListener;
import com.talnenix.coresdk.listener.SDKInitListener;
import com.talnenix.coresdk.utils.CoreConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the ads of the platform that the setting in use names, through that platform's adapter.
 */
public class AdManager {

    private static final String TAG = "AdManager";

    /** sdkPlatform code → ad adapter class */
    private static final Map<String, String> AD_ADAPTERS = new HashMap<>();

    static {
        // A code missing from this map, or a missing sdkPlatform, makes initAdapter fail with
        // ClassNotFoundException before any class is loaded.
        AD_ADAPTERS.put("1", CoreConstant.UPSDK_AD_ADAPTER_CLASS);
        AD_ADAPTERS.put("4", CoreConstant.VIVO_AD_ADAPTER_CLASS);
        AD_ADAPTERS.put("5", CoreConstant.OPPO_AD_ADAPTER_CALSS);
        AD_ADAPTERS.put("6", CoreConstant.MI_AD_ADAPTER_CLASS);
        AD_ADAPTERS.put("8", CoreConstant.BAIDU_AD_ADAPTER_CLASS);
    }

    /**
     * Null until initAdapter succeeds; the forwarding methods below dereference it, so calling
     * them earlier throws NullPointerException.
     */
    private AbstractADAdapter mAdapter;

    /**
     * Waits for the SDK start, then creates the platform's adapter and inits its ads.
     */
    public void init(final Activity activity, String talnenixAppID, String userType, String talnenixUnitName, final InitAdapterListener listener) {
        // The app id, user type and unit name are only logged; the adapter's app id comes from the
        // setting.
        LogUtils.e(TAG, "AdManager init appID:" + talnenixAppID + " userType:" + userType + " unitName:" + talnenixUnitName);
        // When the start has already finished, the adapter is created at once; otherwise this
        // method itself calls neither of listener's methods until MyApplicationManager reports
        // success.
        if (SettingController.getInstance().mSDKHasInit) {
            initAdapter(activity, listener);
        } else {
            MyApplicationManager.getInstance().setSDKInitListener(new SDKInitListener() {
                @Override
                public void initSuccess() {
                    initAdapter(activity, listener);
                }
            });
        }
    }

    private void initAdapter(Activity activity, InitAdapterListener listener) {
        try {
            SettingController controller = SettingController.getInstance();
            // mIsUserServerID selects the cached server answer, otherwise the default
            // talnenix_setting.json; either can be null, which gives a null appBean.
            SettingEntity.AppBean appBean = controller.getAppBean(controller.mIsUserServerID
                    ? controller.getServerAppSetting(activity) : controller.getDefSetting());
            String platform = appBean == null ? null : appBean.getSdkPlatform();
            // Example: sdkPlatform "4" gives CoreConstant.VIVO_AD_ADAPTER_CLASS, while null or an
            // unknown code gives null.
            String adapterName = AD_ADAPTERS.get(platform);
            if (adapterName == null) {
                throw new ClassNotFoundException("no ad adapter for sdkPlatform " + platform);
            }
            // newInstance needs a public no-argument constructor; a missing class, a wrong type or
            // a constructor error lands in the catch and reports initFail.
            mAdapter = (AbstractADAdapter) Class.forName(adapterName).newInstance();
            // appBean cannot be null here, because a null appBean gave a null platform, which has
            // no map entry.
            mAdapter.initAd(activity, appBean.getAppID());
            LogUtils.e(TAG, "AdManager init " + adapterName + " appID:" + appBean.getAppID());
            // Success is reported only after initAd returned without throwing; a null listener is
            // skipped.
            if (listener != null) {
                listener.initSuccess();
            }
        } catch (Throwable throwable) {
            LogUtils.e(TAG, "AdManager init fail:" + throwable);
            if (listener != null) {
                // The message is the throwable's toString, for example
                // "java.lang.ClassNotFoundException: no ad adapter for sdkPlatform null".
                listener.initFail(String.valueOf(throwable));
            }
        }
    }

    public void initBanner(Activity activity, String unitId, int position) {
        mAdapter.initBanner(activity, unitId, position);
    }

    public void initInterstitial(Activity activity, String unitId) {
        mAdapter.initInterstitial(activity, unitId);
    }

    public void initReward(Activity activity, String unitId) {
        mAdapter.initReward(activity, unitId);
    }

    public void initNative(Activity activity, String talnenixUnitName) {
        mAdapter.initNative(activity, talnenixUnitName);
    }

    /**
     * The adapter has no separate native load, so loading goes through its initNative with the
     * unit id.
     */
    public void loadNative(Activity activity, String unitId) {
        mAdapter.initNative(activity, unitId);
    }

    /**
     * Only the direction reaches the adapter.
     */
    public void setBannerAlign(Activity activity, int direct) {
        mAdapter.setBannerAlign(direct);
    }

    public void loadBanner(Activity activity, int direct, String unitId, String position) {
        mAdapter.loadBanner(activity, direct, unitId, position);
    }

    /**
     * The adapter's loadInterstitial takes only the unit id.
     */
    public void loadInterstitial(Activity activity, String unitId) {
        mAdapter.loadInterstitial(unitId);
    }

    public void loadReward(Activity activity, String unitId) {
        mAdapter.loadReward(activity, unitId);
    }

    public void closeInterstitial(Activity activity) {
        mAdapter.closeInterstitial();
    }

    public void destroyInterstitial(Activity activity) {
        mAdapter.destroyInterstitial();
    }

    /**
     * The adapter's showBanner takes no unit id, so it shows whichever banner it holds.
     */
    public void showBanner(Activity activity, String unitId) {
        mAdapter.showBanner();
    }

    /**
     * Reorders the game's x, y, width, height into the adapter's height, x, y, width order.
     */
    public void showNative(Activity activity, String talnenixUnitName, float positionX, float positionY, float width, float height) {
        mAdapter.showNative(height, positionX, positionY, width);
    }

    public void hideNative(Activity activity) {
        mAdapter.hideNative();
    }

    public boolean isReadyNative(Activity activity, String talnenixUnitName) {
        return mAdapter.isReadyNative();
    }

    public void hideBanner(Activity activity) {
        mAdapter.hideBanner(activity);
    }

    public void destroyNative(Activity activity) {
        mAdapter.destroyNative();
    }

    public void destroyBanner(Activity activity) {
        mAdapter.destroyBanner();
    }

    public void showInterstitial(Activity activity, String unitId) {
        mAdapter.showInterstitial(activity);
    }

    /**
     * The position, not the unit id, goes to the adapter as the show event.
     */
    public void showReward(Activity activity, String unitId, String position) {
        mAdapter.showReward(activity, position);
    }

    /**
     * The unit id goes to the adapter's isReady as its event argument.
     */
    public boolean isReady(Activity activity, String unitId) {
        return mAdapter.isReady(unitId);
    }

    /**
     * The adapter tracks one interstitial, so the unit id is not passed on.
     */
    public boolean isReadyInterstitial(Activity activity, String unitId) {
        return mAdapter.isReadyInterstitial();
    }

    public boolean isReadyBanner(Activity activity, String unitId) {
        return mAdapter.isReadyBanner();
    }

    /**
     * The adapters keep no rewarded video to destroy.
     */
    public void destroyReward(Activity activity) {
        LogUtils.e(TAG, "AdManager destroyReward");
    }

    public void setBannerListener(Activity activity, String unitId, MyAdListener listener) {
        mAdapter.setBannerListener(listener);
    }

    public void setNativeListener(Activity activity, String unitId, MyAdListener listener) {
        mAdapter.setNativeListener(listener);
    }

    public void setInterstitialListener(Activity activity, String unitId, MyAdListener listener) {
        mAdapter.setInterstitialListener(listener);
    }

    public void setRewardListener(Activity activity, String unitId, MyRewardListener listener) {
        mAdapter.setRewardListener(listener);
    }

    /**
     * A new AdActionReport per call posts the event off the main thread, and the caller does not
     * wait for it.
     */
    public static void talnenixEventLog(Activity activity, String eventSort, String eventType, String eventPosition, String eventExtra) {
        new AdActionReport(activity).eventLog(eventSort, eventType, eventPosition, eventExtra);
    }

    /**
     * Stored for the group_id field of every later report.
     */
    public static void ReceiveGameGroupId(Activity activity, String groupId) {
        SpUtils.setParam(activity, BaseConstans.SP_GROUP_ID, groupId);
    }

    /**
     * Stored as given; reports send it as the adjust_data string.
     */
    public static void ReceiveAdJustData(Activity activity, String adJustJson) {
        SpUtils.setParam(activity, BaseConstans.SP_ADJUST_DATA, adJustJson);
    }

    /**
     * Same per-install UUID that reports send as device_id, created and stored on the first call
     * if absent.
     */
    public static String getJPID(Activity activity) {
        return CommonDeviceUtil.getDeviceId(activity);
    }
}

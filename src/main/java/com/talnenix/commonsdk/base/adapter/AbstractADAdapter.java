/*
 * Declares the operations that each ad platform plug-in must provide: one-time init with the
 * platform's app id, then per-format init, listener, load, readiness, show, hide and destroy calls
 * for banner, native, interstitial and rewarded ads. AdManager creates one subclass by reflection
 * through its no-argument constructor and calls initAd on it once. It then forwards the game's
 * calls to the other methods, so a subclass needs a public no-argument constructor.
 */
package com.talnenix.commonsdk.base.adapter;

import android.app.Activity;

import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.commonsdk.base.listener.MyRewardListener;

/**
 * An ad platform's plug-in, created by AdManager from the class that the setting's sdkPlatform
 * names.
 */
public abstract class AbstractADAdapter {

    public abstract void initAd(Activity activity, String initParam);

    public abstract void initBanner(Activity activity, String videoPlaceId, int position);

    public abstract void initReward(Activity activity, String videoPlaceId);

    public abstract void initInterstitial(Activity activity, String videoPlaceId);

    public abstract void initNative(Activity activity, String videoPlaceId);

    public abstract void setNativeListener(MyAdListener nativeListener);

    public abstract void setBannerListener(MyAdListener bannerListener);

    public abstract void setInterstitialListener(MyAdListener interstitialListener);

    public abstract void setRewardListener(MyRewardListener rewardListener);

    public abstract void loadBanner(Activity activity, int orientationType, String unitId, String platformParam);

    /**
     * Height comes first; AdManager.showNative reorders the game's x, y, width, height into this
     * order.
     */
    public abstract void showNative(float h, float x, float y, float w);

    public abstract void hideNative();

    public abstract void destroyNative();

    public abstract void setBannerAlign(int orientationType);

    public abstract boolean isReadyNative();

    public abstract boolean isReadyBanner();

    public abstract void loadInterstitial(String unitId);

    public abstract boolean isReadyInterstitial();

    public abstract void loadReward(Activity activity, String unitId);

    public abstract void showInterstitial(Activity activity);

    public abstract void closeInterstitial();

    /**
     * AdManager passes the game's position string here as the event.
     */
    public abstract void showReward(Activity activity, String event);

    /**
     * AdManager passes the game's unit id here as the event argument.
     */
    public abstract boolean isReady(String event);

    public abstract void destroyBanner();

    public abstract void showBanner();

    public abstract void hideBanner(Activity activity);

    public abstract void destroyInterstitial();

    public abstract void onDestory();
}

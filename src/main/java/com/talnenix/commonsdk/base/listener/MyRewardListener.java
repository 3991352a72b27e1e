/*
 * Lifecycle of a rewarded video ad: load, open, play, reward, click and close, with failure
 * reasons passed as strings. It is set onto the adapter through AdManager.setRewardListener.
 */
package com.talnenix.commonsdk.base.listener;

public interface MyRewardListener {
    void onRewardedVideoAdOpenFailed(String talnenixShowAdReason);

    void onRewarded(String type, String amount);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdClosed(String rewardStatus);

    void onRewardedVideoAdFailedToLoad(String errorCode);

    void onRewardedVideoCampaignLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();

    void onRewardedVideoClickAd();

    void onRewardedReadyAd();
}

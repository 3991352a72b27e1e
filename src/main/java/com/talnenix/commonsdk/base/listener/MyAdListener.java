/*
 * Lifecycle callbacks for banner, native and interstitial ads, set onto the adapter through
 * AdManager.
 */
package com.talnenix.commonsdk.base.listener;

public interface MyAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(String errMsg);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onClick(String reason);

    void onRequestAd();

    void onReadyAd();

    void onShowFailed(String msg);

    void onShowSuccess();
}

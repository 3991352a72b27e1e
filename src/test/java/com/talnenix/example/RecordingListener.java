/*
 * Implements the five game listener interfaces at once, so a test can hand one object to every
 * bridge or adapter and compare the whole call sequence with a single list. Arguments are put into
 * the string as they are, with no quoting, so commas or parentheses inside a message are not
 * escaped.
 */
package com.talnenix.example;

import android.os.Bundle;

import com.talnenix.commonsdk.base.listener.MyAccountCallBackListener;
import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.commonsdk.base.listener.MyCallBackLitener;
import com.talnenix.commonsdk.base.listener.MyExitListener;
import com.talnenix.commonsdk.base.listener.MyRewardListener;

import java.util.ArrayList;
import java.util.List;

/** The game's listener of every kind: keeps each event as "name" or "name(args)". */
public class RecordingListener implements MyAdListener, MyRewardListener, MyCallBackLitener, MyExitListener, MyAccountCallBackListener {

    /**
     * Public and only ever appended to, so it holds every event since construction in the order
     * the calls arrived; tests read it directly.
     */
    public final List<String> events = new ArrayList<>();

    private void add(String event) {
        events.add(event);
    }

    @Override public void onAdLoaded() { add("onAdLoaded"); }
    @Override public void onAdFailedToLoad(String errMsg) { add("onAdFailedToLoad(" + errMsg + ")"); }
    @Override public void onAdOpened() { add("onAdOpened"); }
    @Override public void onAdClosed() { add("onAdClosed"); }
    @Override public void onAdLeftApplication() { add("onAdLeftApplication"); }
    /**
     * The reason is recorded as given; the banner click test expects "banner".
     */
    @Override public void onClick(String reason) { add("onClick(" + reason + ")"); }
    @Override public void onRequestAd() { add("onRequestAd"); }
    @Override public void onReadyAd() { add("onReadyAd"); }
    @Override public void onShowFailed(String msg) { add("onShowFailed(" + msg + ")"); }
    @Override public void onShowSuccess() { add("onShowSuccess"); }
    @Override public void onRewardedVideoAdOpenFailed(String reason) { add("onRewardedVideoAdOpenFailed(" + reason + ")"); }
    /**
     * Type and amount are joined by a comma with no space, for example onRewarded(1,double_coins).
     */
    @Override public void onRewarded(String type, String amount) { add("onRewarded(" + type + "," + amount + ")"); }
    @Override public void onRewardedVideoAdLeftApplication() { add("onRewardedVideoAdLeftApplication"); }
    /**
     * Kept as given: AdBridgeTest expects 1 after a full video and 0 after an early close.
     */
    @Override public void onRewardedVideoAdClosed(String rewardStatus) { add("onRewardedVideoAdClosed(" + rewardStatus + ")"); }
    @Override public void onRewardedVideoAdFailedToLoad(String errorCode) { add("onRewardedVideoAdFailedToLoad(" + errorCode + ")"); }
    @Override public void onRewardedVideoCampaignLoaded() { add("onRewardedVideoCampaignLoaded"); }
    @Override public void onRewardedVideoAdOpened() { add("onRewardedVideoAdOpened"); }
    @Override public void onRewardedVideoStarted() { add("onRewardedVideoStarted"); }
    @Override public void onRewardedVideoCompleted() { add("onRewardedVideoCompleted"); }
    @Override public void onRewardedVideoClickAd() { add("onRewardedVideoClickAd"); }
    @Override public void onRewardedReadyAd() { add("onRewardedReadyAd"); }
    /**
     * Only the bundle's "login" string is kept, so other entries do not show; a missing entry is
     * recorded as null.
     */
    @Override public void onSuccess(Bundle bundle) { add("onSuccess(" + bundle.getString("login") + ")"); }
    @Override public void onExit() { add("onExit"); }
    @Override public void onAccountLoginCancel() { add("onAccountLoginCancel"); }
}

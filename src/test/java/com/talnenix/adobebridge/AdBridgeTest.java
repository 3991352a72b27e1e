/*
 * Drives the ad bridge singleton against a Robolectric activity and the stub vivo SDK, then checks
 * what reaches the game's RecordingListener, the UnityPlayer log or the report server. Every test
 * here gets a fresh activity, and GameTestBase replaces the singletons after each test, so no
 * bridge state carries from one test to the next. The stub ads answer through tasks posted to the
 * main looper, so each load or show is followed by idleFor before its outcome is asserted.
 */
package com.talnenix.adobebridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talnenix.commonsdk.base.setting.SettingController;
import com.talnenix.commonsdk.base.utils.SpUtils;
import com.talnenix.coresdk.listener.InitAdapterListener;
import com.talnenix.example.GameActivity;
import com.talnenix.example.GameTestBase;
import com.talnenix.example.RecordingListener;
import com.vivo.ad.video.VideoAdResponse;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class AdBridgeTest extends GameTestBase {

    /**
     * JUnit builds one instance per test method, so each test gets its own activity; setup() takes
     * it through create, start and resume.
     */
    private final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    /**
     * Read when the test instance is built, which is after the previous test's newProcess has
     * swapped in a new singleton.
     */
    private final AdobeAdManager bridge = AdobeAdManager.getInstance();
    private final RecordingListener game = new RecordingListener();

    /**
     * The activity's content frame; the bridge is expected to attach the banner view as a direct
     * child of it.
     */
    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void initBringsUpVivoWithTheServerMediaIdOrFailsForAnUnknownPlatform() {
        // This checks the init that ran before the test body; its media id is the value from the
        // server setting.
        assertTrue(logs("VivoAdManager").contains("init mediaId:server-vivo-media-id"));
        assertTrue(logs("GameActivity").contains("ads up"));

        String cached = SpUtils.getParam(activity, SettingController.SP_SETTING, "");
        // Changes the cached setting's sdkPlatform to 99. The pattern must match the cached JSON's
        // spacing exactly, or replace changes nothing and the failure path is never reached.
        SpUtils.setParam(activity, SettingController.SP_SETTING, cached.replace("\"sdkPlatform\": \"4\"", "\"sdkPlatform\": \"99\""));
        // A one-element array lets the anonymous listener record its outcome: the failure message,
        // or "success" if init succeeds.
        final String[] failure = new String[1];
        bridge.init(activity, "talnenix_example", "player", "main", new InitAdapterListener() {
            @Override
            public void initSuccess() {
                failure[0] = "success";
            }

            @Override
            public void initFail(String msg) {
                failure[0] = msg;
            }
        });
        // failure[0] is also passed as the assertion message so it shows what came back. If it is
        // still null, neither callback ran before init returned, and contains throws.
        assertTrue(failure[0], failure[0].contains("sdkPlatform 99"));
    }

    @Test
    public void bannerLoadsHiddenAfterHalfASecondThenShowsHidesAlignsReplacesAndIsDestroyed() {
        bridge.setBannerListener(activity, "banner", game);
        // The gravity goes in as the decimal string of Gravity.TOP, and the result below also
        // carries CENTER_HORIZONTAL.
        bridge.initBanner(activity, "banner", String.valueOf(Gravity.TOP));
        bridge.loadBanner(activity, 0, "banner-position", "");
        // At 400 ms there is still no child, and one appears by 500 ms, so the bridge attaches the
        // banner with a delay that ends between those two times.
        idleFor(400);
        assertEquals(0, content().getChildCount());
        idleFor(100);
        View banner = content().getChildAt(0);
        // The banner is attached hidden and stays hidden until showBanner is called.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertTrue(bridge.isReadyBanner(activity, "banner"));

        bridge.showBanner(activity, "banner");
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        bridge.hideBanner(activity, "banner");
        assertEquals(View.GONE, banner.getVisibility());
        // Takes an int gravity and applies it to the layout params of the view already attached.
        bridge.setBannerAlign(activity, Gravity.BOTTOM);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // The second load replaces the view instead of adding another, so the frame still holds
        // exactly one child, and that child is a new view.
        bridge.loadBanner(activity, 0, "banner-position", "");
        idleFor(500);
        assertEquals(1, content().getChildCount());
        assertNotSame(banner, content().getChildAt(0));
        bridge.destroyBanner(activity, "banner");
        assertEquals(0, content().getChildCount());
        assertFalse(bridge.isReadyBanner(activity, "banner"));
        // The events are the load, then success and open from showBanner, then the click. Hide,
        // align and destroy add nothing, and the second load adds one more onAdLoaded.
        assertEquals(asList("onAdLoaded", "onShowSuccess", "onAdOpened", "onClick(banner)", "onAdLoaded"), game.events);
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        bridge.setInterstitialListener(activity, "inter", game);
        bridge.initInterstitial(activity, "inter");
        bridge.loadInterstitial(activity, "inter-position");
        // Runs the load result that the stub posted to the main looper.
        idleFor(0);
        assertTrue(bridge.isReadyInterstitial(activity, "inter"));
        bridge.showInterstitial(activity, "inter");
        idleFor(0);
        // Showing uses up the loaded ad, so it is no longer ready until it is loaded again.
        assertFalse(bridge.isReadyInterstitial(activity, "inter"));
        bridge.closeInterstitial(activity);
        bridge.destroyInterstitial(activity);
        // The list ends at onAdClosed, so closeInterstitial and destroyInterstitial must add no
        // event after it.
        assertEquals(asList("onAdLoaded", "onShowSuccess", "onAdOpened", "onAdClosed"), game.events);
    }

    @Test
    public void rewardedVideoRewardsTheEventGivenToShowAndNothingWhenClosedEarly() {
        bridge.setRewardListener(activity, "reward", game);
        bridge.initReward(activity, "reward");
        bridge.loadReward(activity, "reward-position");
        idleFor(0);
        assertTrue(bridge.isReady(activity, "reward"));
        // The third argument comes back as the amount in onRewarded.
        bridge.showReward(activity, "reward", "double_coins");
        idleFor(0);
        assertFalse(bridge.isReady(activity, "reward"));
        // The next video closes early, before completion, and the stub clears this flag once that
        // video plays.
        VideoAdResponse.sCloseNextEarly = true;
        bridge.loadReward(activity, "reward-position");
        idleFor(0);
        bridge.showReward(activity, "reward", "double_coins");
        idleFor(0);
        bridge.destroyReward(activity);
        // A full play gives completion, onRewarded(1,double_coins) and a close with status 1. The
        // early close gives a close with status 0 and no onRewarded.
        assertEquals(asList("onRewardedReadyAd", "onRewardedVideoStarted", "onRewardedVideoAdOpened",
                "onRewardedVideoCompleted", "onRewarded(1,double_coins)", "onRewardedVideoAdClosed(1)",
                "onRewardedReadyAd", "onRewardedVideoStarted", "onRewardedVideoAdOpened", "onRewardedVideoAdClosed(0)"), game.events);
    }

    @Test
    public void nativeCallsReachVivoWhichHasNoNative() {
        bridge.setNativeListener(activity, "native", game);
        bridge.initNaitve(activity, "native");
        bridge.loadNative(activity, "native");
        bridge.showNative(activity, "native", 0, 0, 320, 100);
        bridge.hideNative(activity, "native");
        bridge.destroyNative(activity, "native");
        // Every native call must run without throwing or reporting any event, and the native ad
        // never becomes ready.
        idleFor(0);
        assertFalse(bridge.isReadyNative(activity, "native"));
        assertEquals(Collections.emptyList(), game.events);
    }

    @Test
    public void withoutAGameListenerEventsGoToTheEngine() {
        // With no game listener, events go through UnitySendMessage, which the stub logs under the
        // UnityPlayer tag as object.method(message).
        bridge.setBannerListener(activity, "banner", null);
        bridge.setRewardListener(activity, "reward", null);
        bridge.loadBanner(activity, 0, "banner-position", "");
        bridge.loadReward(activity, "reward-position");
        // 500 ms covers the banner's delayed attach as well as both posted load results.
        idleFor(500);
        bridge.showReward(activity, "reward", "extra_life");
        idleFor(0);
        // The reward reaches the engine as JSON, with type "1" and the amount string that was
        // given to showReward.
        assertTrue(logs("UnityPlayer").containsAll(asList("TalneNixAdverManager.setBannerListener_onAdLoaded()",
                "TalneNixAdverManager.setRewardListener_onRewardedReadyAd()",
                "TalneNixAdverManager.setRewardListener_onRewarded({\"type\":\"1\",\"amount\":\"extra_life\"})")));
    }

    @Test
    public void badPositionEmptyUnitIdAndShowBeforeLoadAreHandled() {
        bridge.setBannerListener(activity, "banner", game);
        bridge.setInterstitialListener(activity, "inter", game);
        bridge.setRewardListener(activity, "reward", game);
        // Showing before any load gives no event at all, neither success nor failure.
        bridge.showInterstitial(activity, "inter");
        bridge.showReward(activity, "reward", "double_coins");
        bridge.showBanner(activity, "banner");
        idleFor(0);
        assertEquals(Collections.emptyList(), game.events);

        // "top" is not a number, and the banner ends up at the bottom, as asserted below.
        bridge.initBanner(activity, "banner", "top");
        // An empty position id makes the stub's loadError fail the load, which gives one
        // onAdFailedToLoad for the banner and one for the interstitial.
        bridge.loadBanner(activity, 0, "", "");
        bridge.loadInterstitial(activity, "");
        idleFor(500);
        // The banner view is still attached even though its load failed.
        View banner = content().getChildAt(0);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertFalse(bridge.isReadyBanner(activity, "banner"));
        assertFalse(bridge.isReadyInterstitial(activity, "inter"));
        assertEquals(asList("onAdFailedToLoad(empty position id)", "onAdFailedToLoad(empty position id)"), game.events);
    }

    @Test
    public void eventLogCarriesTheGroupIdAndAdjustDataReceivedBefore() {
        bridge.ReceiveGameGroupId(activity, "group-7");
        bridge.ReceiveAdJustData(activity, "{\"adid\":\"adj-1\"}");
        // The group id and adjust data set just before this call must both appear in the event_log
        // report.
        AdobeAdManager.talnenixEventLog(activity, "level", "finish", "3", "boss");
        // waitUntil polls for up to ten seconds, since the report may not have reached the server
        // when this call returns.
        waitUntil(() -> server.reports.stream().anyMatch(r -> r.contains("\"event\":\"event_log\"")
                && r.contains("\"event_sort\":\"level\"") && r.contains("\"event_extra\":\"boss\"")
                && r.contains("\"group_id\":\"group-7\"") && r.contains("adj-1")));
    }

    @Test
    public void deviceIdIsStable() {
        String deviceId = bridge.GetDeviceID(activity);
        assertFalse(deviceId.isEmpty());
        // Two calls on the same activity must return the same non-empty id.
        assertEquals(deviceId, bridge.GetDeviceID(activity));
    }
}

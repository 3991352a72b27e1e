/*
 * Connects the vivo ad SDK to the shared AbstractADAdapter contract for banner, interstitial and
 * rewarded video ads, while every native method is empty or reports not ready. Each ad type goes
 * through load, then a ready flag set by SDK callbacks, then show, and each result is forwarded to
 * the listener stored by the matching setter. initAd saves the Activity that loadInterstitial
 * later builds its ad with, so initAd must run first. The last banner view and its root are kept
 * in fields, so show, hide, align and destroy act on the latest loaded banner. Banner loads are
 * posted to a main-thread Handler, and onDestory clears that Handler.
 */
package com.talnenix.vivoadplugin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talnenix.commonsdk.base.adapter.AbstractADAdapter;
import com.talnenix.commonsdk.base.listener.MyAdListener;
import com.talnenix.commonsdk.base.listener.MyRewardListener;
import com.talnenix.commonsdk.base.utils.LogUtils;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class VIVOADAdapter extends AbstractADAdapter {
    private String TAG = "VIVOADAdapter";
    /**
     * Bound to the main looper, so posted banner work runs on the UI thread from whatever thread
     * loadBanner is called on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the vertical Gravity bits for the banner; 0 means unset and becomes Gravity.BOTTOM
     * when the banner is laid out.
     */
    private int mBannerPosition;
    private boolean mIsReadyBanner = false;
    private boolean mIsReadyInters = false;
    /**
     * Counts interstitial loads. Each listener captures its own number and drops ready and failed
     * callbacks once a newer load has started. For example, load 1 captures 1 and load 2 captures
     * 2; a late onAdReady from load 1 then sees 1 != 2 and returns, so mIsReadyInters reflects
     * load 2 only.
     */
    private int mIntersLoads;
    private boolean mIsReadyReward = false;
    /**
     * Set only by initAd; loadInterstitial builds its ad with this Activity, not with a
     * caller-supplied one.
     */
    private Activity activity;
    private ViewGroup bannerRootView;
    private View adView;
    private MyAdListener bannerListener;
    private MyAdListener interListener;
    private VivoBannerAd mVivoBanner;
    /**
     * Kept from the last successful reward load and replaced only by the next onAdLoad; showReward
     * plays it.
     */
    private VideoAdResponse mVideoAdResponse;
    private VivoVideoAd mVivoVideoAd;
    private MyRewardListener mMyRewardAdListener;
    private VivoInterstitialAd mVivoInterstitialAd;
    /**
     * Event string from the latest showReward, passed back with the reward in onRewarded.
     */
    private String mRewardEventPosition;

    @Override
    public void initAd(Activity activity, String initParam) {
        try {
            this.activity = activity;
            Log.e(TAG, "vivoad  initSDK:" + initParam);
            // The SDK gets the application context rather than the Activity, and initParam is
            // passed on unchanged.
            VivoAdManager.getInstance().init(activity.getApplication(), initParam);
            VOpenLog.setEnableLog(true);
            Log.e(TAG, "vivoad  initSDK end");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void initBanner(Activity activity, String videoPlaceId, int position) {
        // The position is only stored here and takes effect at the next loadBanner; the unit id is
        // not used, because loadBanner receives its own.
        this.mBannerPosition = position;
        Log.e(TAG, "vivoad  initBanner unitId:" + videoPlaceId);
    }

    @Override
    public void initReward(Activity activity, String videoPlaceId) {
    }

    @Override
    public void initInterstitial(Activity activity, String videoPlaceId) {
        Log.e(TAG, "vivoad  initInterstitial : " + videoPlaceId);
    }

    @Override
    public void initNative(Activity activity, String videoPlaceId) {

    }

    @Override
    public void setNativeListener(MyAdListener nativeListener) {

    }

    @Override
    public void setBannerListener(MyAdListener bannerListen) {
        this.bannerListener = bannerListen;
    }

    @Override
    public void setInterstitialListener(MyAdListener myAdListener) {
        this.interListener = myAdListener;
    }

    @Override
    public void setRewardListener(MyRewardListener rewardListener) {
        mMyRewardAdListener = rewardListener;
    }

    @Override
    public void loadBanner(final Activity activity, final int orientationType, final String unitId, final String platformParam) {
        try {
            // Banner is created on the main thread after a short delay and added hidden to the content view
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.e(TAG, "vivoad loadBanner start:" + unitId + "  direction:" + orientationType + "  postionId:" + platformParam);
                        // Cleared before the old banner is torn down, so isReadyBanner reports
                        // false for the whole reload.
                        mIsReadyBanner = false;
                        // The banner of an earlier load is released first, so one banner stays.
                        destroyBanner();
                        // The activity's content root is a FrameLayout, which is why
                        // FrameLayout.LayoutParams are used below.
                        bannerRootView = activity.findViewById(android.R.id.content);
                        BannerAdParams.Builder builder = new BannerAdParams.Builder(unitId);
                        builder.setRefreshIntervalSeconds(30);
                        mVivoBanner = new VivoBannerAd(activity, builder.build(), new IAdListener() {
                            @Override
                            public void onAdShow() {
                                Log.e(TAG, "vivoad banner onAdShow");
                            }

                            @Override
                            public void onAdFailed(VivoAdError vivoAdError) {
                                try {
                                    Log.e(TAG, "vivoad banner onAdError" + vivoAdError.toString());
                                    mIsReadyBanner = false;
                                    if (bannerListener != null) {
                                        // Only the error message reaches the listener, not the
                                        // error code.
                                        bannerListener.onAdFailedToLoad(vivoAdError.getErrorMsg());
                                    }
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdReady() {
                                mIsReadyBanner = true;
                                Log.e(TAG, "vivoad banner onAdReady");
                                if (bannerListener != null) {
                                    bannerListener.onAdLoaded();
                                }
                            }

                            @Override
                            public void onAdClick() {
                                Log.e(TAG, "vivoad banner onAdClick");
                                if (bannerListener != null) {
                                    // Clicks are tagged "banner", whereas interstitial clicks pass
                                    // an empty tag.
                                    bannerListener.onClick("banner");
                                }
                            }

                            @Override
                            public void onAdClosed() {
                                Log.e(TAG, "vivoad banner onAdClosed");
                                if (bannerListener != null) {
                                    bannerListener.onAdClosed();
                                }
                            }
                        });
                        // If the SDK returns no view, nothing is attached and showBanner later
                        // does nothing.
                        adView = mVivoBanner.getAdView();
                        if (adView != null) {

                            // 0 carries no vertical gravity bits, so an unset position falls back
                            // to the bottom edge.
                            if (mBannerPosition == 0) {
                                mBannerPosition = Gravity.BOTTOM;
                            }
                            // Fixed 320x50 dp slot; at density 2.0 dp2px turns it into 640x100 px.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dp2px(activity, 320), dp2px(activity, 50));
                            // OR joins the vertical edge with horizontal centring; Gravity.TOP
                            // (48) | Gravity.CENTER_HORIZONTAL (1) gives 49.
                            layoutParams.gravity = mBannerPosition | Gravity.CENTER_HORIZONTAL;
                            // In a FrameLayout a top margin moves the child only when it is
                            // top-aligned or vertically centred; with bottom gravity the bottom
                            // margin is used instead, so this has no effect there.
                            layoutParams.topMargin = dp2px(activity, 30);
                            adView.setLayoutParams(layoutParams);
                            // Added hidden; only showBanner makes it visible, so a ready banner
                            // stays off screen until asked for.
                            adView.setVisibility(View.GONE);
                            // Each load adds its view to the content root once the earlier one is gone.
                            bannerRootView.addView(adView);
                            Log.e(TAG, "vivoad banner end");
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }, 500);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void showNative(float h, float x, float y, float w) {

    }

    @Override
    public void hideNative() {

    }

    @Override
    public void destroyNative() {
    }

    @Override
    public void setBannerAlign(int orientationType) {
        try {
            LogUtils.e(TAG, "vivoad setBannerAlign :" + orientationType);
            // Stored even when no banner exists yet, so the next loadBanner uses it.
            mBannerPosition = orientationType;
            if (adView != null) {
                // The cast holds because loadBanner always assigns FrameLayout.LayoutParams before
                // adding the view.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adView.getLayoutParams();
                layoutParams.gravity = mBannerPosition | Gravity.CENTER_HORIZONTAL;
                adView.setLayoutParams(layoutParams);
                LogUtils.e(TAG, "vivoad setBannerAlign mNativeBannerView setGravity");
            } else {
                LogUtils.e(TAG, "vivoad setBannerAlign mNativeBannerView is null return");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public boolean isReadyNative() {
        return false;
    }

    @Override
    public boolean isReadyBanner() {
        // True only between onAdReady and the next reload, failure or destroyBanner.
        LogUtils.e(TAG, "vivoad banner isReadyBanner:" + mIsReadyBanner);
        return mIsReadyBanner;
    }

    @Override
    public void loadInterstitial(final String unitId) {
        Log.e(TAG, "vivoad loadInterstitial:" + unitId);
        mIsReadyInters = false;
        // Pre-increment gives this load its number before the listener that captures it is built.
        final int load = ++mIntersLoads;
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(unitId);
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            // Unlike ready and failed, the show, click and close callbacks are not checked against
            // the load number.
            @Override
            public void onAdShow() {
                // Cleared on show so the same ad is not reported ready for a second show.
                mIsReadyInters = false;
                Log.e(TAG, "vivoad Interstitial onShowSuccess");
                if (interListener != null) {
                    interListener.onShowSuccess();
                    interListener.onAdOpened();
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                try {
                    if (load != mIntersLoads) {
                        return;
                    }
                    mIsReadyInters = false;
                    Log.e(TAG, "vivoad Interstitial onInterstitialAdFailed" + vivoAdError.toString());
                    if (interListener != null) {
                        interListener.onAdFailedToLoad(vivoAdError.getErrorMsg());
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onAdReady() {
                if (load != mIntersLoads) {
                    return;
                }
                mIsReadyInters = true;
                if (interListener != null) {
                    interListener.onAdLoaded();
                }
                Log.e(TAG, "vivoad Interstitial onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "vivoad Interstitial onAdClick");
                if (interListener != null) {
                    interListener.onClick("");
                }
            }

            @Override
            public void onAdClosed() {
                Log.e(TAG, "vivoad Interstitial onAdClosed");
                if (interListener != null) {
                    interListener.onAdClosed();
                }
            }
        });
        // The instance is replaced on every call; load results of an earlier instance are ignored.
        mVivoInterstitialAd.load();
    }

    @Override
    public boolean isReadyInterstitial() {
        Log.e(TAG, "vivoad isReadyInterstitial:" + mIsReadyInters);
        return mIsReadyInters;
    }

    @Override
    public void loadReward(Activity activity, final String unitId) {

        Log.e(TAG, "vivoad rewardVideo loadReward start unitId:" + unitId);
        // Cleared so isReady returns false until the new request reaches onAdLoad.
        mIsReadyReward = false;
        VideoAdParams.Builder builder = new VideoAdParams.Builder(unitId);
        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {

            @Override
            public void onAdLoad(VideoAdResponse videoAdResponse) {
                Log.e(TAG, "vivoad rewardVideo onAdLoad");
                // The response is what gets played, so showReward needs it rather than the
                // VivoVideoAd.
                mVideoAdResponse = videoAdResponse;
                mIsReadyReward = true;
                if (mMyRewardAdListener != null) {
                    mMyRewardAdListener.onRewardedReadyAd();
                }
            }

            @Override
            public void onAdFailed(String msg) {
                Log.e(TAG, "vivoad rewardVideo onAdFailed:" + msg);
                mIsReadyReward = false;
                if (mMyRewardAdListener != null) {
                    mMyRewardAdListener.onRewardedVideoAdFailedToLoad(msg);
                }
            }

            @Override
            public void onVideoStart() {
                Log.e(TAG, "vivoad rewardVideo onVideoStart");
                // Cleared when playback starts, so the played ad is not reported ready again.
                mIsReadyReward = false;
                if (mMyRewardAdListener != null) {
                    mMyRewardAdListener.onRewardedVideoStarted();
                    mMyRewardAdListener.onRewardedVideoAdOpened();
                }
            }

            @Override
            public void onVideoCompletion() {
                Log.e(TAG, "vivoad rewardVideo onVideoCompletion");
                if (mMyRewardAdListener != null) {
                    mMyRewardAdListener.onRewardedVideoCompleted();
                }
            }

            @Override
            public void onVideoClose(int position) {
                // Closing early gives no reward and reports the close without it.
                Log.e(TAG, "vivoad rewardVideo onVideoClose:" + position);
                if (mMyRewardAdListener != null) {
                    // The position argument is only logged.
                    mMyRewardAdListener.onRewardedVideoAdClosed(REWARD_FAILURE);
                }
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.e(TAG, "vivoad rewardVideo onVideoCloseAfterComplete");
                if (mMyRewardAdListener != null) {
                    // The reward is reported before the close, and both carry the success code.
                    mMyRewardAdListener.onRewarded(REWARD_SUCCESS, mRewardEventPosition);
                }
                if (mMyRewardAdListener != null) {
                    mMyRewardAdListener.onRewardedVideoAdClosed(REWARD_SUCCESS);
                }
            }

            @Override
            public void onVideoError(String errMsg) {
                Log.e(TAG, "vivoad rewardVideo onVideoError:" + errMsg);
                // A playback error is reported as an open failure, not a load failure, and it
                // clears readiness.
                mIsReadyReward = false;
                if (mMyRewardAdListener != null) {
                    mMyRewardAdListener.onRewardedVideoAdOpenFailed(errMsg);
                }
            }

            @Override
            public void onFrequency() {
                Log.e(TAG, "vivoad rewardVideo onFrequency");
                if (mMyRewardAdListener != null) {
                    // Frequency and request-limit events are both reported as load failures, one
                    // with the literal "onFrequency" and the other with an empty message.
                    mMyRewardAdListener.onRewardedVideoAdFailedToLoad("onFrequency");
                }
            }

            @Override
            public void onNetError(String errMsg) {
                Log.e(TAG, "vivoad rewardVideo onNetError:" + errMsg);
                if (mMyRewardAdListener != null) {
                    mMyRewardAdListener.onRewardedVideoAdFailedToLoad(errMsg);
                }
            }

            @Override
            public void onRequestLimit() {
                Log.e(TAG, "vivoad rewardVideo onRequestLimit");
                if (mMyRewardAdListener != null) {
                    mMyRewardAdListener.onRewardedVideoAdFailedToLoad("");
                }
            }
        });
        // Results arrive only through the listener above; the request is started here.
        mVivoVideoAd.loadAd();
        Log.e(TAG, "vivoad rewardVideo loadReward end");
    }

    /**
     * Codes passed to onRewarded and onRewardedVideoAdClosed: "1" after a completed video and "0"
     * for an early close.
     */
    private static final String REWARD_SUCCESS = "1";
    private static final String REWARD_FAILURE = "0";

    @Override
    public void showInterstitial(Activity activity) {
        Log.e(TAG, "vivoad showInterstitial ");
        // Shows the most recently created instance without checking readiness; callers check
        // isReadyInterstitial first.
        if (mVivoInterstitialAd != null) {
            mVivoInterstitialAd.showAd();
        }
    }

    @Override
    public void closeInterstitial() {
    }

    @Override
    public void showReward(Activity activity, String event) {
        Log.e(TAG, "vivoad showReward start:" + event);
        // Stored before playback starts, so onVideoCloseAfterComplete can hand it back with the
        // reward.
        mRewardEventPosition = event;
        // Before the first onAdLoad this is null, and then nothing plays and no callback fires.
        if (mVideoAdResponse != null) {
            mVideoAdResponse.playVideoAD(activity);
            Log.e(TAG, "vivoad showReward end");
        }
    }

    @Override
    public boolean isReady(String event) {
        // The event argument is only logged; one readiness flag serves every event.
        Log.e(TAG, "vivoad showReward isReady:" + mIsReadyReward + " unitId:" + event);
        return mIsReadyReward;
    }

    @Override
    public void destroyBanner() {
        // Each step is null-guarded, so this is safe to call with no banner, as loadBanner does on
        // its first run. The SDK ad is destroyed before its view is removed from the root.
        mIsReadyBanner = false;
        if (mVivoBanner != null) {
            mVivoBanner.destroy();
            mVivoBanner = null;
        }
        if (bannerRootView != null && adView != null) {
            bannerRootView.removeView(adView);
            adView = null;
        }
    }

    @Override
    public void showBanner() {
        try {
            // Does nothing before a banner view exists. Each call notifies the listener of show
            // success and opening, even if the banner is already visible.
            if (bannerRootView != null && adView != null) {
                adView.setVisibility(View.VISIBLE);
                if (bannerListener != null) {
                    bannerListener.onShowSuccess();
                    bannerListener.onAdOpened();
                }
                Log.e(TAG, "vivoad showBanner ");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void hideBanner(Activity activity) {
        Log.e(TAG, "vivoad hideBanner ");
        // Only hides the view; the SDK banner stays alive and ready, so showBanner can bring it
        // back.
        if (bannerRootView != null && adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void destroyInterstitial() {

    }

    @Override
    public void onDestory() {
        // A banner load still waiting to run and the banner itself go with the host.
        mHandler.removeCallbacksAndMessages(null);
        // Runs after the pending posts are removed, so a queued load cannot add a banner after
        // destruction.
        destroyBanner();
    }

    private int dp2px(Context context, float dpValue) {
        // Density is the pixels-per-dp factor; at 3.0, 320 dp gives 960 + 0.5 = 960.5, truncated
        // to 960. The 0.5 rounds positive values to the nearest pixel.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

/*
 * Stand-in for the vivo ad SDK's interstitial: loads as VivoAdManager decides; a loaded ad shows
 * and is closed at once.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {

    private final InterstitialAdParams mParams;
    private final IAdListener mListener;
    private boolean mLoaded;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mParams = params;
        mListener = listener;
    }

    public void load() {
        final String error = VivoAdManager.getInstance().loadError(mParams.getPositionId());
        VivoAdManager.post(() -> {
            mLoaded = error == null;
            if (mLoaded) {
                mListener.onAdReady();
            } else {
                mListener.onAdFailed(new VivoAdError(402, error));
            }
        });
    }

    public void showAd() {
        VivoAdManager.post(() -> {
            if (mLoaded) {
                mLoaded = false;
                mListener.onAdShow();
                mListener.onAdClosed();
            }
        });
    }
}

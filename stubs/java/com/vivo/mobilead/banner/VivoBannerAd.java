/*
 * Stand-in for the vivo ad SDK's banner: a plain solid-colour view that loads as VivoAdManager
 * decides and reports a click on it.
 */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {

    private final View mAdView;
    private boolean mDestroyed;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        mAdView = new View(activity);
        mAdView.setBackgroundColor(Color.rgb(255, 140, 0));
        mAdView.setOnClickListener(v -> listener.onAdClick());
        final String error = VivoAdManager.getInstance().loadError(params.getPositionId());
        VivoAdManager.post(() -> {
            if (mDestroyed) {
                return;
            }
            if (error == null) {
                listener.onAdReady();
            } else {
                listener.onAdFailed(new VivoAdError(402, error));
            }
        });
    }

    public View getAdView() {
        return mAdView;
    }

    /** A destroyed banner reports nothing more. */
    public void destroy() {
        mDestroyed = true;
    }
}

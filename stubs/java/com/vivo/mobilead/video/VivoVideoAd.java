/* Stand-in for the vivo ad SDK's rewarded video: loads as VivoAdManager decides. */
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoVideoAd {

    private final VideoAdParams mParams;
    private final VideoAdListener mListener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        mParams = params;
        mListener = listener;
    }

    public void loadAd() {
        // Unlike the SDK, which fetches the ad online, VivoAdManager's loadError decides the
        // result here.
        final String error = VivoAdManager.getInstance().loadError(mParams.getPositionId());
        VivoAdManager.post(() -> {
            if (error == null) {
                mListener.onAdLoad(new VideoAdResponse(mListener));
            } else {
                mListener.onAdFailed(error);
            }
        });
    }
}

/* Stand-in for the vivo ad SDK's loaded rewarded video: plays it through to its close. */
package com.vivo.ad.video;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;

public class VideoAdResponse {

    private final VideoAdListener mListener;

    public VideoAdResponse(VideoAdListener listener) {
        mListener = listener;
    }

    public void playVideoAD(Activity activity) {
        VivoAdManager.post(() -> {
            mListener.onVideoStart();
            mListener.onVideoCompletion();
            mListener.onVideoCloseAfterComplete();
        });
    }
}

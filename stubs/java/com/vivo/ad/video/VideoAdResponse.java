/* Stand-in for the vivo ad SDK's loaded rewarded video: plays it through to its close, or the
 * user closes it early. */
package com.vivo.ad.video;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;

public class VideoAdResponse {

    private final VideoAdListener mListener;

    public VideoAdResponse(VideoAdListener listener) {
        mListener = listener;
    }

    /** Set by a test: the user closes the next video before its end; cleared once played. */
    public static boolean sCloseNextEarly;

    public void playVideoAD(Activity activity) {
        final boolean closeEarly = sCloseNextEarly;
        sCloseNextEarly = false;
        VivoAdManager.post(() -> {
            mListener.onVideoStart();
            if (closeEarly) {
                mListener.onVideoClose(3);
                return;
            }
            mListener.onVideoCompletion();
            mListener.onVideoCloseAfterComplete();
        });
    }
}

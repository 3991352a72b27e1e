/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): keeps the media id that init got
 * and decides from it, and from an ad's position id, whether an ad loads. Callbacks run on the
 * main thread.
 */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private String mMediaId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        mMediaId = mediaId;
        Log.i("VivoAdManager", "init mediaId:" + mediaId);
    }

    /** Why an ad of this position id can't load, or null when it loads. */
    public String loadError(String positionId) {
        if (mMediaId == null || mMediaId.isEmpty()) {
            return "vivo ad SDK not initialised with a media id";
        }
        if (positionId == null || positionId.isEmpty()) {
            return "empty position id";
        }
        return null;
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}

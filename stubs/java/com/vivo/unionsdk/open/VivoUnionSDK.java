/*
 * Stand-in for the vivo union SDK (a sign-in service, not rebuilt here): a login after initSdk with
 * a game app id signs in an account made from that id, any other login is cancelled, and exit is
 * confirmed. Callbacks run on the main thread.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VivoUnionSDK {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String sAppId;
    private static VivoAccountCallback sAccountCallback;

    public static void initSdk(Context context, String appId, boolean debug) {
        sAppId = appId;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    public static void login(Activity activity) {
        final VivoAccountCallback callback = sAccountCallback;
        final String appId = sAppId;
        MAIN.post(() -> {
            if (callback == null) {
                return;
            }
            if (appId == null || appId.isEmpty()) {
                callback.onVivoAccountLoginCancel();
            } else {
                callback.onVivoAccountLogin("openid-" + appId, "token-" + appId, "{\"game\":\"" + appId + "\"}");
            }
        });
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        MAIN.post(callback::onExitConfirm);
    }
}

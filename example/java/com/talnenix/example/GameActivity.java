/*
 * Starts the game's ads through the bridge's singleton manager when the screen is created, and
 * initialises the vivo login adapter on this activity only after the ads report success. A failure
 * is only logged, so this screen does not start login then.
 */
package com.talnenix.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.talnenix.adobebridge.AdobeAdManager;
import com.talnenix.coresdk.listener.InitAdapterListener;
import com.talnenix.vivoplugin.ViVoLoginAdpter;

/**
 * The game's screen: brings up the ads through the bridge, then vivo's login once they are up.
 */
public class GameActivity extends Activity {

    private static final String TAG = "GameActivity";
    public final ViVoLoginAdpter loginAdapter = new ViVoLoginAdpter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdobeAdManager.getInstance().init(this, "talnenix_example", "player", "main", new InitAdapterListener() {
            @Override
            public void initSuccess() {
                Log.i(TAG, "ads up");
                // GameActivity.this is needed because plain this here is the anonymous listener,
                // not the activity.
                loginAdapter.init(GameActivity.this);
            }

            @Override
            public void initFail(String msg) {
                Log.e(TAG, "ads failed: " + msg);
            }
        });
    }
}

package com.talnenix.example;

import android.app.Application;

import com.talnenix.coresdk.core.MyApplicationManager;

/**
 * The game's application: starts the SDK at launch.
 */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so the SDK start begins before
        // GameActivity asks for ads.
        MyApplicationManager.getInstance().onCreate(this);
    }
}

/*
 * Holds an application-creation hook for the plugin whose body is empty.
 */
package com.talnenix.vivoadplugin;

import android.app.Application;

public class VIVOAdApplication {

    private static final String TAG = "VIVOAdApplication";


    public void onMyCreate(Application application) {
    }
}

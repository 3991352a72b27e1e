/* Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): logs the custom map it is given. */
package com.anythink.core.api;

import android.util.Log;

import java.util.Map;

public class ATSDK {

    /**
     * Only logs; AnyThink keeps the map for its ad requests.
     */
    public static void initCustomMap(Map<String, String> customMap) {
        Log.i("ATSDK", "initCustomMap " + customMap);
    }
}

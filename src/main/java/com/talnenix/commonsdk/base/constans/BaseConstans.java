package com.talnenix.commonsdk.base.constans;

/**
 * Keys of the basic config file talnenix.properties, and of the values the SDK keeps in its
 * preferences.
 */
public class BaseConstans {
    /**
     * Keys of talnenix.properties; a key the file lacks reads as "".
     */
    public static final String APP_ID = "app_id";
    public static final String SETTING_URL = "setting_url";
    public static final String REPORT_URL = "report_url";
    public static final String TIME_OUT_USE_CACHE = "timeout_use_cache";

    /**
     * Keys in the SpUtils file; an absent value reads as the caller's default.
     */
    public static final String SP_DEVICE_ID = "device_id";
    public static final String SP_GROUP_ID = "group_id";
    public static final String SP_ADJUST_DATA = "adjust_data";
}

package com.talnenix.commonsdk.base.utils;

import java.io.InputStream;
import java.util.Properties;

/**
 * The basic config, talnenix.properties, read once from the classpath.
 */
public class TalnenixPropertiesUtils {

    private static final String TAG = "TalnenixPropertiesUtils";
    private final Properties mProperties = new Properties();

    private static class StaticClassHold {
        public static TalnenixPropertiesUtils instance = new TalnenixPropertiesUtils();
    }

    private TalnenixPropertiesUtils() {
        // A missing file gives a null stream, load throws, and every key then reads as "".
        try (InputStream in = TalnenixPropertiesUtils.class.getClassLoader().getResourceAsStream("talnenix.properties")) {
            mProperties.load(in);
        } catch (Throwable throwable) {
            LogUtils.e(TAG, "talnenix.properties not read: " + throwable);
        }
    }

    public static TalnenixPropertiesUtils getInstance() {
        return StaticClassHold.instance;
    }

    /**
     * The value of the key, or "" when the file has none.
     */
    public String getBasicConfigValue(String key) {
        // Never null: a missing key, or an unread file, gives "".
        return mProperties.getProperty(key, "");
    }
}

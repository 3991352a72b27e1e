package com.talnenix.commonsdk.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.talnenix.commonsdk.base.constans.BaseConstans;
import com.talnenix.coresdk.utils.CoreConstant;

import java.util.UUID;

public class CommonDeviceUtil {

    private static final String TAG = "CommonDeviceUtil";

    /**
     * Makes sure this install has its device id before anything reports.
     */
    public static void initCommonDeviceInfo(Context context) {
        // Calling getDeviceId here creates and stores the id on first launch.
        LogUtils.i(TAG, "device id:" + getDeviceId(context) + " channel:" + getChannel(context));
    }

    /**
     * One id for the install: made on first use and kept in the preferences.
     */
    public static String getDeviceId(Context context) {
        String deviceId = SpUtils.getParam(context, BaseConstans.SP_DEVICE_ID, "");
        if (StringUtils.isEmpty(deviceId)) {
            // Random, kept across launches; a new one is made after the app's data is cleared.
            deviceId = UUID.randomUUID().toString();
            SpUtils.setParam(context, BaseConstans.SP_DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    /**
     * The channel of the build: the manifest meta-data under CoreConstant.CHANNEL_KEY, or "".
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Numeric meta-data come back as numbers; String.valueOf gives their text, e.g. 1001
            // gives "1001".
            Object channel = info.metaData == null ? null : info.metaData.get(CoreConstant.CHANNEL_KEY);
            if (channel != null) {
                return String.valueOf(channel);
            }
        } catch (Throwable throwable) {
            // Any lookup failure falls through to "".
            throwable.printStackTrace();
        }
        return "";
    }
}

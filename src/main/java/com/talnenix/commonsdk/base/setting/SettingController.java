package com.talnenix.commonsdk.base.setting;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.talnenix.commonsdk.base.constans.BaseConstans;
import com.talnenix.commonsdk.base.setting.net.impl.SettingRequestListenerImpl;
import com.talnenix.commonsdk.base.utils.CommonDeviceUtil;
import com.talnenix.commonsdk.base.utils.HttpUtils;
import com.talnenix.commonsdk.base.utils.LogUtils;
import com.talnenix.commonsdk.base.utils.SpUtils;
import com.talnenix.commonsdk.base.utils.StringUtils;
import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The game's setting: the server's answer cached in the preferences, and the default setting that
 * ships with the SDK.
 */
public class SettingController {

    private static final String TAG = "SettingController";
    public static final String SP_SETTING = "setting_cache";
    public static final String SP_UPDATE_TIME = "setting_request_update_time";
    private static final String DEF_SETTING_FILE = "talnenix_setting.json";

    /** set once the start has initialised the platforms */
    public boolean mSDKHasInit = false;
    /** the start fell back to the previous server setting after a request timeout */
    public boolean mUsePreSetting = false;
    /** the platforms run on the server setting rather than on the default one */
    public boolean mIsUserServerID = false;

    private final Gson mGson = new Gson();
    /**
     * requestSetting posts its callbacks here so listeners run on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private SettingEntity mDefSetting;

    /**
     * The holder builds the instance on first getInstance, relying on class initialisation for
     * thread safety.
     */
    private static class StaticClassHold {
        public static SettingController instance = new SettingController();
    }

    private SettingController() {
    }

    public static SettingController getInstance() {
        return StaticClassHold.instance;
    }

    public void init(Application application) {
        // Reads the default file early so later lookups find it parsed.
        getDefSetting();
    }

    /**
     * The default setting file from the classpath, parsed once; null when it can't be read.
     */
    public SettingEntity getDefSetting() {
        // A failed read leaves it null, so the next call tries again.
        if (mDefSetting == null) {
            // A missing resource gives a null stream, which makes the InputStreamReader throw into
            // the catch.
            try (InputStream in = SettingController.class.getClassLoader().getResourceAsStream(DEF_SETTING_FILE);
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                mDefSetting = mGson.fromJson(reader, SettingEntity.class);
            } catch (Throwable throwable) {
                LogUtils.e(TAG, "default setting not read: " + throwable);
            }
        }
        return mDefSetting;
    }

    /**
     * The cached server setting, or null when there is none.
     */
    public SettingEntity getServerAppSetting(Context context) {
        // An empty string, as clearSettingCache leaves, counts as no cache.
        String json = SpUtils.getParam(context, SP_SETTING, "");
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return mGson.fromJson(json, SettingEntity.class);
        } catch (Throwable throwable) {
            // Unparsable JSON counts as no cache, the same as empty.
            throwable.printStackTrace();
            return null;
        }
    }

    public SettingEntity.AppBean getAppBean(SettingEntity settingEntity) {
        if (settingEntity == null || settingEntity.getDetail() == null) {
            return null;
        }
        return settingEntity.getDetail().getApp();
    }

    /**
     * Expired when the cached setting has no update time, or it is older than the setting's
     * setting_expire_time seconds.
     */
    public boolean isExpire(Context context) {
        String updateTime = SpUtils.getParam(context, SP_UPDATE_TIME, "");
        SettingEntity.AppBean appBean = getAppBean(getServerAppSetting(context));
        // With no stored time or no usable setting the cache counts as expired.
        if (StringUtils.isEmpty(updateTime) || appBean == null) {
            return true;
        }
        try {
            // Example: setting_expire_time 3600 gives 3,600,000 ms; a cache stored 3,600,001 ms
            // ago is expired, one at exactly 3,600,000 is not.
            return System.currentTimeMillis() - Long.parseLong(updateTime) > appBean.getSetting_expire_time() * 1000L;
        } catch (NumberFormatException e) {
            // A stored time that is not a number counts as expired.
            return true;
        }
    }

    public void clearSettingCache(Context context) {
        // Both are set to "" rather than removed; every reader treats "" as absent.
        SpUtils.setParam(context, SP_SETTING, "");
        SpUtils.setParam(context, SP_UPDATE_TIME, "");
    }

    /**
     * The cached setting's setting_max_req_time in milliseconds, else 0.
     */
    public long getSettingMaxReqTime(Context context) {
        SettingEntity.AppBean appBean = getAppBean(getServerAppSetting(context));
        // No cached setting gives 0; the value is already in milliseconds.
        return appBean == null ? 0 : appBean.getSetting_max_req_time();
    }

    /**
     * GETs the setting in a background thread; a good answer is cached with its time before
     * onSuccess. Both callbacks arrive on the main thread.
     */
    public void requestSetting(final Context context, final SettingRequestListenerImpl listener) {
        // HttpUtils blocks, so the request runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    TalnenixPropertiesUtils config = TalnenixPropertiesUtils.getInstance();
                    // Both query values are URL-encoded; a missing app_id or channel is sent as an
                    // empty value.
                    String url = config.getBasicConfigValue(BaseConstans.SETTING_URL)
                            + "?app_id=" + URLEncoder.encode(config.getBasicConfigValue(BaseConstans.APP_ID), "UTF-8")
                            + "&channel=" + URLEncoder.encode(CommonDeviceUtil.getChannel(context), "UTF-8");
                    LogUtils.i(TAG, "requestSetting " + url);
                    String json = HttpUtils.request("GET", url, null);
                    // An empty body parses to null and is rejected below.
                    final SettingEntity entity = mGson.fromJson(json, SettingEntity.class);
                    // Only code 200 with an app block counts; anything else reaches onFaile like a
                    // network error.
                    if (entity == null || entity.getCode() != 200 || getAppBean(entity) == null) {
                        throw new IllegalStateException("bad setting answer: " + json);
                    }
                    // Cached before the callback, so onSuccess already sees the new setting
                    // through getServerAppSetting and isExpire.
                    SpUtils.setParam(context, SP_SETTING, json);
                    // Milliseconds as a decimal string, the form isExpire parses.
                    SpUtils.setParam(context, SP_UPDATE_TIME, String.valueOf(System.currentTimeMillis()));
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(entity.getCode(), entity);
                        }
                    });
                } catch (final Throwable throwable) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // String.valueOf turns a null message into "null" rather than passing
                            // null.
                            listener.onFaile(String.valueOf(throwable.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }
}

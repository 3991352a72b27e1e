/*
 * Gson maps the setting JSON onto these fields by name, so each field name must match its JSON key
 * (code, detail.app, detail.setting.install_scheme). A renamed field is silently left at its
 * default. SettingController accepts a server answer only when code is 200 and detail.app is
 * present. AppBean carries the platform choice and cache timings. SettingBean lists packages whose
 * categories SegmentCategoryUtils collects when they are installed.
 */
package com.talnenix.commonsdk.base.setting;

import java.util.List;

/**
 * The setting server's answer, and the default setting file, as read by Gson.
 */
public class SettingEntity {

    private int code;
    private DetailBean detail;

    public int getCode() {
        return code;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private AppBean app;
        private SettingBean setting;

        public AppBean getApp() {
            return app;
        }

        public SettingBean getSetting() {
            return setting;
        }
    }

    public static class AppBean {
        /** the platform's media id */
        private String appID;
        /** the platform's game id */
        private String game_appid;
        /**
         * String code that AdManager maps to an ad adapter class, for example "4" to
         * CoreConstant.VIVO_AD_ADAPTER_CLASS.
         */
        private String sdkPlatform;
        private String timeout_use_cache;
        /** milliseconds */
        private long setting_max_req_time;
        /** seconds */
        private long setting_expire_time;

        public String getAppID() {
            return appID;
        }

        public String getGame_appid() {
            return game_appid;
        }

        public String getSdkPlatform() {
            return sdkPlatform;
        }

        public String getTimeout_use_cache() {
            return timeout_use_cache;
        }

        public long getSetting_max_req_time() {
            return setting_max_req_time;
        }

        public long getSetting_expire_time() {
            return setting_expire_time;
        }
    }

    public static class SettingBean {
        /**
         * Null when the JSON has no install_scheme key.
         */
        private List<InstallSchemeBean> install_scheme;

        public List<InstallSchemeBean> getInstall_scheme() {
            return install_scheme;
        }
    }

    public static class InstallSchemeBean {
        private String package_name;
        private String category;

        public String getPackage_name() {
            return package_name;
        }

        public String getCategory() {
            return category;
        }
    }
}

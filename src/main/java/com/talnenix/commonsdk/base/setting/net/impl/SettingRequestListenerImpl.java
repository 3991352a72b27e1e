package com.talnenix.commonsdk.base.setting.net.impl;

import com.talnenix.commonsdk.base.setting.SettingEntity;

/**
 * The outcome of a setting request, delivered on the main thread.
 */
public interface SettingRequestListenerImpl {

    void onSuccess(int code, SettingEntity settingEntity);

    /**
     * Gets the exception's message, or "null" when it had none.
     */
    void onFaile(String msg);
}

package com.talnenix.commonsdk.base.utils;

import android.content.Context;

import com.talnenix.commonsdk.base.setting.SettingEntity;

import java.util.ArrayList;
import java.util.List;

public class SegmentCategoryUtils {

    /**
     * The categories of the listed packages that are installed on this device, each once.
     */
    public static ArrayList<String> getInstallCategory(Context context, List<SettingEntity.InstallSchemeBean> installScheme) {
        // installScheme must not be null; an empty list gives an empty result.
        ArrayList<String> categories = new ArrayList<>();
        for (SettingEntity.InstallSchemeBean bean : installScheme) {
            // A category already found skips its other packages without looking them up.
            if (bean == null || StringUtils.isEmpty(bean.getCategory()) || categories.contains(bean.getCategory())) {
                continue;
            }
            try {
                // Throws when the package is absent, which lands in the catch below.
                context.getPackageManager().getPackageInfo(bean.getPackage_name(), 0);
                categories.add(bean.getCategory());
            } catch (Throwable notInstalled) {
                // not installed: its category does not apply
            }
        }
        return categories;
    }
}

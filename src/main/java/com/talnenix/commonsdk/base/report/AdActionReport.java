/*
 * Builds report bodies as JSONObjects and sends each one as a POST to the report_url from
 * talnenix.properties. Each public method fills its own fields; report then adds the event name
 * and the common fields (app id, device id, channel, and the group id and adjust data from the
 * preferences). It starts a new thread for the blocking HTTP call, so callers return at once.
 * Errors while building are printed and send errors are logged; neither reaches the caller.
 */
package com.talnenix.commonsdk.base.report;

import android.content.Context;

import com.talnenix.commonsdk.base.constans.BaseConstans;
import com.talnenix.commonsdk.base.utils.CommonDeviceUtil;
import com.talnenix.commonsdk.base.utils.HttpUtils;
import com.talnenix.commonsdk.base.utils.LogUtils;
import com.talnenix.commonsdk.base.utils.SpUtils;
import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;

import org.json.JSONObject;

/**
 * Reports to the report server: each one a JSON POST off the main thread, carrying the common
 * fields of this install.
 */
public class AdActionReport {

    private static final String TAG = "AdActionReport";
    private final Context mContext;

    public AdActionReport(Context context) {
        // Keeps the application context, so the report threads do not hold an activity that was
        // passed in.
        mContext = context.getApplicationContext();
    }

    public void initSDK(String status, String msg) {
        try {
            JSONObject body = new JSONObject();
            body.put("status", status);
            body.put("msg", msg);
            report("init_sdk", body);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void eventLog(String eventSort, String eventType, String eventPosition, String eventExtra) {
        try {
            JSONObject body = new JSONObject();
            body.put("event_sort", eventSort);
            body.put("event_type", eventType);
            body.put("event_position", eventPosition);
            body.put("event_extra", eventExtra);
            report("event_log", body);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void report(String event, final JSONObject body) throws Exception {
        body.put("event", event);
        body.put("app_id", TalnenixPropertiesUtils.getInstance().getBasicConfigValue(BaseConstans.APP_ID));
        body.put("device_id", CommonDeviceUtil.getDeviceId(mContext));
        body.put("channel", CommonDeviceUtil.getChannel(mContext));
        // Empty until the game stores a group id through AdManager.ReceiveGameGroupId; likewise
        // adjust_data below.
        body.put("group_id", SpUtils.getParam(mContext, BaseConstans.SP_GROUP_ID, ""));
        body.put("adjust_data", SpUtils.getParam(mContext, BaseConstans.SP_ADJUST_DATA, ""));
        // One thread per report; the URL is read inside the thread, so an empty report_url fails
        // there and is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpUtils.request("POST", TalnenixPropertiesUtils.getInstance().getBasicConfigValue(BaseConstans.REPORT_URL), body.toString());
                    LogUtils.i(TAG, "report sent: " + body);
                } catch (Throwable throwable) {
                    LogUtils.e(TAG, "report failed: " + throwable);
                }
            }
        }).start();
    }
}

/*
 * Boots the SDK once per app start, in the main process only. It loads the cached server setting
 * and decides whether to use it or fetch a new one. It then starts an ad or login adapter chosen
 * by that setting, or by the app channel if none is chosen. onCreate starts the flow, and
 * requestSetting races a network request against a delayed main-looper message; the first to
 * arrive calls allAdOncreate, and the mRequestTimeout flag tells later callbacks that the timeout
 * already ran. Adapters are loaded by class name through reflection, shared flags live on the
 * SettingController singleton, and registered SDKInitListener objects hear of success at the end.
 */
package com.talnenix.coresdk.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.anythink.core.api.ATSDK;
import com.talnenix.commonsdk.base.constans.BaseConstans;
import com.talnenix.commonsdk.base.report.AdActionReport;
import com.talnenix.commonsdk.base.setting.SettingController;
import com.talnenix.commonsdk.base.setting.SettingEntity;
import com.talnenix.commonsdk.base.setting.net.impl.SettingRequestListenerImpl;
import com.talnenix.commonsdk.base.utils.CheckUtils;
import com.talnenix.commonsdk.base.utils.CommonDeviceUtil;
import com.talnenix.commonsdk.base.utils.TalnenixPropertiesUtils;
import com.talnenix.commonsdk.base.utils.LogUtils;
import com.talnenix.commonsdk.base.utils.SegmentCategoryUtils;
import com.talnenix.commonsdk.base.utils.SpUtils;
import com.talnenix.commonsdk.base.utils.StringUtils;
import com.talnenix.coresdk.listener.SDKInitListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyApplicationManager {

    private static final String TAG = "MyApplicationManager";
    /**
     * True once the timeout message has been handled for the current request; requestSetting
     * resets it, and the request callbacks read it to avoid a second full initialization.
     */
    private boolean mRequestTimeout = false;
    private static final int WHAT_SETTING_REQUEST_TIMEOUT = 1;

    /**
     * Listeners notified by allAdOncreate after a successful initialization; duplicates and nulls
     * are kept out by setSDKInitListener.
     */
    private ArrayList<SDKInitListener> mSdkListenerDatas = new ArrayList<>();

    /**
     * Holder idiom: the instance is created when this nested class is first touched, which the JVM
     * does lazily and only once, so getInstance needs no locking.
     */
    private static class StaticClassHold {
        public static MyApplicationManager instance = new MyApplicationManager();
    }

    private MyApplicationManager() {
    }

    public static MyApplicationManager getInstance() {
        return StaticClassHold.instance;
    }

    /**
     * Each onMyCreate call overwrites these two fields, so after allAdOncreate they refer to the
     * adapter class and object loaded most recently.
     */
    private Class mAdapterCLZ;
    private Object mAdapterObject;

    /**
     * Loads the adapter class by name, builds it with its no-argument constructor and invokes its
     * own declared onMyCreate(Application). Any failure, such as a missing class, a missing method
     * or an exception inside the adapter, is caught and reported as false instead of being thrown.
     */
    private boolean onMyCreate(String adapterClzName, Application application) {
        boolean isComplete = true;
        try {

            mAdapterCLZ = Class.forName(adapterClzName);
            mAdapterObject = mAdapterCLZ.newInstance();
            Method method = mAdapterCLZ.getDeclaredMethod("onMyCreate", Application.class);
            method.invoke(mAdapterObject, application);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            isComplete = false;
        }
        return isComplete;
    }

    private Application mApplication;
    private SettingController mSettingController;

    /**
     * Entry point for the host Application. It decides between initializing at once from a
     * still-valid cached setting and fetching a fresh one through requestSetting. All exceptions
     * are swallowed so that app startup never fails here.
     */
    public void onCreate(Application application) {
        try {
            // If the process name cannot be found, getCurrentProcessName returns an empty string,
            // which never equals the package name, so the call is treated as a secondary process
            // and returns.
            boolean mainProcess = application.getPackageName().equals(getCurrentProcessName(application));
            LogUtils.e(TAG, "MyApplicationManager onCreate start :" + mainProcess);

            if (!mainProcess) {
                LogUtils.e(TAG, "MyApplicationManager onCreate start 不在主线程 return");
                return;
            }

            mSettingController = SettingController.getInstance();
            // This flag is set only at the end of a successful allAdOncreate, so a repeated
            // onCreate after a good initialization does nothing.
            if (mSettingController.mSDKHasInit) {
                LogUtils.e(TAG, "MyApplicationManager onCreate SDK已经初始化过 return");
                return;
            }
            mApplication = application;
            CommonDeviceUtil.initCommonDeviceInfo(application);

            // Kept false until allAdOncreate finishes, because the late-success path in
            // requestSetting reads it to decide whether to refresh categories.
            mSettingController.mSDKHasInit = false;
            mSettingController.init(application);

            // A null appBean means there is no usable cached setting, so the else branch always
            // goes to the network.
            SettingEntity.AppBean appBean = mSettingController.getAppBean(mSettingController.getServerAppSetting(application));
            if (appBean != null) {
                String appid = appBean.getAppID();
                LogUtils.e(TAG, "MyApplicationManager 本地有setting  appid:" + appid + "  isExpire:" + mSettingController.isExpire(application));

                // An empty app ID or an expired cache forces a fresh request. When
                // timeout_use_cache is "0", the stale cache is deleted first, so a later timeout
                // cannot fall back to it.
                if (StringUtils.isEmpty(appid) || mSettingController.isExpire(application)) {
                    LogUtils.e(TAG, "MyApplicationManager 本地有setting appid为空或者setting超时,向服务器请求setting mSDKHasInit:" + mSettingController.mSDKHasInit);

                    if ("0".equals(appBean.getTimeout_use_cache())) {
                        LogUtils.e(TAG, "=======MyApplicationManager 本地有setting appid为空或者超时 useTimeoutCache=0 删除上一次的setting缓存 并且请求setting");
                        SettingController.getInstance().clearSettingCache(mApplication);
                    }
                    requestSetting();
                } else {
                    LogUtils.e(TAG, "MyApplicationManager 本地setting未超时,并且appbean appid和appkey不为空, mSDKHasInit:" + mSettingController.mSDKHasInit + "  useTimeouCache:" + appBean.getTimeout_use_cache());

                    // With a valid cache, a "0" timeout_use_cache still refuses to reuse it: the
                    // cache is cleared and a request is made. Any other value initializes at once
                    // from the cache.
                    if ("0".equals(appBean.getTimeout_use_cache())) {
                        LogUtils.e(TAG, "=======MyApplicationManager 本地有setting 且未超时 但是useTimeoutCache=0 删除上一次的setting缓存 并且请求setting");
                        SettingController.getInstance().clearSettingCache(mApplication);
                        requestSetting();
                    } else {
                        LogUtils.e(TAG, "=======MyApplicationManager 本地有setting 且未超时  并且appbean appid和appkey不为空 用本地setting初始化sdk");

                        allAdOncreate(false);
                    }
                }
            } else {
                LogUtils.e(TAG, "MyApplicationManager appBean为空,本地没有setting,向服务器请求setting  mSDKHasInit:" + mSettingController.mSDKHasInit);
                requestSetting();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * Starts one setting request and arms a timeout message. The network callbacks and the handler
     * share mRequestTimeout, so only the first outcome runs allAdOncreate and a later success only
     * refreshes install categories.
     */
    private void requestSetting() {
        try {
            LogUtils.i(TAG, "=======MyApplicationManager requestSetting start==============");
            // Removes any timeout left from an earlier request and clears the flag, so an old
            // timer cannot mark this new request as timed out.
            mHandler.removeMessages(WHAT_SETTING_REQUEST_TIMEOUT);
            mRequestTimeout = false;
            mSettingController.mUsePreSetting = false;
            SpUtils.setParam(mApplication, "setting_request_update_time", "");
            mSettingController.requestSetting(mApplication, new SettingRequestListenerImpl() {
                @Override
                public void onSuccess(int code, SettingEntity settingEntity) {
                    try {
                        LogUtils.e(TAG, "=======MyApplicationManager request setting onSuccess mRequestTimeout:" + mRequestTimeout);
                        // The answer arrived, so the pending timeout must not fire and start a
                        // second initialization.
                        mHandler.removeMessages(WHAT_SETTING_REQUEST_TIMEOUT);

                        // If the timeout already started initialization, the fresh setting is not
                        // used for a full init again; it only updates the install-category map
                        // when the SDK did finish initializing.
                        if (mRequestTimeout) {
                            LogUtils.e(TAG, "=======MyApplicationManager onSuccess mRequestTimeout 请求超时 回来刷新topon 安装分类:" + mSettingController.mSDKHasInit);
                            if (mSettingController.mSDKHasInit) {
                                // Each level of the nested setting may be absent, and any null in
                                // the chain skips the refresh.
                                if (settingEntity != null && settingEntity.getDetail() != null && settingEntity.getDetail().getSetting() != null && settingEntity.getDetail().getSetting().getInstall_scheme() != null) {
                                    List<SettingEntity.InstallSchemeBean> installScheme = settingEntity.getDetail().getSetting().getInstall_scheme();
                                    ArrayList<String> installCategory = SegmentCategoryUtils.getInstallCategory(mApplication, installScheme);
                                    HashMap<String, String> customMap = new HashMap<>();
                                    // Each installed category becomes a key with value "1"; for
                                    // example, categories ["a","b"] produce the map {a=1, b=1}.
                                    for (String category : installCategory) {
                                        customMap.put(category, "1");
                                        LogUtils.i(TAG, "MyApplicationManager 请求超时回来 重新刷新安装分类 安装分类:" + category);
                                    }
                                    // Pushes the category map into the AnyThink SDK as its custom
                                    // map.
                                    ATSDK.initCustomMap(customMap);
                                } else {
                                    LogUtils.e(TAG, "=======MyApplicationManager onSuccess 请求超时 服务端下发的安装映射表为空 不用刷新");
                                }
                            } else {
                                LogUtils.e(TAG, "=======MyApplicationManager onSuccess 请求超时 没有初始化完, 不用刷新topon");
                            }
                        } else {
                            LogUtils.i(TAG, "=======MyApplicationManager onSuccess allAdOncreate 拿服务端的setting初始化 removeHandlerMessages");
                            allAdOncreate(false);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }

                @Override
                public void onFaile(String msg) {
                    try {
                        LogUtils.e(TAG, "=======MyApplicationManager request setting onFaile msg:" + msg + "  mRequestTimeout:" + mRequestTimeout);
                        // After a timeout, initialization has already run, so a late failure is
                        // ignored.
                        if (mRequestTimeout) {
                            LogUtils.e(TAG, "=======MyApplicationManager onFaile mRequestTimeout return");
                        } else {
                            // A failure before the timeout starts initialization at once, from
                            // whatever setting the controller holds, and cancels the timer.
                            mHandler.removeMessages(WHAT_SETTING_REQUEST_TIMEOUT);

                            LogUtils.e(TAG, "=======MyApplicationManager request setting onFaile 拿本地默认配置 初始化");
                            allAdOncreate(false);
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });

            // The timeout is armed only after the request has been issued; a positive server value
            // is used as the delay in milliseconds.
            long requestTimeOut = mSettingController.getSettingMaxReqTime(mApplication);
            if (requestTimeOut > 0) {
                LogUtils.e(TAG, "MyApplicationManager sendEmptyMessageDelayed requestTimeOut:" + requestTimeOut);
                mHandler.sendEmptyMessageDelayed(WHAT_SETTING_REQUEST_TIMEOUT, requestTimeOut);
            } else {
                LogUtils.e(TAG, "MyApplicationManager sendEmptyMessageDelayed 本地的3秒作为请求超时时间");
                // A non-positive server value falls back to a fixed 3000 ms timeout.
                mHandler.sendEmptyMessageDelayed(WHAT_SETTING_REQUEST_TIMEOUT, 3000L);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * Bound to the main looper, so the timeout handling and the initialization it triggers run on
     * the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_SETTING_REQUEST_TIMEOUT:
                    LogUtils.e(TAG, "=======MyApplicationManager handler setting请求超时");
                    // Marks the request as timed out before initializing, so a later onSuccess
                    // only refreshes categories and a later onFaile is ignored.
                    mRequestTimeout = true;
                    SettingEntity setting = mSettingController.getServerAppSetting(mApplication);
                    SettingEntity.AppBean appBean = SettingController.getInstance().getAppBean(setting);
                    LogUtils.e(TAG, "=======MyApplicationManager handler setting请求超时 appbean:" + appBean);
                    // Only a cached appBean whose timeout_use_cache is not "0" lets initialization
                    // run from the previous setting.
                    boolean usePreSetting = false;
                    if (appBean != null) {
                        if ("0".equals(appBean.getTimeout_use_cache())) {
                            LogUtils.e(TAG, "=======MyApplicationManager handler setting请求超时 删除上一次的setting缓存,不用服务端上一次下发的配置,用默认配置 use_cache:" + appBean.getTimeout_use_cache());
                            SettingController.getInstance().clearSettingCache(mApplication);
                        } else {
                            usePreSetting = true;
                            LogUtils.e(TAG, "=======MyApplicationManager handler setting请求超时  用上一次缓存初始化sdk");
                        }

                    } else {
                        //setting请求超时获取不到appBean  获取本地的默认配置
                        String timeoutUseCache = "0";
                        if (!StringUtils.isEmpty(TalnenixPropertiesUtils.getInstance().getBasicConfigValue(BaseConstans.TIME_OUT_USE_CACHE))) {
                            timeoutUseCache = TalnenixPropertiesUtils.getInstance().getBasicConfigValue(BaseConstans.TIME_OUT_USE_CACHE);
                        }
                        LogUtils.e(TAG, "=======MyApplicationManager handler setting请求超时 appbean 为空 用默认值初始化 本地配置的timeoutUseCache:" + timeoutUseCache);
                        if ("0".equals(timeoutUseCache)) {
                            SettingController.getInstance().clearSettingCache(mApplication);
                            LogUtils.e(TAG, "=======MyApplicationManager handler setting请求超时 appbean 为空 清空setting 本地配置的timeoutUseCache:" + timeoutUseCache);
                        }
                    }
                    // Runs whatever the outcome above, so a timeout always leads to one
                    // initialization attempt.
                    allAdOncreate(usePreSetting);

                    break;
                default:
                    break;
            }
            // Passes the message on to the base Handler after this class has handled it.
            super.handleMessage(msg);
        }
    };


    /**
     * Starts the adapters. A platform code from the server setting selects the adapter first; if
     * none succeeds, the app channel picks a default. It then reports the result, marks the SDK as
     * initialized and notifies listeners. Exceptions are reported as an init failure and leave
     * mSDKHasInit false.
     */
    private void allAdOncreate(boolean usePreSetting) {

        AdActionReport adActionReport = new AdActionReport(mApplication);
        try {
            SettingEntity setting = mSettingController.getServerAppSetting(mApplication);
            SettingEntity.AppBean appBean = mSettingController.getAppBean(setting);
            LogUtils.e(TAG, "MyApplicationManager appAdOncreate appBean:" + appBean);

            // Becomes true only when a platform branch counts as started; it decides whether the
            // channel fallback runs.
            boolean isInitServerID = false;
            if (appBean != null && !StringUtils.isEmpty(appBean.getAppID())) {
                // Set optimistically here; the channel fallback sets it back to false when no
                // server-chosen platform succeeds.
                mSettingController.mIsUserServerID = true;

                if (usePreSetting) {
                    mSettingController.mUsePreSetting = true;
                    LogUtils.e(TAG, "MyApplicationManager appAdOncreate 使用上一次的setting");
                } else {
                    mSettingController.mUsePreSetting = false;
                    LogUtils.e(TAG, "MyApplicationManager appAdOncreate 使用当前的setting");
                }

                // The platform code is a string matched against fixed values. Unknown values match
                // no branch and lead to the channel fallback.
                String sdkInitName = appBean.getSdkPlatform();
                String appid = appBean.getAppID();
                LogUtils.e(TAG, "MyApplicationManager appAdOncreate sdkInitName:" + sdkInitName + " appID:" + appid);
                // For codes "5" and "4", the adapter class only has to exist on the classpath; no
                // onMyCreate is invoked here.
                if ("5".equals(sdkInitName)) {
                    String oppoName = "com.talnenix.oppoadplugin.OppoAdAdapter";
                    if (CheckUtils.checkClassExist(oppoName)) {
                        isInitServerID = true;
                        LogUtils.e(TAG, "MyApplicationManager appAdOncreate 走服务端配置 初始化OPPO完毕==========");
                    }
                }

                if ("4".equals(sdkInitName)) {
                    String vivoName = "com.talnenix.vivoadplugin.VIVOADAdapter";
                    if (CheckUtils.checkClassExist(vivoName)) {
                        isInitServerID = true;
                        LogUtils.e(TAG, "MyApplicationManager appAdOncreate 走服务端配置 初始化vivo完毕==========");
                    }
                }


                // Code "6" calls both adapters and counts as started even if either reflective
                // call returns false.
                if ("6".equals(sdkInitName)) {
                    String miLoginName = "com.talnenix.miplugin.payandlogin.MiLoginAdapter";
                    onMyCreate(miLoginName, mApplication);

                    String miAdName = "com.talnenix.miadplugin.MiADAdapter";
                    onMyCreate(miAdName, mApplication);
                    isInitServerID = true;
                    LogUtils.e(TAG, "MyApplicationManager appAdOncreate 走服务端配置 初始化mi LOGIN完毕==========");

                }

                //百度广告
                if ("8".equals(sdkInitName)) {
                    // For codes "8" and "1", the checked class is the adapter itself; success also
                    // needs its onMyCreate to run without error.
                    String baiduName = "com.talnenix.baiduplugin.BaiduApplication";
                    boolean classExist = CheckUtils.checkClassExist(baiduName);
                    if (classExist) {
                        boolean isSuccess = onMyCreate(baiduName, mApplication);
                        if (isSuccess) {
                            isInitServerID = true;
                            LogUtils.e(TAG, "MyApplicationManager appAdOncreate 走服务端配置 初始化BAIDU完毕==========");
                        }
                    }
                }

                //jinni广告
                if ("10".equals(sdkInitName)) {
                    // For codes "10", "7", "11" and "12", a vendor SDK class must be present
                    // before its adapter is loaded, and the platform counts only if onMyCreate
                    // succeeds. For example, with code "7" and no SsGameApi class, isInitServerID
                    // stays false and the channel decides.
                    String jinniName = "com.gionee.game.offlinesdk.floatwindow.AppInfo";
                    if (CheckUtils.checkClassExist(jinniName)) {

                        String jinniAdapterName = "com.talnenix.jinliplugin.JinliLoginAdapter";
                        boolean isSuccess = onMyCreate(jinniAdapterName, mApplication);

                        if (isSuccess) {
                            isInitServerID = true;
                            LogUtils.e(TAG, "MyApplicationManager appAdOncreate 走服务端配置 初始化jinni完毕==========");
                        }
                    }
                }

                if ("7".equals(sdkInitName)) {
                    String toutiaoName = "com.ss.union.game.sdk.SsGameApi";
                    if (CheckUtils.checkClassExist(toutiaoName)) {
                        String toutiaoAdapterName = "com.talnenix.ttplugin.ToutiaoLoginAdapter";
                        boolean isSuccess = onMyCreate(toutiaoAdapterName, mApplication);
                        if (isSuccess) {
                            isInitServerID = true;
                            LogUtils.e(TAG, "MyApplicationManager appAdOncreate 走服务端配置 初始化toutiao完毕==========");
                        }
                    }
                }

                if ("11".equals(sdkInitName)) {
                    String meituName = "com.meitu.library.gamecenter.MTOnlineGameSDK";
                    if (CheckUtils.checkClassExist(meituName)) {
                        String meituAdapterName = "com.talnenix.meituplugin.MeituApplication";
                        boolean isSuccess = onMyCreate(meituAdapterName, mApplication);
                        if (isSuccess) {
                            isInitServerID = true;
                            LogUtils.e(TAG, "MyApplicationManager appAdOncreate 走服务端配置 初始化meitu完毕==========");
                        }
                    }
                }

                //wifi广告
                if ("12".equals(sdkInitName)) {
                    String wifiName = "com.wifi.openapi.WKConfig";
                    if (CheckUtils.checkClassExist(wifiName)) {
                        String wifiAdapterName = "com.talnenix.wifiplugin.WifiApplication";
                        boolean isSuccess = onMyCreate(wifiAdapterName, mApplication);
                        if (isSuccess) {
                            isInitServerID = true;
                            LogUtils.e(TAG, "MyApplicationManager appAdOncreate 走服务端配置 初始化wifi完毕==========");
                        }
                    }
                }


                //uparpu 广告
                if ("1".equals(sdkInitName)) {
                    String uparpuName = "com.talnenix.upsdkplugin.UpSDKAdApplication";
                    if (CheckUtils.checkClassExist(uparpuName)) {
                        boolean isSuccess = onMyCreate(uparpuName, mApplication);
                        if (isSuccess) {
                            isInitServerID = true;
                            LogUtils.e(TAG, "MyApplicationManager appAdOncreate 走服务端配置 初始化uparpu完毕==========");
                        }
                    }
                }

            }

            //如果服务端没有初始化任何的广告平台  走本地的原来的广告平台
            if (!isInitServerID) {
                String channel = CommonDeviceUtil.getChannel(mApplication);
                if ("oppo".equals(channel)) {
                    LogUtils.i(TAG, "=========MyApplicationManager appAdOncreate 走本地默认配置 初始化oppo==========");
                } else if ("vivo".equals(channel)) {
                    LogUtils.i(TAG, "=========MyApplicationManager appAdOncreate 走本地默认配置 初始化vivo==========");
                } else if ("mi".equals(channel)) {
                    //登陆
                    String miLoginName = "com.talnenix.miplugin.payandlogin.MiLoginAdapter";
                    onMyCreate(miLoginName, mApplication);
                    //广告
                    String miAdName = "com.talnenix.miadplugin.MiADAdapter";
                    onMyCreate(miAdName, mApplication);
                    LogUtils.i(TAG, "=========MyApplicationManager appAdOncreate 走本地默认配置 初始化mi==========");
                } else {
                    LogUtils.i(TAG, "=========MyApplicationManager appAdOncreate 走本地默认配置 初始化uparpu==========");
                    String uparpu = "com.talnenix.upsdkplugin.UpSDKAdApplication";
                    onMyCreate(uparpu, mApplication);
                }
                // Records that the server-chosen platform was not used, undoing the earlier true.
                mSettingController.mIsUserServerID = false;
            }

            // Reaching this line counts as success even when a fallback adapter's onMyCreate
            // returned false, since those results are not checked.
            adActionReport.initSDK("Success", "");

            // Set only after every adapter step has completed without throwing; onCreate and the
            // late-success path both read it.
            mSettingController.mSDKHasInit = true;

            // Only listeners registered before this point are called; one added later is not
            // called back for this initialization.
            for (SDKInitListener initListener : mSdkListenerDatas) {
                if (initListener != null) {
                    initListener.initSuccess();
                    LogUtils.e(TAG, "MyApplicationManager 回调 initSuccess");
                }
            }
            LogUtils.e(TAG, "MyApplicationManager appAdOncreate mIsUserServerID:" + mSettingController.mIsUserServerID + "  mSDKHasInit:" + mSettingController.mSDKHasInit);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogUtils.e(TAG, "MyApplicationManager appAdOncreate 初始化失败");
            if (adActionReport != null) {
                adActionReport.initSDK("Fail", throwable.getMessage());
            }
        }
    }


    /**
     * Ignores null and listeners already in the list, so each listener is notified at most once
     * per initialization.
     */
    public void setSDKInitListener(SDKInitListener initListener) {
        if (initListener != null && !mSdkListenerDatas.contains(initListener)) {
            mSdkListenerDatas.add(initListener);
        }
    }

    /**
     * Finds the name of the current process by matching its pid among the running app processes.
     * It returns an empty string when nothing matches or when the lookup throws.
     */
    private String getCurrentProcessName(Application application) {
        try {
            int pid = android.os.Process.myPid();
            String processName = "";
            ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
            // The loop does not break, so if several entries matched, the last one's name would be
            // kept.
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    processName = process.processName;
                }
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return "";
        }
    }
}

/*
 * Checks how MyApplicationManager's start picks its setting: the server's answer, a valid cache
 * with no request, the channel defaults after a failed request, and the cache or the defaults
 * after a slow one; it also checks when the cached setting expires. relaunch simulates a new
 * process by replacing the singletons and clearing the log before calling onCreate again. Tests
 * that stop or delay the server restore it in finally blocks, so later tests in the class find it
 * on the same port serving the usual settings.
 */
package com.talnenix.coresdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.talnenix.commonsdk.base.setting.SettingController;
import com.talnenix.commonsdk.base.utils.CommonDeviceUtil;
import com.talnenix.commonsdk.base.utils.SpUtils;
import com.talnenix.coresdk.listener.SDKInitListener;
import com.talnenix.example.GameTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.SettingServer;

public class AppStartTest extends GameTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    private SettingController settings() {
        return SettingController.getInstance();
    }

    private void relaunch() throws Exception {
        // newProcess must come first so that onCreate runs on fresh singletons, and the log is
        // cleared so that requested() sees only this start.
        newProcess();
        ShadowLog.clear();
        MyApplicationManager.getInstance().onCreate(app);
    }

    private boolean requested() {
        // Matches the exact log text of a setting request, so changing that message breaks this
        // check.
        return logs("MyApplicationManager").contains("=======MyApplicationManager requestSetting start==============");
    }

    @Test
    public void startInitsFromTheServerSettingAndReports() {
        assertTrue(settings().mIsUserServerID);
        // The start in the test base used the server's answer and not a setting cached earlier.
        assertFalse(settings().mUsePreSetting);
        assertEquals("server-vivo-media-id", settings().getAppBean(settings().getServerAppSetting(app)).getAppID());
        String deviceId = CommonDeviceUtil.getDeviceId(app);
        // The init_sdk report must carry this device's id and the vivo channel.
        waitUntil(() -> server.reports.stream().anyMatch(r -> r.contains("\"event\":\"init_sdk\"")
                && r.contains("\"status\":\"Success\"") && r.contains(deviceId) && r.contains("\"channel\":\"vivo\"")));
    }

    @Test
    public void validCacheInitsWithoutARequestAndCallsEachListenerOnce() throws Exception {
        newProcess();
        AtomicInteger calls = new AtomicInteger();
        SDKInitListener listener = calls::incrementAndGet;
        MyApplicationManager.getInstance().setSDKInitListener(listener);
        // The same listener is registered twice and onCreate is called twice, yet it must be
        // called only once.
        MyApplicationManager.getInstance().setSDKInitListener(listener);
        ShadowLog.clear();
        MyApplicationManager.getInstance().onCreate(app);
        MyApplicationManager.getInstance().onCreate(app);

        assertTrue(settings().mSDKHasInit);
        assertTrue(settings().mIsUserServerID);
        // The cache written by the earlier start is still valid, so this start makes no request.
        assertFalse(requested());
        assertEquals(1, calls.get());
    }

    @Test
    public void failedRequestInitsFromTheChannelDefaults() throws Exception {
        server.stop();
        // A server on an empty temp folder has no setting files to serve.
        server = startServer(Files.createTempDirectory("no-settings").toString());
        try {
            // Clearing the cache forces the next start to make a request.
            settings().clearSettingCache(app);
            relaunch();
            waitUntil(() -> settings().mSDKHasInit);
            assertFalse(settings().mIsUserServerID);
            assertTrue(logs("MyApplicationManager").contains("=========MyApplicationManager appAdOncreate 走本地默认配置 初始化vivo=========="));

            server.stop();
            relaunch();
            waitUntil(() -> settings().mSDKHasInit);
            // With the server stopped, the request fails with a refused connection, and the start
            // still inits from the defaults.
            assertTrue(logs("MyApplicationManager").stream().anyMatch(m -> m.contains("onFaile msg:") && m.contains("Connection refused")));
            assertFalse(settings().mIsUserServerID);
        } finally {
            server.stop();
            // Puts the usual server back on the default port for the tests that follow.
            server = startServer("stubs/server/settings");
        }
    }

    @Test
    public void slowRequestFallsBackToTheCacheOrTheDefaultsAndALateAnswerOnlyRefreshesCategories() throws Exception {
        // The server holds its answer for 1.5 s of real time, while idleFor only advances the
        // looper clock, so the start stops waiting before the answer arrives.
        server.settingDelayMillis = 1500;
        try {
            // an expired cache that may be used after a timeout
            SpUtils.setParam(app, SettingController.SP_UPDATE_TIME, "1");
            relaunch();
            idleFor(2000);
            assertTrue(settings().mSDKHasInit);
            assertTrue(settings().mUsePreSetting);
            // After the timeout, the expired cache is used, and it counts as the server setting.
            assertTrue(settings().mIsUserServerID);
            waitUntil(() -> !logs("ATSDK").isEmpty());
            // The late answer only feeds the custom map given to ATSDK, and the app bean log
            // appears once, so init did not run a second time.
            assertEquals("[initCustomMap {example_game=1}]", logs("ATSDK").toString());
            assertEquals(1, logs("MyApplicationManager").stream().filter(m -> m.startsWith("MyApplicationManager appAdOncreate appBean")).count());

            // a cache that must not be used: cleared, and the defaults take over
            String cached = SpUtils.getParam(app, SettingController.SP_SETTING, "");
            // Setting timeout_use_cache to 0 forbids using the cache after a timeout; the pattern
            // must match the cached JSON's spacing.
            SpUtils.setParam(app, SettingController.SP_SETTING, cached.replace("\"timeout_use_cache\": \"1\"", "\"timeout_use_cache\": \"0\""));
            relaunch();
            idleFor(3000);
            assertTrue(settings().mSDKHasInit);
            // The forbidden cache is cleared, so no server setting is left.
            assertNull(settings().getServerAppSetting(app));
            assertFalse(settings().mIsUserServerID);
            // Even with the defaults in use, the late answer still reaches ATSDK.
            waitUntil(() -> !logs("ATSDK").isEmpty());
        } finally {
            server.settingDelayMillis = 0;
        }
    }

    @Test
    public void settingExpiresWithoutATimeOrAfterItsExpireTime() {
        // The start has just written an update time, so the setting is fresh.
        assertFalse(settings().isExpire(app));
        // A stored time 3601 s before now, one second over an hour, counts as expired.
        SpUtils.setParam(app, SettingController.SP_UPDATE_TIME, String.valueOf(System.currentTimeMillis() - 3601_000L));
        assertTrue(settings().isExpire(app));
        // An empty update time also counts as expired.
        SpUtils.setParam(app, SettingController.SP_UPDATE_TIME, "");
        assertTrue(settings().isExpire(app));
    }
}

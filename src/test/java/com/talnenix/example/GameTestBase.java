/*
 * Holds the fixtures the test classes share: one setting and report server per test class on its
 * default port, a wait for the SDK start before each test, and an After step that resets three
 * singletons by reflection. waitUntil and idleFor drive the main looper, and logs reads what
 * ShadowLog captured.
 */
package com.talnenix.example;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talnenix.commonsdk.base.setting.SettingController;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.SettingServer;

/**
 * The example game in Robolectric with the server replacement on its port: every test begins
 * after GameApplication's start has finished, and ends by dropping the SDK's singletons, as a new
 * process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    /**
     * Static and shared by all the tests of a class. A subclass may stop and replace it, but must
     * leave a running server on stubs/server/settings.
     */
    protected static SettingServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = startServer("stubs/server/settings");
    }

    protected static SettingServer startServer(String settingsDir) throws Exception {
        // Binds DEFAULT_PORT, so any server already on that port must be stopped first.
        return new SettingServer(SettingServer.DEFAULT_PORT, Paths.get(settingsDir)).start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void waitForGameStart() {
        // Polls because the start may finish only after several looper turns or background work.
        waitUntil(() -> SettingController.getInstance().mSDKHasInit);
    }

    @After
    public void newProcess() throws Exception {
        for (String name : new String[]{"com.talnenix.coresdk.core.MyApplicationManager",
                "com.talnenix.commonsdk.base.setting.SettingController", "com.talnenix.adobebridge.AdobeAdManager"}) {
            // For each class, a new instance is built through its private no-arg constructor and
            // stored in the nested StaticClassHold's public instance field, so the next
            // getInstance returns the fresh object.
            Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
            constructor.setAccessible(true);
            Field instance = Class.forName(name + "$StaticClassHold").getField("instance");
            instance.setAccessible(true);
            instance.set(null, constructor.newInstance());
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        // A wall-clock deadline; the looper is idled and the condition checked once more before
        // each deadline check.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                // A real sleep gives background threads, such as a server answer, time to make
                // progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idleFor(long millis) {
        // Advances the looper clock and runs the tasks due by then, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The messages logged under the tag so far. */
    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}

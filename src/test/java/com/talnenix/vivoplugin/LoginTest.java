/*
 * Exercises ViVoLoginAdpter through RecordingListener. The activity's adapter logs in with the
 * server game id, and a new adapter uses the default game id when the server setting is not in
 * use. An adapter that was never initialised reports nothing, and an empty game id cancels the
 * login.
 */
package com.talnenix.vivoplugin;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.talnenix.commonsdk.base.setting.SettingController;
import com.talnenix.commonsdk.base.utils.SpUtils;
import com.talnenix.example.GameActivity;
import com.talnenix.example.GameTestBase;
import com.talnenix.example.RecordingListener;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class LoginTest extends GameTestBase {

    private final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    private final RecordingListener game = new RecordingListener();

    /**
     * Registers game for the login, exit and account callbacks, then returns the adapter so calls
     * can be chained.
     */
    private ViVoLoginAdpter listenedTo(ViVoLoginAdpter adapter) {
        adapter.setLoginListener(game);
        adapter.setExitListener(game);
        adapter.setMyAccountListener(game);
        return adapter;
    }

    @Test
    public void loginWithTheGameIdOfTheSettingInUseAndExit() {
        listenedTo(activity.loginAdapter).login();
        activity.loginAdapter.exit();
        idleFor(0);

        // Makes the next init use the defaults; the singleton is replaced after the test, so the
        // change does not leak.
        SettingController.getInstance().mIsUserServerID = false;
        ViVoLoginAdpter onDefaults = listenedTo(new ViVoLoginAdpter());
        onDefaults.init(activity);
        onDefaults.login();
        idleFor(0);
        // The login string shows which game id was in use: the server's id first, then the default
        // id after the switch.
        assertEquals(asList("onSuccess(openid-server-vivo-game-idtoken-server-vivo-game-id{\"game\":\"server-vivo-game-id\"})", "onExit",
                "onSuccess(openid-default-vivo-game-idtoken-default-vivo-game-id{\"game\":\"default-vivo-game-id\"})"), game.events);
    }

    @Test
    public void loginWithoutAGameIdIsCancelledAndNothingRunsBeforeInit() {
        ViVoLoginAdpter notInitialised = listenedTo(new ViVoLoginAdpter());
        notInitialised.login();
        notInitialised.exit();
        idleFor(0);
        // Without init, neither login nor exit reports anything.
        assertEquals(Collections.emptyList(), game.events);

        String cached = SpUtils.getParam(activity, SettingController.SP_SETTING, "");
        // Empties game_appid in the cached setting before init reads it.
        SpUtils.setParam(activity, SettingController.SP_SETTING, cached.replace("\"game_appid\": \"server-vivo-game-id\"", "\"game_appid\": \"\""));
        notInitialised.init(activity);
        notInitialised.login();
        idleFor(0);
        // An empty game id gives onAccountLoginCancel instead of a login.
        assertEquals(asList("onAccountLoginCancel"), game.events);
    }
}

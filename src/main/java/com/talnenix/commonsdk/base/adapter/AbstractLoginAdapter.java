/*
 * Declares what a login platform plug-in provides: callback setters for register, login, exit,
 * init and account events, then init on an activity, login, queries that answer through a
 * MyCallBackLitener Bundle, role and zone reporting, and teardown.
 */
package com.talnenix.commonsdk.base.adapter;

import android.app.Activity;

import com.talnenix.commonsdk.base.listener.MyAccountCallBackListener;
import com.talnenix.commonsdk.base.listener.MyCallBackLitener;
import com.talnenix.commonsdk.base.listener.MyExitListener;
import com.talnenix.commonsdk.base.listener.MyInitSDKListener;

/**
 * A login platform's plug-in.
 */
public abstract class AbstractLoginAdapter {

    public abstract void setRegisterListener(MyCallBackLitener listener);

    public abstract void setLoginListener(MyCallBackLitener listener);

    public abstract void setExitListener(MyExitListener listener);

    public abstract void setInitListener(MyInitSDKListener listener);

    public abstract void setMyAccountListener(MyAccountCallBackListener listener);

    public abstract void init(Activity activity);

    public abstract void register();

    public abstract void login();

    /**
     * Logout and the queries take their listener per call, while register and login report to the
     * listeners set beforehand.
     */
    public abstract void logout(MyCallBackLitener listener);

    public abstract void isLogin(MyCallBackLitener listener);

    public abstract void getUserInfo(MyCallBackLitener listener);

    public abstract void isRealNameAuth(MyCallBackLitener listener);

    public abstract void notifyZone(String serverId, String serverName, String roleId, String roleName);

    public abstract void createRole(String role, String roleId);

    public abstract void destroy();

    public abstract void exit();
}

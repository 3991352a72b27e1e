/*
 * Connects a common login adapter contract to the vivo union SDK. Callers store listeners through
 * the setters, then call init with an activity. init picks an app bean from either server-issued
 * settings or the local default, reads its game app id and initializes the vivo SDK. login and
 * exit both use the activity that init saved and return early if none is stored, so init must run
 * first. Vivo callbacks go to whichever listeners are set at the moment they fire.
 */
package com.talnenix.vivoplugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.talnenix.commonsdk.base.adapter.AbstractLoginAdapter;
import com.talnenix.commonsdk.base.listener.MyAccountCallBackListener;
import com.talnenix.commonsdk.base.listener.MyCallBackLitener;
import com.talnenix.commonsdk.base.listener.MyExitListener;
import com.talnenix.commonsdk.base.listener.MyInitSDKListener;
import com.talnenix.commonsdk.base.setting.SettingController;
import com.talnenix.commonsdk.base.setting.SettingEntity;
import com.talnenix.commonsdk.base.utils.LogUtils;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class ViVoLoginAdpter extends AbstractLoginAdapter {
	
	private static final String TAG = "ViVoLoginAdpter";

	/**
	 * Saved by init and read by login and exit; while it is null, both of those only log and
	 * return.
	 */
	private Activity activity;
	
	private MyCallBackLitener myLoginListener;
	private MyCallBackLitener myRegisterListener;
	private MyExitListener myExitListener;
	private MyInitSDKListener myInitSDKListener;
	
	/**
	 * Used only to report a cancelled login; success goes to myLoginListener instead.
	 */
	private MyAccountCallBackListener myAccountListener;

	@Override
	public void setRegisterListener(MyCallBackLitener listener) {
		this.myRegisterListener = listener;

	}

	@Override
	public void setLoginListener(MyCallBackLitener listener) {
		this.myLoginListener = listener;

	}

	@Override
	public void setExitListener(MyExitListener listener) {
		this.myExitListener = listener;

	}

	@Override
	public void setInitListener(MyInitSDKListener listener) {
		this.myInitSDKListener = listener;
	}

	@Override
	public void init(Activity activity) {
		// Any failure in here, including a null app bean, is caught and printed, so the caller
		// gets no error and the SDK stays uninitialized.
		try {
			this.activity = activity;
			
			Log.e(TAG, "ViVoLoginAdpter init start");
			
			SettingEntity.AppBean appBean;
			// The flag decides whether the app id comes from the server-issued settings, which
			// need the activity, or from the built-in default setting.
			if (SettingController.getInstance().mIsUserServerID) {
				appBean = SettingController.getInstance().getAppBean(SettingController.getInstance().getServerAppSetting(activity));
				LogUtils.i(TAG,"ViVoLoginAdpter int "+" \u7528\u7684\u670d\u52a1\u7aef\u4e0b\u53d1\u7684appbean");
			} else {
				appBean = SettingController.getInstance().getAppBean(SettingController.getInstance().getDefSetting());
				LogUtils.i(TAG,"ViVoLoginAdpter init "+" \u7528\u672c\u5730\u9ed8\u8ba4\u7684appbean");
			}
			String gameAppID = appBean.getGame_appid();
			LogUtils.i(TAG,"ViVoLoginAdpter init "+" gameAppID:"+gameAppID);
			
			VivoUnionSDK.initSdk(activity, gameAppID, false);
			
			Log.e(TAG, "ViVoLoginAdpter init end");
			
			
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}
	
	public void onMyCreate(Application application){
	}

	@Override
	public void register() {
		

	}

	@Override
	public void login() {
		Log.e(TAG,"ViVoLoginAdpter login start");
		if(activity == null){
			Log.e(TAG,"ViVoLoginAdpter login return activity is null");
			return;
		}
		// Registered again on each login call, and before the login panel opens, so the result of
		// that panel reaches this callback.
		VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
			@Override
			public void onVivoAccountLogin(String openId, String authToken, String userInfo) {
				try{
					Log.e(TAG, "ViVoLoginAdpter onVivoAccountLogin s:"+openId+" s2:"+userInfo); 
					if(myLoginListener != null){
						Bundle bundle = new Bundle();
						// The three strings are joined with no separator under the key "login";
						// for example openId "a", token "b" and info "c" give "abc".
						bundle.putString("login", openId+authToken+userInfo);
						myLoginListener.onSuccess(bundle);
					}
				}catch (Throwable e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onVivoAccountLogout(int status) {
				Log.e(TAG, "ViVoLoginAdpter onVivoAccountLogout i:"+status); 
			}
			@Override
			public void onVivoAccountLoginCancel() {
				// 本次取消登录操作（不需要处理/需移除游戏loading）
				Log.e(TAG, "ViVoLoginAdpter onVivoAccountLoginCancel"); 
				// A cancelled login reaches only the account listener, so the login listener hears
				// about success alone.
				if(myAccountListener != null){
					myAccountListener.onAccountLoginCancel();
				}
			}
		});
		VivoUnionSDK.login(activity); // 调起登录面板
		
		Log.e(TAG,"ViVoLoginAdpter login end");
		
	}

	@Override
	public void logout(MyCallBackLitener listener) {
		

	}

	@Override
	public void isLogin(MyCallBackLitener listener) {
		

	}

	@Override
	public void getUserInfo(MyCallBackLitener listener) {
		

	}

	@Override
	public void isRealNameAuth(MyCallBackLitener listener) {
		

	}

	@Override
	public void notifyZone(String serverId, String serverName, String roleId,
			String roleName) {
		

	}

	@Override
	public void destroy() {
		

	}

	@Override
	public void exit() {
		Log.e(TAG,"ViVoLoginAdpter exit start");
		
		if(activity == null){
			Log.e(TAG,"ViVoLoginAdpter exit return activity is null");
			return;
		}
		
		// The vivo SDK shows its own exit prompt; only a confirmation is passed on to
		// myExitListener, and a cancel is just logged.
		VivoUnionSDK.exit(activity, new VivoExitCallback() {
			@Override
			public void onExitCancel() {
				Log.e(TAG, "ViVoLoginAdpter onExitCancel"); 
			}
			@Override
			public void onExitConfirm() {
			// 用户退出游戏
				Log.e(TAG, "ViVoLoginAdpter onExitConfirm"); 
				if(myExitListener != null){
					myExitListener.onExit();
				}
			}
		});
	}
	

	@Override
	public void setMyAccountListener(MyAccountCallBackListener listener) {
		this.myAccountListener = listener;
	}


	@Override
	public void createRole(String role, String roleId) {
		
	}
}

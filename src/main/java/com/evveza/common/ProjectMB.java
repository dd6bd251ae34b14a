/*
 * Loads the native library when the class is first loaded, then in onCreate stores the activity as
 * the static context before any manager is built, so getContext() already returns it while they
 * start. The Baidu manager is created first, then DataEye is initialised with this activity, then
 * the update module is built and its message handler set up. Resume reaches DataEye before Baidu,
 * pause reaches only DataEye, stop only Baidu, and destroy releases Baidu before the activity
 * itself is torn down.
 */
package com.evveza.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The launcher activity: loads the native game, keeps itself as the shared context, creates the
 * SDK managers and the update module, and forwards its lifecycle to them.
 */
public class ProjectMB extends Activity {
	private static Context mContext = null;
	// Reached by the native game to start an update download.
	public static UpdateModule mUpdateModule = null;

	static {
		System.loadLibrary("game");
	}

	public static Context getContext() {
		return mContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		BDSDKManager.instance();
		DataEyeSDKManager.instance().initSDK(this);
		mUpdateModule = new UpdateModule();
		mUpdateModule.initMsgHandler();
	}

	@Override
	protected void onResume() {
		super.onResume();
		DataEyeSDKManager.instance().onResume();
		BDSDKManager.instance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		DataEyeSDKManager.instance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		BDSDKManager.instance().onStop();
	}

	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy so the SDK is released while the activity is still alive.
		BDSDKManager.instance().destroySDK(this);
		super.onDestroy();
	}
}

/*
 * Lazily created singleton over CommonSdkManager that keeps product and server ids, records the
 * role name from login info, and routes requests through a Handler; the native methods report
 * results to the JNI layer.
 */
package com.evveza.common;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class ZZSDKManager extends CommonSdkManager {
	private String productID;
	private String serverID;

	public static ZZSDKManager instance() {
		if (mSharedManager == null) {
			mSharedManager = new ZZSDKManager();
		}
		// The cast fails if mSharedManager already holds a different CommonSdkManager subclass.
		return (ZZSDKManager) mSharedManager;
	}

	String auth_code;
	private Handler mHandler = null;
	private final int MSG_LOGIN = 0;
	private final int MSG_PAY = 1;
	private final int MSG_TO_LOGIN = 2;
	private final int MSG_TO_OPEN_BAR = 3;

	public String getProductID() {
		Log.e("productid", "productid " + productID);
		return productID;
	}

	public void setProductID(String productid) {
		this.productID = productid;
	}

	public void setServerID(String serverid) {
		this.serverID = serverid;
	}

	public native void login(String account);

	public ZZSDKManager() {
		// The Handler binds to the constructing thread's looper, so the first instance() call must
		// come from a thread that has one.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case MSG_LOGIN:
					int state = msg.arg2;
					break;
				}
				super.handleMessage(msg);
			}
		};
	}

	public void onLoginInfoReceivd(String roleName, String loginKey,
			String typeKey, String extra) {
		// Only the role name is kept, in a field declared outside this class.
		this.roleName = roleName;
	}

	public void openBBS() {
		mHandler.sendEmptyMessage(MSG_TO_OPEN_BAR);
	}

	public void logout() {
	}

	public void gologin() {
		Log.e("error", "12313");
		try {
			mHandler.sendEmptyMessage(MSG_TO_LOGIN);
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
	}

	public void pay(String str, String order_no, int floatID, String name) {

		int price = floatID * 100;
	}

	// 用于通知JNI层
	public native void payCancel();

	public native void payFail();

}

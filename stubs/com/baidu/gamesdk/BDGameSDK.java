// Stand-in for Baidu's game SDK (a sign-in, billing and ad service, not rebuilt here). It keeps the
// logged-in account and answers as the player would: setLoginResult, setPayResult, changeAccount
// and expireSession play the player's part. Each call is logged under "BDGameSDK".
package com.baidu.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

public class BDGameSDK {
	private static final String TAG = "BDGameSDK";
	private static String loginUid = null;
	private static String loginToken = null;
	private static int nextLoginResult = -20;
	private static String nextUid = null;
	private static String nextToken = null;
	private static int nextPayResult = -31;
	private static IResponse<Void> changeAccountListener = null;
	private static IResponse<Void> sessionInvalidListener = null;

	/** Answers 0 through the main thread's queue, after init has returned. */
	public static void init(Activity activity, BDGameSDKSetting setting, final IResponse<Void> response) {
		Log.i(TAG, "init " + setting);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				response.onResponse(0, "init ok", null);
			}
		});
	}

	public static void destroy() {
		Log.i(TAG, "destroy");
	}

	/** The player's next login: 0 logs that account in; unset, the player closes the screen (-20). */
	public static void setLoginResult(int resultCode, String uid, String token) {
		nextLoginResult = resultCode;
		nextUid = uid;
		nextToken = token;
	}

	/** The next payment's answer; unset, the account is unpaid (-31). */
	public static void setPayResult(int resultCode) {
		nextPayResult = resultCode;
	}

	public static void login(IResponse<Void> response) {
		int resultCode = nextLoginResult;
		Log.i(TAG, "login " + resultCode);
		if (resultCode == 0) {
			loginUid = nextUid;
			loginToken = nextToken;
		}
		nextLoginResult = -20;
		// Answers at once, inside login, with no sign-in screen, where the real SDK asks the
		// player first.
		response.onResponse(resultCode, "", null);
	}

	public static void logout() {
		Log.i(TAG, "logout " + loginUid);
		loginUid = null;
		loginToken = null;
	}

	public static boolean isLogined() {
		return loginUid != null;
	}

	public static String getLoginUid() {
		return loginUid;
	}

	public static String getLoginAccessToken() {
		return loginToken;
	}

	public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
		int resultCode = nextPayResult;
		Log.i(TAG, "pay " + order + " notifyUrl=" + notifyUrl + " -> " + resultCode);
		nextPayResult = -31;
		// Answers at once with no payment screen, where the real SDK answers after the player pays
		// or cancels.
		response.onResponse(resultCode, resultCode == -31 ? "unpaid" : "", order);
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
		changeAccountListener = listener;
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		sessionInvalidListener = listener;
	}

	/** The floating window's account switch: 0 logs the new account in, -20 keeps the old one, else logged out. */
	public static void changeAccount(int resultCode, String uid, String token) {
		Log.i(TAG, "changeAccount " + resultCode + " " + uid);
		if (resultCode == 0) {
			loginUid = uid;
			loginToken = token;
		} else if (resultCode != -20) {
			loginUid = null;
			loginToken = null;
		}
		changeAccountListener.onResponse(resultCode, "", null);
	}

	public static void expireSession() {
		Log.i(TAG, "expireSession " + loginUid);
		loginUid = null;
		loginToken = null;
		sessionInvalidListener.onResponse(0, "", null);
	}
}

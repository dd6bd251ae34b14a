// Stand-in for the DataEye analytics SDK (an outside service, not rebuilt here): each call only
// writes one log line, under the class's simple name, with what it is handed.
package com.dataeye;

import android.util.Log;

public class DCAccount {
	public static void login(String userId, String accountType) {
		Log.i("DCAccount", "login " + userId + " " + accountType);
	}

	public static void logout() {
		Log.i("DCAccount", "logout");
	}

	public static void setAccountType(int accountType) {
		Log.i("DCAccount", "setAccountType " + accountType);
	}

	public static void setGameServer(String gameServer) {
		Log.i("DCAccount", "setGameServer " + gameServer);
	}

	public static void setGender(int gender) {
		Log.i("DCAccount", "setGender " + gender);
	}

	public static void setLevel(int level) {
		Log.i("DCAccount", "setLevel " + level);
	}
}

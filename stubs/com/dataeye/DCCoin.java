// Stand-in for the DataEye analytics SDK (an outside service, not rebuilt here): each call only
// writes one log line, under the class's simple name, with what it is handed.
package com.dataeye;

import android.util.Log;

public class DCCoin {
	public static void gain(String currencyType, String currencyName, int quantity, int level) {
		Log.i("DCCoin", "gain " + currencyType + " " + currencyName + " " + quantity + " " + level);
	}

	public static void lost(String currencyType, String currencyName, int quantity, int level) {
		Log.i("DCCoin", "lost " + currencyType + " " + currencyName + " " + quantity + " " + level);
	}

	public static void setCoinNum(int currencyType, String currencyName) {
		Log.i("DCCoin", "setCoinNum " + currencyType + " " + currencyName);
	}
}

// Stand-in for the DataEye analytics SDK (an outside service, not rebuilt here): each call only
// writes one log line, under the class's simple name, with what it is handed.
package com.dataeye;

import android.util.Log;

public class DCItem {
	public static void buy(String itemId, String itemName, int itemCount, int itemTotalPrice, String itemType,
			String itemCurrencyType) {
		Log.i("DCItem", "buy " + itemId + " " + itemName + " " + itemCount + " " + itemTotalPrice + " " + itemType
				+ " " + itemCurrencyType);
	}

	public static void consume(String itemId, String itemName, int count, String itemType) {
		Log.i("DCItem", "consume " + itemId + " " + itemName + " " + count + " " + itemType);
	}

	public static void get(String itemId, String itemName, int itemCount, String itemType) {
		Log.i("DCItem", "get " + itemId + " " + itemName + " " + itemCount + " " + itemType);
	}
}

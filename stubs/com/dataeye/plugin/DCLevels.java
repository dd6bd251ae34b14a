// Stand-in for the DataEye analytics SDK (an outside service, not rebuilt here): each call only
// writes one log line, under the class's simple name, with what it is handed.
package com.dataeye.plugin;

import android.util.Log;

public class DCLevels {
	public static void begin(int levelId, String levelName) {
		Log.i("DCLevels", "begin " + levelId + " " + levelName);
	}

	public static void complete(String levelId) {
		Log.i("DCLevels", "complete " + levelId);
	}

	public static void fail(String levelId, String failType) {
		Log.i("DCLevels", "fail " + levelId + " " + failType);
	}
}

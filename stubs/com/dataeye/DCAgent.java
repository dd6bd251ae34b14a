// Stand-in for the DataEye analytics SDK (an outside service, not rebuilt here): each call only
// writes one log line, under the class's simple name, with what it is handed.
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {
	public static void setReportMode(int reportMode) {
		Log.i("DCAgent", "setReportMode " + reportMode);
	}

	public static void setDebugMode(boolean debug) {
		Log.i("DCAgent", "setDebugMode " + debug);
	}

	public static void onResume(Context context) {
		Log.i("DCAgent", "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i("DCAgent", "onPause " + context.getClass().getSimpleName());
	}

	public static void onKillProcessOrExit() {
		Log.i("DCAgent", "onKillProcessOrExit");
	}
}

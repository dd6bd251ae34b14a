// Stand-in for the DataEye analytics SDK (an outside service, not rebuilt here): each call only
// writes one log line, under the class's simple name, with what it is handed.
package com.dataeye;

import android.util.Log;

public class DCTask {
	public static void begin(String taskId, int taskType) {
		Log.i("DCTask", "begin " + taskId + " " + taskType);
	}

	public static void complete(String taskId) {
		Log.i("DCTask", "complete " + taskId);
	}
}

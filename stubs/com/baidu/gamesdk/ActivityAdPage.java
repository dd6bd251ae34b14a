// Stand-in for Baidu's game SDK (a sign-in, billing and ad service, not rebuilt here): the ad page
// shown over the game; it only logs the lifecycle it is handed.
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

public class ActivityAdPage {
	public interface Listener {
		void onClose();
	}

	/**
	 * The listener is never kept or called here, while the real ad page calls onClose when it
	 * closes.
	 */
	public ActivityAdPage(Activity activity, Listener listener) {
		Log.i("ActivityAdPage", "new " + activity.getClass().getSimpleName());
	}

	public void onResume() {
		Log.i("ActivityAdPage", "onResume");
	}

	public void onStop() {
		Log.i("ActivityAdPage", "onStop");
	}
}

package com.evveza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProjectMBTest {
	@Test
	public void startCreatesTheSdksAndForwardsTheLifecycle() {
		// Reset so the activity builds a fresh manager and its init line is logged again.
		CommonSdkManager.mSharedManager = null;
		ShadowLog.clear();
		ActivityController<ProjectMB> controller = Robolectric.buildActivity(ProjectMB.class).setup();
		assertSame(controller.get(), ProjectMB.getContext());
		controller.pause().stop().destroy();
		// Resume reaches DataEye before the ad page, stop only the ad page, and destroy ends with
		// the SDK's destroy.
		assertEquals(Arrays.asList(
				"BDGameSDK init appID=5009295 appKey=YOUR_APP_KEY domain=RELEASE orientation=PORTRAIT",
				"ActivityAdPage new ProjectMB",
				"DCAgent setReportMode 2",
				"DCAgent setDebugMode true",
				"DCAgent onResume ProjectMB",
				"ActivityAdPage onResume",
				"DCAgent onPause ProjectMB",
				"ActivityAdPage onStop",
				"BDGameSDK destroy"), Logs.under("BDGameSDK", "ActivityAdPage", "DCAgent"));
	}
}

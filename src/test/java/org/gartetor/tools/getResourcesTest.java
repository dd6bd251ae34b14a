/*
 * Looks up the string resource named app_name with the application context and expects pkq.
 */
package org.gartetor.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class getResourcesTest {
	@Test
	public void getStringFindsTheAppsStringByName() {
		assertEquals("pkq", getResources.getString(RuntimeEnvironment.getApplication(), "app_name"));
	}
}

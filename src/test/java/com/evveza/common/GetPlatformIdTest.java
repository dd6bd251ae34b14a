/*
 * Checks channel codes taken from package names: suffix .baidu gives 57, _360 gives 6, an unlisted
 * suffix gives 0, and the bare name gives 99.
 */
package com.evveza.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetPlatformIdTest {
	@Test
	public void lastSuffixGivesTheChannelCode() {
		assertEquals(57, GetPlatformId.getPlatformId("com.lanritro.pkq.baidu"));
		assertEquals(99, GetPlatformId.getPlatformId("com.lanritro.pkq"));
		assertEquals(6, GetPlatformId.getPlatformId("com.lanritro.pkq_360"));
		assertEquals(0, GetPlatformId.getPlatformId("com.lanritro.pkq.unknown"));
	}
}

package com.evveza.common;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DataEyeSDKManagerTest {
	@Test
	public void eventsReachDataEyeWithIntIdsAsDecimalText() {
		Robolectric.buildActivity(ProjectMB.class).setup();
		// Drops the init and onResume lines the activity's startup wrote, so only the calls below
		// are compared.
		ShadowLog.clear();
		DataEyeSDKManager dataEye = DataEyeSDKManager.instance();
		dataEye.login("u1", "baidu");
		dataEye.setAccountType(1);
		dataEye.setGameServer("s1");
		dataEye.setGender(2);
		dataEye.setLevel(30);
		// beginLevel(5) is logged as "begin 5 5": the one id is passed as both level id and level
		// name.
		dataEye.beginLevel(5);
		dataEye.completeLevel(5);
		// failLevel(6, 3) reaches the SDK as the texts "6" and "3".
		dataEye.failLevel(6, 3);
		dataEye.beginTask(42, 1);
		dataEye.completeTask(42);
		dataEye.buyItem(7, "sword", 2, 30, "weapon", "gem");
		dataEye.consumeItem(7, "sword", 1, "weapon");
		dataEye.getItem(8, "shield", 1, "armour");
		dataEye.gain(1, "gem", 10, 30);
		dataEye.lost(1, "gem", 4, 30);
		dataEye.setCoinNum(1, "gem");
		// Logged as ProjectMB, the activity handed to the manager at init.
		dataEye.onPause();
		dataEye.onResume();
		dataEye.logout();
		dataEye.exit();
		assertEquals(Arrays.asList(
				"DCAccount login u1 baidu",
				"DCAccount setAccountType 1",
				"DCAccount setGameServer s1",
				"DCAccount setGender 2",
				"DCAccount setLevel 30",
				"DCLevels begin 5 5",
				"DCLevels complete 5",
				"DCLevels fail 6 3",
				"DCTask begin 42 1",
				"DCTask complete 42",
				"DCItem buy 7 sword 2 30 weapon gem",
				"DCItem consume 7 sword 1 weapon",
				"DCItem get 8 shield 1 armour",
				"DCCoin gain 1 gem 10 30",
				"DCCoin lost 1 gem 4 30",
				"DCCoin setCoinNum 1 gem",
				"DCAgent onPause ProjectMB",
				"DCAgent onResume ProjectMB",
				"DCAccount logout",
				"DCAgent onKillProcessOrExit"),
				Logs.under("DCAccount", "DCLevels", "DCTask", "DCItem", "DCCoin", "DCAgent"));
	}
}

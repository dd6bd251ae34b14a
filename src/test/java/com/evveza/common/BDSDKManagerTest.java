package com.evveza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.gamesdk.BDGameSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Plays the native game: calls BDSDKManager as the game does and hears its native callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BDSDKManagerTest.NativeGame.class)
public class BDSDKManagerTest {
	@Implements(BDSDKManager.class)
	public static class NativeGame {
		/**
		 * Static because Robolectric makes a shadow per manager object, so every instance records
		 * into one list, which launch clears.
		 */
		static final List<String> heard = new ArrayList<String>();

		@Implementation
		protected void login(String uid, String token) {
			heard.add("login " + uid + " " + token);
		}

		@Implementation
		protected void toLogout() {
			heard.add("toLogout");
		}

		@Implementation
		protected void removeLoading() {
			heard.add("removeLoading");
		}
	}

	private BDSDKManager game;

	@Before
	public void launch() {
		CommonSdkManager.mSharedManager = null;
		BDGameSDK.logout();
		Robolectric.buildActivity(ProjectMB.class).setup();
		game = BDSDKManager.instance();
		// Cleared after setup, so only calls made by the test body are counted.
		NativeGame.heard.clear();
		ShadowLog.clear();
	}

	private void loginAs(String uid, String token) {
		BDGameSDK.setLoginResult(0, uid, token);
		game.gologin();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void loginSendsThePlayersAccount() {
		loginAs("u1", "t1");
		assertEquals(Arrays.asList("login u1 t1"), NativeGame.heard);
	}

	@Test
	public void loginBeforeInitIsReplayedOnceWhenInitAnswers() {
		// A second fresh manager whose init answer is still queued, so the gologin calls below
		// happen before init has answered.
		CommonSdkManager.mSharedManager = null;
		game = BDSDKManager.instance();
		game.gologin();
		game.gologin();
		// Set after both gologin calls, yet still used: the login only runs once idle() delivers
		// the init answer, and it runs once, not twice.
		BDGameSDK.setLoginResult(0, "u1", "t1");
		assertTrue(NativeGame.heard.isEmpty());
		idle();
		assertEquals(Arrays.asList("login u1 t1"), NativeGame.heard);
	}

	@Test
	public void cancelledOrFailedLoginRemovesLoading() {
		game.gologin();
		idle();
		BDGameSDK.setLoginResult(-1, null, null);
		game.gologin();
		idle();
		assertEquals(Arrays.asList("removeLoading", "removeLoading"), NativeGame.heard);
		assertFalse(BDGameSDK.isLogined());
	}

	@Test
	public void logoutLogsTheAccountOut() {
		loginAs("u1", "t1");
		game.logout();
		idle();
		assertFalse(BDGameSDK.isLogined());
	}

	@Test
	public void payHandsTheOrderToTheSdkOnlyWhileLoggedIn() {
		// Logged out, so no pay call reaches the SDK and nothing is logged under its tag.
		game.pay(10, 1, "r1", "info");
		idle();
		assertEquals(Collections.emptyList(), Logs.under("BDGameSDK"));

		loginAs("u1", "t1");
		ShadowLog.clear();
		game.pay(10, 1, "r1", "info");
		idle();
		List<String> lines = Logs.under("BDGameSDK");
		assertEquals(1, lines.size());
		assertTrue(lines.get(0), lines.get(0).matches("BDGameSDK pay serial=[0-9a-f-]{36} product=宝石 cents=1000"
				+ " ratio=10 ext=info notifyUrl=null -> -31"));
		assertEquals("试玩账号不能充值", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void accountSwitchMakesTheGameLogOutThenSendsTheNewAccountOnce() {
		loginAs("u1", "t1");
		// Answered at once through the switch listener, so toLogout is heard with no idle().
		BDGameSDK.changeAccount(0, "u2", "t2");
		assertEquals(Arrays.asList("login u1 t1", "toLogout"), NativeGame.heard);
		game.gologin();
		idle();
		// The second gologin adds nothing, so the new account is sent once, not once per call.
		game.gologin();
		idle();
		assertEquals(Arrays.asList("login u1 t1", "toLogout", "login u2 t2"), NativeGame.heard);
	}

	@Test
	public void failedSwitchOrExpiredSessionMakesTheGameLogOut() {
		loginAs("u1", "t1");
		// Between them these two switch answers add one toLogout, and the expired session later
		// adds the second.
		BDGameSDK.changeAccount(-20, null, null);
		BDGameSDK.changeAccount(-21, null, null);
		loginAs("u1", "t1");
		BDGameSDK.expireSession();
		assertEquals(Arrays.asList("login u1 t1", "toLogout", "login u1 t1", "toLogout"), NativeGame.heard);
	}
}

/*
 * Checks how ThirdPartLoginManager routes login events: to the registered listener when there is
 * one, otherwise to the game's local calls, and how each logon state becomes its own game call.
 * The manager is a singleton, so its listener state is shared across tests.
 */
package com.ww.platform.utils;

import static org.junit.Assert.assertEquals;

import com.obreno.wawapak.GameStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartLoginManagerTest {
	/**
	 * Singleton: a listener set here stays set on the same instance.
	 */
	private final ThirdPartLoginManager login = ThirdPartLoginManager.getInstance();

	/** Records the events that reach it, each with its name. */
	private static class Recorder implements ThirdPartLoginManager.OnThirdPartLoginListener {
		final List<String> events = new ArrayList<String>();

		public void onLogin() {
			events.add("login");
		}

		public void onSwitchAccount() {
			events.add("switchAccount");
		}

		public void onExit() {
			events.add("exit");
		}

		public void onLogout() {
			events.add("logout");
		}
	}

	@Before
	public void start() throws Exception {
		GameStart.launch();
	}

	@Test
	public void withNoListenerLoginIsTheGamesOwn() {
		// With no listener, login and switch-account both fall back to loginInLocal, while logout
		// and ReleaseResources add nothing to the game log.
		login.notifyOnThirdPartLoginListener();
		login.notifyOnThirdPartSwitchAccountListener();
		login.notifyOnThirdPartLogoutListener();
		ThirdPartLoginManager.ReleaseResources();
		assertEquals(Arrays.asList("loginInLocal()", "loginInLocal()"), GameStart.gameLog());
	}

	@Test
	public void onlyTheFirstListenerGetsTheEventsAndExitIsTheGames() {
		Recorder first = new Recorder();
		Recorder second = new Recorder();
		// The second listener is ignored; only the first keeps receiving events.
		login.setOnThirdPartLoginListener(first);
		login.setOnThirdPartLoginListener(second);

		login.notifyOnThirdPartLoginListener();
		login.notifyOnThirdPartSwitchAccountListener();
		login.notifyOnThirdPartLogoutListener();
		// Exit goes to the game's exitInLocal, not to the listener, so the recorder has no "exit".
		login.notifyOnThirdPartExitListener();
		assertEquals(Arrays.asList("login", "switchAccount", "logout"), first.events);
		assertEquals(0, second.events.size());
		assertEquals(Arrays.asList("exitInLocal()"), GameStart.gameLog());
	}

	@Test
	public void logonStatesReachTheGame() {
		// The states in declaration order give the four game calls in the asserted order.
		for (ThirdPartLoginManager.LoginState state : ThirdPartLoginManager.LoginState.values()) {
			login.notifyLogonState(state);
		}
		assertEquals(Arrays.asList("loginSuccess()", "loginFailed()", "logoutSuccess()", "logoutFailed()"), GameStart.gameLog());
	}
}

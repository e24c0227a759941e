/*
 * The whole trace goes to standard output: the launched activity's class, each request's parse
 * result, and during every settle the SMS sent, the activities started and the toasts shown.
 * toastsShown carries over between settles, so each toast is printed only once.
 */
package com.obreno.wawapak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;


import com.ww.platform.utils.ChargeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app (WawaApplication, then the launcher activity) and passes the game's requests of
 * the system property "requests" (call order-string json-file, ...) to ChargeUtils in turn. After
 * each request it lets the request's whole chain run (see settle) before the next one starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartRun {

	/** How long the log must stay unchanged before a request counts as answered. */
	private static final long QUIET_MILLIS = 300;
	/** The longest wait for one request. */
	private static final long MAX_MILLIS = 10000;

	private int toastsShown;

	@Test
	public void start() throws Exception {
		System.out.println("started " + GameStart.launch().get().getClass().getName());
		settle();
		String[] words = System.getProperty("requests", "").trim().split("\\s+");
		// i + 2 < length keeps whole triples only; trailing words short of three are ignored, so
		// seven words run two requests.
		for (int i = 0; i + 2 < words.length; i += 3) {
			// The third word is a file path read as UTF-8; a missing file throws and ends the run.
			String json = new String(Files.readAllBytes(Paths.get(words[i + 2])), StandardCharsets.UTF_8);
			int result;
			if (words[i].equals("menu")) {
				result = ChargeUtils.nativeChargeMenuInfo(words[i + 1], json);
			} else if (words[i].equals("fast")) {
				result = ChargeUtils.nativeChargeFastMenuInfo(words[i + 1], json);
			} else if (words[i].equals("cmlogon")) {
				result = ChargeUtils.nativeChargeCMLogonParam(words[i + 1], json);
			} else {
				throw new IllegalArgumentException("unknown call " + words[i] + ": menu, fast or cmlogon");
			}
			System.out.println(words[i] + " " + words[i + 1] + " " + words[i + 2] + " -> " + (result == ChargeUtils.PARSE_SUCCESS ? "PARSE_SUCCESS" : "PARSE_FAILED"));
			settle();
		}
	}

	/**
	 * Runs the main looper's tasks, delayed ones too, and gives the payment threads time to answer,
	 * until nothing new reaches the log for QUIET_MILLIS. Meanwhile it plays the phone's part: it
	 * prints each SMS the app asked it to send and answers the send as a phone without mobile
	 * service does, and prints the activities started and the toasts shown.
	 */
	private void settle() throws Exception {
		// -1 never equals a real size, so the first pass always counts as a change and starts the
		// quiet period.
		int logSize = -1;
		long now = System.currentTimeMillis();
		long quietSince = now;
		// Stops after QUIET_MILLIS with no new log line or after MAX_MILLIS, whichever comes
		// first; with the 20 ms sleep, quiet means about 15 passes.
		for (long end = now + MAX_MILLIS; now < end && now - quietSince < QUIET_MILLIS; now = System.currentTimeMillis()) {
			// Runs queued and delayed main-thread tasks, so posted callbacks and timers fire
			// without real waiting.
			shadowOf(Looper.getMainLooper()).runToEndOfTasks();
			ShadowSmsManager phone = shadowOf(SmsManager.getDefault());
			ShadowSmsManager.TextSmsParams sms = phone.getLastSentTextMessageParams();
			if (sms != null) {
				// Cleared so the same SMS isn't printed and answered again. Only the last one is
				// seen, so two sent within one pass show as one.
				phone.clearLastSentTextMessageParams();
				System.out.println("SMS to " + sms.getDestinationAddress() + ": " + sms.getText() + " -> RESULT_ERROR_NO_SERVICE");
				// Fires the send's PendingIntent with this result code, so whatever registered for
				// it sees a failed send.
				sms.getSentIntent().send(SmsManager.RESULT_ERROR_NO_SERVICE);
			}
			Application app = RuntimeEnvironment.getApplication();
			for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
				System.out.println("activity started: " + started + " " + started.getExtras());
			}
			if (ShadowToast.shownToastCount() > toastsShown) {
				toastsShown = ShadowToast.shownToastCount();
				// Only the newest text prints, so several toasts shown within one pass appear as
				// the last one.
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			if (ShadowLog.getLogs().size() != logSize) {
				logSize = ShadowLog.getLogs().size();
				quietSince = now;
			}
			Thread.sleep(20);
		}
	}
}

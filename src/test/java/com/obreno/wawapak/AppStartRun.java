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
import org.robolectric.shadows.ShadowSmsManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app (WawaApplication, then the launcher activity) and passes the game's requests of
 * the system property "requests" (call order-string json-file, ...) to ChargeUtils in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartRun {

	@Test
	public void start() throws Exception {
		System.out.println("started " + GameStart.launch().get().getClass().getName());
		String[] words = System.getProperty("requests", "").trim().split("\\s+");
		for (int i = 0; i + 2 < words.length; i += 3) {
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
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println(words[i] + " " + words[i + 1] + " " + words[i + 2] + " -> " + (result == ChargeUtils.PARSE_SUCCESS ? "PARSE_SUCCESS" : "PARSE_FAILED"));
		}
		Application app = RuntimeEnvironment.getApplication();
		for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
			System.out.println("activity started: " + started + " " + started.getExtras());
		}
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		if (sms != null) {
			System.out.println("SMS to " + sms.getDestinationAddress() + ": " + sms.getText());
		}
	}
}

/*
 * Prints each failure's stack trace, then exits with 0 when every test passed and 1 otherwise, so
 * a shell can branch on the result.
 */
package com.obreno.wawapak;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (see README): runs AppStartRun under Robolectric and exits.
 */
public class AppStart {

	public static void main(String[] args) {
		Result result = new JUnitCore().run(AppStartRun.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}

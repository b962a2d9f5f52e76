/*
 * Robolectric tests that send broadcasts to the application and check the service start requests
 * that follow, advancing time only through startedAfter.
 */
package com.galtenor.assetsonly.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BGReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Runs main-looper tasks due within millis, then pops the next recorded service start, or null
	 * if there is none.
	 */
	private Intent startedAfter(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		return shadowOf(app).getNextStartedService();
	}

	@Test
	public void bootStartsServiceAtOnce() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		Intent started = startedAfter(0);
		assertEquals(2, started.getIntExtra("from", 0));
		assertEquals(Intent.ACTION_BOOT_COMPLETED, started.<Intent>getParcelableExtra("intent").getAction());
	}

	@Test
	public void connectivityBurstStartsOnceAfterLast() {
		Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
		app.sendBroadcast(change);
		assertNull(startedAfter(2000));
		app.sendBroadcast(new Intent(change).putExtra("last", true));
		// Second broadcast at 2000 ms: nothing through 4999 ms, then one start 3000 ms after it,
		// carrying its extra.
		assertNull(startedAfter(2999));
		assertTrue(startedAfter(1).<Intent>getParcelableExtra("intent").getBooleanExtra("last", false));
		// No further start, so the first broadcast never fired.
		assertNull(startedAfter(5000));
	}
}

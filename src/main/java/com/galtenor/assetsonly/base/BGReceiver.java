/*
 * Forwards received broadcasts to BaseService unless AppStatus says to ignore them or the
 * "USE_LEBIAN" preference, which defaults to true, is off. Connectivity broadcasts wait on a
 * handler before starting the service, while any other action starts it at once, tagged with
 * "from" = 2 and the original intent.
 */
package com.galtenor.assetsonly.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import com.galtenor.assetsonly.util.AppLog;
import com.galtenor.assetsonly.util.AppStatus;

public class BGReceiver extends BroadcastReceiver {
	
	private Handler handler = new Handler();
	/**
	 * Each connectivity broadcast overwrites these, so the runnable starts the service with the
	 * latest pair only.
	 */
	private Intent pendingIntent;
	private Context pendingContext;
	private Runnable delayedStartTask = new Runnable() {
		@Override
		public void run() {
			startBaseService(pendingContext, pendingIntent);
			
		}
	};
	
	private void startBaseService(Context context, Intent intent) {
		// Failures are logged and swallowed, so onReceive never throws from here.
		try {
			AppLog.log("BGReceiver", "BGReceiver " + intent.getAction());
			Intent serviceIntent = new Intent(context, BaseService.class);
			serviceIntent.putExtra("from", 2);
			serviceIntent.putExtra("intent", intent);
			BaseUtil.startService(serviceIntent, context);
		} catch (Exception exception) {
			AppLog.log("BGReceiver", "startService e=" + exception);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!AppStatus.shouldIgnore() && intent != null && intent.getAction() != null && PrefsHelper.getBoolean(context, "USE_LEBIAN", true)) {
			if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				// Connectivity changes are debounced: only the last one within 3 seconds starts the service
				this.pendingIntent = intent;
				this.pendingContext = context;
				// Removing before posting restarts the window, e.g. broadcasts at 0s and 2s start
				// the service once, at 5s.
				handler.removeCallbacks(delayedStartTask);
				handler.postDelayed(delayedStartTask, 3000);
			} else {
				startBaseService(context, intent);
			}
		}
	}
}

/*
 * Starts a service by handing the intent to the given context.
 */
package com.galtenor.assetsonly.base;

import android.content.Context;
import android.content.Intent;

public class BaseUtil {
	public static void startService(Intent intent, Context context) {
		context.startService(intent);
	}
}

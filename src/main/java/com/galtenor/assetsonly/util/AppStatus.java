/*
 * Exposes a static ignore flag through shouldIgnore; Java initialises it to false.
 */
package com.galtenor.assetsonly.util;

public class AppStatus {
	private static boolean ignore;

	public static boolean shouldIgnore() {
		return ignore;
	}
}

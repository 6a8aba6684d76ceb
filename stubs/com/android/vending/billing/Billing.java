package com.android.vending.billing;

import android.app.Activity;

/**
 * Stand-in for the billing service, which is not rebuilt here. It answers unpaid; only a test's
 * own call to answerPaid makes it answer paid.
 */
public final class Billing {
	private static boolean paid = false;

	public static void answerPaid(boolean answer) {
		paid = answer;
	}

	/**
	 * Asks for a payment of the amount; true when it is paid.
	 */
	public static boolean purchase(Activity activity, long amount) {
		return paid;
	}
}

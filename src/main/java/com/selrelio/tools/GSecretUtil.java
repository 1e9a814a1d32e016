package com.selrelio.tools;

/**
 * The exchange-code check. It stays in force: every code is refused with a negative answer.
 */
public class GSecretUtil {

	/** Returns the gift index of a valid code, or a negative number for a wrong one. */
	public static int checkNum(String code) {
		return -1;
	}
}

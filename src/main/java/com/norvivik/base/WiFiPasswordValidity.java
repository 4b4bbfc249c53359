/*
 * Checks that a password has the right form for the auth mode given at construction. check treats
 * null as empty and applies the rule for that mode.
 */
package com.norvivik.base;

public class WiFiPasswordValidity {
	public enum AuthMode {
		NONE, WEP, WPA
	};

	private AuthMode _mode = AuthMode.NONE;

	public WiFiPasswordValidity(AuthMode mode) {
		_mode = mode;
	}

	private boolean checkOpen(String s) {
		return s.isEmpty();
	}

	private boolean isHex(char c) {
		return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f')
				|| (c >= 'A' && c <= 'F');
	}

	private boolean isHexString(String s) {
		for (int i = 0; i < s.length(); i++)
			if (!isHex(s.charAt(i)))
				return false;

		return true;
	}

	/**
	 * 5 or 13 characters of any kind pass, and 10 or 26 characters pass only if all are hex, e.g.
	 * "abcde" passes and "abcdef" fails.
	 */
	private boolean checkWEP(String s) {
		switch (s.length()) {
		case 5:
		case 13:
			return true;
		case 10:
		case 26:
			return isHexString(s);
		default:
			return false;
		}
	}

	/**
	 * Any 8 to 63 characters pass; exactly 64 must all be hex.
	 */
	private boolean checkWPA(String s) {
		int len = s.length();
		if (len == 64)
			return isHexString(s);
		return len >= 8 && len <= 63;
	}

	public boolean check(String s) {
		if (s == null)
			s = "";
		boolean result = false;
		switch (_mode) {
		case NONE:
			result = checkOpen(s);
			break;
		case WEP:
			result = checkWEP(s);
			break;
		case WPA:
			result = checkWPA(s);
			break;
		}
		return result;
	}
}

package com.talrovik.trackballs.dbutil;

import android.content.Context;

// Nothing in the game sets the flag, so it reads unpaid.
public class GameFrameworkPrefInApp {

	public static boolean getIsAdsFreeVersionPurchased(Context context) {
		return context.getSharedPreferences("inApp", Context.MODE_PRIVATE)
				.getBoolean("isAdsFreeVersionPurchased", false);
	}
}

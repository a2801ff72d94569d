/*
 * Stores the mode-1 high score and the mute switch in the private "userData" preferences; init
 * must run first, as prefs is null until then.
 */
package com.talrovik.trackballs.Managers;

import android.content.Context;
import android.content.SharedPreferences;

public class UserData {

	private static final UserData INSTANCE = new UserData();

	private SharedPreferences prefs;

	public static UserData getInstance() { return INSTANCE; }
	public void init(Context context) { prefs = context.getSharedPreferences("userData", Context.MODE_PRIVATE); }
	/**
	 * Reads give 0 and false when nothing is stored; apply updates memory at once and writes to
	 * disk later.
	 */
	public int getHighScoreForMode1() { return prefs.getInt("highScoreMode1", 0); }
	public void setHighScoreForMode1(int score) { prefs.edit().putInt("highScoreMode1", score).apply(); }
	public boolean isSoundMuted() { return prefs.getBoolean("soundMuted", false); }
	public void setSoundMuted(boolean muted) { prefs.edit().putBoolean("soundMuted", muted).apply(); }
}

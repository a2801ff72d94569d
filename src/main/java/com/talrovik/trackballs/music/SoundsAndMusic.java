/*
 * Loads the click sound into a static field during onCreateResources; it is null until then.
 */
package com.talrovik.trackballs.music;

import java.io.IOException;

import org.andengine.audio.sound.Sound;

import android.content.Context;

public class SoundsAndMusic {

	public static Sound mrightclick;

	public static void load(Context context) throws IOException {
		mrightclick = new Sound(context, "sfx/click.wav");
	}
}

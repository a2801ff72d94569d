// Stand-in for AndEngine's Sound: play() writes a log line.
package org.andengine.audio.sound;

public class Sound {
	private final String path;

	public Sound(android.content.Context context, String path) throws java.io.IOException {
		context.getAssets().open(path).close();
		this.path = path;
	}

	public void play() { android.util.Log.d("Sound", "play " + path); }
}

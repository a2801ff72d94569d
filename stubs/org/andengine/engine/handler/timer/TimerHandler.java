// Stand-in for AndEngine's TimerHandler: it fires once.
package org.andengine.engine.handler.timer;

public class TimerHandler implements org.andengine.engine.handler.IUpdateHandler {
	private final float seconds;
	private final ITimerCallback callback;
	private float elapsed;

	public TimerHandler(float seconds, ITimerCallback callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	public float getTimerSecondsElapsed() { return elapsed; }

	@Override
	public void onUpdate(float pSecondsElapsed) {
		// Unlike AndEngine, a zero-second timer never fires here.
		if (elapsed < seconds && (elapsed = Math.min(seconds, elapsed + pSecondsElapsed)) == seconds)
			callback.onTimePassed(this);
	}
}

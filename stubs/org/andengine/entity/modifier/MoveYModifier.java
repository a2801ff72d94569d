// Stand-in for AndEngine's MoveYModifier (linear).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier implements IEntityModifier {
	private final float duration, fromY, toY;
	private final IEntityModifierListener listener;
	private float elapsed;

	public MoveYModifier(float duration, float fromY, float toY, IEntityModifierListener listener,
			org.andengine.util.modifier.ease.EaseLinear ease) {
		this.duration = duration;
		this.fromY = fromY;
		this.toY = toY;
		this.listener = listener;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity item) {
		if (elapsed == 0)
			listener.onModifierStarted(this, item);
		// Unlike AndEngine, a zero-length move never finishes here.
		if (elapsed < duration) {
			elapsed = Math.min(duration, elapsed + pSecondsElapsed);
			item.setY(fromY + (toY - fromY) * elapsed / duration);
			if (elapsed == duration)
				listener.onModifierFinished(this, item);
		}
	}
}

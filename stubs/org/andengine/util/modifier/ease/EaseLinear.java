// Stand-in for AndEngine's EaseLinear.
package org.andengine.util.modifier.ease;

/**
 * A shared instance that declares no easing method, unlike AndEngine's.
 */
public class EaseLinear {
	private static final EaseLinear INSTANCE = new EaseLinear();

	public static EaseLinear getInstance() { return INSTANCE; }
}

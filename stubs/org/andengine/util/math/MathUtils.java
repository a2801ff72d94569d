// Stand-in for AndEngine's MathUtils.
package org.andengine.util.math;

/**
 * Random values between two bounds, with both bounds included for ints.
 */
public class MathUtils {
	public static final java.util.Random RANDOM = new java.util.Random();

	public static float random(float min, float max) { return min + RANDOM.nextFloat() * (max - min); }

	public static int random(int min, int max) { return min + RANDOM.nextInt(max - min + 1); }
}

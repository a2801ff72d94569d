// Stand-in for AndEngine's Color.
package org.andengine.util.adt.color;

public class Color {
	public static final Color RED = new Color(1, 0, 0, 1);

	public Color(float red, float green, float blue, float alpha) {}
}

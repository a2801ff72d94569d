// Stand-in for AndEngine's Font.
package org.andengine.opengl.font;

/**
 * Keeps only the size; the typeface is dropped.
 */
public class Font {
	private final float size;

	public Font(android.graphics.Typeface typeface, float size) { this.size = size; }
	public float getSize() { return size; }
}

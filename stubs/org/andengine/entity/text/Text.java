// Stand-in for AndEngine's Text.
package org.andengine.entity.text;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends org.andengine.entity.shape.Shape {
	private final Font font;
	private final int capacity;
	private CharSequence text;

	public Text(float x, float y, Font font, CharSequence text, VertexBufferObjectManager vbom) {
		this(x, y, font, text, text.length(), vbom);
	}

	public Text(float x, float y, Font font, CharSequence text, int capacity, VertexBufferObjectManager vbom) {
		super(x, y, 0, 0);
		this.font = font;
		this.capacity = capacity;
		setText(text);
	}

	public CharSequence getText() { return text; }
	public void setTextOptions(TextOptions options) {}

	public void setText(CharSequence text) {
		if (text.length() > capacity)
			throw new IllegalArgumentException(text + " exceeds " + capacity);
		this.text = text;
		// Width is estimated as half the font size per character, while AndEngine measures the
		// glyphs.
		setSize(text.length() * font.getSize() / 2, font.getSize());
	}
}

// Stand-in for AndEngine's TextOptions.
package org.andengine.entity.text;

public class TextOptions {
	public TextOptions(org.andengine.util.adt.align.HorizontalAlign align) {}
}

// Stand-in for AndEngine's ParallaxBackground.
package org.andengine.entity.scene.background;

public class ParallaxBackground extends Background {
	public static class ParallaxEntity {
	}
}

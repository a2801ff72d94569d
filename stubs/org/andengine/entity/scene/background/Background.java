// Stand-in for AndEngine's Background.
package org.andengine.entity.scene.background;

public class Background {
}

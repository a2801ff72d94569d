// Stand-in for AndEngine's IShape.
package org.andengine.entity.shape;

public interface IShape extends org.andengine.entity.IEntity, org.andengine.entity.scene.ITouchArea {
}

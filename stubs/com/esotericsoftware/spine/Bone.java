// Stand-in for the Spine runtime's Bone (older API): a bone of a skeleton instance and its world
// position (no rotation or scale).
package com.esotericsoftware.spine;

/** A bone of a Skeleton; its world position is set by Skeleton.updateWorldTransform. */
public class Bone {
	final BoneData data;
	final Bone parent;
	float worldX, worldY;

	public Bone(BoneData data, Bone parent) {
		this.data = data;
		this.parent = parent;
	}

	public float getWorldX() {
		return worldX;
	}

	public float getWorldY() {
		return worldY;
	}
}

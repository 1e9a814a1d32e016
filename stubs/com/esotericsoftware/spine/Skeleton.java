// Stand-in for the Spine runtime's Skeleton (older API): the bones of one instance, its position
// and horizontal flip. It draws nothing.
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

/** An instance of a SkeletonData: bones with world positions, placed at (x, y), maybe flipped. */
public class Skeleton {
	final Array<Bone> bones = new Array<Bone>();
	float x, y;
	boolean flipX;

	public Skeleton(SkeletonData data) {
		// Parents come before their children in the file, so each parent is already made.
		for (BoneData boneData : data.bones) {
			Bone parent = boneData.parent == null ? null : findBone(boneData.parent.name);
			bones.add(new Bone(boneData, parent));
		}
	}

	/** World position = skeleton position + the offsets of the bone and its parents (x mirrored when flipped). */
	public void updateWorldTransform() {
		for (Bone bone : bones) {
			float px = bone.parent == null ? x : bone.parent.worldX;
			float py = bone.parent == null ? y : bone.parent.worldY;
			bone.worldX = px + (flipX ? -bone.data.x : bone.data.x);
			bone.worldY = py + bone.data.y;
		}
	}

	public Bone findBone(String boneName) {
		for (Bone bone : bones)
			if (bone.data.name.equals(boneName))
				return bone;
		return null;
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}
}

// Stand-in for the Spine runtime's BoneData (older API): a bone's setup pose (name, parent, x, y).
package com.esotericsoftware.spine;

/** The setup pose of a bone: its name, its parent (null for the root) and its offset from it. */
public class BoneData {
	final String name;
	final BoneData parent;
	final float x, y;

	public BoneData(String name, BoneData parent, float x, float y) {
		this.name = name;
		this.parent = parent;
		this.x = x;
		this.y = y;
	}
}

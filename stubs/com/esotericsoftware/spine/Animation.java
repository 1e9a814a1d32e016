// Stand-in for the Spine runtime's Animation (older API): a named length with event keys; bone keys
// only count for the length, they move nothing.
package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

/** An animation of a skeleton file: its length (the last key time) and its event keys. */
public class Animation {
	final String name;
	final float duration;
	final Array<Event> events;

	public Animation(String name, float duration, Array<Event> events) {
		this.name = name;
		this.duration = duration;
		this.events = events;
	}
}

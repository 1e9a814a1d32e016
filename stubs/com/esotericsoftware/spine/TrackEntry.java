// Stand-in for the Spine runtime's TrackEntry (older API): an animation playing or queued on a track.
package com.esotericsoftware.spine;

/** An animation on a track: its time, loop flag and, when queued, the delay before it starts. */
public class TrackEntry {
	final Animation animation;
	final boolean loop;
	float delay, time;
	boolean started;
	TrackEntry next;

	TrackEntry(Animation animation, boolean loop, float delay) {
		this.animation = animation;
		this.loop = loop;
		this.delay = delay;
	}

	/** The length of one pass of the animation. */
	public float getEndTime() {
		return animation.duration;
	}
}

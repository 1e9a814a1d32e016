// Stand-in for the Spine runtime's Event (older API): an event key an animation fires at its time.
package com.esotericsoftware.spine;

/** An event key of an animation: its data and its time in the animation. */
public class Event {
	final EventData data;
	final float time;

	public Event(EventData data, float time) {
		this.data = data;
		this.time = time;
	}

	public EventData getData() {
		return data;
	}
}

// Stand-in for the Spine runtime's EventData (older API): the name of an event a skeleton declares.
package com.esotericsoftware.spine;

/** An event declared in a skeleton file. */
public class EventData {
	final String name;

	public EventData(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

package com.selrelio.gameLogic.act.event;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;

/**
 * The registered events. notice(id, data) hands the data to every event of that id and then
 * gives the pooled data back.
 */
public class GEvents {

	private static final Array<GEvent> events = new Array<GEvent>();

	public static void addEvent(GEvent event) {
		events.add(event);
	}

	/** Drops the events of this id (a new battle registers its own). */
	public static void clear(int id) {
		for (int i = events.size - 1; i >= 0; i--) {
			if (events.get(i).getId() == id) {
				events.removeIndex(i);
			}
		}
	}

	public static void notice(int id, GEventData data) {
		for (int i = 0; i < events.size; i++) {
			events.get(i).notice(id, data);
		}
		Pools.free(data);
	}
}

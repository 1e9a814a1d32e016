package com.selrelio.gameLogic.act.event;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * Data carried by a GEvent. Instances are pooled: take them with eventData(type).
 */
public class GEventData implements Pool.Poolable {

	public static <T extends GEventData> T eventData(Class<T> type) {
		return Pools.obtain(type);
	}

	@Override
	public void reset() {
	}
}

package com.selrelio.gameLogic.act.event;

import com.badlogic.gdx.utils.Pools;

/**
 * Pooled event data of the plainest kind: what happened and one int. Taken with
 * Pools.obtain(DefaultData.class) (TaskConfig.Task.getData, GEventData.eventData) and given back
 * with free().
 */
public class DefaultData extends GEventData {
	public int what;
	public int intValue;

	@Override
	public void reset() {
		what = 0;
		intValue = 0;
	}

	/** Back to the pool; the caller must not use it afterwards. */
	public void free() {
		Pools.free(this);
	}
}

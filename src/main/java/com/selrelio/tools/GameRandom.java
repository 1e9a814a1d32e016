package com.selrelio.tools;

import com.badlogic.gdx.math.MathUtils;

/** Random rolls. */
public class GameRandom {

	/** True with a chance of rate in 100: never for 0 or less, always for 100 or more. */
	public static boolean isSuccess(int rate) {
		return MathUtils.random(99) < rate;
	}
}

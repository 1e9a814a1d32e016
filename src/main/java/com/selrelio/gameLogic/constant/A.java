package com.selrelio.gameLogic.constant;

import com.selrelio.pak.PAK_ASSETS;

/**
 * Per-alien and per-boss resources: image indices (PAK_ASSETS.imageNameStr) of names and bodies,
 * the skeleton name of each alien and the activity weights of each chapter.
 */
public class A {
	/** Skeleton (spine/NAME.json) of alien 0 to 4; its loop animation is "animation". */
	private static final String[] ALIEN_SPINE = { "ginga", "sailuo", "mebius", "dijia", "aikesi" };

	/**
	 * Weights of the four activity items (0 to 3) dropped in each of the six chapters; see
	 * GameAssist.getActivtiy.
	 */
	private static final int[][] ACTIVITY = { { 4, 3, 2, 1 }, { 3, 4, 1, 2 }, { 2, 1, 4, 3 },
			{ 1, 2, 3, 4 }, { 1, 1, 1, 1 }, { 1, 1, 1, 1 } };

	public static int getAlienNameResId(int id) {
		return PAK_ASSETS.IMG_ZHANDOU095 + id;
	}

	public static int getAlienBodyResId(int id) {
		return PAK_ASSETS.IMG_ZHANDOU084 + id;
	}

	/** Boss 0 to 8. */
	public static int getBossNameResId(int id) {
		return PAK_ASSETS.IMG_ZHANDOU048 + id;
	}

	public static int getBossBodyResId(int id) {
		return PAK_ASSETS.IMG_ZHANDOU039 + id;
	}

	public static String reloAnimationName(int id) {
		return ALIEN_SPINE[id];
	}

	public static int[] getActivity(int chapter) {
		return ACTIVITY[Math.min(chapter, ACTIVITY.length - 1)];
	}
}

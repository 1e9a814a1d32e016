package com.selrelio.gameLogic.data;

/**
 * Level progress: 6 chapters of 7 levels (rank 0 to 41), simple and elite. The select index of a
 * mode is the first level not yet cleared (42 when all are); stars per level are never lowered;
 * each chapter has three star chests (0 closed, 1 claimed).
 */
public class SelectInfo {
	public static final int CHAPTERS = 6, CHILDREN = 7, RANKS = CHAPTERS * CHILDREN;

	static int simpleIndex, eliteIndex;
	/** The chapter the level select shows first in each mode. */
	public static int selectSimpleChapter, selectEliteChapter;

	/** [0 simple / 1 elite][rank] */
	final int[][] stars = new int[2][RANKS];
	/** [0 simple / 1 elite][chapter][chest] */
	final int[][][] rewards = new int[2][CHAPTERS][3];

	private static int mode(boolean simple) {
		return simple ? 0 : 1;
	}

	public static int getSelectIndex(boolean simple) {
		return simple ? simpleIndex : eliteIndex;
	}

	public static int getSelectSimpleIndex() {
		return simpleIndex;
	}

	public static int getSelectEliteIndex() {
		return eliteIndex;
	}

	/** The select index moves past the level just cleared for the first time. */
	public static void go(boolean simple) {
		if (simple) {
			simpleIndex = Math.min(RANKS, simpleIndex + 1);
		} else {
			eliteIndex = Math.min(RANKS, eliteIndex + 1);
		}
	}

	public static int rankToChapter(int rank) {
		return rank / CHILDREN;
	}

	/** Chapter of the select index (6 once all is cleared). */
	public static int getSelectChapter(boolean simple) {
		return rankToChapter(getSelectIndex(simple));
	}

	public static int getSelectChapterChild(boolean simple) {
		return getSelectIndex(simple) % CHILDREN;
	}

	public int getStarNum(int rank, boolean simple) {
		return stars[mode(simple)][rank];
	}

	/** Keeps the better of the stored and the new stars. */
	public void setStarNum(int rank, boolean simple, int star) {
		int[] s = stars[mode(simple)];
		s[rank] = Math.max(s[rank], star);
	}

	/** Stars of all seven levels of a chapter (0 to 21). */
	public int starNum(int chapter, boolean simple) {
		int num = 0;
		for (int i = 0; i < CHILDREN; i++) {
			num += stars[mode(simple)][chapter * CHILDREN + i];
		}
		return num;
	}

	public int getRewardState(int chapter, int chest, boolean simple) {
		return rewards[mode(simple)][chapter][chest];
	}

	/** Marks the chest claimed. */
	public void setRewardState(int chapter, int chest, boolean simple) {
		rewards[mode(simple)][chapter][chest] = 1;
	}
}

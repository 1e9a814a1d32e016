package com.selrelio.gameLogic.data;

/**
 * The four activity counters (items 0 to 3 dropped in battle, spent in NewYear).
 */
public class ActivityData {
	int[] activity = new int[4];

	public int getActivity(int id) {
		return activity[id];
	}

	public void addActivity(int id, int num) {
		activity[id] += num;
	}
}

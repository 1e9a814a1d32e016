package com.selrelio.gameLogic.data;

/**
 * A point used by PopUp to lay out gift windows (the id it is given is not kept).
 */
public class Spot {
	public int x;
	public int y;

	public Spot(int id, int x, int y) {
		this.x = x;
		this.y = y;
	}
}

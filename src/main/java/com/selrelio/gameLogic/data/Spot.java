package com.selrelio.gameLogic.data;

/**
 * A point with an id, used by PopUp to lay out gift windows.
 */
public class Spot {
	public int id;
	public int x;
	public int y;

	public Spot(int id, int x, int y) {
		this.id = id;
		this.x = x;
		this.y = y;
	}
}

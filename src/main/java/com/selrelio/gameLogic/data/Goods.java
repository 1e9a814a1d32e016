package com.selrelio.gameLogic.data;

/**
 * A bundle of rewards granted by PayItem.executeGoods: gold, diamonds, consumeX (光影石) and the
 * primary (A), middle (B) and advanced (C) exp books.
 */
public class Goods {
	public int gold;
	public int diamond;
	public int consumeX;
	public int expBookA;
	public int expBookB;
	public int expBookC;

	public Goods() {
	}

	public Goods(int gold, int diamond, int consumeX) {
		this.gold = gold;
		this.diamond = diamond;
		this.consumeX = consumeX;
	}

	public Goods(int gold, int diamond, int consumeX, int expBookC) {
		this(gold, diamond, consumeX);
		this.expBookC = expBookC;
	}
}

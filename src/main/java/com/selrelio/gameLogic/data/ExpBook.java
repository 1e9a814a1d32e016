package com.selrelio.gameLogic.data;

/**
 * An exp book kind with the number the player owns; a book gives getExp() exp, or that much exp
 * costs getBuyDiamond() diamonds when none is owned.
 */
public class ExpBook {
	public enum BookType {
		primary(1, 100, 10), middle(2, 500, 45), advanced(3, 2000, 160);

		private final int id;
		private final int exp;
		private final int buyDiamond;

		private BookType(int id, int exp, int buyDiamond) {
			this.id = id;
			this.exp = exp;
			this.buyDiamond = buyDiamond;
		}

		public int getId() {
			return id;
		}
	}

	private final BookType type;
	private int number;

	public ExpBook(BookType type) {
		this.type = type;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void addNumber(int num) {
		number += num;
	}

	public int getExp() {
		return type.exp;
	}

	public int getBuyDiamond() {
		return type.buyDiamond;
	}
}

/*
 * Static payment state saved with the activity data. It tracks money paid, purchase count,
 * recharge reward flags and a stored day. Most changes call GameData.writeActivity. readGiftGet
 * and writeGiftGet keep the six ints in a fixed order. getGoods maps a pay index to a Goods
 * bundle, and executeGoods adds its positive fields to gold, diamonds, consumeX and the three exp
 * book types.
 */
package com.selrelio.tools;

import com.selrelio.core.message.BuyPayEnum;
import com.selrelio.gameLogic.data.ExpBook;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.Goods;
import com.selrelio.gameLogic.ui.LockUI;
import com.selrelio.gameLogic.ui.components.WealthGroup;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

public final class PayItem {
	private static int payMoney = 0;

	private static int buyCount = 0;

	public static int getPayMoney() {
		return payMoney;
	}

	public static int getBuyCount() {
		return buyCount;
	}

	public static void addPayMoney(int money) {
		payMoney += money;
	}

	private static int year = 2016;

	private static int month = 12;

	private static int monthday = 20;

	public static boolean isDayOne() {
		Calendar c = Calendar.getInstance();
		int cyear = c.get(Calendar.YEAR);
		int cmonth = c.get(Calendar.MONTH);
		int cday = c.get(Calendar.DAY_OF_MONTH);
		// Compares against today field by field. The month comes from Calendar.MONTH and is
		// zero-based, so setDayOne must be the method that stores it.
		if (year == cyear && month == cmonth && monthday == cday) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Records today as the stored day and saves immediately.
	 */
	public static void setDayOne() {
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		monthday = c.get(Calendar.DAY_OF_MONTH);
		GameData.writeActivity();
	}

	public static void paySuccess(int payIndex) {
		BuyPayEnum pay = BuyPayEnum.get(payIndex);
		if (pay == null)
			return;
		// Unknown pay indexes return above without changing anything. Known ones add their rmb
		// amount and one purchase.
		int money = pay.getRmb();
		payMoney += money;
		buyCount++;
		GameData.writeActivity();
	}

	public static void loucDrow() {
		// Undoes one purchase count and does not change payMoney.
		buyCount--;
		GameData.writeActivity();
	}

	private final static int[] targetReceives = { 1, 2, 4, 8 };

	private static int rechargeReceive = 0;

	/**
	 * Index 0 to 3 selects bit 1, 2, 4 or 8. For example, receive(2) on a value of 1 gives 1|4 =
	 * 5.
	 */
	public static void receive(int index) {
		// 置位对应的领取标志
		rechargeReceive = targetReceives[index] | rechargeReceive;
		GameData.writeActivity();
	}

	public static boolean isReceive(int index) {
		// With a value of 5, index 2 gives 5 & 4 = 4, which equals the mask and so returns true;
		// index 1 gives 0 and returns false.
		int r = rechargeReceive & targetReceives[index];
		if (r == targetReceives[index]) {
			return true;
		}
		return false;
	}

	/**
	 * Reads the same six ints in the same order as writeGiftGet. Changing either order breaks
	 * loading of existing saves.
	 */
	public static void readGiftGet(DataInputStream input) throws IOException {
		payMoney = input.readInt();
		buyCount = input.readInt();
		rechargeReceive = input.readInt();
		year = input.readInt();
		month = input.readInt();
		monthday = input.readInt();
	}

	public static void writeGiftGet(DataOutputStream out) throws IOException {
		out.writeInt(payMoney);
		out.writeInt(buyCount);
		out.writeInt(rechargeReceive);
		out.writeInt(year);
		out.writeInt(month);
		out.writeInt(monthday);
	}

	public static Goods getGoods(int payIndex) {
		Goods res = new Goods();
		// Indexes not listed, including 4, 14, 18 and 19, return the default new Goods().
		switch (payIndex) {
		case 0:
			res = new Goods(30000, 300, 3000, 3);
			break;
		case 1:
			res = new Goods(15000, 150, 2000, 2);
			break;
		case 2:
			res = new Goods(6000, 60, 1000, 1);
			break;
		case 3:
			res = new Goods(1000, 0, 0);
			break;
		case 5:
			res = new Goods(3000, 0, 0);
			break;
		case 6:
			res = new Goods(10000, 0, 0);
			break;
		case 7:
			res = new Goods(30000, 0, 0);
			break;
		case 8:
			res = new Goods(0, 0, 10000);
			break;
		case 9:
			res = new Goods(60000, 0, 0);
			break;
		case 10:
			res = new Goods(30000, 0, 0);
			break;
		case 11:
			res = new Goods(6000, 0, 0);
			break;
		case 12:
			res = new Goods(0, 300, 0);
			break;
		case 13:
			res = new Goods(0, 80, 0);
			break;
		case 15:
			// Cases 15 to 17 grant their bundle immediately inside this call and still return the
			// default Goods.
			executeGoods(new Goods(10000, 100, 1000, 1));
			break;
		case 16:
			executeGoods(new Goods(20000, 150, 2000, 2));
			break;
		case 17:
			executeGoods(new Goods(28000, 200, 2800, 3));
			break;
		case 20:
			res = new Goods(0, 20, 0);
			break;
		default:
			break;
		}
		return res;
	}

	public static void executeGoods(int payIndex) {
		Goods res = getGoods(payIndex);
		// For indexes 15 to 17, getGoods has already granted the bundle, and this line then
		// applies the default Goods it returned.
		executeGoods(res);
	}

	public static void executeGoods(Goods res) {
		if (res == null)
			return;
		// Each field is applied only when it is positive, so a zero or negative amount is ignored.
		if (res.gold > 0) {
			WealthGroup.getWealthGroup().addGoldNum(res.gold);
		}
		if (res.diamond > 0) {
			WealthGroup.getWealthGroup().addDiamondNum(res.diamond);
		}
		if (res.consumeX > 0) {
			LockUI.getLockUI().addConsumeX(res.consumeX);
		}
		if (res.expBookA > 0) {
			GameData.getExpBook(ExpBook.BookType.primary.getId()).addNumber(res.expBookA);
		}
		if (res.expBookB > 0) {
			GameData.getExpBook(ExpBook.BookType.middle.getId()).addNumber(res.expBookB);
		}
		if (res.expBookC > 0) {
			GameData.getExpBook(ExpBook.BookType.advanced.getId()).addNumber(res.expBookC);
		}
	}
}

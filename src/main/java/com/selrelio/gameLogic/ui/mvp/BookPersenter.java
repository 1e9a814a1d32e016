/*
 * Presents experience books for levelling one alien. initBook fills the three book slots and shows
 * the current level and experience bar. use and useAD apply one book's experience to the AlienData
 * held in GameData, then push the new experience and any level-up to the IBookView. init must run
 * first because initBook, use and useAD all call that view. Both use and useAD end by saving
 * wealth and game data.
 */
package com.selrelio.gameLogic.ui.mvp;

import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.ExpBook;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

public class BookPersenter implements Contract.IBookPersenter {

	/**
	 * Set only by init, and null until init runs.
	 */
	private Contract.IBookView bookView;
	
	@Override
	public void init(Contract.IBookView ui) {
		bookView = ui;
		bookView.create();
	}

	@Override
	public void initBook(int id) {
		// Slots 0 to 2 are filled from the first three entries of GameData.getExpBooks(), so that
		// list needs at least three books.
		for (int i = 0; i < 3; i++) {
			bookView.onShowBook(i, GameData.getExpBooks().get(i));
		}
		AlienData alienData = GameData.getAlienData(id);
		int exp = alienData.getExp();
		int nextExp = alienData.getNextExp();
		bookView.upLevel(alienData.getLevel());
		bookView.upExp(exp, nextExp);
	}

	@Override
	public void use(int id, int bookId) {
		AlienData alienData = GameData.getAlienData(id);
		// A max-level alien gets an image tip, and no book or diamonds are spent.
		if (alienData.isMaxLevel()) {
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP01), 424, 160);
			return;
		}
		
		ExpBook book = GameData.getExpBooks().get(bookId);
		int number = book.getNumber();
		int cost = book.getBuyDiamond();
		int addExp = book.getExp();
		int diamond = GameData.getDiamond();
		// Blocked only when no book is left and diamonds can't cover the price. With 0 books, a
		// cost of 50 and 30 diamonds it stops here, but with 80 diamonds it falls through and
		// spends 50. Without an SDK, a text tip replaces the diamond purchase view.
		if (number <= 0 && cost > diamond) {
			if (!GMessage.isNosdk()) {
				bookView.buyDiamond(bookId);
			} else {
				GameAssist.tip("钻石不足", 424f, 160f);
			}
			return;
		}
		// Stats are read before experience is added so the level-up display can show the old
		// level, stat gains and old versus new fighting power.
		int level = alienData.getLevel();
		int hp = alienData.getHp();
		int attack = alienData.getAttack();
		int defense = alienData.getDefence();
		int fighting = alienData.getFighting();
		
		// An owned book is used first, and diamonds are spent only when the count is zero. Only
		// the book slot is redrawn because its count changed.
		if (number > 0) {
			alienData.addExp(addExp);
			number--;
			book.setNumber(number);
			bookView.onShowBook(bookId, book);

		} else {
			alienData.addExp(addExp);
			WealthGroup.getWealthGroup().addDiamondNum(-cost);
		} 
		// Read after addExp to decide whether a level was gained.
		boolean isUp = alienData.isUp();
		int level1 = alienData.getLevel();
		int exp1 = alienData.getExp();
		int nextExp1 = alienData.getNextExp();
		
		bookView.upExp(exp1, nextExp1);
		
		GSound.playSound(PAK_ASSETS.SOUND_SHENGJI);
		if (isUp) {
			int hp1 = alienData.getHp();
			int attack1 = alienData.getAttack();
			int defense1 = alienData.getDefence();
			int fighting1 = alienData.getFighting();
			
			// Hp, attack and defense are passed as gains, while fighting is passed as the old and
			// new values.
			bookView.up(level, level1, hp1-hp, attack1-attack,
					defense1-defense, fighting, fighting1);
			
			bookView.upLevel(level1);
		} 
		
		// Runs after both branches, so the book count or diamond change is saved together with the
		// new experience.
		GameData.writeWealth();
		GameData.writeData();
	}

	// Grants the book's experience without using up a book or spending diamonds
	public void useAD(int id, int bookId) {
		AlienData alienData = GameData.getAlienData(id);
		if (alienData.isMaxLevel()) {
			GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP01), 424, 160);
			return;
		}
		
		ExpBook book = GameData.getExpBooks().get(bookId);
		int number = book.getNumber();
		int cost = book.getBuyDiamond();
		int addExp = book.getExp();
		int diamond = GameData.getDiamond();
		
		// Same snapshot and level-up reporting as use, but the book count and diamonds stay
		// untouched.
		int level = alienData.getLevel();
		int hp = alienData.getHp();
		int attack = alienData.getAttack();
		int defense = alienData.getDefence();
		int fighting = alienData.getFighting();
		
		{
			alienData.addExp(addExp);

		} 
		boolean isUp = alienData.isUp();
		int level1 = alienData.getLevel();
		int exp1 = alienData.getExp();
		int nextExp1 = alienData.getNextExp();
		
		bookView.upExp(exp1, nextExp1);
		
		GSound.playSound(PAK_ASSETS.SOUND_SHENGJI);
		if (isUp) {
			int hp1 = alienData.getHp();
			int attack1 = alienData.getAttack();
			int defense1 = alienData.getDefence();
			int fighting1 = alienData.getFighting();
			
			bookView.up(level, level1, hp1-hp, attack1-attack,
					defense1-defense, fighting, fighting1);
			
			bookView.upLevel(level1);
		} 
		
		GameData.writeWealth();
		GameData.writeData();
	}
	
	@Override
	public void remove() {
	}
}

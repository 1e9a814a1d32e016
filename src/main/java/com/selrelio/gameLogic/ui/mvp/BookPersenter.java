package com.selrelio.gameLogic.ui.mvp;

import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.ExpBook;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.tools.Tools;

/**
 * Presenter for the exp-book screen. It spends owned books or diamonds to give an alien
 * experience, then saves.
 */
public class BookPersenter implements Contract.IBookPersenter {

	private Contract.IBookView bookView;
	
	@Override
	public void init(Contract.IBookView ui) {
		bookView = ui;
		bookView.create();
	}

	@Override
	public void initBook(int id) {
		// Always shows the first three exp books, so the book list must hold at least three
		// entries.
		for (int i = 0; i < 3; i++) {
			bookView.onShowBook(i, GameData.getExpBooks().get(i));
		}
		AlienData reel = GameData.getAlienData(id);
		int exp = reel.getExp();
		int nextExp = reel.getNextExp();
		bookView.upLevel(reel.getLevel());
		bookView.upExp(exp, nextExp);
	}

	@Override
	public void use(int id, int bookId) {
		AlienData reel = GameData.getAlienData(id);
		if (reel.isMaxLevel()) {
			GameAssist.tip(Tools.getImage(504), 424, 160);
			return;
		}
		
		ExpBook book = GameData.getExpBooks().get(bookId);
		int numm = book.getNumber();
		int cost = book.getBuyDiamond();
		int addExp = book.getExp();
		int diamond = GameData.getDiamond();
		// Blocks only when no book is owned and the price exceeds the balance; a balance equal to
		// the cost is enough. With an SDK it offers to buy diamonds, otherwise it shows a tip.
		if (numm <= 0 && cost > diamond) {
			if (!GMessage.isNosdk()) {
				bookView.buyDiamond(bookId);
			} else {
				GameAssist.tip("钻石不足", 424f, 160f);
			}
			return;
		}
		// Stats are captured before the exp is added, so the level-up popup can show how much each
		// one grew.
		int level = reel.getLevel();
		int hp = reel.getHp();
		int attack = reel.getAttack();
		int defense = reel.getDefence();
		int fighting = reel.getFighting();
		
		// An owned book is always used first; diamonds are spent only when the count is zero.
		if (numm > 0) {
			reel.addExp(addExp);
			numm--;
			book.setNumber(numm);
			bookView.onShowBook(bookId, book);

		} else {
			reel.addExp(addExp);
			WealthGroup.getWealthGroup().addDiamondNum(-cost);
		} 
		boolean is = reel.isUp();
		int level1 = reel.getLevel();
		int exp1 = reel.getExp();
		int nextExp1 = reel.getNextExp();
		
		bookView.upExp(exp1, nextExp1);
		
		GSound.playSound(64);
		if (is) {
			int hp1 = reel.getHp();
			int attack1 = reel.getAttack();
			int defense1 = reel.getDefence();
			int fighting1 = reel.getFighting();
			
			// Hp, attack and defence are passed as gains, while fighting is passed as a before and
			// after pair.
			bookView.up(level, level1, hp1-hp, attack1-attack,
					defense1-defense, fighting, fighting1);
			
			bookView.upLevel(level1);
		} 
		
		// Both wealth and alien data are saved, since book counts or diamonds changed along with
		// the alien.
		GameData.writeWealth();
		GameData.writeData();
	}

	// Grants the book's experience without using up a book or spending diamonds
	public void useAD(int id, int bookId) {
		AlienData reel = GameData.getAlienData(id);
		if (reel.isMaxLevel()) {
			GameAssist.tip(Tools.getImage(504), 424, 160);
			return;
		}
		
		ExpBook book = GameData.getExpBooks().get(bookId);
		int numm = book.getNumber();
		int cost = book.getBuyDiamond();
		int addExp = book.getExp();
		int diamond = GameData.getDiamond();
		
		// Stats are captured before the exp is added so the popup can show gains. Unlike use,
		// nothing is consumed here.
		int level = reel.getLevel();
		int hp = reel.getHp();
		int attack = reel.getAttack();
		int defense = reel.getDefence();
		int fighting = reel.getFighting();
		
		{
			reel.addExp(addExp);

		} 
		boolean is = reel.isUp();
		int level1 = reel.getLevel();
		int exp1 = reel.getExp();
		int nextExp1 = reel.getNextExp();
		
		bookView.upExp(exp1, nextExp1);
		
		GSound.playSound(64);
		if (is) {
			int hp1 = reel.getHp();
			int attack1 = reel.getAttack();
			int defense1 = reel.getDefence();
			int fighting1 = reel.getFighting();
			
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

/*
 * Drives the shop, the spark panel, the gift box windows and the ad rewards by tapping the live
 * UI. All tests start from one shared newGame, and ads are turned off after each test. Billing
 * answers arrive as posted runnables, so each buy tap is followed by settle before gold is read.
 * Several actors are found by position or child index rather than by name, so a layout change in
 * these screens moves the indexes used here.
 */
package com.selrelio.shop;

import static com.selrelio.GameKit.*;
import static com.selrelio.shop.ShopKit.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.selrelio.Actors.ActorImage;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.message.BuyPayEnum;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.ad.ADCountdown;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.ui.LockUI;
import com.selrelio.gameLogic.ui.MainUI;
import com.selrelio.gameLogic.ui.SelectRankUI;
import com.selrelio.gameLogic.ui.StoreUI;
import com.selrelio.gameLogic.ui.components.GifBottom;
import com.selrelio.gameLogic.ui.components.GifTop;
import com.selrelio.tools.GluckPreferences;

/** Jobs 8, 9, 13 and 18: the shop, the cosmic spark panel, the ad gifts and the gift windows. */
class ShopTest {

	@BeforeAll
	static void begin() {
		newGame();
	}

	@AfterEach
	void adsOff() {
		ads(false);
	}

	@Test
	void shopSellsSixPacksAndGrantsOnlyAPaidAnswerOnce() {
		open(0);
		tap(MainUI.getMainUI().findActor("商店"));
		StoreUI store = StoreUI.getStoreUI();
		assertSame(GameStage.getLayer(GameLayer.sprite), store.getParent());
		// Pay ids 8 to 13 are the six packs, each looked up by its pay name.
		for (int id = 8; id <= 13; id++)
			assertNotNull(store.findActor(BuyPayEnum.get(id).getPayName()));
		int gold = GameData.getGold();
		tap(((Group) store.findActor("金币大宝箱")).findActor("buy"));
		// The billing answer to the tap is unpaid, so gold must not change.
		settle();
		assertEquals(gold, GameData.getGold(), "billing answers unpaid");
		GMessage.sendSuccess(); // a paid answer
		// The exact +60000 checks that the pack is granted once, although two answers reached the
		// store.
		settle();
		settle();
		assertEquals(gold + 60000, GameData.getGold(), "granted once");
		tap(store.findActor("close"));
		assertFalse(store.hasParent());
		assertTrue(MainUI.getMainUI().isVisible());
	}

	@Test
	void sparkPanelShowsTheConsumeXBalanceKeptOverARestart() {
		open(0);
		tap(MainUI.getMainUI().findActor("宇宙火花"));
		LockUI lock = LockUI.getLockUI();
		assertTrue(lock.hasParent());
		int before = GameData.getWealth().getConsumeX();
		GNumSprite shown = lock.findActor("consumeX");
		// PopUp.passRank(2, 12345) is a reward window paying 12345 consumeX.
		Receive reward = PopUp.passRank(2, 12345); // a level reward of consumeX
		ReceiveGroup.showGif(reward);
		tap(reward.findActor("receive"));
		assertEquals(before + 12345, GameData.getWealth().getConsumeX());
		Batch batch = mock(Batch.class);
		shown.draw(batch, 1);
		// The number sprite draws one region per digit. A balance of 12345 gives five draw calls.
		verify(batch, times(String.valueOf(before + 12345).length())).draw(any(TextureRegion.class), anyFloat(), anyFloat());
		// initGameData reloads saved data, and the new balance must survive it.
		GameData.initGameData(); // a restart
		assertEquals(before + 12345, GameData.getWealth().getConsumeX());
		tap(lock.findActor("close"));
		assertFalse(lock.hasParent());
	}

	@Test
	void giftBoxWindowRefusalDialogOnceAndUnpaidBuy() {
		// Resets the once-only flag, so the first close of a gift window brings up the refusal
		// dialog.
		GluckPreferences.saveIsFirstCancleGif(0);
		open(0);
		int gold = GameData.getGold();
		Actor limited = GifTop.getGifTop().getChildren().get(1);
		tap(limited);
		ReceiveGroup gift = last(GameLayer.top, ReceiveGroup.class);
		Receive window = (Receive) gift.getChildren().peek();
		tap(window.findActor("close"));
		// The first close hides the window instead of removing it and saves the flag as 1.
		assertFalse(window.isVisible(), "hidden behind the refusal dialog");
		assertEquals(1, GluckPreferences.getIsFirstCancleGif(), "saved");
		ReceiveGroup dialog = last(GameLayer.max, ReceiveGroup.class);
		// Child 2 of the dialog's window is its refuse button, and refusing ends both groups.
		tap(((Group) dialog.getChildren().peek()).getChildren().get(2)); // refuse
		assertFalse(dialog.hasParent() || gift.hasParent());

		// With the flag already saved, a second close removes the window without a dialog.
		tap(limited);
		gift = last(GameLayer.top, ReceiveGroup.class);
		tap(((Group) gift.getChildren().peek()).findActor("close"));
		assertFalse(gift.hasParent(), "later closes just close");
		assertFalse(last(GameLayer.max, ReceiveGroup.class) != null && last(GameLayer.max, ReceiveGroup.class).hasParent());

		tap(limited);
		gift = last(GameLayer.top, ReceiveGroup.class);
		// The receive button starts a purchase. An unpaid answer ends the window and leaves gold
		// unchanged.
		tap(((Group) gift.getChildren().peek()).findActor("receive"));
		settle();
		assertFalse(gift.hasParent(), "unpaid: the window ends");
		assertEquals(gold, GameData.getGold());

		// The gift bar is attached to the level select, and its first child opens a gift window
		// too.
		open(1); // the level select's gift bar
		GifBottom bar = GifBottom.getGifBottom();
		assertSame(SelectRankUI.getSelectRankUI(), bar.getParent());
		tap(bar.getChildren().first());
		assertNotNull(last(GameLayer.top, ReceiveGroup.class));
	}

	@Test
	void adsOnGiveFreeDiamondsGoldAndTheShopReward() {
		ads(true);
		open(0);
		MainUI ui = MainUI.getMainUI();
		int diamond = GameData.getDiamond(), gold = GameData.getGold();
		int gifts = GameData.getDailyADGiftCount(), golds = GameData.getDailyADGoldCount();
		Actor free = null, goldAd = null;
		// Uses the same shape search as AdDayTest.adGift, except that a later match replaces an
		// earlier one.
		for (Actor a : ui.getChildren()) {
			if (a instanceof Group && ((Group) a).getChildren().size == 1
					&& ((Group) a).getChildren().first() instanceof ActorImage)
				free = ((Group) a).getChildren().first();
			if (a instanceof Image && a.getX(1) == 45)
				goldAd = a;
		}
		tap(free);
		// Eight frames give the ad result time to be handled before the balances are read.
		frames(8);
		assertEquals(diamond + 80, GameData.getDiamond());
		assertEquals(gifts + 1, GameData.getDailyADGiftCount());
		tap(goldAd);
		frames(8);
		assertEquals(gold + 1000, GameData.getGold());
		assertEquals(golds + 1, GameData.getDailyADGoldCount());

		tap(ui.findActor("商店"));
		frames(10);
		StoreUI store = StoreUI.getStoreUI();
		// The timed shop ad sits at (520, 70); its first child is the button.
		Group timed = (Group) at(store, 520, 70);
		int consumeX = GameData.getWealth().getConsumeX();
		tap(timed.getChildren().first());
		frames(8);
		assertEquals(consumeX + 200, GameData.getWealth().getConsumeX(), "the shop reward");
		// 90 is the 80 from the free gift plus 10 from the shop reward.
		assertEquals(diamond + 90, GameData.getDiamond());
		assertTrue(ADCountdown.getCurSec() > 0, "its countdown runs");
		assertEquals(Touchable.disabled, timed.getChildren().first().getTouchable());
		// The timed shop reward leaves the shop ad counter at 0; only the button at (330, 70)
		// counts.
		assertEquals(0, ADInfo.getShowShopADCount());
		tap(at(store, 330, 70));
		frames(8);
		assertEquals(1, ADInfo.getShowShopADCount(), "a video of the shop ad button counts");
	}
}

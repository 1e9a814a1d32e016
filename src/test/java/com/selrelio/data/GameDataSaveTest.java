/*
 * Changes a new game through the same calls the screens use, saves each part with its own writer,
 * then reloads and compares. The reload runs initGameData and readMSData, and every changed value
 * must come back. The second check reads task and story entries through EntityData from their
 * config files.
 */
package com.selrelio.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GSound;
import com.selrelio.desktop.DesktopMessage;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.config.StoryConfig;
import com.selrelio.gameLogic.data.EntityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.gameLogic.ui.mvp.BookPersenter;
import com.selrelio.gameLogic.ui.mvp.Contract;
import com.selrelio.tools.ActiveGiftsData;
import com.selrelio.tools.PayItem;

/** A new game, changed the way the screens change it, is the same after loading it again. */
class GameDataSaveTest extends DataTestBase {

	@Test
	void changedGameIsStillThereAfterARestart() {
		// a new game
		assertTrue(GameData.getAlienData(0).isUnlock());
		assertFalse(GameData.getAlienData(1).isUnlock());
		assertEquals(0, GameData.getCurrentAlienId());
		assertEquals(GameData.START_GOLD, GameData.getGold());
		assertEquals(0, SelectInfo.getSelectIndex(true));
		assertEquals(0, GameData.getSelectInfo().starNum(0, true));
		assertTrue(GameData.isFirstRelive);

		// ExpUp: an exp book used on role 0
		GMessage.setMessage(new DesktopMessage());
		GSound.setSoundVolume(0);
		BookPersenter books = new BookPersenter();
		books.init(mock(Contract.IBookView.class));
		int owned = GameData.getExpBooks().get(0).getNumber();
		// Book 0 on role 0; the reload later expects role 0 at level 2 and one fewer book.
		books.use(0, 0);
		// GameSuccess and RankRewardGroup: a level cleared with 2 stars, a chest claimed
		SelectInfo.go(true);
		GameData.getSelectInfo().setStarNum(0, true, 2);
		GameData.getSelectInfo().setRewardState(0, 2, true);
		SelectInfo.selectEliteChapter = 1;
		// writeFreeData saves the select index, stars, chest state and elite chapter set just
		// above.
		GameData.writeFreeData();
		// the rest of what is saved
		GameData.getActivityData().addActivity(2, 3);
		PayItem.paySuccess(3);
		ActiveGiftsData.setGiftGet(7);
		GameData.writeActivity();
		GameData.firstRelive = 1;
		GameData.setMi1Giftget(1);
		GameData.writeData();
		GameData.isFirstRelive = false;
		GameData.setShowShopADCount(2);
		GameData.writeWealth();
		GSound.setMusicVolume(0.25f);
		// The volumes saved here are 0.25 and 0; they are set to 1 below without saving, so
		// reading back 0.25 and 0 proves the reload.
		GameData.writeMSData();
		// MainUI: role 1 for 30000 gold, then chosen (these save by themselves)
		GameData.unlockAlien(1);
		// A negative amount pays the 30000 gold for role 1.
		WealthGroup.getWealthGroup().addGoldNum(-30000);
		GameData.setCurrentAlien(1);
		int level = GameData.getAlienData(0).getLevel();
		// The 5 added after the last write is not saved, so after the reload the pay money equals
		// the value read here.
		int payMoney = PayItem.getPayMoney();
		PayItem.addPayMoney(5);
		GSound.setMusicVolume(1);
		GSound.setSoundVolume(1);
		for (int i = 0; i < 5; i++) {
			// Five local files, sg_game_act_0 to sg_game_act_4, must exist after the writes.
			assertTrue(Gdx.files.local("sg_game_act_" + i).exists());
		}

		// Reload from the files: the game data first, then the music and sound settings.
		GameData.initGameData();
		GameData.readMSData();
		assertTrue(GameData.getAlienData(1).isUnlock());
		assertEquals(1, GameData.getCurrentAlienId());
		assertEquals(GameData.START_GOLD - 30000, GameData.getGold());
		assertEquals(owned - 1, GameData.getExpBooks().get(0).getNumber());
		assertEquals(2, level);
		assertEquals(level, GameData.getAlienData(0).getLevel());
		assertEquals(1, SelectInfo.getSelectIndex(true));
		assertEquals(2, GameData.getSelectInfo().starNum(0, true));
		assertEquals(1, GameData.getSelectInfo().getRewardState(0, 2, true));
		assertEquals(1, SelectInfo.selectEliteChapter);
		assertEquals(3, GameData.getActivityData().getActivity(2));
		assertEquals(payMoney, PayItem.getPayMoney());
		assertTrue(ActiveGiftsData.isGiftGet(7));
		assertEquals(1, GameData.firstRelive);
		assertEquals(1, GameData.getMi1Giftget());
		assertFalse(GameData.isFirstRelive);
		assertEquals(2, GameData.getShowShopADCount());
		assertEquals(0.25f, GSound.getMusicVolume());
		assertEquals(0f, GSound.getSoundVolume());
	}

	@Test
	void tasksAndStoriesComeFromTheirFiles() {
		// Task 6 of task config 0 holds three entries.
		Array<DefaultData> data = EntityData.getTaskconfig(0).getTask(6).getData();
		assertEquals(3, data.size);
		assertEquals(2, data.get(1).what);
		for (DefaultData d : data) {
			// Each entry is handed back with free once it has been checked.
			d.free();
		}
		DefaultData chest = EntityData.getTaskconfig(2).getTask(1, 3).getData().first();
		assertEquals(1, chest.what);
		assertEquals(50, chest.intValue);
		StoryConfig.Story story = EntityData.getStoryconfig(0).getStory("start");
		assertEquals(20, story.getItem(0).image);
		// Item 0 links to a second item whose nextId is -1, so the story ends after two items.
		assertEquals(-1, story.getItem(story.getItem(0).nextId).nextId);
		// Story config 1 does not exist while 35 does, so the ids have gaps.
		assertNull(EntityData.getStoryconfig(1));
		assertNotNull(EntityData.getStoryconfig(35).getStory("start"));
	}
}

/*
 * Checks the main screen on the game that MainKit.start builds once. It covers the layout, role
 * slots and paging, unlocking a role with gold, the volume sliders, the exchange-code prompt, the
 * privacy image, the one-time pop set by MainScreen.setPop, and the Back key. Taps go through the
 * GameKit helpers on the real stage. The platform is a Mockito spy, so calls such as showToast and
 * yinsi can be verified. Several tests reload GameData with initGameData to show that a change was
 * saved.
 */
package com.selrelio.main;

import static com.selrelio.GameKit.*;
import static com.selrelio.main.MainKit.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameKit;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.gameLogic.ui.ExitPanel;
import com.selrelio.gameLogic.ui.ExpUp;
import com.selrelio.gameLogic.ui.MainUI;
import com.selrelio.gameLogic.ui.SelectRankUI;
import com.selrelio.gameLogic.ui.SetUp;
import com.selrelio.gameLogic.ui.SkillUpUI;
import com.selrelio.gameLogic.ui.components.AlienItem;
import com.selrelio.gameLogic.ui.components.GifLeft;
import com.selrelio.gameLogic.ui.components.GifTop;
import com.selrelio.gameLogic.ui.components.SlideGrop;
import com.selrelio.gameLogic.ui.components.WealthGroup;

/** Jobs 2, 3, 4, 10 and 11: the main screen, picking and unlocking roles, settings, exchange code. */
class MainScreenTest {

	@BeforeAll
	static void begin() {
		start();
	}

	@Test
	void mainScreenShowsWealthGiftsAndFiveRoleSlots() {
		open(0);
		MainUI ui = MainUI.getMainUI();
		assertTrue(ui.hasParent() && ui.isVisible());
		assertFalse(SelectRankUI.getSelectRankUI().isVisible());
		assertEquals(5, ui.getAlienItems().size);
		// Slot 4's grandparent is a SlideGrop, so the slots sit two groups below a sliding strip.
		assertTrue(ui.getAlienItems().get(4).getParent().getParent() instanceof SlideGrop);
		assertTrue(WealthGroup.getWealthGroup().hasParent());
		assertTrue(GifTop.getGifTop().hasParent() && GifLeft.getGifLeft().hasParent());
	}

	@Test
	void tappingSlotTwoShowsItAndIsKeptAfterARestart() {
		GameData.setCurrentAlien(0);
		open(0);
		MainUI ui = MainUI.getMainUI();
		AlienItem slot = ui.getAlienItems().get(2);
		Group rightRole = slot.getParent().getParent().getParent();
		// Child 2 of the group above the strip is the right arrow; two taps page from slot 0 to
		// slot 2.
		tap(rightRole.getChildren().get(2)); // the right arrow pages on
		tap(rightRole.getChildren().get(2));
		frames(5);
		// A hit at (150, 150) in the strip's parent returns the slot in the window, so slot 2 must
		// be the visible one.
		assertSame(slot, slot.getParent().getParent().hit(150, 150, true), "slot 2 is the one shown");
		tap(slot);
		assertEquals(2, ui.getRoleId());
		Actor lvRow = null;
		for (Actor a : ui.getChildren())
			if (a instanceof MainUI.AttriItem && lvRow == null)
				lvRow = a;
		assertTrue(lvRow.getX() < 0, "the attribute rows start off screen");
		frames(15);
		// Fifteen frames move the row from x below 0 to its resting x of 62 or more.
		assertTrue(lvRow.getX() >= 62, "and slide in");

		GameData.initGameData(); // a restart
		open(0);
		// The id survives initGameData, so tapping the slot saved the current role.
		assertEquals(2, MainUI.getMainUI().getRoleId());
		assertEquals(2, GameData.getCurrentAlienId());
	}

	@Test
	void role1UnlocksFor30000GoldOrOffersTheGoldChest() {
		GameData.getAlienData(1).lock();
		// Gold is set to 100, below the 30000 price of role 1.
		GameData.getWealth().addGold(100 - GameData.getGold());
		GameData.setCurrentAlien(1);
		open(0);
		tap(MainUI.getMainUI().findActor("角色升级"));
		assertFalse(GameData.getAlienData(1).isUnlock());
		assertTrue(top(GameLayer.ui) instanceof ReceiveGroup, "the gold chest window");

		// 30500 gold minus the 30000 price leaves 500, and both the unlock and the gold survive a
		// reload.
		GameData.getWealth().addGold(30500 - GameData.getGold());
		open(0);
		tap(MainUI.getMainUI().findActor("角色升级"));
		assertTrue(GameData.getAlienData(1).isUnlock());
		assertEquals(500, GameData.getGold());
		GameData.initGameData();
		assertTrue(GameData.getAlienData(1).isUnlock());
		assertEquals(500, GameData.getGold(), "saved");
	}

	@Test
	void settingsSlidersSetAndSaveTheVolumes() {
		open(0);
		tap(MainUI.getMainUI().findActor("设置"));
		SetUp setUp = (SetUp) top(GameLayer.ui);
		// Starting at 0.2 shows the taps moved the volumes; a tap mid-bar gives about 0.5, within
		// 0.02.
		GSound.setMusicVolume(0.2f);
		GSound.setSoundVolume(0.2f);
		tap(setUp.getChildren().get(4)); // music, tapped mid-bar
		tap(setUp.getChildren().get(5)); // sound
		assertEquals(0.5f, GSound.getMusicVolume(), 0.02f);
		assertEquals(0.5f, GSound.getSoundVolume(), 0.02f);
		// Setting 0.9 and then reading the saved data brings back 0.5, which shows the slider taps
		// saved their values.
		GSound.setMusicVolume(0.9f);
		GSound.setSoundVolume(0.9f);
		GameData.readMSData();
		assertEquals(0.5f, GSound.getMusicVolume(), 0.02f);
		assertEquals(0.5f, GSound.getSoundVolume(), 0.02f);
	}

	@Test
	void everyExchangeCodeIsRefused() {
		open(0);
		Input input = Gdx.input;
		// Gdx.input is swapped for a mock so the text prompt opened by the tap is recorded, not
		// shown; the finally block restores it.
		Input asked = mock(Input.class);
		Gdx.input = asked;
		try {
			tap(at(MainUI.getMainUI(), 810, 175));
		} finally {
			Gdx.input = input;
		}
		@SuppressWarnings("unchecked")
		ArgumentCaptor<Input.TextInputListener> code = ArgumentCaptor.forClass(Input.TextInputListener.class);
		// The listener given to getTextInput is captured and driven by hand: empty input, any code
		// and cancel each lead to their own toast on the platform.
		verify(asked).getTextInput(code.capture(), anyString(), any(), anyString());
		code.getValue().input("");
		verify(platform).showToast("请输入激活码！", 1);
		code.getValue().input("8FJ2-KQ93");
		verify(platform).showToast("激活码不正确！", 1);
		code.getValue().canceled();
		verify(platform).showToast("取消兑换", 1);
	}

	@Test
	void thePrivacyImageReachesThePlatform() {
		open(0);
		for (Actor a : MainUI.getMainUI().getChildren())
			if (a.getX() == 90 && a.getY() == 55) {
				assertSame(a, GameStage.getLayer(GameLayer.bottom).hit(106, 71, true), "no bar covers it");
				tap(a);
			}
		verify(platform).yinsi();
	}

	@Test
	void setMainAndSetPopRouteTheNextMainScreenOnce() {
		GameData.setCurrentAlien(0);
		// open(1) shows the level select: MainUI is hidden and SelectRankUI is visible.
		open(1);
		assertFalse(MainUI.getMainUI().isVisible());
		assertTrue(SelectRankUI.getSelectRankUI().isVisible());
		// setPop(1) makes the next main screen open SkillUpUI, and setPop(0) makes it open ExpUp;
		// a third open with no setPop opens neither.
		MainScreen.setPop(1);
		open(0);
		assertTrue(MainUI.getMainUI().isVisible());
		assertTrue(SkillUpUI.getSkillUpUI().hasParent() && !ExpUp.getExpUp().hasParent());
		MainScreen.setPop(0);
		open(0);
		assertTrue(ExpUp.getExpUp().hasParent() && !SkillUpUI.getSkillUpUI().hasParent());
		open(0);
		assertFalse(ExpUp.getExpUp().hasParent() || SkillUpUI.getSkillUpUI().hasParent(), "a pop opens once");
	}

	@Test
	void backAsksToQuitOnlyWithNoPanelOpenOnTheMainPanel() {
		open(0);
		GScreen screen = GameKit.screen();
		tap(MainUI.getMainUI().findActor("设置"));
		Group setUp = (Group) top(GameLayer.ui);
		// gKeyDown returns true only when it shows ExitPanel, which it puts on the max layer; with
		// settings open it returns false.
		assertFalse(screen.gKeyDown(Keys.BACK), "settings open");
		tap(setUp.findActor("close"));
		assertFalse(setUp.hasParent());
		ExitPanel exit = ExitPanel.getExitPanel();
		assertTrue(screen.gKeyDown(Keys.BACK));
		assertSame(GameStage.getLayer(GameLayer.max), exit.getParent());
		assertFalse(screen.gKeyDown(Keys.BACK), "the exit panel counts as open");
		tap(exit.findActor("cancel"));
		assertFalse(exit.hasParent());
		assertTrue(screen.gKeyDown(Keys.BACK), "closed again");
		// Closes the panel that the Back above opened, so the level-select check starts with none
		// open.
		tap(exit.findActor("cancel"));
		open(1);
		assertFalse(GameKit.screen().gKeyDown(Keys.BACK), "the level select");
	}
}

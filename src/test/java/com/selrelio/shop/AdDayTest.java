/*
 * Tests the daily ad limits with ads switched on for the whole class. The free-diamond and gold
 * icons on the main screen go away after the fifth ad of a day and come back once the stored day
 * differs. The shop ad button's step counter restarts on a new day and hides once the steps run
 * out. The timed activity gift is closed only by a runnable it posts. All tests share the state
 * from one newGame, so each sets the counters and days it relies on before reopening a screen.
 */
package com.selrelio.shop;

import static com.selrelio.GameKit.*;
import static com.selrelio.shop.ShopKit.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;

import java.util.Calendar;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.selrelio.Actors.ActorImage;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.ui.MainUI;
import com.selrelio.gameLogic.ui.StoreUI;

/** The ad day counters: five free-diamond and gold ads a day, the shop ad steps of a day. */
class AdDayTest {
	/**
	 * OTHER_DAY is always a day of year unlike TODAY: 100 gives 101, 365 gives 1, and 366 in a
	 * leap year gives 2.
	 */
	static final int TODAY = Calendar.getInstance().get(Calendar.DAY_OF_YEAR), OTHER_DAY = TODAY % 365 + 1;

	@BeforeAll
	static void begin() {
		// ads(true) writes the game.isAD and game.bestirAd system properties before any test opens
		// the main screen.
		newGame();
		ads(true);
	}

	@AfterAll
	static void end() {
		// Turns the ad properties off again so later test classes start without ads.
		ads(false);
	}

	/** MainUI's free-diamond gift (0) or gold ad icon (1), or null. */
	static Actor adGift(int which) {
		// Finds the icons by shape, not by name. Icon 0 is the only child of a Group whose child
		// is an ActorImage. Icon 1 is an Image whose centre x (alignment 1) is 45. The first match
		// in child order wins, and a null result is what the tests read as "not offered".
		for (Actor a : MainUI.getMainUI().getChildren()) {
			if (which == 0 && a instanceof Group && ((Group) a).getChildren().size == 1
					&& ((Group) a).getChildren().first() instanceof ActorImage)
				return ((Group) a).getChildren().first();
			if (which == 1 && a instanceof Image && a.getX(1) == 45)
				return a;
		}
		return null;
	}

	@Test
	void fifthAdOfTheDayClosesTheGiftUntilAnotherDay() {
		// The same check runs for both ads. Each counter is set to 4 so that a single tap makes
		// the fifth ad of the day.
		for (int which = 0; which < 2; which++) {
			if (which == 0)
				GameData.setDailyADGiftCount(4);
			else
				GameData.setDailyADGoldCount(4);
			open(0);
			Actor gift = adGift(which);
			tap(gift);
			frames(8);
			// Either the actor or its parent may be hidden, because the diamond icon is returned
			// from inside its Group.
			assertFalse(gift.isVisible() && gift.getParent().isVisible(), "the fifth ad closes it");
			open(0);
			assertNull(adGift(which), "not again today");
			// Both stored days are moved off today, so reopening the main screen counts as a new
			// day; the counters read back 0 at the end.
			GameData.setDailyADGiftShowTime(OTHER_DAY);
			GameData.setDailyADGoldTime(OTHER_DAY);
			open(0);
			assertNotNull(adGift(which), "back another day");
		}
		assertEquals(0, GameData.getDailyADGiftCount());
		assertEquals(0, GameData.getDailyADGoldCount());
	}

	@Test
	void shopAdStepsCountPerDayAndEnd() {
		open(0);
		// A stored day other than today with a count of 4 must reset the counter to 0 when the
		// shop is built.
		GameData.setShowShopADTime(OTHER_DAY);
		GameData.setShowShopADCount(4);
		StoreUI store = shop();
		assertEquals(0, ADInfo.getShowShopADCount(), "a new day starts at 0");
		assertTrue(at(store, 330, 70).isVisible());

		ADInfo.setShowShopADCount(2); // the step after two videos hands out the reward at once
		store = shop();
		int gold = GameData.getGold();
		tap(at(store, 330, 70));
		// From step 2 a tap pays 200 gold at once and moves the counter to 3.
		assertEquals(gold + 200, GameData.getGold());
		assertEquals(3, ADInfo.getShowShopADCount());

		// SHOWNUM.length - 1 is the last step index, so no step is left and the button is hidden.
		ADInfo.setShowShopADCount(ADInfo.SHOWNUM.length - 1);
		store = shop();
		assertFalse(at(store, 330, 70).isVisible(), "the day's steps are used up");
	}

	@Test
	void activityGiftHasItsVideoButtonAndTheTimedOneClosesOnTheRenderThread() {
		int buttons = 0;
		// Variant 0 has exactly two TextureButtons, close and video; any other actor type is not
		// counted.
		for (Actor a : ADMessage.initActivityGiftAD(0, null).getChildren())
			if (a instanceof TextureButton)
				buttons++;
		assertEquals(2, buttons, "close and video");

		Receive timed = ADMessage.initActivityGiftAD(7, null);
		GameStage.addToLayer(GameLayer.sprite, timed);
		Application app = Gdx.app;
		final Array<Runnable> posted = new Array<Runnable>();
		// The mock passes every call to the real application except postRunnable, whose runnables
		// are caught in posted. This way the 5 s timer's close request is held back instead of
		// run.
		Gdx.app = mock(Application.class, delegatesTo(app));
		doAnswer(i -> {
			posted.add(i.getArgument(0));
			return null;
		}).when(Gdx.app).postRunnable(any());
		try {
			// 5300 ms is past the 5 s timer, so the window is still attached only because its
			// close went through postRunnable.
			sleep(5300);
			assertTrue(timed.hasParent(), "not closed from the timer's thread");
		} finally {
			// Restoring in finally keeps a failed assertion from leaving the mock installed for
			// other tests.
			Gdx.app = app;
		}
		// Running the caught runnables on the test thread stands for the render thread taking
		// them.
		for (Runnable r : posted)
			r.run();
		assertFalse(timed.hasParent(), "closed after 5 s");
	}

	/**
	 * initUI(0) rebuilds the store on each call, so it reads the current shop ad counter and day.
	 */
	private static StoreUI shop() {
		StoreUI store = StoreUI.getStoreUI();
		store.initUI(0);
		GameStage.addToLayer(GameLayer.sprite, store);
		return store;
	}
}

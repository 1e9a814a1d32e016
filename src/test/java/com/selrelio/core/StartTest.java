/*
 * Drives the start job from a freshly built GMain. start() steps until StartScreen is showing
 * along with its touch area, then returns the game; FrameworkTest boots through it too. The touch
 * area is found as a plain Group 848 wide on the ui layer. The tests then wait for the cover, tap
 * into MainScreen and press Back.
 */
package com.selrelio.core;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GMain;
import com.selrelio.GameKit;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.scene.MainScreen;
import com.selrelio.gameLogic.scene.StartScreen;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import org.junit.jupiter.api.Test;

/** The start job: GMain shows StartScreen, the cover plays, a tap goes to MainScreen. */
class StartTest {

	static GMain start() {
		GMain.startMode = 0;
		GMain main = GameKit.newGame();
		// Gives up after 100 steps of 0.1 s; callers then check the screen themselves.
		for (int i = 0; i < 100 && !(GameKit.screen() instanceof StartScreen && touchArea() != null); i++) {
			main.step(0.1f);
		}
		return main;
	}

	/** The full-screen touch area of StartScreen. */
	private static Actor touchArea() {
		for (Actor actor : GameStage.getLayer(GameLayer.ui).getChildren()) {
			// Matches the exact Group class, so subclasses of Group are passed over.
			if (actor.getClass() == Group.class && actor.getWidth() == 848) {
				return actor;
			}
		}
		return null;
	}

	@Test
	void coverPlaysThenATapOpensTheMainScreen() {
		GMain main = start();
		assertTrue(GameKit.screen() instanceof StartScreen);
		Actor touch = touchArea();
		assertFalse(touch.isVisible(), "the touch area waits for the cover animation");
		for (int i = 0; i < 100 && !touch.isVisible(); i++) {
			main.step(0.1f);
		}
		assertTrue(touch.isVisible(), "chuxian completed: logo, tip and touch area show");
		GameKit.frames(20);
		// x 424 is half the 848 width of the touch area.
		GameStage.getStage().touchDown(424, 240, 0, 0);
		GameStage.getStage().touchUp(424, 240, 0, 0);
		main.step(0.1f);
		assertTrue(GameKit.screen() instanceof MainScreen);
		// The wealth bar may take up to 300 steps to join the stage.
		for (int i = 0; i < 300 && WealthGroup.getWealthGroup().getStage() != GameStage.getStage(); i++) {
			main.step(0.1f);
		}
		assertTrue(WealthGroup.getWealthGroup().getStage() == GameStage.getStage(), "the wealth bar shows");
	}

	@Test
	void backPressedSixTimesSkipsTheTutorial() {
		GMain main = start();
		GMain.isTeachJump = false;
		for (int i = 0; i < 6; i++) {
			// Each of the six presses must return false.
			assertFalse(GameKit.screen().gKeyDown(Keys.BACK), "Back is not consumed");
		}
		assertTrue(GMain.isTeachJump);
		// Resets the static flag so later tests start with it off.
		GMain.isTeachJump = false;
	}
}

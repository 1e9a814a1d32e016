/*
 * Runs the developer menu (GMain.startMode 1) and the four screens it opens, stepping GMain's
 * frames as the running game does. Each test builds a new game with MenuScreen shown, and
 * startMode goes back to 0 afterwards so other test classes start normally. Because assets load on
 * another thread, show steps frames until the wanted screen is current and has put actors on the
 * ui layer. The tests then drive keys and touches and check Spine tracks, positions and printed
 * config.
 */
package com.selrelio.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.TrackEntry;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.GMain;
import com.selrelio.GameKit;
import com.selrelio.Particle.GameParticle;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.ui.RoleUI;

/** Jobs 21-23: the developer menu and its four test screens, driven through GMain as the developer start runs them. */
class DeveloperScreensTest {
	private GMain main;

	@BeforeEach
	void start() {
		// Must be set before newGame so that GMain starts in the menu.
		GMain.startMode = 1;
		main = GameKit.newGame();
		show(MenuScreen.class);
	}

	@AfterEach
	void gameStart() {
		GMain.startMode = 0;
	}

	/** Steps frames until the screen of that class is built (assets load on a thread: up to 10 s). */
	private GScreen show(Class<?> type) {
		long end = System.currentTimeMillis() + 10000;
		// Waits for the ui layer to fill as well as for the screen type, since a screen can be
		// current before its actors are built; each step is 1/60 s, until the 10 s deadline.
		while (System.currentTimeMillis() < end && !(type.isInstance(GameKit.screen()) && ui().size > 0))
			main.step(1 / 60f);
		assertTrue(type.isInstance(GameKit.screen()) && ui().size > 0, type.getSimpleName());
		return GameKit.screen();
	}

	private static SnapshotArray<Actor> ui() {
		return GameStage.getLayer(GameLayer.ui).getChildren();
	}

	private void run(float seconds) {
		// Steps fixed 0.05 s frames until the time is covered, so 1.3 s is about 26 steps.
		for (float t = 0; t < seconds; t += 0.05f)
			main.step(0.05f);
	}

	/** The back button of the test screens sits at (760, 10). */
	private void back() {
		// (770, 20) lies inside the back button's area; GameKit.touch presses the actor found
		// there.
		GameKit.touch(GameStage.getStage().hit(770, 20, true));
	}

	private static TrackEntry playing(SpineActor actor) {
		// Track 0's current entry, compared by identity and end time.
		return actor.getAnimationState().getCurrent(0);
	}

	@Test
	void menuOpensEachScreenAndEachComesBack() {
		Class<?>[] screens = { FlyScreen.class, TestSkillScreen.class, XmlScreen.class, GameDataScreen.class };
		for (int i = 0; i < screens.length; i++) {
			// MenuScreen.NAMES[i] names the button for screens[i], in the same order.
			Actor button = GameStage.getLayer(GameLayer.ui).findActor(MenuScreen.NAMES[i]);
			GameKit.touch(button);
			show(screens[i]);
			if (i == 2) // XmlScreen has no back button: the Back key
				GameKit.screen().gKeyUp(Keys.BACK);
			else
				back();
			show(MenuScreen.class);
		}
	}

	@Test
	void flyScreenFliesAndResets() {
		((MenuScreen) GameKit.screen()).open(0);
		GScreen fly = show(FlyScreen.class);
		SpineActor actor = GameStage.getLayer(GameLayer.ui).findActor("actor");
		final int[] completes = { 0 };
		actor.addStateListener(new AnimationState.AnimationStateAdapter() {
			public void complete(int trackIndex, int loopCount) {
				completes[0]++;
			}
		});
		// D starts Fall2 and moves the actor; after 1.3 s it stands at x 400 and the animation has
		// completed once.
		fly.gKeyDown(Keys.D);
		TrackEntry fall = playing(actor);
		assertEquals(1.2f, fall.getEndTime(), 1e-4f, "Fall2 (1.2 s) plays");
		run(1.3f);
		assertEquals(400, actor.getX(), 0.01f);
		assertEquals(1, completes[0], "once");
		// R puts the actor back at 100 with a new Stand entry; 2.1 s of the 1 s loop adds two
		// completes to the earlier one, for 3.
		fly.gKeyDown(Keys.R);
		assertEquals(100, actor.getX(), 0.01f);
		assertNotSame(fall, playing(actor));
		assertEquals(1f, playing(actor).getEndTime(), 1e-4f, "Stand (1 s) plays");
		run(2.1f);
		assertEquals(3, completes[0], "and loops");
	}

	@Test
	void testSkillScreenPlaysSkillsAndEffects() {
		((MenuScreen) GameKit.screen()).open(1);
		GScreen screen = show(TestSkillScreen.class);
		Alien alien = GameKit.last(GameLayer.ui, Alien.class);
		Actor background = GameStage.getLayer(GameLayer.bottom).getChildren().first();
		// F plays skill4 and hides the background; A is ignored until skill4 ends.
		screen.gKeyDown(Keys.F);
		assertEquals("skill4", alien.getCurrentName());
		assertFalse(background.isVisible());
		screen.gKeyDown(Keys.A); // ignored while skill 4 plays
		assertEquals("skill4", alien.getCurrentName());
		int particles = 0;
		// 0.6 s passes the effects event at 0.5 s, so one GameParticle is on the ui layer.
		run(0.6f); // "effects" at 0.5 s
		for (Actor actor : ui())
			if (actor instanceof GameParticle)
				particles++;
		assertEquals(1, particles);
		// After 1.2 s more, skill4 has ended, the alien is back to idle and the background is
		// shown.
		run(1.2f);
		assertTrue(background.isVisible());
		assertEquals("idle", alien.getCurrentName());
		final int[] completes = { 0 };
		alien.addStateListener(new AnimationState.AnimationStateAdapter() {
			public void complete(int trackIndex, int loopCount) {
				completes[0]++;
			}
		});
		run(2.1f);
		assertTrue(completes[0] >= 2, "idle (1 s) loops");
	}

	@Test
	void xmlScreenPrintsConfigsEachTimeAndGameDataScreenShowsRoleUI() {
		for (int time = 0; time < 2; time++) { // a second XmlScreen reads its files anew
			((MenuScreen) GameKit.screen()).open(2);
			GScreen xml = show(XmlScreen.class);
			assertTrue(GAssetsManager.isLoaded("database/AIConfig.xml"));
			PrintStream out = System.out;
			ByteArrayOutputStream printed = new ByteArrayOutputStream();
			// System.out is swapped to capture what C and D print, and restored in the finally
			// block.
			System.setOut(new PrintStream(printed, true));
			try {
				xml.gKeyUp(Keys.C);
				xml.gKeyUp(Keys.D);
			} finally {
				System.setOut(out);
			}
			assertTrue(printed.toString().contains("StatusConfig id=0 name=stun"), printed.toString());
			assertTrue(printed.toString().contains("ShakeRoleConfig roleId=4"), printed.toString());
			// The menu is set directly, since XmlScreen has no back button.
			main.setScreen(new MenuScreen(), null);
			show(MenuScreen.class);
		}
		((MenuScreen) GameKit.screen()).open(3);
		show(GameDataScreen.class);
		// GameDataScreen puts RoleUI on a stage.
		assertNotNull(RoleUI.getRoleUI().getStage());
	}
}

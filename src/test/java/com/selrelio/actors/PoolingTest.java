/*
 * Covers actors that return to pools and the repeating and path actions used in play. The first
 * test frees a FreeGroup and its FreeActor as the last step of a sequence, then asks the pools
 * again and expects the same objects, reset. The second shows a particle system kept for reuse and
 * particles leaving their parent once their effect and actions end. The last two step plain actors
 * by fixed deltas and check positions and rotation at known times.
 */
package com.selrelio.actors;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.selrelio.core.action.CHBezierToAction;
import com.selrelio.core.action.CustomActions;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.group.FreeGroup;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

class PoolingTest {

	@Test
	void freeActorActionReturnsTheGroupAndItsPictureToThePools() {
		Stage stage = ActorsKit.stage();
		FreeGroup group = FreeGroup.group();
		FreeActor picture = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_TIP03));
		picture.setColor(1, 1, 1, 0.2f);
		group.addActor(picture);
		group.setPosition(30, 40);
		// A 0.1 s delay, then the action that frees the group together with its children.
		group.addAction(Actions.sequence(Actions.delay(0.1f), CustomActions.FreeActor()));
		stage.addActor(group);
		// 0.05 s is inside the delay, so the group is still on the root.
		stage.act(0.05f);
		assertSame(stage.getRoot(), group.getParent());
		stage.act(0.1f); // the delay ends
		stage.act(0.01f); // the next action of the sequence frees them
		assertNull(group.getParent());
		assertNull(picture.getParent());
		// Both come back from their pools, reset.
		FreeActor again = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU066));
		// The pool gives back the freed picture even for another region, with the 0.2 alpha reset
		// to 1 and no actions left.
		assertSame(picture, again);
		assertEquals(1f, again.getColor().a);
		assertFalse(again.hasActions());
		FreeGroup groupAgain = FreeGroup.group();
		assertSame(group, groupAgain);
		assertEquals(0, groupAgain.getChildren().size);
		// The group also returns empty and at x 0, not at the 30 set before.
		assertEquals(0f, groupAgain.getX());
	}

	@Test
	void particlesComeFromASystemKeptByIdAndLeaveWhenTheirEffectEnds() {
		Stage stage = ActorsKit.stage();
		GParticleSystem system = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_STAR, 1, 10);
		// The helper's system is the same instance the id lookup returns, so a second request
		// reuses it.
		assertSame(system, GParticleSystem.getGParticleSystem(35));
		Group parent = new Group();
		stage.addActor(parent);
		GameParticle held = system.create(parent, 10, 20);
		// Held by a 1 s delay; the second particle gets none.
		held.addAction(Actions.delay(1));
		GameParticle once = system.create(parent, 10, 20);
		// create places the particle at the given point.
		assertEquals(10f, once.getX());
		stage.act(0.1f);
		// The placeholder effect ends at once; an actor with actions waits for them.
		assertNull(once.getParent());
		assertSame(parent, held.getParent());
		// The first act ends the delay; the next one lets the finished particle leave.
		stage.act(1f);
		stage.act(0.1f);
		assertNull(held.getParent());
		parent.remove();
	}

	@Test
	void shakeAndBobRepeatInPlaceWithoutDrifting() {
		ActorsKit.stage();
		Actor box = new Actor();
		box.setPosition(100, 200);
		box.addAction(GameAssist.shakeAction()); // every 2.5 s: rotateTo 22 and goBy -12, damp3
		Actor arrow = new Actor();
		arrow.setPosition(100, 200);
		// Repeated forever: each 1 s round reaches 194 at its middle and is back at 200 at its
		// end.
		arrow.addAction(Actions.repeat(-1, CustomActions.goTo(100, 194, 1, CustomActions.linear)));
		float minBoxY = 200, maxRotation = 0;
		// 300 steps of 0.02 s make 6 s.
		for (int i = 0; i < 300; i++) { // two shake cycles of 2.9 s
			box.act(0.02f);
			minBoxY = Math.min(minBoxY, box.getY());
			maxRotation = Math.max(maxRotation, box.getRotation());
		}
		assertTrue(minBoxY < 195 && maxRotation > 10, minBoxY + " " + maxRotation);
		// After the 6 s the box is back at y 200 and rotation 0, so the shake does not drift.
		assertEquals(200f, box.getY(), 1e-3);
		assertEquals(0f, box.getRotation(), 1e-3);
		arrow.act(0.5f);
		assertEquals(194f, arrow.getY(), 1e-3);
		arrow.act(0.5f);
		assertEquals(200f, arrow.getY(), 1e-3);
		arrow.act(0.5f); // the next round goes down again
		assertEquals(194f, arrow.getY(), 1e-3);
	}

	@Test
	void bezierActionStartsFromTheActorAndEndsOnTheLastPoint() {
		ActorsKit.stage();
		Actor coin = new Actor();
		coin.setPosition(0, 0);
		// Two points plus the actor's start (0,0) give a quadratic curve: at t 0.5, x = 0.5·50 +
		// 0.25·100 = 50 and y = 0.5·100 = 50.
		Bezier<Vector2> arc = new Bezier<Vector2>(new Vector2[] { new Vector2(50, 100),
				new Vector2(100, 0) });
		coin.addAction(CHBezierToAction.action(arc, 1, Interpolation.linear));
		coin.act(0.5f);
		assertEquals(50f, coin.getX(), 1e-3);
		assertEquals(50f, coin.getY(), 1e-3);
		coin.act(0.5f);
		assertEquals(100f, coin.getX(), 1e-3);
		assertEquals(0f, coin.getY(), 1e-3);
	}
}

package com.selrelio.spine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.TrackEntry;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.GdxTest;
import com.selrelio.core.spine.SpineActor;

/** The timing of SpineActor's callbacks that StartScreen and TestSkillScreen rely on, on the placeholder skeletons. */
class SpineActorTest {

	@BeforeAll
	static void setUp() {
		GdxTest.init();
		GAssetsManager.init();
	}

	/** StartScreen: "chuxian" completes once, the "putong" queued then follows and completes once per loop. */
	@Test
	void completionOncePerLoopAndQueuedAnimationAfter() {
		final SpineActor actor = new SpineActor("fengmian");
		final Array<String> calls = new Array<String>();
		final TrackEntry chuxian = actor.setAnimation(0, "chuxian", false);
		final TrackEntry[] putong = new TrackEntry[1];
		actor.addStateListener(new AnimationState.AnimationStateAdapter() {
			public void complete(int trackIndex, int loopCount) {
				boolean first = actor.getAnimationState().getCurrent(0) == chuxian;
				calls.add((first ? "chuxian" : "putong") + loopCount);
				if (first)
					putong[0] = actor.addAnimation(0, "putong", true, 0);
			}
		});
		actor.act(1.9f);
		assertEquals(0, calls.size);
		actor.act(0.2f); // chuxian lasts 2 s
		assertEquals("[chuxian1]", calls.toString());
		assertSame(putong[0], actor.getAnimationState().getCurrent(0));
		actor.act(0.85f);
		assertEquals("[chuxian1]", calls.toString());
		actor.act(0.1f); // putong (1 s) started at 2 s, not at the frame after: its loop ends at 3 s
		assertEquals("[chuxian1, putong1]", calls.toString());
		actor.act(2f);
		assertEquals("[chuxian1, putong1, putong2, putong3]", calls.toString());
	}

	/** TestSkillScreen: "effects" fires once at 0.5 s of gingaSkill1, again when the skill is played again. */
	@Test
	void eventFiresAtItsTime() {
		SpineActor skill = new SpineActor("Skill");
		final Array<String> events = new Array<String>();
		skill.setAnimation(0, "stand", false);
		skill.addStateListener(new AnimationState.AnimationStateAdapter() {
			public void event(int trackIndex, Event event) {
				events.add(event.getData().getName());
			}
		});
		skill.act(1);
		skill.setAnimation(0, "gingaSkill1", false);
		skill.act(0.45f);
		assertEquals(0, events.size);
		skill.act(0.1f);
		assertEquals(1, events.size);
		skill.act(2);
		assertEquals(1, events.size);
		skill.setAnimation(0, "gingaSkill4", false);
		skill.act(0.6f);
		assertEquals("[effects, effects]", events.toString());
	}

	/** TestSkillScreen reads bone "X" of alien 0 after updateWorldTransform; the bone follows the actor and its flip. */
	@Test
	void boneWorldPosition() {
		SpineActor hero = new SpineActor("ginga");
		hero.setPosition(424, 340);
		hero.getSkeleton().updateWorldTransform();
		Bone x = hero.getSkeleton().findBone("X");
		assertEquals(484, x.getWorldX(), 1e-3f);
		assertEquals(420, x.getWorldY(), 1e-3f);
		hero.setFlipX(true);
		hero.setPosition(100, 0);
		hero.act(0.1f);
		assertEquals(40, x.getWorldX(), 1e-3f);
		assertEquals(80, x.getWorldY(), 1e-3f);
	}
}

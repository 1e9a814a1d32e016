/*
 * Runs a timed slide-to-unlock overlay: a tip image shows over a half-transparent background, and
 * touch listening starts 0.5 s later. start() hooks a gesture listener onto the stage root, so
 * drags anywhere are sampled, leave particle trails and are tested by GameLogic.slidng. After a
 * further 5 s, end() detaches the listener, reports to the GRunnable whether any slide happened,
 * and removes the group. act() drives both phases from one shared timer.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.constant.GRunnable;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

//滑动解锁
public class SlidingGroup extends UIFill {

	TextureActor textureActor;

	private GParticleSystem showAlienParticle;

	/**
	 * Shared clock for both phases: it counts to 0.5 s before start(), then to TIME_END (5 s)
	 * before end(), and is reset at each switch.
	 */
	private float timer = 0;

	private final int TIME_END = 5;

	private final float interval = 0.08f;

	/**
	 * Throttle for pan sampling: it grows only after start() and resets at each sample, so a drag
	 * is checked at most once every 0.08 s.
	 */
	private float slidingTimer = 0;

	private float px, py;

	/**
	 * Stays true once any sampled segment counts as a slide; end() passes this value on.
	 */
	private boolean sliding = false;


	private GParticleSystem allScreen;

	private GRunnable<Boolean> gRunnable;

	public void setRun(GRunnable<Boolean> gRunnable) {
		this.gRunnable = gRunnable;
	}

	@Override
	public void initUI() {
		clear();
		super.initUI();
		// Resets the phase flags, so a reused group waits the 0.5 s again before listening.
		end = false;
		start = true;
		bgActor.getColor().a = 0.5f;
		textureActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TIP04));
		textureActor.setPosition(424 - textureActor.getWidth() / 2, 40);
		textureActor.setOrigin(Align.center);
		addActor(textureActor);
		showAlienParticle = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_BATTLE_BISHA, 1, 10);
		allScreen = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_BATTLE_FIRE);
	}

	public void start() {
		if (gRunnable != null) {
			gRunnable.start(true);
		}
		Gdx.app.error("GDX", "SlidingGroup.start()");
		// The listener goes on the stage root, so a pan anywhere on screen counts, not only one
		// over this group.
		GameStage.getRoot().addListener(actorGestureListener);
		end = true;
		allScreen.create(this, 424, 240);
		Teaching.getTeaching().checkTeach(4, 18);
	}

	private void end() {
		// Cancels any gesture in progress before detaching, so no pan arrives after the result is
		// reported.
		actorGestureListener.getGestureDetector().cancel();
		GameStage.getRoot().removeListener(actorGestureListener);
		if (gRunnable != null) {
			gRunnable.end(sliding);
		}
		remove();
	}

	ActorGestureListener actorGestureListener = new ActorGestureListener() {
		@Override
		public void touchDown(InputEvent event, float x, float y, int pointer,
				int button) {
			px = x;
			py = y;
		}

		@Override
		public void pan(InputEvent event, float x, float y, float deltaX,
				float deltaY) {
			// Each sample tests the segment from the last sampled point to the current one, then
			// makes the current point the new start.
			if (slidingTimer >= interval) {
				if (GameLogic.slidng(px, py, x, y)) {
					sliding = true;
				}
				// The angle points from the current touch back to the last sample. For example,
				// dragging right from (100, 0) to (140, 0) gives atan2(0, -40) = 180 degrees.
				float angle = MathUtils.atan2(py - y, px - x)
						* MathUtils.radiansToDegrees;
				showAlienParticle.create(GameLogic.getEffectFS(), x, y)
						.setRotation(angle);

				px = x;
				py = y;
				slidingTimer = 0;
			}
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
		}
	};
	private boolean end = false;

	private boolean start = true;

	@Override
	public void act(float delta) {
		super.act(delta);
		setX(Tools.setOffX);
		timer += delta;
		// The end flag marks the listening window; it becomes true in start().
		if (end) {
			slidingTimer += delta;
			if (timer >= TIME_END) {
				timer = 0;
				end();
			}
		}
		if (start) {
			if (timer >= 0.5f) {
				timer = 0;
				start = false;
				start();
			}
		}
	}
}

package com.selrelio.Particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A particle effect from a GParticleSystem's pool, shown as an actor at its position. An effect
 * that is not looping takes itself off the stage and goes back to the pool once it is complete
 * and the actor has no actions left.
 */
public class GameParticle extends Actor {

	private PooledEffect effect;

	GameParticle(PooledEffect effect, boolean loop) {
		this.effect = effect;
		setLoop(loop);
	}

	/** Loops the effect (its emitters run on) or lets it end. */
	public void setLoop(boolean loop) {
		if (effect != null) {
			for (ParticleEmitter emitter : effect.getEmitters()) {
				emitter.setContinuous(loop);
			}
		}
	}

	/** Scales the size and the motion of the effect. */
	public void scaleEffect(float scale, float motionScale) {
		if (effect != null) {
			effect.scaleEffect(scale, motionScale);
		}
	}

	/** Gives the effect back to its pool (once); the actor draws nothing after that. */
	public void free() {
		if (effect != null) {
			effect.free();
			effect = null;
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (effect == null) {
			return;
		}
		effect.setPosition(getX(), getY());
		effect.update(delta);
		if (effect.isComplete() && !hasActions()) {
			remove();
			free();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (effect != null) {
			effect.setPosition(getX(), getY());
			effect.draw(batch);
		}
	}
}

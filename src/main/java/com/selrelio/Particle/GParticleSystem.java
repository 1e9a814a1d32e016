package com.selrelio.Particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.IntMap;
import com.selrelio.tools.Tools;

/**
 * A pool of one particle effect (a DATAPARTICAL id), kept by id once made: create() hands out
 * GameParticles from it. Whether they loop follows the effect file unless setLoop says.
 */
public class GParticleSystem {

	private static final IntMap<GParticleSystem> systems = new IntMap<GParticleSystem>();

	private final ParticleEffectPool pool;
	private boolean loop;

	/** A pool of effect id holding addNum effects at first and keeping at most max free ones. */
	public GParticleSystem(int id, int addNum, int max) {
		ParticleEffect effect = Tools.loadParticleEffect(id);
		pool = new ParticleEffectPool(effect, addNum, max);
		for (ParticleEmitter emitter : effect.getEmitters()) {
			loop |= emitter.isContinuous();
		}
		systems.put(id, this);
	}

	/** The system made for the id, or null. */
	public static GParticleSystem getGParticleSystem(int id) {
		return systems.get(id);
	}

	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	public GameParticle create() {
		return create(0, 0);
	}

	public GameParticle create(float x, float y) {
		GameParticle particle = new GameParticle(pool.obtain(), loop);
		particle.setPosition(x, y);
		return particle;
	}

	public GameParticle create(Group group, float x, float y) {
		GameParticle particle = create(x, y);
		group.addActor(particle);
		return particle;
	}
}

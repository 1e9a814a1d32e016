package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool.Poolable;
import com.badlogic.gdx.utils.Pools;
import com.selrelio.Particle.GameParticle;
import com.selrelio.gameLogic.button.FreeActor;

/**
 * A pooled group for short-lived pictures. When it is freed (CustomActions.FreeActor()) its
 * pooled children (FreeActor, GameParticle) are freed with it.
 */
public class FreeGroup extends Group implements Poolable {

	public static FreeGroup group() {
		return Pools.obtain(FreeGroup.class);
	}

	/** Takes the group off its parent and gives it back to the pool. */
	public void free() {
		remove();
		Pools.free(this);
	}

	@Override
	public void reset() {
		for (Actor child : getChildren().toArray(Actor.class)) {
			if (child instanceof FreeActor) {
				((FreeActor) child).free();
			} else if (child instanceof GameParticle) {
				((GameParticle) child).remove();
				((GameParticle) child).free();
			}
		}
		clear();
		FreeActor.resetActor(this);
	}
}

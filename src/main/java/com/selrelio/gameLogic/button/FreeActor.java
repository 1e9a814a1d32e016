package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool.Poolable;
import com.badlogic.gdx.utils.Pools;

/**
 * A pooled TextureActor for short-lived pictures (tips, coins, numbers). CustomActions.FreeActor()
 * takes it off the stage and gives it back to the pool.
 */
public class FreeActor extends TextureActor implements Poolable {

	public static FreeActor createTextureActor(TextureRegion region) {
		FreeActor actor = Pools.obtain(FreeActor.class);
		actor.setRegion(region);
		return actor;
	}

	/** Takes the actor off its parent and gives it back to the pool. */
	public void free() {
		remove();
		Pools.free(this);
	}

	@Override
	public void reset() {
		clearActions();
		clearListeners();
		setRegion(null);
		resetActor(this);
	}

	/**
	 * Puts an actor back as new: bounds, origin, scale, rotation, colour, visible, touchable, name
	 * and user object.
	 */
	public static void resetActor(Actor a) {
		a.setBounds(0, 0, 0, 0);
		a.setOrigin(0, 0);
		a.setScale(1);
		a.setRotation(0);
		a.setColor(Color.WHITE);
		a.setVisible(true);
		a.setTouchable(Touchable.enabled);
		a.setName(null);
		a.setUserObject(null);
	}
}

package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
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
		setBounds(0, 0, 0, 0);
		setOrigin(0, 0);
		setScale(1);
		setRotation(0);
		setColor(Color.WHITE);
		setVisible(true);
		setTouchable(Touchable.enabled);
		setName(null);
		setUserObject(null);
	}
}

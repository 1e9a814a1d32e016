package com.selrelio.ActorsExtra;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor with its width and height also in the fields w and h, as GameMath reads them.
 */
public class ActorInterface extends Actor {

	public float w, h;

	@Override
	protected void sizeChanged() {
		w = getWidth();
		h = getHeight();
	}
}

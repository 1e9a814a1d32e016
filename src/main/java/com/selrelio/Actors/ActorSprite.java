package com.selrelio.Actors;

import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.tools.Tools;

/**
 * A picture with several frames, given as image indexes; setTexture(i) shows frame i (the first
 * at the start).
 */
public class ActorSprite extends TextureActor {

	private final int[] images;

	public ActorSprite(int... images) {
		this.images = images;
		setTexture(0);
	}

	public void setTexture(int frame) {
		setRegion(Tools.getImage(images[frame]));
	}

	public float getCenterX() {
		return getX() + getWidth() / 2;
	}

	public float getCenterY() {
		return getY() + getHeight() / 2;
	}
}

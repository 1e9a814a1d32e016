/*
 * Keeps only the fill fraction from setValue and redraws from it each frame: the background
 * stretched to the actor's size, then a cropped copy of the bar centred on it.
 */
package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A simple bar: the background, then the left part of the bar region, as wide as value / max
 * of it (0 to all).
 */
public class SProgressActor extends Actor {

	private final TextureRegion bg;
	private final TextureRegion bar;
	private final TextureRegion part = new TextureRegion();
	private float percent;

	public SProgressActor(TextureRegion bg, TextureRegion bar) {
		this.bg = bg;
		this.bar = bar;
		setSize(bg.getRegionWidth(), bg.getRegionHeight());
	}

	public void setValue(int value, int max) {
		// Value 30 of max 120 gives 0.25; a max of 0 or less gives no fill, and values past max
		// stay full.
		percent = max <= 0 ? 0 : Math.max(0, Math.min(1, value / (float) max));
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(bg, getX(), getY(), getWidth(), getHeight());
		int w = (int) (bar.getRegionWidth() * percent);
		if (w > 0) {
			part.setRegion(bar, 0, 0, w, bar.getRegionHeight());
			// The bar is centred by its full width, so the cropped part starts at the bar's left
			// edge and grows rightwards.
			batch.draw(part, getX() + (getWidth() - bar.getRegionWidth()) / 2,
					getY() + (getHeight() - bar.getRegionHeight()) / 2);
		}
	}
}

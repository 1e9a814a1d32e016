package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that draws one texture region over its bounds, with its colour, scale and rotation.
 * It takes the region's size; with no region it draws nothing.
 */
public class TextureActor extends Actor {

	private TextureRegion region;

	public TextureActor() {
	}

	public TextureActor(TextureRegion region) {
		setRegion(region);
	}

	/** Shows the region and takes its size. */
	public void setRegion(TextureRegion region) {
		this.region = region;
		if (region != null) {
			setSize(region.getRegionWidth(), region.getRegionHeight());
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (region == null) {
			return;
		}
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}
}

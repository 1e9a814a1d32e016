package com.selrelio.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A nine-patch frame stretched over the actor's bounds, drawn with the actor's colour.
 */
public class NinePatchActor extends Actor {

	private final NinePatch ninePatch;

	public NinePatchActor(NinePatch ninePatch, float x, float y, float width, float height) {
		this.ninePatch = ninePatch;
		setBounds(x, y, width, height);
	}

	/** A nine-patch of the region whose borders (left, right, top, bottom) keep their size. */
	public static NinePatch creatNinePatch(TextureRegion region, int left, int right, int top,
			int bottom) {
		return new NinePatch(region, left, right, top, bottom);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		ninePatch.draw(batch, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}
}

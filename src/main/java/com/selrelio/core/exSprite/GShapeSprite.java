/*
 * Draws a filled or outlined rectangle by stretching one white pixel over the actor's bounds,
 * tinted with the actor's colour times the parent's alpha.
 */
package com.selrelio.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A plain shape in the actor's colour (a mask, a frame): createRectangle sets a filled or
 * outlined rectangle over the given bounds.
 */
public class GShapeSprite extends Actor {

	/**
	 * Shared by every instance; it is made on the first draw, when a GL context is current.
	 */
	private static TextureRegion white;

	private boolean filled;

	public void createRectangle(boolean filled, int x, int y, int width, int height) {
		this.filled = filled;
		setBounds(x, y, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (white == null) {
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(Color.WHITE);
			pixmap.fill();
			white = new TextureRegion(new Texture(pixmap));
			pixmap.dispose();
		}
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float x = getX(), y = getY(), w = getWidth(), h = getHeight();
		if (filled) {
			batch.draw(white, x, y, w, h);
		} else {
			// The outline is four 1-pixel strips: a 10x4 rectangle at (0,0) gets rows at y 0 and 3
			// and columns at x 0 and 9, so the corners are drawn twice.
			batch.draw(white, x, y, w, 1);
			batch.draw(white, x, y + h - 1, w, 1);
			batch.draw(white, x, y, 1, h);
			batch.draw(white, x + w - 1, y, 1, h);
		}
	}
}

package com.selrelio.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Align;

/**
 * Text in a BitmapFont, drawn in the actor's colour and wrapped to the actor's width. The
 * alignment (Align) places it within the actor's bounds; top left by default.
 */
public class GTextActor extends com.badlogic.gdx.scenes.scene2d.Actor {

	private final BitmapFont font;
	private final GlyphLayout layout = new GlyphLayout();
	private final Color color = new Color();
	private String text = "";
	private int alignment = Align.topLeft;

	public GTextActor(BitmapFont font) {
		this.font = font;
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (font == null) {
			return;
		}
		float width = getWidth();
		color.set(getColor()).a *= parentAlpha;
		layout.setText(font, text, 0, text.length(), color, width, alignment, width > 0, null);
		float y = getY();
		if (Align.isTop(alignment)) {
			y += getHeight();
		} else if (Align.isBottom(alignment)) {
			y += layout.height;
		} else {
			y += (getHeight() + layout.height) / 2;
		}
		font.draw(batch, layout, getX(), y);
	}
}

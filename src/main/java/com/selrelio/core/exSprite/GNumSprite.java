package com.selrelio.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A number drawn from a strip of equal cells: the digits 0-9, then the extra symbols given (for
 * example "+" or "/"). Characters not in the strip are skipped; spacing is added between cells
 * (negative packs them closer). The actor is as wide as the number set and as high as the strip.
 * The anchor tells which point of the number the actor's position is, by the bits HCENTER (1),
 * VCENTER (2) and RIGHT (8); other values (0, LEFT 4) put the number's corner there.
 */
public class GNumSprite extends Actor {

	private static final int HCENTER = 1, VCENTER = 2, RIGHT = 8;

	private final TextureRegion[] cells;
	private final String chars;
	private final int spacing;
	private final int anchor;
	private String num = "";

	public GNumSprite(TextureRegion strip, String num, String symbols, int spacing, int anchor) {
		this.chars = "0123456789" + (symbols == null ? "" : symbols);
		this.spacing = spacing;
		this.anchor = anchor;
		int cellWidth = strip.getRegionWidth() / chars.length();
		cells = new TextureRegion[chars.length()];
		for (int i = 0; i < cells.length; i++) {
			cells[i] = new TextureRegion(strip, i * cellWidth, 0, cellWidth, strip.getRegionHeight());
		}
		setHeight(strip.getRegionHeight());
		setNum(num);
	}

	public static GNumSprite getNumSprite(TextureRegion strip, int num, int spacing, byte anchor) {
		return new GNumSprite(strip, String.valueOf(num), null, spacing, anchor);
	}

	public static GNumSprite getNumSprite(TextureRegion strip, int num, String symbols, int spacing,
			byte anchor) {
		return new GNumSprite(strip, String.valueOf(num), symbols, spacing, anchor);
	}

	public static GNumSprite getNumSprite(TextureRegion strip, String num, String symbols,
			int spacing, byte anchor) {
		return new GNumSprite(strip, num, symbols, spacing, anchor);
	}

	public void setNum(int num) {
		setNum(String.valueOf(num));
	}

	public void setNum(String num) {
		this.num = num == null ? "" : num;
		setWidth(getNumWidth());
	}

	private float getNumWidth() {
		int count = 0;
		for (int i = 0; i < num.length(); i++) {
			if (chars.indexOf(num.charAt(i)) >= 0) {
				count++;
			}
		}
		return count == 0 ? 0 : count * cells[0].getRegionWidth() + (count - 1) * spacing;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float cellWidth = cells[0].getRegionWidth();
		float x = getX(), y = getY();
		if ((anchor & HCENTER) != 0) {
			x -= getNumWidth() / 2;
		} else if ((anchor & RIGHT) != 0) {
			x -= getNumWidth();
		}
		if ((anchor & VCENTER) != 0) {
			y -= getHeight() / 2;
		}
		for (int i = 0; i < num.length(); i++) {
			int cell = chars.indexOf(num.charAt(i));
			if (cell >= 0) {
				batch.draw(cells[cell], x, y);
				x += cellWidth + spacing;
			}
		}
	}
}

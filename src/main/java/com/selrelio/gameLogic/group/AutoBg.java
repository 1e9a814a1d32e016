package com.selrelio.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A scrolling background of a given width: a back layer (Bg) and a front layer (Bg or BgGroup).
 * A rate is the scroll speed in pixels per frame at 60 frames a second; 0 stands still.
 */
public class AutoBg extends Group {

	public AutoBg(int width, Bg back, BgGroup front) {
		this(width, back, (Actor) front);
	}

	public AutoBg(int width, Bg back, Bg front) {
		this(width, back, (Actor) front);
	}

	private AutoBg(int width, Bg back, Actor front) {
		setSize(width, 480);
		addActor(back);
		addActor(front);
	}

	/** The offset after delta seconds at the rate, within the width (unchanged if it has none). */
	private static float scroll(float offset, float rate, float delta, float width) {
		return width > 0 ? (offset + rate * 60 * delta) % width : offset;
	}

	/**
	 * One image. When it scrolls, or cycles, it repeats across the width of its parent so that
	 * no gap shows.
	 */
	public static class Bg extends Actor {
		private final TextureRegion region;
		private float rate;
		private float offset;
		private boolean cycle;

		public Bg(TextureRegion region) {
			this.region = region;
			setSize(region.getRegionWidth(), region.getRegionHeight());
		}

		public void setRate(float rate) {
			this.rate = rate;
		}

		public void setCycle(boolean cycle) {
			this.cycle = cycle;
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			offset = scroll(offset, rate, delta, getWidth());
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			Color c = getColor();
			batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
			float w = getWidth();
			if ((rate == 0 && !cycle) || w <= 0) {
				batch.draw(region, getX(), getY(), w, getHeight());
				return;
			}
			float end = getParent() == null ? w : Math.max(w, getParent()
					.getWidth());
			for (float x = getX() - offset; x < end; x += w) {
				batch.draw(region, x, getY(), w, getHeight());
			}
		}
	}

	/**
	 * Several images scrolled together; the group is drawn twice, side by side, so it repeats
	 * across its width.
	 */
	public static class BgGroup extends Group {
		private float rate;
		private float offset;

		public void add(Bg... bgs) {
			for (Bg bg : bgs) {
				addActor(bg);
			}
		}

		public void setRate(float rate) {
			this.rate = rate;
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			offset = scroll(offset, rate, delta, getWidth());
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			if (rate == 0) {
				super.draw(batch, parentAlpha);
				return;
			}
			float x = getX();
			setX(x - offset);
			super.draw(batch, parentAlpha);
			setX(x - offset + getWidth());
			super.draw(batch, parentAlpha);
			setX(x);
		}
	}
}

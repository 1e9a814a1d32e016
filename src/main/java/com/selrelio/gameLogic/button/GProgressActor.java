package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A progress bar over a background. With several bar regions (layers, bottom first) the maximum
 * is shared out evenly: each layer holds max / layers, the layer being filled is drawn in part
 * over the full layer below it, and the listener hears when the current layer changes and when
 * the progress comes down to 0. The bars sit centred on the background unless setFgXY places them;
 * they fill from the left (setLeft(false): from the right).
 */
public class GProgressActor extends Actor {

	/** Told when the current layer changes and when the progress comes down to 0. */
	public interface ProgressChange {
		void change(int currentFgIndex);

		void end();
	}

	private final TextureRegion bg;
	private final TextureRegion[] fgs;
	private final TextureRegion part = new TextureRegion();
	private float fgX, fgY;
	private boolean left = true;
	private int max = 1;
	private int progress;
	private int currentFg;
	private float percentX;
	private ProgressChange listener;

	public GProgressActor(TextureRegion bg, TextureRegion... fgs) {
		this.bg = bg;
		this.fgs = fgs;
		setSize(bg.getRegionWidth(), bg.getRegionHeight());
		fgX = (bg.getRegionWidth() - fgs[0].getRegionWidth()) / 2f;
		fgY = (bg.getRegionHeight() - fgs[0].getRegionHeight()) / 2f;
	}

	public void setFgXY(int x, int y) {
		fgX = x;
		fgY = y;
	}

	public void setLeft(boolean left) {
		this.left = left;
	}

	public void setChangeListener(ProgressChange listener) {
		this.listener = listener;
	}

	public void setMax(int max) {
		this.max = Math.max(1, max);
		setProgress(progress);
	}

	/** Sets the progress, kept within 0 and max. */
	public void setProgress(int progress) {
		int old = this.progress;
		this.progress = Math.max(0, Math.min(max, progress));
		float layerSize = max / (float) fgs.length;
		int fg = this.progress == 0 ? 0
				: Math.min(fgs.length - 1, (int) Math.ceil(this.progress / layerSize) - 1);
		percentX = (this.progress - fg * layerSize) / layerSize;
		boolean changed = fg != currentFg;
		currentFg = fg;
		if (listener != null) {
			if (changed) {
				listener.change(fg);
			}
			if (this.progress == 0 && old > 0) {
				listener.end();
			}
		}
	}

	/** How full the current layer is, from 0 to 1. */
	public float getPercentX() {
		return percentX;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(bg, getX(), getY(), getWidth(), getHeight());
		if (currentFg > 0) {
			batch.draw(fgs[currentFg - 1], getX() + fgX, getY() + fgY);
		}
		TextureRegion fg = fgs[currentFg];
		int w = (int) (fg.getRegionWidth() * percentX);
		if (w > 0) {
			int from = left ? 0 : fg.getRegionWidth() - w;
			part.setRegion(fg, from, 0, w, fg.getRegionHeight());
			batch.draw(part, getX() + fgX + from, getY() + fgY);
		}
	}
}

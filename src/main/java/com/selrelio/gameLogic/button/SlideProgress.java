package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * A slider: the background bar, its filled part up to the value and the knob on it. A touch or a
 * drag sets the value from the finger's place along the bar (between min and max, in whole
 * steps); when the finger lifts the listener hears the value.
 */
public class SlideProgress extends Group {

	/** Hears the value when a slide ends. */
	public interface SlideListener {
		void change(float value);
	}

	private final TextureRegion bg, bar, knob;
	private final TextureRegion part = new TextureRegion();
	private float min = 0, max = 1, step = 0.01f;
	private float value;
	private SlideListener listener;

	public SlideProgress(TextureRegion bg, TextureRegion bar, TextureRegion knob) {
		this.bg = bg;
		this.bar = bar;
		this.knob = knob;
		setSize(bg.getRegionWidth(), bg.getRegionHeight());
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				slideTo(x);
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				slideTo(x);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				slideTo(x);
				if (listener != null) {
					listener.change(value);
				}
			}
		});
	}

	private void slideTo(float x) {
		setValue(min + MathUtils.clamp(x / getWidth(), 0, 1) * (max - min));
	}

	public void setMax(int min, int max, float step) {
		this.min = min;
		this.max = max;
		this.step = step;
		setValue(value);
	}

	/** Sets the value, kept within min and max and rounded to a whole step. */
	public void setValue(float value) {
		if (step > 0) {
			value = min + Math.round((value - min) / step) * step;
		}
		this.value = MathUtils.clamp(value, min, max);
	}

	public void setListener(SlideListener listener) {
		this.listener = listener;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float percent = max > min ? (value - min) / (max - min) : 0;
		float x = getX(), y = getY();
		batch.draw(bg, x, y, getWidth(), getHeight());
		int w = (int) (bar.getRegionWidth() * percent);
		if (w > 0) {
			part.setRegion(bar, 0, 0, w, bar.getRegionHeight());
			batch.draw(part, x, y + (getHeight() - bar.getRegionHeight()) / 2);
		}
		batch.draw(knob, x + getWidth() * percent - knob.getRegionWidth() / 2f,
				y + (getHeight() - knob.getRegionHeight()) / 2);
		super.draw(batch, parentAlpha);
	}
}

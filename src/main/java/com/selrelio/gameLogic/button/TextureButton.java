package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;

/**
 * A picture button: while it is pressed it grows to the given scale about its centre (when
 * scaling is on; 1.1 by default). Callers add their own click listeners.
 */
public class TextureButton extends TextureActor {

	public TextureButton(TextureRegion region) {
		this(region, true, 1.1f);
	}

	public TextureButton(TextureRegion region, float pressScale) {
		this(region, true, pressScale);
	}

	public TextureButton(TextureRegion region, boolean isScale) {
		this(region, isScale, 1.1f);
	}

	public TextureButton(TextureRegion region, final boolean isScale, final float pressScale) {
		super(region);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (isScale) {
					setScale(pressScale);
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (isScale) {
					setScale(1);
				}
			}
		});
	}

	@Override
	protected void sizeChanged() {
		// It scales about its centre, also after a new region.
		setOrigin(Align.center);
	}
}

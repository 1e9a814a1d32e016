package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * A button group that shows its pressed region while a finger is down on it (the normal one
 * when pressed is null) and its normal region otherwise. It has the normal region's size, and
 * other actors (particles) may be added over the picture.
 */
public class TouchButton extends Group {

	private final TextureActor image;

	public TouchButton(final TextureRegion normal, final TextureRegion pressed) {
		image = new TextureActor(normal);
		image.setTouchable(Touchable.disabled);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (pressed != null) {
					image.setRegion(pressed);
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				image.setRegion(normal);
			}
		});
	}

	@Override
	protected void sizeChanged() {
		// The picture fills the button, also when a caller resizes it.
		image.setSize(getWidth(), getHeight());
	}
}

package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

/**
 * A button group with one picture: it is drawn at the normal scale and grows to the pressed
 * scale about its centre while a finger is down on it. Other actors (particles) may be added.
 */
public class GroupButton extends Group {

	public GroupButton(TextureRegion region) {
		this(region, 1.1f, 1f);
	}

	public GroupButton(TextureRegion region, final float pressScale, final float normalScale) {
		TextureActor image = new TextureActor(region);
		image.setTouchable(Touchable.disabled);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		setOrigin(Align.center);
		setScale(normalScale);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				setScale(pressScale);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				setScale(normalScale);
			}
		});
	}
}

/*
 * Wraps one image in a group of the image's size and scales the whole group about its centre on
 * touch. The raw touch arguments are forwarded to a listener that may be set or replaced at any
 * time, or left null.
 */
package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.selrelio.gameLogic.listener.CheckUpListener;

/**
 * The attack button: one image that shrinks while pressed and tells its CheckUpListener of the
 * press and the release.
 */
public class AttackButton extends Group {

	private CheckUpListener listener;

	public AttackButton(TextureRegion region) {
		Image image = new Image(region);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		setOrigin(Align.center);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The scale works about the centre origin set above; touchUp puts it back to 1.
				setScale(0.9f);
				if (listener != null) {
					listener.down(event, x, y, pointer, button);
				}
				// Returning true claims the touch, so this listener also gets the matching
				// touchUp.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				setScale(1);
				if (listener != null) {
					listener.up(event, x, y, pointer, button);
				}
			}
		});
	}

	public void setCheckuplistener(CheckUpListener listener) {
		this.listener = listener;
	}
}

/*
 * Lays the base and two arrow images side by side, sizes the group to cover them all, and turns
 * touches into calls on a listener. dir holds the side under the finger while it is down and 0
 * after release; lastDir and lastTime remember the previous press for the double-tap check.
 */
package com.selrelio.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.TimeUtils;
import com.selrelio.gameLogic.listener.DirButtonListener;

/**
 * The move pad: a left and a right arrow over a base. The left half means dir -1, the right
 * half dir 1; a second press of a side within 0.3 s is a double direction.
 */
public class MoveButton extends Group {

	private DirButtonListener listener;
	private int dir;
	private int lastDir;
	private long lastTime;

	public MoveButton(TextureRegion left, TextureRegion right,
			TextureRegion back) {
		Image backImage = new Image(back);
		Image leftImage = new Image(left);
		Image rightImage = new Image(right);
		// The right arrow sits at the base's right edge but never over the left arrow: base 200,
		// right 80 and left 150 give x = max(120, 150) = 150.
		rightImage.setX(Math.max(backImage.getWidth() - rightImage.getWidth(),
				leftImage.getWidth()));
		addActor(backImage);
		addActor(leftImage);
		addActor(rightImage);
		setSize(Math.max(backImage.getWidth(), rightImage.getRight()), Math
				.max(backImage.getHeight(), Math.max(leftImage.getHeight(),
						rightImage.getHeight())));
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				dir = dirAt(x);
				long now = TimeUtils.millis();
				// Only presses are compared: pressing the right side at 1000 ms and again at 1250
				// ms counts as twice, at 1300 ms it does not.
				boolean twice = dir == lastDir && now - lastTime < 300;
				lastDir = dir;
				lastTime = now;
				if (listener != null) {
					if (twice) {
						listener.doubleDirection(event, x, y, dir);
					} else {
						listener.direction(event, x, y, dir);
					}
				}
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// A drag across the middle reports a plain direction, and only when the side
				// changes.
				if (dirAt(x) != dir) {
					dir = dirAt(x);
					if (listener != null) {
						listener.direction(event, x, y, dir);
					}
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				dir = 0;
				if (listener != null) {
					listener.stop(event, x, y);
				}
			}
		});
	}

	private int dirAt(float x) {
		// x is in the group's own coordinates, so the split lies at half the group width, not at
		// the arrow images.
		return x < getWidth() / 2 ? -1 : 1;
	}

	public void setButtonListener(DirButtonListener listener) {
		this.listener = listener;
	}
}

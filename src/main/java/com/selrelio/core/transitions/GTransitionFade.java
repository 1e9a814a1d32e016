package com.selrelio.core.transitions;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * The screen transition handed to GMain.setScreen with a new screen: the new screen fades in, the
 * stage going from transparent to opaque. Types 0 and 1 fade alike.
 */
public class GTransitionFade {

	private static final float DURATION = 0.3f;

	private GTransitionFade() {
	}

	public static GTransitionFade init(int type) {
		return new GTransitionFade();
	}

	/** Starts the fade on the stage's root. */
	public void fadeIn(Group root) {
		root.getColor().a = 0;
		root.addAction(Actions.fadeIn(DURATION));
	}
}

package com.selrelio.core.transitions;

/**
 * The screen transition handed to GMain.setScreen with a new screen. GMain switches screens at
 * once, so it carries nothing.
 */
public class GTransitionFade {

	private GTransitionFade() {
	}

	public static GTransitionFade init(int type) {
		return new GTransitionFade();
	}
}

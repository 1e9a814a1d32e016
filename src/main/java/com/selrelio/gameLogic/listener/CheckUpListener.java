package com.selrelio.gameLogic.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Told when a button (AttackButton) is pressed and released.
 */
public interface CheckUpListener {

	void down(InputEvent event, float x, float y, int pointer, int button);

	void up(InputEvent event, float x, float y, int pointer, int button);

	/** Does nothing; override what you need. */
	public static class CheckUpAdapter implements CheckUpListener {

		@Override
		public void down(InputEvent event, float x, float y, int pointer,
				int button) {
		}

		@Override
		public void up(InputEvent event, float x, float y, int pointer,
				int button) {
		}
	}
}

package com.selrelio.gameLogic.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Told by MoveButton where the role should go: dir is -1 for left and 1 for right.
 */
public interface DirButtonListener {

	/** A side was pressed, or the finger slid to the other side. */
	void direction(InputEvent event, float x, float y, int dir);

	/** The same side was pressed twice quickly. */
	void doubleDirection(InputEvent event, float x, float y, int dir);

	/** The finger was lifted. */
	void stop(InputEvent event, float x, float y);
}

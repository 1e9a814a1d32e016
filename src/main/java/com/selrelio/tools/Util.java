package com.selrelio.tools;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.selrelio.core.exSprite.GNumSprite;

/**
 * Small shared helpers: the count of open panels that decides whether the Back key may ask to
 * quit, and a number that counts from one value to another.
 */
public class Util {

	private static int pageCount;
	private static boolean exitPaused;

	/** A panel opened. */
	public static void pageAdd() {
		pageCount++;
	}

	/** A panel closed. */
	public static void pageRemove() {
		if (pageCount > 0)
			pageCount--;
	}

	/** Forgets all open panels, as a new screen starts with none. */
	public static void clearPage() {
		pageCount = 0;
	}

	/** Back may not ask to quit (the main panel is hidden). */
	public static void pauseExit() {
		exitPaused = true;
	}

	/** Back may ask to quit again. */
	public static void resumeExit() {
		exitPaused = false;
	}

	/** True when Back may ask to quit: no panel open and exit not paused. */
	public static boolean isExit() {
		return !exitPaused && pageCount == 0;
	}

	public static Action changeNumAction(GNumSprite numSprite, int from, int to, float duration) {
		return changeNumAction(numSprite, from, to, duration, null);
	}

	/**
	 * Shows the number counting from from to to over duration seconds; a non-null sign is put in
	 * front of each value ("+" gives "+12").
	 */
	public static Action changeNumAction(final GNumSprite numSprite, final int from, final int to, float duration,
			final String sign) {
		TemporalAction action = new TemporalAction() {
			@Override
			protected void update(float percent) {
				int num = (int) (from + (to - from) * percent);
				if (sign == null) {
					numSprite.setNum(num);
				} else {
					numSprite.setNum(sign + num);
				}
			}
		};
		action.setDuration(duration);
		return action;
	}
}

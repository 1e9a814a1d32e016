package com.selrelio.gameLogic.ad;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * Cool-down after a shop ad: while it runs the shop ad buttons are disabled and show the time
 * left as m:ss.
 */
public class ADCountdown {

	/** Length of the cool-down in seconds. */
	public static final int SEC = 60;
	private static long endTime;

	/** Seconds left, 0 when no cool-down runs. */
	public static int getCurSec() {
		long left = endTime - System.currentTimeMillis();
		return left > 0 ? (int) ((left + 999) / 1000) : 0;
	}

	/**
	 * Starts the cool-down unless one runs, and shows the time left around (x, y) in group. At
	 * zero the number goes away and onEnd runs.
	 */
	public static void showADCountdown(Group group, float x, float y, final Runnable onEnd) {
		if (getCurSec() <= 0)
			endTime = System.currentTimeMillis() + SEC * 1000L;
		final GNumSprite num = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_GGSHANGCHEN019), text(), ":", -1, (byte) 0);
		num.setPosition(x - 20, y - 10);
		num.addAction(new Action() {
			@Override
			public boolean act(float delta) {
				if (getCurSec() > 0) {
					num.setNum(text());
					return false;
				}
				num.remove();
				if (onEnd != null)
					onEnd.run();
				return true;
			}
		});
		group.addActor(num);
	}

	private static String text() {
		int sec = getCurSec();
		return sec / 60 + (sec % 60 < 10 ? ":0" : ":") + sec % 60;
	}
}

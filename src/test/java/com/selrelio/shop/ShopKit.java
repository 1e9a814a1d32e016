package com.selrelio.shop;

import com.badlogic.gdx.Gdx;
import com.selrelio.GameKit;

/** What the shop tests add to GameKit: the ad settings and waiting for billing answers. */
final class ShopKit {

	/** The ad settings (system properties game.*). */
	static void ads(boolean on) {
		System.setProperty("game.isAD", "" + on);
		System.setProperty("game.bestirAd", "" + on);
	}

	/** Waits until the runnables posted so far (billing answers) have run. */
	static void settle() {
		final boolean[] ran = { false };
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				ran[0] = true;
			}
		});
		for (int i = 0; i < 200 && !ran[0]; i++)
			GameKit.sleep(10);
		GameKit.frames(1);
	}
}

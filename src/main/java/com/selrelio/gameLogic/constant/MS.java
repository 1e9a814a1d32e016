/*
 * Static helpers, each passing one fixed PAK_ASSETS sound id to GSound.playSound, so callers never
 * build an instance.
 */
package com.selrelio.gameLogic.constant;

import com.selrelio.core.util.GSound;
import com.selrelio.pak.PAK_ASSETS;

/**
 * The sounds of the buttons.
 */
public class MS {

	public static void playButton() {
		GSound.playSound(PAK_ASSETS.SOUND_ANNIUDIANJI);
	}

	/**
	 * Back buttons get their own sound rather than playButton's.
	 */
	public static void playBack() {
		GSound.playSound(PAK_ASSETS.SOUND_BACKBUTTON);
	}

	public static void playBuyButton() {
		GSound.playSound(PAK_ASSETS.SOUND_GOUMAIQIAN);
	}

	public static void playMoneyBuzhu() {
		GSound.playSound(PAK_ASSETS.SOUND_BUZU);
	}
}

package com.selrelio.core.util;

import com.badlogic.gdx.audio.Music;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.core.message.GMessage;

/**
 * Background music and sound effects by their PAK_ASSETS index, at the volumes set in SetUp.
 */
public class GSound {

	private static Music music;
	private static float musicVolume = 1;
	private static float soundVolume = 1;

	/** Stops the current music and makes the music of the index the current one, looping. */
	public static void initMusic(int id) {
		clear();
		music = GAssetsManager.getMusic(id);
		music.setLooping(true);
	}

	public static void playMusic() {
		if (music != null && GMessage.isMusicEnable()) {
			music.setVolume(musicVolume);
			music.play();
		}
	}

	public static void playSound(int id) {
		if (soundVolume > 0 && GMessage.isMusicEnable()) {
			GAssetsManager.getSound(id).play(soundVolume);
		}
	}

	public static void clear() {
		if (music != null) {
			music.stop();
			music = null;
		}
	}

	public static float getMusicVolume() {
		return musicVolume;
	}

	public static void setMusicVolume(float volume) {
		musicVolume = volume;
		if (music != null) {
			music.setVolume(volume);
		}
	}

	public static float getSoundVolume() {
		return soundVolume;
	}

	public static void setSoundVolume(float volume) {
		soundVolume = volume;
	}
}

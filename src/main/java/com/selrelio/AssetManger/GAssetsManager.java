package com.selrelio.AssetManger;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader.BitmapFontParameter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.esotericsoftware.spine.SkeletonData;
import com.selrelio.pak.PAK_ASSETS;

/**
 * The game's assets by name or by their PAK_ASSETS index. load* queues an asset for update();
 * get* hands it out, loading it at once if it was not queued.
 */
public class GAssetsManager {

	private static GAssetManagerImpl manager;
	/** Fonts are drawn on a stage whose y axis points down. */
	private static final BitmapFontParameter FLIPPED = new BitmapFontParameter();

	static {
		FLIPPED.flip = true;
	}

	public static void init() {
		manager = new GAssetManagerImpl();
	}

	/** Loads from the queue for a few milliseconds; true once all is loaded. */
	public static boolean update() {
		return manager.update(15);
	}

	public static boolean isFinished() {
		return manager.isFinished();
	}

	public static boolean isLoaded(String name) {
		return manager.isLoaded(name);
	}

	public static void unload(String name) {
		if (manager.isLoaded(name)) {
			manager.unload(name);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T get(String name, Class<T> type) {
		if (!manager.isLoaded(name, type)) {
			manager.load(name, type, type == BitmapFont.class ? (AssetLoaderParameters<T>) FLIPPED : null);
			manager.finishLoadingAsset(name);
		}
		return manager.get(name, type);
	}

	public static void loadTexture(String name) {
		manager.load(name, Texture.class);
	}

	public static Texture getTexture(String name) {
		return get(name, Texture.class);
	}

	public static void loadBitmapFont(String name) {
		manager.load(name, BitmapFont.class, FLIPPED);
	}

	public static BitmapFont getBitmapFont(String name) {
		return get(name, BitmapFont.class);
	}

	private static String musicName(int id) {
		return PAK_ASSETS.MUSIC_PATH + PAK_ASSETS.MUSIC_NAME[id];
	}

	public static void loadMusic(int id) {
		manager.load(musicName(id), Music.class);
	}

	public static Music getMusic(int id) {
		return get(musicName(id), Music.class);
	}

	public static Sound getSound(int id) {
		return get(PAK_ASSETS.SOUND_PATH + PAK_ASSETS.SOUND_NAME[id], Sound.class);
	}

	private static String spineName(String name) {
		return PAK_ASSETS.SPINE_PATH + name + ".json";
	}

	public static void loadSpine(int id) {
		loadSpine(PAK_ASSETS.SPINE_NAME[id]);
	}

	public static void loadSpine(String name) {
		manager.load(spineName(name), SkeletonData.class);
	}

	public static void unloadSpine(int id) {
		unload(spineName(PAK_ASSETS.SPINE_NAME[id]));
	}

	public static SkeletonData getSkeletonData(String name) {
		return get(spineName(name), SkeletonData.class);
	}

	/** Queues a custom loader; a name loaded before is loaded anew, so the loader runs again. */
	public static void loadCustomData(String name, GAssetManagerImpl.GDataAssetLoad load) {
		unload(name);
		manager.load(name, Object.class, new GAssetManagerImpl.GDataParameter(load));
	}

	public static ParticleEffect getParticleEffect(int id) {
		return get(PAK_ASSETS.DATAPARTICAL_PATH + PAK_ASSETS.DATAPARTICAL_NAME[id], ParticleEffect.class);
	}
}

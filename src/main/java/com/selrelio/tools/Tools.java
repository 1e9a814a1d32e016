package com.selrelio.tools;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.pak.PAK_ASSETS;

/**
 * Images by their PAK_ASSETS index, one at a time or by pack, and particle effects.
 */
public class Tools {

	/** Horizontal offset of the play area on wide screens; 0 on 848x480. */
	public static int setOffX;

	private static final String IMAGE_PATH = "image/";
	private static final TextureRegion[] regions = new TextureRegion[PAK_ASSETS.IMG_LEN];

	private static String imageName(int index) {
		return IMAGE_PATH + PAK_ASSETS.imageNameStr[index];
	}

	/**
	 * The image at the index, loaded now if it is not loaded yet. It is flipped to be drawn the
	 * right way up on the stage, whose y axis points down.
	 */
	public static TextureRegion getImage(int index) {
		if (regions[index] == null || !GAssetsManager.isLoaded(imageName(index))) {
			regions[index] = new TextureRegion(GAssetsManager.getTexture(imageName(index)));
			regions[index].flip(false, true);
		}
		return regions[index];
	}

	public static void loadTextureRegion(int index) {
		GAssetsManager.loadTexture(imageName(index));
	}

	public static void unloadTextureRegion(int index) {
		regions[index] = null;
		GAssetsManager.unload(imageName(index));
	}

	/** Queues every image of the pack (a row of PAK_ASSETS.packNameStr, its end exclusive). */
	public static void loadPackTextureRegion(int pack) {
		int end = Integer.parseInt(PAK_ASSETS.packNameStr[pack][1]);
		for (int i = Integer.parseInt(PAK_ASSETS.packNameStr[pack][0]); i < end; i++) {
			loadTextureRegion(i);
		}
	}

	public static ParticleEffect loadParticleEffect(int id) {
		return GAssetsManager.getParticleEffect(id);
	}
}

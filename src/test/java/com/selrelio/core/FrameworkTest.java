/*
 * Checks GAssetsManager and Tools loading images by index and by pack, then the layer order and
 * GMain's screen switch. The first check queues the shop pack and uses imageNameStr entries 546,
 * 564 and 565 as its first, last and next image. The second boots the game through
 * StartTest.start. It then switches to a GScreen that counts its loadAssets, init and dispose
 * calls, and steps frames to follow the switch and a fade.
 */
package com.selrelio.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GMain;
import com.selrelio.GameKit;
import com.selrelio.GdxTest;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import org.junit.jupiter.api.Test;

/** The framework rules the jobs rest on: assets by index and pack, layers, the screen switch. */
class FrameworkTest {

	@Test
	void imagesLoadByIndexAndByPack() {
		GdxTest.init();
		GAssetsManager.init();
		// Queuing the pack does not load it; only GameKit.loadAll does, as the false check before
		// it shows.
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_SHOP);
		String first = "image/" + PAK_ASSETS.imageNameStr[546];
		String last = "image/" + PAK_ASSETS.imageNameStr[564];
		String next = "image/" + PAK_ASSETS.imageNameStr[565];
		assertFalse(GAssetsManager.isLoaded(first));
		GameKit.loadAll();
		assertTrue(GAssetsManager.isLoaded(first));
		assertTrue(GAssetsManager.isLoaded(last));
		assertFalse(GAssetsManager.isLoaded(next), "a pack's end bound is exclusive");
		// Asking twice for the same index returns the very same region object.
		assertSame(Tools.getImage(PAK_ASSETS.IMG_SHANGCHEN001), Tools.getImage(PAK_ASSETS.IMG_SHANGCHEN001));
		assertNotNull(Tools.getImage(PAK_ASSETS.IMG_BACK), "an image not queued loads on demand");
		// Unloading by index 546 drops the pack's first image again.
		Tools.unloadTextureRegion(546);
		assertFalse(GAssetsManager.isLoaded(first));
	}

	@Test
	void layersDrawInOrderAndAScreenSwitchClearsThem() {
		GMain main = StartTest.start();
		GameLayer[] order = GameLayer.values();
		// Each GameLayer value's layer sits above the one before it in z order.
		for (int i = 1; i < order.length; i++) {
			assertTrue(GameStage.getLayer(order[i - 1]).getZIndex() < GameStage.getLayer(order[i]).getZIndex());
		}
		// Slots 0, 1 and 2 count the loadAssets, init and dispose calls.
		final int[] calls = new int[3];
		GScreen screen = new GScreen() {
			@Override
			public void loadAssets() {
				calls[0]++;
				Tools.loadTextureRegion(PAK_ASSETS.IMG_BG);
			}

			@Override
			public void init() {
				calls[1]++;
				// init runs only once the image queued in loadAssets has loaded.
				assertTrue(GAssetsManager.isLoaded("image/" + PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_BG]));
			}

			@Override
			public void dispose() {
				calls[2]++;
			}
		};
		Actor old = new Actor();
		GameStage.addToLayer(GameLayer.top, old);
		// A pending delay on the root, which the switch must clear.
		GameStage.getStage().addAction(Actions.delay(1));
		main.setScreen(screen, null);
		assertTrue(old.hasParent(), "the switch waits for the next frame");
		// Steps 0.1 s at a time until init has run, for at most 100 steps.
		for (int i = 0; i < 100 && calls[1] == 0; i++) {
			main.step(0.1f);
		}
		assertFalse(old.hasParent());
		assertEquals(0, GameStage.getRoot().getActions().size);
		assertEquals(1, calls[0]);
		assertEquals(1, calls[1]);
		main.setScreen(new GScreen() {
			public void loadAssets() {
			}

			public void init() {
			}

			public void dispose() {
			}
		}, GTransitionFade.init(0));
		main.step(0.1f);
		assertEquals(1, calls[2], "the old screen is disposed");
		assertTrue(GameStage.getRoot().getColor().a < 1, "the new one fades in");
		GameKit.frames(3);
		// Three frames later the fade is over and alpha is back at 1.
		assertEquals(1, GameStage.getRoot().getColor().a);
	}
}

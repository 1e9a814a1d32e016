/*
 * Checks the press feedback of three button kinds on GMain's stage. A TouchButton shows its
 * pressed region only between touchDown and touchUp and still passes the click to its listeners,
 * while TextureButton and GroupButton grow while held. Touches go through ActorsKit.touch at
 * actor-local points, and the drawn region is read by drawing the button's first child into a mock
 * Batch. Each test removes its buttons from the shared ui layer at the end.
 */
package com.selrelio.actors;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputEvent.Type;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

class ButtonsTest {

	/** The region the button's picture (its first child) draws now. */
	private static TextureRegion drawn(Group button) {
		// A fresh mock each call, so verify sees only this draw and fails unless exactly one
		// ten-float region draw was made.
		Batch batch = mock(Batch.class);
		button.getChildren().first().draw(batch, 1);
		ArgumentCaptor<TextureRegion> region = ArgumentCaptor.forClass(TextureRegion.class);
		verify(batch).draw(region.capture(), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat(),
				anyFloat(), anyFloat(), anyFloat(), anyFloat());
		return region.getValue();
	}

	@Test
	void touchButtonShowsPressedRegionOnlyWhilePressedAndStillClicks() {
		ActorsKit.stage();
		TextureRegion normal = Tools.getImage(PAK_ASSETS.IMG_TONGJI012), pressed = Tools.getImage(PAK_ASSETS.IMG_TONGJI013);
		TouchButton button = new TouchButton(normal, pressed);
		// A one-element array, so the anonymous listener can change the count.
		final int[] clicks = { 0 };
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				clicks[0]++;
			}
		});
		GameStage.addToLayer(GameLayer.ui, button);
		assertSame(normal, drawn(button));
		ActorsKit.touch(button, Type.touchDown, 10, 10);
		assertSame(pressed, drawn(button));
		// A touchUp over the button after its touchDown completes one click and restores the
		// normal region.
		ActorsKit.touch(button, Type.touchUp, 10, 10);
		assertSame(normal, drawn(button));
		assertEquals(1, clicks[0]);

		// With no pressed region the normal one stays.
		TouchButton plain = new TouchButton(normal, null);
		GameStage.addToLayer(GameLayer.ui, plain);
		// Pressed with a null pressed region, the button keeps drawing the normal one.
		ActorsKit.touch(plain, Type.touchDown, 10, 10);
		assertSame(normal, drawn(plain));
		button.remove();
		plain.remove();
	}

	@Test
	void scalingButtonsGrowWhilePressedUnlessScalingIsOff() {
		ActorsKit.stage();
		// Built with scaling on and 1.1, this button grows while held; the one below, built with
		// scaling off, does not.
		TextureButton scaling = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), true, 1.1f);
		TextureButton fixed = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), false);
		GroupButton group = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU017), 1.1f, 1f);
		GameStage.addToLayer(GameLayer.ui, scaling, fixed, group);
		ActorsKit.touch(scaling, Type.touchDown, 5, 5);
		ActorsKit.touch(fixed, Type.touchDown, 5, 5);
		ActorsKit.touch(group, Type.touchDown, 5, 5);
		assertEquals(1.1f, scaling.getScaleX(), 1e-6);
		assertEquals(1f, fixed.getScaleX(), 1e-6);
		assertEquals(1.1f, group.getScaleX(), 1e-6);
		// Only the two that grew get a touchUp; both go back to scale 1.
		ActorsKit.touch(scaling, Type.touchUp, 5, 5);
		ActorsKit.touch(group, Type.touchUp, 5, 5);
		assertEquals(1f, scaling.getScaleX(), 1e-6);
		assertEquals(1f, group.getScaleX(), 1e-6);
		scaling.remove();
		fixed.remove();
		group.remove();
	}
}

/*
 * Checks two bar widgets. GProgressActor is a bar of five foreground layers over a background: the
 * test walks its progress downward and checks the fill of the current layer and the order of
 * layer-change and end calls. SlideProgress is a slider driven by touches: the test drags it and
 * checks that it reports its value only when the finger lifts, snapped to whole steps and clamped
 * at the top.
 */
package com.selrelio.actors;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.InputEvent.Type;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.GProgressActor;
import com.selrelio.gameLogic.button.SlideProgress;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

class ProgressTest {

	@Test
	void layeredBarSharesMaxAmongLayersAndReportsLayerChangesAndTheEnd() {
		ActorsKit.stage();
		GProgressActor bar = new GProgressActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU002), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU021),
				Tools.getImage(PAK_ASSETS.IMG_ZHANDOU022), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU023), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU024), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU025));
		final List<String> heard = new ArrayList<String>();
		bar.setChangeListener(new GProgressActor.ProgressChange() {
			public void change(int currentFgIndex) {
				heard.add("change" + currentFgIndex);
			}

			public void end() {
				heard.add("end");
			}
		});
		// A max of 100 over five layers gives 20 a layer, indexed 0 to 4.
		bar.setMax(100);
		bar.setProgress(100);
		assertEquals(1f, bar.getPercentX(), 1e-6);
		// 90 is 10 into layer 4's 20, so 0.5.
		bar.setProgress(90); // top layer (80..100] half full
		assertEquals(0.5f, bar.getPercentX(), 1e-6);
		bar.setProgress(80); // layer 3 full
		// Going from layer 3 to 30, 10 into layer 1, skips layer 2 and reports only change1.
		bar.setProgress(30);
		assertEquals(0.5f, bar.getPercentX(), 1e-6);
		// The two negative values add change0 and a single end, and the fill drops to 0.
		bar.setProgress(-5);
		bar.setProgress(-6);
		assertEquals(0f, bar.getPercentX(), 1e-6);
		assertEquals(List.of("change4", "change3", "change1", "change0", "end"), heard);
	}

	@Test
	void sliderTakesItsValueFromTheDragAndTellsItWhenTheFingerLifts() {
		ActorsKit.stage();
		SlideProgress slider = new SlideProgress(Tools.getImage(PAK_ASSETS.IMG_SHEZHI010), Tools.getImage(PAK_ASSETS.IMG_SHEZHI002),
				Tools.getImage(PAK_ASSETS.IMG_SHEZHI003));
		// By the asserts below, values run from 0 to 1 in steps of 0.01.
		slider.setMax(0, 1, 0.01f);
		final float[] told = { -1 };
		slider.setListener(new SlideProgress.SlideListener() {
			public void change(float value) {
				told[0] = value;
			}
		});
		GameStage.addToLayer(GameLayer.ui, slider);
		float w = slider.getWidth();
		ActorsKit.touch(slider, Type.touchDown, w / 4, 5);
		ActorsKit.touch(slider, Type.touchDragged, w / 2, 5);
		assertEquals(-1, told[0], "told only when the finger lifts");
		ActorsKit.touch(slider, Type.touchUp, w * 0.333f, 5);
		// A lift at a third of the width gives 0.333, snapped down to the step 0.33.
		assertEquals(0.33f, told[0], 1e-5); // a whole step
		ActorsKit.touch(slider, Type.touchDown, w / 4, 5);
		// A lift past the end clamps to the maximum, 1.
		ActorsKit.touch(slider, Type.touchUp, w * 2, 5); // past the end: max
		assertEquals(1f, told[0], 1e-5);
		ActorsKit.touch(slider, Type.touchDown, w / 4, 5);
		ActorsKit.touch(slider, Type.touchUp, w * 0.6f, 5);
		assertEquals(0.6f, told[0], 1e-5);
		slider.remove();
	}
}

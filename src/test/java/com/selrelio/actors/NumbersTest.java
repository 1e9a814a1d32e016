package com.selrelio.actors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

class NumbersTest {

	@Test
	void numberIsAsWideAsTheCellsItDrawsWithTheirSpacing() {
		ActorsKit.stage();
		// A 128 px strip with the symbol "+" has 11 cells of 11 px.
		GNumSprite num = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), "+12", "+", -4, (byte) 0);
		assertEquals(3 * 11 - 2 * 4, num.getWidth(), 1e-6);
		num.setNum("+1/2"); // "/" is not in the strip
		assertEquals(3 * 11 - 2 * 4, num.getWidth(), 1e-6);
		num.setNum(7);
		assertEquals(11, num.getWidth(), 1e-6);
		assertEquals(128, num.getHeight(), 1e-6);
	}
}

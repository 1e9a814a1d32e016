package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.selrelio.core.util.GSound;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * The boss banner: a dark strip across the screen and the boss's name sliding in, with a roar.
 */
public class ComeBoss extends Group {

	/** Builds the banner of boss name image 0..8. */
	public void initUI(int boss) {
		clear();
		setSize(848, 480);
		setTouchable(Touchable.disabled);
		Image strip = new Image(Tools.getImage(PAK_ASSETS.IMG_BACK));
		strip.setBounds(0, 170, 848, 140);
		strip.getColor().a = 0.6f;
		addActor(strip);
		Image name = new Image(Tools.getImage(PAK_ASSETS.IMG_BOSSNAME01 + boss
				% 9));
		name.setPosition(424 - name.getWidth() / 2 + 848,
				240 - name.getHeight() / 2);
		name.addAction(Actions.moveBy(-848, 0, 0.4f));
		addActor(name);
		GSound.playSound(PAK_ASSETS.SOUND_HOUJIAO);
	}
}

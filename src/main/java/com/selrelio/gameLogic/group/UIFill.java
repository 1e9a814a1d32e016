package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.tools.Tools;

/**
 * A full-screen panel: initUI() empties it (children, actions and listeners, as a shared panel is
 * built again) and lays the dim background (image 2, 70% opaque,
 * 848x480) in bgActor, which also keeps touches from reaching what lies below. Subclasses add
 * their content after super.initUI().
 */
public class UIFill extends Group {

	protected TextureActor bgActor;

	public void initUI() {
		clear();
		setSize(848, 480);
		bgActor = new TextureActor(Tools.getImage(2));
		bgActor.setSize(848, 480);
		bgActor.getColor().a = 0.7f;
		addActor(bgActor);
	}
}

package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * One role slot of the main screen: the role's picture, its level and a lock while the role is
 * locked.
 */
public class AlienItem extends Group {

	private int id;
	private TextureActor lock;
	private GNumSprite level;

	public void initUI(int id) {
		this.id = id;
		clear();
		TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU023));
		setSize(bg.getWidth(), bg.getHeight());
		addActor(bg);

		TextureActor head = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU029 + id));
		head.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
		addActor(head);

		level = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINGYAN006), 1, -1, (byte) 0);
		level.setPosition(getWidth() / 2, getHeight() - 20);
		addActor(level);

		lock = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU024));
		lock.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
		addActor(lock);
		for (int i = 0; i < getChildren().size; i++) {
			getChildren().get(i).setTouchable(Touchable.disabled);
		}
		refresh();
	}

	public int getId() {
		return id;
	}

	/** Shows the saved level and lock state. */
	public void refresh() {
		AlienData data = GameData.getAlienData(id);
		level.setNum(data.getLevel());
		lock.setVisible(!data.isUnlock());
	}

	/** The role was just unlocked: the lock goes. */
	public void unlock() {
		refresh();
	}
}

package com.selrelio.Actors;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.tools.Tools;

/**
 * A picture by its image index (Tools.getImage), at a position, optionally added to a group.
 */
public class ActorImage extends TextureActor {

	public ActorImage(int imageIndex) {
		super(Tools.getImage(imageIndex));
	}

	public ActorImage(int imageIndex, int x, int y) {
		this(imageIndex);
		setPosition(x, y);
	}

	public ActorImage(int imageIndex, int x, int y, Group group) {
		this(imageIndex, x, y);
		group.addActor(this);
	}
}

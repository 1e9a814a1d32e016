package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

/**
 * A full-screen panel: initUI() empties it (children, actions and listeners, as a shared panel is
 * built again) and lays the dim background (IMG_BACK, 70% opaque,
 * 848x480) in bgActor, which also keeps touches from reaching what lies below. Subclasses add
 * their content after super.initUI(); addClose gives them a close button.
 */
public class UIFill extends Group {

	protected TextureActor bgActor;
	private Runnable closeRunnable;

	public void initUI() {
		clear();
		setSize(848, 480);
		bgActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bgActor.setSize(848, 480);
		bgActor.getColor().a = 0.7f;
		addActor(bgActor);
	}

	/** The runnable run when the close button of addClose closes the panel. */
	public void setClose(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}

	/**
	 * Adds the close button centred at (x, y). A tap lowers the page count (that the subclass's
	 * initUI raised), takes the panel off and runs the close runnable.
	 */
	protected void addClose(float x, float y) {
		TextureButton close = GameAssist.getCloseButton();
		close.setPosition(x, y, Align.center);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				Util.pageRemove();
				remove();
				if (closeRunnable != null)
					closeRunnable.run();
			}
		});
		addActor(close);
	}
}

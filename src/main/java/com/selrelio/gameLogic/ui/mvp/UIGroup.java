package com.selrelio.gameLogic.ui.mvp;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

/**
 * A panel group: it keeps the presenters that drive it and a runnable that runs when it closes.
 */
public abstract class UIGroup extends Group {

	private Runnable closeRunnable;
	private Array<Contract.IPresenter> presenters = new Array<Contract.IPresenter>(1);

	/** The runnable run by close(), kept until the next setClose. */
	public void setClose(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}

	public void addPresenters(Contract.IPresenter... ps) {
		for (Contract.IPresenter p : ps) {
			if (!presenters.contains(p, true))
				presenters.add(p);
		}
	}

	/**
	 * Empties the panel and lays its frame: the dimmed screen and a 660x430 plank at (94, 50),
	 * which it returns. A build while off the stage raises the page count.
	 */
	protected Group frame() {
		clear();
		if (getParent() == null)
			Util.pageAdd();
		setSize(848, 480);
		TextureActor bgActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bgActor.getColor().a = 0.7f;
		addActor(bgActor);
		Group panel = new Group();
		panel.setSize(660, 430);
		panel.setPosition(94, 50);
		addActor(panel);
		panel.addActor(GameAssist.creatNinePatch(660, 430));
		return panel;
	}

	/** Adds the close button to the plank: a tap closes the panel. */
	protected void addClose(Group panel) {
		TextureButton close = GameAssist.getAllClose();
		close.setPosition(602, 15);
		panel.addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				close();
			}
		});
	}

	/** Redraws the panel from the saved data. */
	protected abstract void refresh();

	/** Shown again with fresh numbers (back from a sub panel). */
	public void show() {
		setVisible(true);
		refresh();
	}

	public void visible(boolean visible) {
		setVisible(visible);
	}

	/**
	 * Takes the panel off the stage (lowering the page count while it was there), tells the
	 * presenters, then runs the close runnable.
	 */
	public void close() {
		if (getParent() != null)
			Util.pageRemove();
		remove();
		for (Contract.IPresenter p : presenters) {
			p.remove();
		}
		presenters.clear();
		if (closeRunnable != null)
			closeRunnable.run();
	}
}

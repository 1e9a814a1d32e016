package com.selrelio.gameLogic.ui.mvp;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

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

	/** Redraws the panel from the saved data. */
	protected abstract void refresh();

	/** Tells the presenters, then runs the close runnable. */
	public void close() {
		for (Contract.IPresenter p : presenters) {
			p.remove();
		}
		presenters.clear();
		if (closeRunnable != null)
			closeRunnable.run();
	}
}

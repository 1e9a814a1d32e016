package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.message.NoticeInterface;

/**
 * A popup window (gift, reward, dialog). sure() ends it as taken and close() as refused; either
 * one ends it once. In a ReceiveGroup the end goes to the group's notice (getParentNotice), which
 * shows the next window; alone the window just leaves its parent.
 */
public class Receive extends Group {

	private NoticeInterface parentNotice;
	private boolean ended;

	public static Receive receive() {
		return new Receive();
	}

	/** The notice of the ReceiveGroup showing this window, or null. */
	public NoticeInterface getParentNotice() {
		return parentNotice;
	}

	void setParentNotice(NoticeInterface parentNotice) {
		this.parentNotice = parentNotice;
	}

	public void sure() {
		end(true);
	}

	public void close() {
		end(false);
	}

	private void end(boolean sure) {
		if (ended)
			return;
		ended = true;
		if (parentNotice == null)
			remove();
		else if (sure)
			parentNotice.sendSuccess();
		else
			parentNotice.sendCancel();
	}
}

package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * Shows its Receives one after another over a dim full-screen background. When the last one ends
 * the group leaves its parent and the end runnable runs.
 */
public class ReceiveGroup extends Group {

	private Array<Receive> receives = new Array<Receive>(4);
	private Receive current;
	private Runnable endRunnable;
	private boolean started;

	public static ReceiveGroup receiveGroup() {
		return new ReceiveGroup();
	}

	/**
	 * Shows receive in a ReceiveGroup on the top layer. A null receive (no gift due) shows
	 * nothing.
	 */
	public static void showGif(Receive receive) {
		showGif(null, null, receive);
	}

	/**
	 * Shows receive in a ReceiveGroup added to group (the top layer when group is null); runnable
	 * runs when it ends. A null receive shows nothing and runs nothing.
	 */
	public static void showGif(Runnable runnable, Group group, Receive receive) {
		if (receive == null)
			return;
		ReceiveGroup receiveGroup = receiveGroup();
		receiveGroup.initUI();
		receiveGroup.addReceive(receive);
		receiveGroup.setEndRunnable(runnable);
		receiveGroup.start();
		if (group == null)
			GameStage.addToLayer(GameLayer.top, receiveGroup);
		else
			group.addActor(receiveGroup);
	}

	/** The dim background; it also keeps touches from what lies below. */
	public void initUI() {
		clear();
		setSize(848, 480);
		TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bg.setSize(848, 480);
		bg.getColor().a = 0.7f;
		addActor(bg);
	}

	public void setEndRunnable(Runnable endRunnable) {
		this.endRunnable = endRunnable;
	}

	/** Queues the receives in order, passing over nulls. */
	public void addReceive(Array<Receive> receives) {
		for (Receive receive : receives)
			addReceive(receive);
	}

	/** Queues receive; a null one is passed over. */
	public void addReceive(final Receive receive) {
		if (receive == null)
			return;
		receive.setParentNotice(new NoticeInterface.NoticeAdapter() {

			@Override
			public void sendSuccess() {
				end(receive);
			}

			@Override
			public void sendCancel() {
				end(receive);
			}
		});
		receives.add(receive);
	}

	/** Shows the first window; with none queued the group ends at once. */
	public void start() {
		if (started)
			return;
		started = true;
		next();
	}

	private void end(Receive receive) {
		if (receive != current) {
			receives.removeValue(receive, true);
			return;
		}
		receive.remove();
		current = null;
		next();
	}

	private void next() {
		if (receives.size > 0) {
			current = receives.removeIndex(0);
			current.setScale(0.8f);
			current.addAction(Actions.scaleTo(1, 1, 0.15f));
			addActor(current);
			return;
		}
		remove();
		Runnable run = endRunnable;
		endRunnable = null;
		if (run != null)
			run.run();
	}
}

package com.selrelio.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.gameLogic.ui.GameSuccess;

/**
 * The pass-rank offer GameSuccess adds once after a clear: PopUp.passRank() in a ReceiveGroup,
 * then back to the level select (straight away when no offer is due).
 */
public class PassRankGroup extends Group {

	public PassRankGroup() {
		Receive receive = PopUp.passRank();
		if (receive == null) {
			GameSuccess.gotoGame();
			return;
		}
		ReceiveGroup group = new ReceiveGroup();
		group.setEndRunnable(new Runnable() {
			@Override
			public void run() {
				GameSuccess.gotoGame();
			}
		});
		group.initUI();
		group.addReceive(receive);
		group.start();
		addActor(group);
	}
}

package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.core.message.GMessage;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.ui.SelectRankUI;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * Singleton gift bar at the bottom of the level select: the super gift (超人大礼包) and the 光影石
 * box, each opening its PopUp window in a ReceiveGroup. SelectRankUI shows it and MainUI hides
 * it; shown while detached it builds itself and joins SelectRankUI.
 */
public class GifBottom extends Group {

	private static GifBottom gifBottom;

	private GifBottom() {
	}

	public static GifBottom getGifBottom() {
		if (gifBottom == null)
			gifBottom = new GifBottom();
		return gifBottom;
	}

	public void initUI() {
		clear();
		setBounds(360, 35, 200, 60);
		if (GMessage.isNosdk())
			return;
		GroupButton superGift = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU012), 1.1f, 1);
		superGift.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				ReceiveGroup.showGif(PopUp.ChaoRenDaLiBao());
			}
		});
		addActor(superGift);
		GroupButton crystalBox = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU014), 1.1f, 1);
		crystalBox.setX(110);
		crystalBox.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				ReceiveGroup.showGif(PopUp.ShuijingBaoXiang());
			}
		});
		addActor(crystalBox);
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible && getParent() == null) {
			initUI();
			SelectRankUI.getSelectRankUI().addActor(this);
		}
	}
}

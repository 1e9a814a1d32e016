/*
 * Shows a notice board: a panel with a logo, two notice images in a sliding container paged by two
 * arrow buttons, and a confirm button. A single lazily created Group is reused, and init builds
 * the layout and listeners. On confirm the page count added in init is removed. If the gift flag
 * is 0, an activity is on and the device reports MIUI, a gift-receiving popup is also shown before
 * the board is detached.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.components.SlideGrop;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

public class Bulletin extends Group {
	private static Bulletin bulletin;

	public static Bulletin getBulletin() {
		if (bulletin == null) {
			bulletin = new Bulletin();
		}
		return bulletin;
	}

	private Bulletin() {

	}

	private Group panel;

	public void init() {
		// Covers the full 848x480 layout, while the visible panel is a 652x389 child centred at
		// (424, 240).
		setSize(848, 480);
		Util.pageAdd();
		panel = new Group();
		panel.setSize(652, 389);
		panel.setPosition(424, 240, Align.center);
		addActor(panel);

		NinePatchActor back = GameAssist.creatNinePatch(652, 389);
		
		panel.addActor(back);
		
		//游戏logo
		TextureActor logo = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GONGGAO003));
		logo.setPosition(22, 5);
		panel.addActor(logo);

		/**
		 * 创建滑动组件
		 */

		final SlideGrop<TextureActor> slideGrop = new SlideGrop<TextureActor>();
		slideGrop.initUI();
		slideGrop.setSize(583, 272);
		// Zero spacing, so the two notice pages sit edge to edge in the slider.
		slideGrop.setSpacing(0);
		// 326 and 206 are roughly the middle of the 652x389 panel.
		slideGrop.setPosition(326, 206, Align.center);
		slideGrop.add(new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GONGGAONEIRONG001)));
		slideGrop.add(new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GONGGAONEIRONG002)));
		panel.addActor(slideGrop);
		

		TextureButton leftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), true, 1.1f);;
		// Both arrows sit at y 160 on the panel's left and right edges, 617 pixels apart.
		leftButton.setPosition(0, 160);

		TextureButton rightButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), true, 1.1f);;
		rightButton.setPosition(617, 160);
		panel.addActor(leftButton);
		panel.addActor(rightButton);
		
		
		leftButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) {
					return;
				}
				MS.playButton();
				// The left arrow calls goRight and the right arrow calls goLeft, so each arrow
				// moves the slider in the direction opposite to its name.
				slideGrop.goRight();
			};
		});

		rightButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) {
					return;
				}
				MS.playButton();
				slideGrop.goLeft();
			};
		});
		

		TouchButton ok = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_GONGGAO004), Tools.getImage(PAK_ASSETS.IMG_GONGGAO005));
		ok.setPosition(326, 363, Align.center);
		panel.addActor(ok);

		ok.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// Repeated quick taps count as one confirm, so the page count is removed only
				// once.
				if (getTapCount() > 1)
					return;
				MS.playBack();
				Util.pageRemove();
				// The gift popup is shown only when the saved gift flag is 0, the activity check
				// passes and the device reports MIUI.
				if (GameData.getMi1Giftget() == 0 && PopUp.isActivity() && GMessage.isMIUI()) {
					MiGiftHappy();
				}
				remove();
			};
		});
	}

	/**
	 * miui 礼包
	 */
	public static void MiGiftHappy() {
		// The reward comes from PopUp.miHappyGift, and the group is set up, given the reward and
		// started before it is added to the ui layer.
		Receive get = PopUp.miHappyGift();
		ReceiveGroup reGroup = ReceiveGroup.receiveGroup();
		reGroup.initUI();
		reGroup.addReceive(get);
		reGroup.start();
		GameStage.addToLayer(GameLayer.ui, reGroup);
	}
}

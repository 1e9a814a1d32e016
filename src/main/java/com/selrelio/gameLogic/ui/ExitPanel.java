/*
 * Shows an exit confirmation dialog: a framed panel with an icon, the question text, and confirm
 * and cancel buttons. A single lazily created instance is reused. Confirm calls GMessage.exit
 * directly. Cancel goes through a shared listener that removes the page count added in initUI,
 * runs an optional callback once, and detaches the panel.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

public class ExitPanel extends UIFill {

	public static ExitPanel getExitPanel() {
		if (exit == null) {
			exit = new ExitPanel();
		}
		return exit;
	}

	private ExitPanel() {

	}

	private static ExitPanel exit;
	private Runnable closeRunnable;

	public void setCloseRunnable(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}



	@Override
	public void initUI() {
		super.initUI();
		Util.pageAdd();
		
		NinePatch patch = NinePatchActor.creatNinePatch(new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME)), 60, 60, 60, 60);
		// The 480x260 frame is centred at (424, 240), so it spans x 184 to 664 and y 110 to 370.
		// The icon, the text and both buttons are placed inside that area.
		NinePatchActor image = new NinePatchActor(patch,0, 0, 480,260);
		image.setPosition(424, 240,Align.center);
		addActor(image);
		
		FreeActor logo = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU094));
		logo.setPosition(145, 95);
		addActor(logo);
		
		GTextActor 	stringBMActor = new GTextActor(GameAssist.getBitmapFont1());
		stringBMActor.setColor(Color.WHITE);
		stringBMActor.setSize(360, 20);
		// With a 360-wide box and centre alignment, the question is centred horizontally at x 424.
		stringBMActor.setAlignment(Align.center);
		stringBMActor.setPosition(424, 195, Align.center);
		stringBMActor.setText("是否确认退出游戏");
		addActor(stringBMActor);
		
		
		/**
		 * 	添加确认和关闭按钮
		 */
		
		TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
		// The confirm button's size is stored so the cancel button can be forced to the same
		// dimensions.
		float w = sure.getWidth();
		float h = sure.getHeight();
		sure.setName("sure");
		sure.setPosition(467, 270);
		addActor(sure);
		sure.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Unlike cancel, this listener has no tap-count check, plays no sound and does not
				// call Util.pageRemove.
				GMessage.exit();
			}
		});
		
		TouchButton cancle = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_QUXIAO1), Tools.getImage(PAK_ASSETS.IMG_QUXIAO2));
		cancle.setName("cancel");
		// Matching sizes keep the two buttons the same width and height at y 270.
		cancle.setSize(w, h);
		cancle.setPosition(244, 270);
		addActor(cancle);
		cancle.addListener(closeListener);
	}
	private ClickListener closeListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Repeated quick taps count as one, so Util.pageRemove and the callback run once per
			// close.
			if (getTapCount() > 1) return;
			MS.playButton();
			Util.pageRemove();
			if (closeRunnable != null) {
				closeRunnable.run();
			}
			// Cleared after use, so a later opening of this reused instance runs no stale
			// callback.
			closeRunnable = null;
			remove();
		}
	};
	
}

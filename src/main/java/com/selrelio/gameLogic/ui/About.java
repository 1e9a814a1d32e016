/*
 * Shows an About dialog: a framed panel with the app name, a channel-dependent notice, the
 * version, and a close button. A single lazily created instance is reused. initUI builds the
 * content, and the close listener undoes the page count added there, runs an optional close
 * callback once, and detaches the panel.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

public class About extends UIFill {

	public static About getAbout() {
		if (about == null) {
			about = new About();
		}
		return about;
	}

	private About() {

	}

	private static About about;
	private Runnable closeRunnable;

	public void setCloseRunnable(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}



	@Override
	public void initUI() {
		super.initUI();
		Util.pageAdd();
		
		// The 60-pixel borders stay unscaled while the centre stretches to 460x340. Centring it at
		// (424, 240) places it in the middle of the 848x480 layout.
		NinePatch patch = NinePatchActor.creatNinePatch(new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME)), 60, 60, 60, 60);
		NinePatchActor image = new NinePatchActor(patch,0, 0, 460,340);
		image.setPosition(424, 240,Align.center);
		addActor(image);
		
		BitmapFont 	bmpFont = GameAssist.getBitmapFont1();
		// This flag is set on the font object that GameAssist returns and stays set on it after
		// this panel closes.
		bmpFont.getData().markupEnabled = true;
		GTextActor 	stringBMActor = new GTextActor(bmpFont);
		stringBMActor.setColor(Color.WHITE);
		stringBMActor.setSize(370, 260);
		stringBMActor.setPosition(424, 270, Align.center);
		addActor(stringBMActor);
		
		
		StringBuilder str = new StringBuilder("游戏名称:  "+GMessage.getAppName()+ "\n");
		if(GMessage.channalName().equals("ctcc")){
			str.append("本游戏版权归示例工作室所有,游戏中的问题,图片等内容均为游戏版权所有者的个人态度或立场,炫彩互动(中国电信)对此不承担任何法律责任。\n");
		}else{
			str.append("\n\n\n");
		}
		str.append("版本：v" + GMessage.getAppVersionName() +"\n");

		stringBMActor.setText(str.toString());
		
		/**
		 * 	添加关闭按钮
		 */
		
		TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
		sure.setName("sure");
		sure.setPosition(424, 355, Align.center);
		addActor(sure);
		sure.addListener(closeListener);
	}
	private ClickListener closeListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Repeated quick taps count as one close.
			if (getTapCount() > 1) return;
			MS.playButton();
			// Balances the Util.pageAdd done in initUI.
			Util.pageRemove();
			if (closeRunnable != null) {
				closeRunnable.run();
			}
			// The callback is cleared after it runs, so the next opening of this reused instance
			// does not fire it again unless setCloseRunnable is called first.
			closeRunnable = null;
			remove();
		}
	};
	
}

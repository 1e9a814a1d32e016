/*
 * Builds a 300x80 row of gift buttons as one shared group and wires each button to a popup. initUI
 * clears the group and rebuilds every button, particle and listener, so calling it again refreshes
 * the row. The buttons sit 80 units apart at x 0, 80, 160 and 240. Each button is created and
 * given its listener in every case, but is added to the group only when GMessage.isNosdk() is
 * false; the fourth also needs the channel name "cmcc" or "std". An accepted click plays the
 * button sound and hands a popup built by PopUp to ReceiveGroup.showGif.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.Particle.GameParticle;
import com.selrelio.core.message.GMessage;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

public class GifTop extends Group {
	
	private GroupButton newbieBoxButton;
	private GroupButton limitedBoxButton;
	private GroupButton powerBoxButton;
	private GroupButton superValueButton;
	
	public void initUI(){
		clear();
		setSize(300, 80);
		newbieBoxButton=new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU015),1.1f,1);
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1, newbieBoxButton);
		if (!GMessage.isNosdk()) {
			addActor(newbieBoxButton);
		}
		limitedBoxButton=new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU011),1.1f,1);
		//限时大宝箱
		limitedBoxButton.setX(80);
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1B, limitedBoxButton);
		if (!GMessage.isNosdk()) {
			addActor(limitedBoxButton);
		}
		powerBoxButton=new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU013),1.1f,1);
		powerBoxButton.setX(160);
		// The particle is centred on the button and inserted at child index 0, so it is drawn
		// before the button's own image and appears behind it.
		GameParticle particel = GameAssist.getParticel(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1A, powerBoxButton.getWidth()/2, powerBoxButton.getHeight()/2);
		powerBoxButton.addActorAt(0, particel);
		if (!GMessage.isNosdk()) {
			addActor(powerBoxButton);
		}

		// The newbie button's visibility is set whether or not it was added. It is always hidden
		// when GMain.is4399, and otherwise hidden once Teaching.isGifBuy() reports the pack
		// bought.
		if(GMain.is4399){
			newbieBoxButton.setVisible(false);
		}else{
			newbieBoxButton.setVisible(!Teaching.isGifBuy());			
		}
		newbieBoxButton.addListener(new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A tap counted as the second or later in a quick sequence is ignored, so a double
				// tap opens only one popup; the other three listeners do the same.
				if (getTapCount() > 1) {
					return;
				}
				MS.playButton();
				// The Runnable passed to the popup hides this button, so the button disappears
				// when the popup runs it.
				ReceiveGroup.showGif(PopUp.XinShouBaoXiang(new Runnable() {
					
					@Override
					public void run() {
						newbieBoxButton.setVisible(false);
					}
				}));

			}
		});
		limitedBoxButton.addListener(new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) {
					return;
				}
				MS.playButton();
				ReceiveGroup.showGif(PopUp.XianShiDaBaoXiang());
			}
		});
		powerBoxButton.addListener(new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) {
					return;
				}
				MS.playButton();
				ReceiveGroup.showGif(PopUp.ZhanliChongCiLiBao());
			}
		});
		
		
		superValueButton=new GroupButton(Tools.getImage(PAK_ASSETS.IMG_CHAOZHITUBIAO),1.1f,1);
		superValueButton.setX(240);
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1, superValueButton);
		if (!GMessage.isNosdk() && (GMessage.channalName().equals("cmcc")|| GMessage.channalName().equals("std"))) {
			addActor(superValueButton);
		}
		superValueButton.addListener(new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) {
					return;
				}
				MS.playButton();
				System.out.println("GifTop.initUI().new ClickListener() {...}.clicked()");
				ReceiveGroup.showGif(PopUp.ChaoZhiLiBao());
			}
		});
	}
	
	private GifTop(){
	}
	private static GifTop gifTop;
	/**
	 * Creates the single instance lazily on the first call; it stays empty until initUI is called.
	 */
	public static GifTop getGifTop(){
		if(gifTop==null){
			gifTop=new GifTop();
		}
		return gifTop;
	}
}

/*
 * Shows a customer-service call prompt with confirm and cancel buttons. A single lazily created
 * instance is reused. Confirm places a call through GMessage and then closes, while cancel only
 * closes. Both paths share close, which balances the Util.pageAdd done in initUI.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.message.GMessage;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

public class CallPhone  extends UIFill{
	private  static CallPhone callPhone;
	public static CallPhone getCallPhone(){
		if(callPhone == null){
			callPhone = new CallPhone();
		}
		return callPhone;
	}
	private CallPhone() {
		super();
	}
	
	@Override
	public void initUI() {
		super.initUI();
		Util.pageAdd();
		
		// The prompt image is centred on the 848x480 layout, and the two buttons are placed below
		// it in absolute coordinates.
		TextureActor panel = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_KEFU001));
		panel.setPosition(424, 240,Align.center);
		addActor(panel);
		
		TextureButton sureBtn = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_KEFU002));
		sureBtn.setPosition(285, 310);
		addActor(sureBtn);
		
		
		TextureButton cancleBtn= new TextureButton(Tools.getImage(PAK_ASSETS.IMG_KEFU003));
		cancleBtn.setPosition(484, 310);
		addActor(cancleBtn);
		
		
		sureBtn.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Repeated quick taps count as one, so the call is requested at most once per tap
				// sequence.
				if(getTapCount()> 1)return;
				GMessage.call();
				close();
			}
		});
		
		cancleBtn.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount()> 1)return;
				close();
			}
		});
		
	}
	
	/**
	 * The single exit path for both buttons: the page count removal and the detach always happen
	 * together.
	 */
	private void close() {
		Util.pageRemove();
		remove();
	}
	

}

/*
 * Draws a track with a mark that sits at its left edge for simple mode and its right edge for
 * elite, swapping the mark's image as well. setSimple only redraws; the tap listener flips the
 * flag, then reports the new value.
 */
package com.selrelio.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * The simple/elite switch. A tap flips the mode and tells the listener the new one
 * (true = simple).
 */
public class SwitchPattern extends Group {

	private boolean simple = true;
	private TextureActor mark;
	private ClickCallListener<Boolean> switchListener;

	public void initUI(boolean simple) {
		clear();
		TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN007));
		setSize(bg.getWidth(), bg.getHeight());
		addActor(bg);
		mark = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN008));
		addActor(mark);
		// setSimple needs mark and the group's width, so it runs after both are set.
		setSimple(simple);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				// Uses SwitchPattern.this because the bare name would read initUI's parameter, the
				// starting mode, not the current one.
				setSimple(!SwitchPattern.this.simple);
				if (switchListener != null) {
					switchListener.clicked(SwitchPattern.this.simple);
				}
			}
		});
	}

	/** Shows the mode without telling the listener. */
	public void setSimple(boolean simple) {
		this.simple = simple;
		mark.setRegion(Tools.getImage(simple ? PAK_ASSETS.IMG_CHUANGGUAN008 : PAK_ASSETS.IMG_CHUANGGUAN009));
		// Elite sets the mark flush right: x is the group width minus the mark width.
		mark.setX(simple ? 0 : getWidth() - mark.getWidth());
	}

	public void addSwitchListener(ClickCallListener<Boolean> switchListener) {
		this.switchListener = switchListener;
	}
}

/*
 * Shows a level-up result popup, built once and reused: old and new level, three stat gains
 * counting up from zero, and fighting power counting from the old value to the new one. Callers
 * run setInfo, then initUI, then add it to a layer, as ExpUp.up does. getGameAlienUp turns the
 * level-up sound back on each time it is called. The confirm button removes the popup and, at one
 * tutorial step, also closes the experience and role screens.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.core.action.CustomActions;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.my.MyLog;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

public class GameAlienUp extends UIFill {
	private int oldLevel;
	private int level;
	private int addHp;
	private int addAttack;
	private int addDefence;
	private int oldFighting;
	private int newFighting;
	private static GameAlienUp gameAlienUp;
	/**
	 * Set true by each getGameAlienUp call, so only a setPlay(false) made between that call and
	 * initUI silences the sound.
	 */
	private boolean play;
	
	public void setPlay(boolean play) {
		this.play = play;
	}
	
	public static GameAlienUp getGameAlienUp() {
		if(gameAlienUp==null)
			gameAlienUp=new GameAlienUp();
		gameAlienUp.play=true;
	    return gameAlienUp;
	}
	
	private GameAlienUp() {
		
	}

	/**
	 * These values are read only by initUI, so this has to be called first.
	 */
	public void setInfo(int oldLevel, int level,int addHp, int addAttack, int addDefence,int oldFighting, int newFighting) {
		this.oldLevel = oldLevel;
		this.level = level;
		this.addHp = addHp;
		this.addAttack = addAttack;
		this.addDefence = addDefence;
		this.oldFighting = oldFighting;
		this.newFighting = newFighting;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		// Forces x to Tools.setOffX every frame, overriding any x set elsewhere; only y keeps the
		// value set in initUI.
		setX(Tools.setOffX);
	}


	@Override
	public void initUI() {
		super.initUI();
		MyLog.Log_StackTrace2("角色升级啦");
		// The group moves up 50 while the background moves down 50, so the background keeps its
		// screen position and only the content shifts.
		this.setPosition(0, 50);
		bgActor.getColor().a=1;
		bgActor.setY(bgActor.getY()-50);
		// Balanced by Util.pageRemove in the private close().
		Util.pageAdd();
		this.addActor(GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT, 1, 10).create(480, 90));
		TextureActor bgPlank = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI001));
		bgPlank.setName("bgPlank");
		bgPlank.setPosition(424 - bgPlank.getWidth()/2, 20);
		this.addActor(bgPlank);
		
		GNumSprite oldLevelSprite= GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI004), oldLevel, -3, (byte) 0);
		oldLevelSprite.setName("oldLevel");
		oldLevelSprite.setPosition(426,133);
		this.addActor(oldLevelSprite);
		
		GNumSprite levelSprite= GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI004), level, -3, (byte) 0);
		levelSprite.setName("newLevel");
		levelSprite.setPosition(570,133);
		this.addActor(levelSprite);
		
		GNumSprite gain;
		int[] nums = new int[3];
		nums[0]=addHp;
		nums[1]=addAttack;
		nums[2]=addDefence;
		// Rows for HP, attack and defence at y 173, 193 and 213, each counting from 0 to its gain
		// over 0.6 s with a "+" prefix.
		for (int i = 0; i < 3; i++) {
			gain = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), "+0", "+", -3, (byte) 0);
			gain.setPosition(475, 173 + i * 20);
			Gdx.app.error("GDX", "GameAlienUp.initUI():::"+ nums[i]);
			this.addActor(gain);
			gain.addAction(Util.changeNumAction(gain, 0, nums[i], 0.6f, "+"));
		}
		
		// Built with the new value to measure its width, then set back to the old value for the
		// count-up; the arrow goes at w+517, 5 px past the sprite's x of 512.
		GNumSprite fightSprite= GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI004), newFighting, -3, (byte) 0);
		float w=fightSprite.getWidth();
		fightSprite.setNum(oldFighting);
		fightSprite.setPosition(512,246);
		this.addActor(fightSprite);
		fightSprite.addAction(Util.changeNumAction(fightSprite, oldFighting, newFighting, 0.8f));
		
		TextureActor arrow = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI002));
		arrow.setName("arrow");
		arrow.setPosition(w+517, 247);
		this.addActor(arrow);
		// A repeat count of -1 keeps the action going without end.
		arrow.addAction(Actions.repeat(-1, CustomActions.goTo(arrow.getX(), arrow.getY()-6, 0.8f,CustomActions.linear)));
		
		TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
		sure.setName("sure");
		sure.setPosition(522, 337);
		this.addActor(sure);
		sure.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				// remove() detaches the popup and close() balances the page count; the banner is
				// refreshed only when PopUp.isD() and ad sub pay are both true.
				remove();
				close();
				if (PopUp.isD() && ADInfo.isADSubPayOpen()) {
					GMessage.clearBanner();
					GMessage.showBanner(1);
				}
			}
		});
		if (play) {
			GSound.playSound(PAK_ASSETS.SOUND_LEVELUP);
		}
	}

	private void close(){
		Util.pageRemove();
		// At tutorial group 4, child 14, closing also closes the experience and role screens and
		// shows the main UI again.
		if(Teaching.getGroudId()==4 && Teaching.getChildId()==14){
			ExpUp.getExpUp().close();
			RoleUI.getRoleUI().close();
			MainUI.getMainUI().setVisible(true);
		}
	}
}

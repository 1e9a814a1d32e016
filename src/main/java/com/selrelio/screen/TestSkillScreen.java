/*
 * Test screen for skill playback. It loads spine, particle, texture-pack and game-data assets,
 * then builds a scrolling background, an alien, a separate "Skill" spine actor at the same spot,
 * buttons and a countdown progress bar. Pressing A, S, D or F puts the alien in a skill state and
 * plays the matching skill animation. That animation's "effects" event spawns a one-shot particle
 * and, a second later, reshows the background that skill 4 hides. The skill listener and init
 * share the particle fields, so init must create the particle system before the skill animation
 * can fire events.
 */
package com.selrelio.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.Actors.GSimpleAction;
import com.selrelio.AssetManger.GAssetManagerImpl;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.GMain;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.act.alien.AlienState;
import com.selrelio.gameLogic.button.AttackButton;
import com.selrelio.gameLogic.button.GProgressActor;
import com.selrelio.gameLogic.button.MoveButton;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.AutoBg;
import com.selrelio.gameLogic.listener.CheckUpListener;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Rule;
import com.selrelio.tools.Tools;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Event;

public class TestSkillScreen extends GScreen{
	private Alien alien;
	/**
	 * Placed at the alien's position; its key-driven animations emit the "effects" event that
	 * drives the particle.
	 */
	private SpineActor skill;
	Rule rule;
	/**
	 * Hidden when skill 4 starts and made visible again by the delayed action queued on the
	 * effects particle.
	 */
	AutoBg autoBg;
	@Override
	public void loadAssets() {
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_GINGA);
		GAssetsManager.loadSpine("moster_01");
		GAssetsManager.loadSpine("moster_02");
		GAssetsManager.loadSpine("Skill");
		Tools.loadParticleEffect(PAK_ASSETS.DATAPARTICAL_GINGA_SKILL4);
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		// The loader's only work is the GameData.initGameData side effect; it returns true as the
		// loaded object.
		GAssetsManager.loadCustomData("gameData", new GAssetManagerImpl.GDataAssetLoad() {

			@Override
			public Object load(String fileName, FileHandle file) {
				GameData.initGameData();
				return true;
			}
		});
	}
	@Override
	public void init() {
		AutoBg.Bg bg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_4));
		bg.setRate(0.5f);
		AutoBg.BgGroup bgGroup = new AutoBg.BgGroup();
		bgGroup.setRate(0);
		AutoBg.Bg bg2 = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_3));
		AutoBg.Bg bg3 = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_0));
		bg3.setPosition(95, 380);
		AutoBg.Bg bg4 = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_BG1_1));
		bgGroup.setWidth(bg2.getWidth());
		bg4.setPosition(745,384);
		bgGroup.add(bg2,bg3,bg4);
		autoBg = new AutoBg(900, bg,bgGroup);
		GameStage.addToLayer(GameLayer.bottom, autoBg);
		rule = new Rule();
		rule.setShowPostion(440, 400);
		GameStage.addToLayer(GameLayer.max, rule);
		AttackButton button = new AttackButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU016));
		button.setPosition(300,300);
		button.setCheckuplistener(new CheckUpListener.CheckUpAdapter(){

			@Override
			public void up(InputEvent event, float x, float y, int pointer,
					int button) {
			}
		});
		MoveButton moveButton = new MoveButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU018),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU019),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU017));
		moveButton.setPosition(10, 360);
		// Built before the skill listener is attached because that listener calls system.create
		// when an effects event arrives.
		system = new GParticleSystem(PAK_ASSETS.DATAPARTICAL_GINGA_SKILL4, 1, 10);
		alien = GameLogic.createAlien(0);	
		alien.setAnimation(AlienState.idle,true);
		alien.setPosition(424, 340);
		alien.addStateListener(new AnimationState.AnimationStateAdapter(){

			@Override
			public void complete(int trackIndex, int loopCount) {
				// Completing the looping idle animation does nothing. Any other completed
				// animation, such as a skill set with loop true, sends the alien back to idle at
				// the end of its first pass.
				if(alien.isState(AlienState.idle))return;
				alien.setAnimation(AlienState.idle, true);
			}
			
		});
		// World transforms must be computed before bone world coordinates are read, or getWorldX
		// and getWorldY would not reflect the pose.
		alien.getSkeleton().updateWorldTransform();
		Bone xBone = alien.getSkeleton().findBone("X");
		Gdx.app.debug("GDX", "TestSkillScreen.init() "+(xBone==null));
		Gdx.app.debug("GDX", "TestSkillScreen.init() "+xBone.getWorldX() + " "+xBone.getWorldY());
		skill = new SpineActor("Skill");
		skill.setPosition(424, 340);
		skill.setAnimation(0, "stand",false);
		skill.addStateListener(new AnimationState.AnimationStateAdapter(){
			@Override
			public void event(int trackIndex, Event event) {
				String eventName = event.getData().getName();
				if("effects".equals(eventName)){
					// The previous particle is removed before a new one is created, so repeated
					// skills do not stack particles on the ui layer.
					GameStage.removeActor(GameLayer.ui, gameParticle);
					gameParticle = system.create(440, 280);
					gameParticle.setLoop(false);
					System.out.println("TestSkillScreen.init().new AnimationStateAdapter() {...}.event()"+System.currentTimeMillis());
					// After a one-second delay the background is made visible again, undoing the
					// hide done for skill 4.
					gameParticle.addAction(
							Actions.delay(1, GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){

								@Override
								public boolean run(float delta,
										Actor actor) {
									autoBg.setVisible(true);
									return true;
								}
								
							}))
									);
					GameStage.addToLayer(GameLayer.ui, gameParticle);
				}
			}
		});
		GameStage.addToLayer(GameLayer.ui, alien,skill);
		
		TextureButton main = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));
		main.setPosition(760, 10);
		main.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Any touch on this button leaves for MenuScreen through a fade transition.
				GMain.getGMain().setScreen(new MenuScreen(),GTransitionFade.init(1));
				return true;
			}
			
		});
		GameStage.addToLayer(GameLayer.ui, main);
		
		AutoBg.Bg outsideBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU006));
		
		AutoBg.Bg insideBg = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU007));
		insideBg.setPosition(0, 10);
		insideBg.setCycle(true);

		AutoBg.BgGroup progressGroup = new AutoBg.BgGroup();
		progressGroup.setWidth(500);
		progressGroup.setHeight(30);
		
		progressGroup.add(outsideBg,insideBg);
		progressGroup.setRate(1);
		outsideBg.setRate(0.7f);
		insideBg.setRate(1);
		
		
		final GProgressActor progressActor = new GProgressActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU002),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU021),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU022),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU023),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU024),Tools.getImage(PAK_ASSETS.IMG_ZHANDOU025));
		progressActor.setFgXY(8, 20);
		progressActor.setLeft(true);
		progressActor.setMax(100);
		progressActor.setPosition(300, 200);
		progressActor.setChangeListener(new GProgressActor.ProgressChange(){
			@Override
			public void end() {
				Gdx.app.debug("GDX", "TestSkillScreen.init().new ProgressChange() {...}.end()");
			}
			@Override
			public void change(int currentFgIndex) {
				Gdx.app.debug("GDX", "TestSkillScreen.init().new ProgressChange() {...}.change() "+currentFgIndex);
			}
			
		});
		// Every half second this sets the progress to count and then decrements it. With count
		// starting at 100, the values run 100, 99 … -5. After the 106th tick count is -6, so run
		// returns true and the countdown takes at least 53 seconds.
		progressActor.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
			float timer = 0;
			int count = 100;
			@Override
			public boolean run(float delta, Actor actor) {
				timer += delta;
				if(timer>0.5){
					// The timer is reset to zero instead of reduced by 0.5, so the overshoot is
					// dropped and each tick takes slightly longer than half a second.
					timer = 0;
					progressActor.setProgress(count);
					count--;
					Gdx.app.debug("GDX", "TestSkillScreen.init().new GActInterface() {...}.run()" + progressActor.getPercentX());
				}
				return count<-5;
			}
			
		}));
		GameStage.addToLayer(GameLayer.ui, progressActor);
	}
	@Override
	public boolean gKeyDown(int keycode) {
		// Every key reaches the rule before skill handling.
		rule.setKeyDown(keycode);
		AlienState state = AlienState.skill1;
		// Keys other than A, S, D and F leave skillIndex at 0, so only the rule and super see
		// them.
		int skillIndex = 0;			
		// A, S, D and F trigger skills 1 to 4
		switch(keycode){
		case Keys.A:
			skillIndex = 1;
		state = AlienState.skill1;
			break;
		case Keys.S:
			skillIndex = 2;
			state = AlienState.skill2;
			break;
		case Keys.D:
			skillIndex = 3;
			state = AlienState.skill3;
			break;
		case Keys.F:
			skillIndex = 4;
			state = AlienState.skill4;
			break;
		}
		if(skillIndex>0 && skillIndex <5){
			// A new skill key is ignored while the current animation name contains "skill" and
			// isEnd is false, so one skill cannot cut off another.
			if(alien.getCurrentName().contains("skill") &&!alien.isEnd()){
				return super.gKeyDown(keycode);
			}
			if(skillIndex == 4){
				// Skill 4 hides the scrolling background. The effects particle's delayed action
				// shows it again.
				autoBg.setVisible(false);
			}
			alien.setAnimation(state, true);
			// The animation name is built from the index, so pressing D plays "gingaSkill3".
			skill.setAnimation(0, "gingaSkill"+skillIndex,false);
		}
		return super.gKeyDown(keycode);
	}
	/**
	 * Holds the most recent effects particle. The skill event handler replaces it each time.
	 */
	GameParticle gameParticle;
	GParticleSystem system;
	@Override
	public void dispose() {
		
	}

}

/*
 * Test battle screen. loadAssets queues the spine, texture pack and game-data loader, and init
 * then builds the scene from them: layered backgrounds, a ruler, an attack button, a move pad, a
 * spine actor, an enemy, a back button to MenuScreen and a custom event with a logging handler.
 * The actor field is shared by init, fly and gKeyDown. This means fly and the R key only work
 * after init has created the actor. Keys and the attack button drive the actor, and the arrow keys
 * shift the whole stage.
 */
package com.selrelio.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.AssetManger.GAssetManagerImpl;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.GMain;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.transitions.GTransitionFade;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.xml.EnemyData;
import com.selrelio.gameLogic.act.enemy.Enemy;
import com.selrelio.gameLogic.act.enemy.EnemyState;
import com.selrelio.gameLogic.act.event.GEvent;
import com.selrelio.gameLogic.act.event.GEventData;
import com.selrelio.gameLogic.button.AttackButton;
import com.selrelio.gameLogic.button.MoveButton;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.AutoBg;
import com.selrelio.gameLogic.listener.CheckUpListener;
import com.selrelio.gameLogic.listener.DirButtonListener;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Rule;
import com.selrelio.tools.Tools;

public class FlyScreen extends GScreen {
	AutoBg auto;

	@Override
	public void loadAssets() {
		// init builds its images and actors from what is loaded here: spine "moster_01" and pack
		// PACK_PLAYUI.
		GAssetsManager.loadSpine(PAK_ASSETS.SPINE_GINGA);

		GAssetsManager.loadSpine("moster_01");
		Tools.loadPackTextureRegion(PAK_ASSETS.PACK_PLAYUI);
		// The custom loader runs GameData.initGameData as part of asset loading and returns true
		// as the stored value, so game data is ready before init runs.
		GAssetsManager.loadCustomData("gameData", new GAssetManagerImpl.GDataAssetLoad() {

			@Override
			public Object load(String fileName, FileHandle file) {
				GameData.initGameData();
				return true;
			}
		});
	}

	SpineActor actor;
	Rule rule;

	/**
	 * Screen position where the ruler is shown; init passes both values to rule.setShowPostion.
	 */
	private final int RX = 440;
	private final int RY = 300;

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
		// The group takes its width from bg2, so bg3 and bg4 are placed inside the span of that
		// image.
		bgGroup.setWidth(bg2.getWidth());
		bg4.setPosition(745, 384);
		bgGroup.add(bg2, bg3, bg4);

		AutoBg auto = new AutoBg(900, bg, bgGroup);

		// The first background goes to the bottom layer; buttons, actor and enemy are added to the
		// ui layer later.
		GameStage.addToLayer(GameLayer.bottom, auto);

		rule = new Rule();

		rule.setShowPostion(RX, RY);
		GameStage.addToLayer(GameLayer.max, rule);

		AttackButton attackButton2 = new AttackButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU016));
		attackButton2.setPosition(750, 400);
		// Releasing the attack button runs fly, which does the same as pressing the D key.
		attackButton2.setCheckuplistener(new CheckUpListener.CheckUpAdapter() {

			@Override
			public void up(InputEvent event, float x, float y, int pointer,
					int button) {

				fly();
			}
		});
		

		MoveButton move = new MoveButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU018),
				Tools.getImage(PAK_ASSETS.IMG_ZHANDOU019), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU017));
		move.setPosition(10, 360);
		move.setButtonListener(new DirButtonListener() {

			@Override
			public void stop(InputEvent event, float x, float y) {

			}

			@Override
			public void doubleDirection(InputEvent event, float x, float y,
					int dir) {
				// A double-direction gesture puts the actor back at its start point (100, 340) and
				// loops "Stand". This is the same reset as the R key.
				actor.setPosition(100, 340);
				actor.setAnimation(0, "Stand", true);

			}

			@Override
			public void direction(InputEvent event, float x, float y, int dir) {

			}
		});

		GameStage.addToLayer(GameLayer.ui, attackButton2, move);



		actor = new SpineActor("moster_01");
		actor.setName("actor");
		// Flipped and scaled to 0.7. The start point (100, 340) must match the resets in the move
		// listener and in gKeyDown.
		actor.setFlipX(true);
		actor.setScale(0.7f);
		actor.setPosition(100, 340);

		TextureButton textureButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));

		// Registers alien 0 with GameLogic and then creates an enemy that loops its attack1
		// animation at (400, 400).
		GameLogic.addlien(GameLogic.createAlien(0));
		Enemy enemy = GameLogic.creatEnemy(new EnemyData(0, 1, 2, 1));
		enemy.setAnimation(EnemyState.attack1, true);

		
		enemy.setPosition(400, 400);
		GameStage.addToLayer(GameLayer.ui, enemy);

		textureButton.setPosition(760, 10);
		textureButton.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Touching the back button switches to a new MenuScreen with a fade built by
				// GTransitionFade.init(1).
				GMain.getGMain().setScreen(new MenuScreen(),
						GTransitionFade.init(1));
				return true;
			}
		});

		GameStage.addToLayer(GameLayer.ui, actor, textureButton);

		AutoBg.Bg bg5 = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU006));
		AutoBg.Bg bg6 = new AutoBg.Bg(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU007));
		bg6.setPosition(0, 10);
		bg6.setCycle(true);
		
		AutoBg.BgGroup group = new AutoBg.BgGroup();
		group.setWidth(500);
		group.setHeight(30);
		group.add(bg5,bg6);
		// Rates are set on the group and on each image separately: 1 for the group and bg6, 0.7
		// for bg5. bg6 is also marked to cycle.
		group.setRate(1);
		bg5.setRate(0.7f);
		bg6.setRate(1f);
		auto = new AutoBg(900, bg5, bg6);
		auto.setPosition(150, 200);
		
		GEvent geEvent=GEvent.event(1);
		
		// The handler logs the event data's toString through Gdx.app.debug. For the data passed at
		// 353 that is the fixed label returned by its toString.
		geEvent.setExecute(new GEvent.Execute<GEventData>() {

			@Override
			public void execute(GEventData eventData) {
				Gdx.app.debug("GDX", "FlyScreen.init().new Execute() {...}.execute() "+eventData.toString());
			}
		});
		
		
	geEvent.notice(1, new GEventData() {

		@Override
		public void reset() {
			
			
		}

		@Override
		public String toString() {
			return "自定义事件";
		}
	});
	
	}

	/**
	 * Plays "Fall2" once on track 0 and moves the actor 300 units right over the same duration as
	 * that animation. Requires init to have set the actor.
	 */
	public void fly() {
		actor.setAnimation(0, "Fall2", false);
		// The animation's end time is divided by the time scale, so the movement lasts as long as
		// the animation really plays. For example, an end time of 1.2 at scale 0.5 gives 2.4
		// seconds.
		float time = actor.getAnimationState().getCurrent(0).getEndTime()
				/ actor.getTimeScale();
		float x = actor.getX();
		float y = actor.getY();

		Vector2 v1 = new Vector2(x + 100, y - 100);
		Vector2 v2 = new Vector2(x + 250, y - 100);
		Vector2 v3 = new Vector2(x + 300, y);

		Bezier<Vector2> bezier = new Bezier<Vector2>(v1, v2, v3);

		Actions.moveBy(25, 0, 0.3f);
		// The fade interpolation eases the 300-unit move at both ends instead of moving at a
		// constant speed.
		actor.addAction(Actions.moveBy(300, 0, time, Interpolation.fade));
	}

	@Override
	public boolean gKeyDown(int keycode) {
		// The ruler sees every key first, before the switch below and before GScreen's own
		// handling.
		rule.setKeyDown(keycode);
		switch (keycode) {
		case Input.Keys.DPAD_LEFT:

			// The left and right arrows shift the whole stage by 15 units per press.
			GameStage.translate(-15, 0);

			break;

		case Input.Keys.DPAD_RIGHT:

			GameStage.translate(15, 0);

			break;
		case Input.Keys.D:
			fly();

			break;
		case Input.Keys.R:

			actor.setPosition(100, 340);
			actor.setAnimation(0, "Stand", true);

			break;

		default:
			break;
		}
		// After the local handling, the key is still passed to GScreen, and its result is what
		// this method returns.
		return super.gKeyDown(keycode);
	}

	@Override
	public void dispose() {

	}


}

/*
 * Runs one battle of the level GameLogic has chosen. loadAssets queues the current role's spine
 * and every enemy spine of the level, and init then sets GameLogic up and puts the move pad,
 * attack button and pause button on the ui layer. These controls only forward input to
 * GameLogic.move, GameLogic.attack and pauseGame. GameLogic.start runs at once, or as the end
 * callback of the level's "start" story if one exists. pauseGame and GameLogic share the pause
 * flag, which keeps a second pause from stacking another panel.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.xml.EnemyData;
import com.selrelio.gameLogic.act.enemy.Enemy;
import com.selrelio.gameLogic.button.AttackButton;
import com.selrelio.gameLogic.button.MoveButton;
import com.selrelio.gameLogic.constant.A;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.StoryGroup;
import com.selrelio.gameLogic.listener.CheckUpListener;
import com.selrelio.gameLogic.listener.DirButtonListener;
import com.selrelio.gameLogic.ui.SetUp;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * The battle screen of the level GameLogic.setRank chose: GameLogic's fight with the move pad,
 * the attack button and the pause button, after the level's story.
 */
public class GameScreen extends GScreen {

	public static boolean gameBaginLiBao;

	@Override
	public void loadAssets() {
		// The role's skeleton is queued with the enemies' so every spine the fight builds is
		// loaded before init runs.
		GAssetsManager.loadSpine(A.reloAnimationName(GameData.getCurrentAlienId()));
		// Each enemy entry of the level gives a skeleton name through its id.
		for (EnemyData data : GameLogic.loadLevel()) {
			GAssetsManager.loadSpine(Enemy.skeleton(data.id));
		}
	}

	@Override
	public void init() {
		// GameLogic is initialised before the controls that call into it are created, and before
		// start.
		GameLogic.init();
		MoveButton move = new MoveButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU018),
				Tools.getImage(PAK_ASSETS.IMG_ZHANDOU019), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU017));
		move.setPosition(10, 360);
		// Single and double direction both pass dir unchanged; stop sends 0, so 0 is the no-move
		// direction.
		move.setButtonListener(new DirButtonListener() {
			@Override
			public void direction(InputEvent event, float x, float y, int dir) {
				GameLogic.move(dir);
			}

			@Override
			public void doubleDirection(InputEvent event, float x, float y,
					int dir) {
				GameLogic.move(dir);
			}

			@Override
			public void stop(InputEvent event, float x, float y) {
				GameLogic.move(0);
			}
		});
		AttackButton attack = new AttackButton(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU016));
		attack.setPosition(720, 360);
		// The attack fires on touch down, not on release.
		attack.setCheckuplistener(new CheckUpListener.CheckUpAdapter() {
			@Override
			public void down(InputEvent event, float x, float y, int pointer,
					int button) {
				GameLogic.attack();
			}
		});
		Image pause = new Image(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU005));
		pause.setName("pause");
		pause.setPosition(780, 10);
		pause.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				pauseGame();
			}
		});
		GameStage.addToLayer(GameLayer.ui, move, attack, pause);

		// Wrapping GameLogic.start in a Runnable lets the same step run either now or when the
		// story ends.
		Runnable start = new Runnable() {
			@Override
			public void run() {
				GameLogic.start();
			}
		};
		StoryGroup story = StoryGroup.getStoryGroup();
		// The story lookup uses the level, the "start" key and whether the level type is 1; with a
		// story, the fight waits until the story's end runnable fires.
		if (story.have(GameLogic.getRank(), "start", GameLogic.getRankType() == 1)) {
			story.setEndRunnable(start);
			story.initUI();
			GameStage.addToLayer(GameLayer.top, story);
		} else {
			start.run();
		}
	}

	/** The pause panel: SetUp in play mode over the stopped fight. */
	public static void pauseGame() {
		// A tap while already paused returns here, so only one SetUp panel is ever opened per
		// pause.
		if (GameLogic.isPause()) {
			return;
		}
		MS.playButton();
		// The game is paused before the panel is built; initUI(true) opens SetUp in its play mode.
		GameLogic.setPause(true);
		SetUp setUp = new SetUp();
		setUp.initUI(true);
		// The max layer puts the panel above the ui controls and any top-layer story.
		GameStage.addToLayer(GameLayer.max, setUp);
	}

	/** The rewards GameSuccess adds on its way out are saved as the battle ends. */
	@Override
	public void dispose() {
		GameData.writeWealth();
	}
}

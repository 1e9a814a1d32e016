package com.selrelio.battle;

import static com.selrelio.GameKit.frames;
import static com.selrelio.GameKit.last;
import static com.selrelio.GameKit.top;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Array;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.GMain;
import com.selrelio.GameKit;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.act.enemy.Enemy;
import com.selrelio.gameLogic.group.StoryGroup;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.scene.GameScreen;

/** Starts a level of a new game as the level select does, and plays past its story. */
final class BattleKit {
	static GMain main;

	static void startLevel(int rank) {
		main = GameKit.newGame();
		GAssetsManager.loadBitmapFont("font/font1.fnt");
		GameKit.loadAll();
		GameLogic.setRank(rank, 1);
		main.setScreen(new GameScreen(), null);
		for (int i = 0; i < 100 && top(GameLayer.ui) == null; i++) {
			frames(1);
		}
	}

	/** Taps the story lines away: the fight starts. */
	static void skipStory() {
		for (int i = 0; i < 10 && last(GameLayer.top, StoryGroup.class) != null; i++) {
			Actor story = top(GameLayer.top);
			InputEvent e = new InputEvent();
			e.setType(InputEvent.Type.touchDown);
			story.fire(e);
			frames(1);
		}
	}

	/** The role in the fight (GameLogic's first group on the sprite layer). */
	static Alien alien() {
		for (Actor a : ((Group) GameStage.getLayer(GameLayer.sprite).getChildren().first()).getChildren())
			if (a instanceof Alien)
				return (Alien) a;
		return null;
	}

	/** The enemies still alive in the fight. */
	static Array<Enemy> enemies() {
		Array<Enemy> alive = new Array<Enemy>();
		for (Actor a : alien().getParent().getChildren())
			if (a instanceof Enemy && ((Enemy) a).hp > 0)
				alive.add((Enemy) a);
		return alive;
	}

	/** A tap, then one frame: the attack loops' pace. */
	static void tap(Actor a) {
		GameKit.touch(a);
		frames(1);
	}

	/** Frames until an actor of the class shows on the layer; null if none within 60 s. */
	static <T extends Actor> T waitFor(GameLayer layer, Class<T> type) {
		for (int i = 0; i < 600 && last(layer, type) == null; i++) {
			frames(1);
		}
		return last(layer, type);
	}
}

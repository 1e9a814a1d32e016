package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.xml.EnemyData;
import com.selrelio.gameLogic.act.alien.Alien;
import com.selrelio.gameLogic.act.alien.AlienState;
import com.selrelio.gameLogic.act.enemy.Enemy;
import com.selrelio.gameLogic.act.enemy.EnemyState;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.act.event.GEventData;
import com.selrelio.gameLogic.act.event.GEvents;
import com.selrelio.gameLogic.button.GProgressActor;
import com.selrelio.gameLogic.constant.GRunnable;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.AutoBg;
import com.selrelio.gameLogic.group.ComeBoss;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Revive;
import com.selrelio.gameLogic.group.SlidingGroup;
import com.selrelio.gameLogic.ui.GameFailure;
import com.selrelio.gameLogic.ui.GameSuccess;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * The fight of one level: the current role against the level's enemies, wave after wave, the
 * boss last. GameScreen builds it (init), starts it after the story (start) and hands it the
 * buttons (move, attack); the fight runs while not paused, and ends in GameSuccess, or Revive
 * and GameFailure.
 */
public class GameLogic {

	/** Reach of the role's strike and of an enemy's, in pixels. */
	public static final int REACH = 130, ENEMY_REACH = 90;
	/** Crit chance in percent; a crit doubles the damage. */
	public static final int CRIT = 15;
	/** Hits that call the swipe attack. */
	public static final int SLIDE_HITS = 15;
	/** Star goals: hp left in percent, and seconds. */
	public static final int HP_GOAL = 60, TIME_GOAL = 120;
	public static final int BOX_GOLD = 500;
	static final float ROLE_SPEED = 220, ENEMY_SPEED = 70, ATTACK_TIME = 0.35f,
			ENEMY_ATTACK_TIME = 1.5f;
	/** Where the feet stand (y grows down the screen). */
	static final int GROUND = 400;
	public static final int STORY = 0, FIGHT = 1, DEAD = 2, END = 3;

	private static int rankIndex;
	private static int rankType = 1;
	/** The numbers, coins and combo counter, over the fight. */
	public static Group numberUi;
	private static Group battle, effect;
	private static Alien alien;
	private static final Array<Enemy> enemies = new Array<Enemy>();
	private static Array<EnemyData> level = new Array<EnemyData>();
	private static int state, moveDir, extraGold, activity = -1, hits;
	private static boolean pause, sliding, waiting;
	private static float time, attackTimer;
	private static GProgressActor roleBar, enemyBar;
	private static Image box;
	private static int[][] monsterValue;

	/** Records the level the level select starts: rankIndex 0..41, rankType 1 simple, 2 elite. */
	public static void setRank(int rankIndex, int rankType) {
		GameLogic.rankIndex = rankIndex;
		GameLogic.rankType = rankType;
	}

	public static int getRank() {
		return rankIndex;
	}

	public static int getRankType() {
		return rankType;
	}

	/** Reads the level file of the current level; GameScreen loads its skeletons. */
	public static Array<EnemyData> loadLevel() {
		level = EnemyData.load(Gdx.files.internal(PAK_ASSETS.TMX_PATH
				+ PAK_ASSETS.TMX_NAME[rankIndex + 1]));
		return level;
	}

	/** Builds the fight on the stage: background, role, hp bars, combo counter. */
	public static void init() {
		enemies.clear();
		state = STORY;
		pause = sliding = waiting = false;
		moveDir = extraGold = hits = 0;
		activity = -1;
		time = attackTimer = 0;
		box = null;
		loadLevel();
		int set = rankIndex / 7 % 3;
		AutoBg.Bg sky = new AutoBg.Bg(Tools.getImage(new int[] { PAK_ASSETS.IMG_BG1_4, PAK_ASSETS.IMG_BG2_4, PAK_ASSETS.IMG_BG3_4 }[set]));
		sky.setRate(0.2f);
		AutoBg.Bg ground = new AutoBg.Bg(Tools.getImage(new int[] { PAK_ASSETS.IMG_BG1_3, PAK_ASSETS.IMG_BG2_3, PAK_ASSETS.IMG_BG3_3 }[set]));
		GameStage.addToLayer(GameLayer.bottom, new AutoBg(848, sky, ground));
		battle = new Group() {
			@Override
			public void act(float delta) {
				if (!pause) {
					super.act(delta);
					run(delta);
				}
			}
		};
		effect = new Group();
		numberUi = new Group();
		GameStage.addToLayer(GameLayer.sprite, battle, effect, numberUi);
		addlien(createAlien(GameData.getCurrentAlienId()));
		roleBar = new GProgressActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU002), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU003));
		roleBar.setMax(alien.maxHp);
		roleBar.setProgress(alien.hp);
		roleBar.setPosition(20, 20);
		enemyBar = new GProgressActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU002), Tools.getImage(PAK_ASSETS.IMG_ZHANDOU003));
		enemyBar.setPosition(560, 20);
		enemyBar.setVisible(false);
		GameStage.addToLayer(GameLayer.ui, roleBar, enemyBar);
		GameAssist.clearObject();
		GEvents.clear(3);
		GameAssist.iniContinuous();
		// GameSuccess takes this particle system by id
		GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT);
		GSound.initMusic(PAK_ASSETS.MUSIC_BGM_ZHANDOU1 + set);
		GSound.playMusic();
	}

	/** The story is over: the first wave comes (once). */
	public static void start() {
		if (state != STORY) {
			return;
		}
		state = FIGHT;
		nextWave();
	}

	public static Alien createAlien(int id) {
		Alien alien = new Alien(id);
		AlienData data = GameData.getAlienData(id);
		alien.maxHp = alien.hp = data.getHp();
		alien.attack = data.getAttack();
		alien.defence = data.getDefence();
		alien.setAnimation(AlienState.idle, true);
		alien.setPosition(200, GROUND);
		return alien;
	}

	/** Puts the role in the fight (or on the sprite layer when no fight is on). */
	public static void addlien(Alien alien) {
		GameLogic.alien = alien;
		if (battle != null && battle.getStage() != null) {
			battle.addActor(alien);
		} else {
			GameStage.addToLayer(GameLayer.sprite, alien);
		}
	}

	/**
	 * A monster with its values (monster_value.data) at its level, seven levels up in an elite
	 * level; a boss has three times the hp.
	 */
	public static Enemy creatEnemy(EnemyData data) {
		if (monsterValue == null) {
			monsterValue = readTable(PAK_ASSETS.DATABASE_MONSTER_VALUE);
		}
		int[] v = monsterValue[data.id];
		int up = data.level - 1 + (rankType == 2 ? 7 : 0);
		Enemy enemy = new Enemy(data);
		enemy.maxHp = enemy.hp = (v[0] + v[5] * up) * (data.boss == 1 ? 3 : 1);
		enemy.attack = v[1] + v[6] * up;
		enemy.defence = v[2] + v[7] * up;
		enemy.exp = v[3] + v[8] * up;
		enemy.gold = v[4];
		enemy.setAnimation(EnemyState.idle, true);
		if (data.boss == 1) {
			enemy.setScale(1.3f);
		}
		return enemy;
	}

	/** The rows of a database table (GameData.readTable) as ints. */
	static int[][] readTable(int database) {
		Array<String[]> table = GameData.readTable(database);
		int[][] rows = new int[table.size][];
		for (int r = 0; r < rows.length; r++) {
			rows[r] = new int[table.get(r).length];
			for (int i = 0; i < rows[r].length; i++) {
				rows[r][i] = Integer.parseInt(table.get(r)[i]);
			}
		}
		return rows;
	}

	/** Damage of a strike: attack less defence, at least 1, doubled by a crit. */
	public static int hurt(int attack, int defence, boolean crit) {
		int damage = Math.max(1, attack - defence);
		return crit ? damage * 2 : damage;
	}

	public static boolean isCrit() {
		return MathUtils.random(99) < CRIT;
	}

	/** The hp goal: at least HP_GOAL percent left. */
	public static boolean hpComplete(int hp, int maxHp) {
		return hp * 100 >= maxHp * HP_GOAL;
	}

	public static boolean timeComplete(float time) {
		return time <= TIME_GOAL;
	}

	public static void move(int dir) {
		moveDir = dir;
		if (state != FIGHT) {
			return;
		}
		if (dir != 0) {
			alien.setFlipX(dir < 0);
		}
		if (attackTimer <= 0) {
			alien.setAnimation(dir == 0 ? AlienState.idle : AlienState.run, true);
		}
	}

	/** The role strikes every enemy in reach. */
	public static void attack() {
		if (state != FIGHT || attackTimer > 0) {
			return;
		}
		attackTimer = ATTACK_TIME;
		alien.setAnimation(GameAssist.continuous % 2 == 0 ? AlienState.attack1
				: AlienState.attack2, false);
		for (int i = enemies.size - 1; i >= 0; i--) {
			Enemy enemy = enemies.get(i);
			if (Math.abs(enemy.getX() - alien.getX()) <= REACH) {
				alien.setFlipX(enemy.getX() < alien.getX());
				hit(enemy, isCrit());
			}
		}
	}

	/**
	 * The swipe attack: every enemy whose body the segment crosses is hit. True when any was.
	 */
	public static boolean slidng(float x1, float y1, float x2, float y2) {
		if (state != FIGHT) {
			return false;
		}
		boolean hit = false;
		for (int i = enemies.size - 1; i >= 0; i--) {
			Enemy enemy = enemies.get(i);
			if (Intersector.intersectSegmentRectangle(x1, y1, x2, y2,
					enemy.getHitBox())) {
				hit(enemy, isCrit());
				hit = true;
			}
		}
		return hit;
	}

	/** One hit on an enemy: number, combo, hp bar, and the kill when its hp is gone. */
	static void hit(Enemy enemy, boolean crit) {
		int damage = hurt(alien.attack, enemy.defence, crit);
		enemy.hp = Math.max(0, enemy.hp - damage);
		float x = enemy.getX(), y = enemy.getY() - 160;
		if (crit) {
			GameAssist.addCritNumber(damage, x, y);
		} else {
			GameAssist.addHitNumber(damage, x, y, true);
		}
		GSound.playSound(PAK_ASSETS.SOUND_HIT1 + MathUtils.random(4));
		GameAssist.continuous++;
		notice(0);
		enemyBar.setVisible(true);
		enemyBar.setMax(enemy.maxHp);
		enemyBar.setProgress(enemy.hp);
		if (enemy.hp == 0) {
			kill(enemy);
		} else {
			enemy.stun = 0.2f;
			enemy.setAnimation(EnemyState.hurt, false);
			enemy.addAnimation(0, EnemyState.idle.name(), true, 0);
		}
		if (state == FIGHT && !sliding && ++hits >= SLIDE_HITS) {
			slide();
		}
	}

	/** GEvent 3, the combo counter: what 0 a hit, what 1 a reset. */
	private static void notice(int what) {
		DefaultData data = GEventData.eventData(DefaultData.class);
		data.what = what;
		GEvents.notice(3, data);
	}

	private static void kill(Enemy enemy) {
		enemies.removeValue(enemy, true);
		enemy.setAnimation(EnemyState.die, false);
		enemy.addAction(Actions.sequence(Actions.delay(1), Actions.removeActor()));
		float x = enemy.getX(), y = enemy.getY() - 120;
		GameAssist.addExpNumber(enemy.exp, x, y - 60);
		GameAssist.addGold(enemy.gold, x, y, 1);
		GameAssist.addActivitys(x, y, 1);
		if (enemy.data.boss == 1) {
			dropBox(x, y);
		}
		if (enemies.size == 0) {
			nextWave();
		}
	}

	/** The next wave of the level file; the boss wave after the ComeBoss banner. */
	private static void nextWave() {
		if (waiting) {
			return;
		}
		if (level.size == 0) {
			win();
			return;
		}
		final int wave = level.first().wave;
		boolean boss = false;
		for (EnemyData data : level) {
			boss |= data.wave == wave && data.boss == 1;
		}
		if (!boss) {
			spawn(wave);
			return;
		}
		waiting = true;
		ComeBoss comeBoss = new ComeBoss();
		comeBoss.initUI(rankIndex / 7);
		comeBoss.addAction(Actions.delay(2, Actions.removeActor()));
		GameStage.addToLayer(GameLayer.ui, comeBoss);
		GSound.initMusic(PAK_ASSETS.MUSIC_BGM_BOSS);
		GSound.playMusic();
		battle.addAction(Actions.delay(2, Actions.run(new Runnable() {
			@Override
			public void run() {
				spawn(wave);
			}
		})));
	}

	/** The enemies of a wave walk in from both sides. */
	private static void spawn(int wave) {
		waiting = false;
		for (int n = 0; level.size > 0 && level.first().wave == wave; n++) {
			Enemy enemy = creatEnemy(level.removeIndex(0));
			enemy.setPosition(n % 2 == 0 ? 900 + n * 30 : -50 - n * 30, GROUND);
			enemies.add(enemy);
			battle.addActor(enemy);
		}
	}

	/** One frame of the fight: the role moves, the enemies walk up and strike. */
	static void run(float delta) {
		if (state != FIGHT) {
			return;
		}
		time += delta;
		if (attackTimer > 0) {
			attackTimer -= delta;
			if (attackTimer <= 0) {
				alien.setAnimation(moveDir == 0 ? AlienState.idle : AlienState.run, true);
			}
		} else if (moveDir != 0) {
			alien.setX(MathUtils.clamp(alien.getX() + moveDir * ROLE_SPEED * delta, 40, 808));
		}
		if (sliding) {
			return;
		}
		for (int i = 0; i < enemies.size && state == FIGHT; i++) {
			Enemy enemy = enemies.get(i);
			float dx = alien.getX() - enemy.getX();
			enemy.setFlipX(dx < 0);
			if (enemy.stun > 0) {
				enemy.stun -= delta;
			} else if (Math.abs(dx) > ENEMY_REACH) {
				enemy.moveBy(Math.signum(dx) * ENEMY_SPEED * delta, 0);
				if (!enemy.isState(EnemyState.run)) {
					enemy.setAnimation(EnemyState.run, true);
				}
			} else {
				if (enemy.isState(EnemyState.run)) {
					enemy.setAnimation(EnemyState.idle, true);
				}
				enemy.cooldown -= delta;
				if (enemy.cooldown <= 0) {
					enemy.cooldown = ENEMY_ATTACK_TIME;
					enemy.setAnimation(EnemyState.attack1, false);
					enemy.addAnimation(0, EnemyState.idle.name(), true, 0);
					hurtAlien(hurt(enemy.attack, alien.defence, false));
				}
			}
		}
	}

	/** A hit on the role: number, combo reset, hp bar, and Revive when its hp is gone. */
	static void hurtAlien(int damage) {
		alien.hp = Math.max(0, alien.hp - damage);
		GameAssist.addHitNumber(damage, alien.getX(), alien.getY() - 160, false);
		notice(1);
		roleBar.setProgress(alien.hp);
		if (alien.hp > 0) {
			return;
		}
		state = DEAD;
		alien.setAnimation(AlienState.die, false);
		GSound.playSound(PAK_ASSETS.SOUND_ZHUJUESIWANG);
		battle.addAction(Actions.delay(1, Actions.run(new Runnable() {
			@Override
			public void run() {
				showRevive();
			}
		})));
	}

	private static void showRevive() {
		Revive revive = new Revive();
		revive.setNotice(new NoticeInterface.NoticeAdapter() {
			@Override
			public void sendSuccess() {
				revive();
			}

			@Override
			public void sendCancel() {
				state = END;
				GameFailure failure = new GameFailure();
				failure.initUI();
				GameStage.addToLayer(GameLayer.max, failure);
			}
		});
		revive.initUI();
		GameStage.addToLayer(GameLayer.max, revive);
	}

	/** The role is back in the fight with full hp. */
	static void revive() {
		alien.hp = alien.maxHp;
		roleBar.setProgress(alien.hp);
		alien.setAnimation(AlienState.idle, true);
		attackTimer = 0;
		state = FIGHT;
	}

	/** After enough hits, SlidingGroup gives 5 seconds of swipes while the enemies wait. */
	private static void slide() {
		hits = 0;
		sliding = true;
		SlidingGroup slidingGroup = new SlidingGroup();
		slidingGroup.setRun(new GRunnable<Boolean>() {
			@Override
			public void start(Boolean t) {
			}

			@Override
			public void end(Boolean t) {
				sliding = false;
			}
		});
		slidingGroup.initUI();
		GameStage.addToLayer(GameLayer.top, slidingGroup);
	}

	/** The boss drops a box; a tap opens PopUp.battlefieldBox before the success panel. */
	private static void dropBox(float x, float y) {
		box = new Image(Tools.getImage(PAK_ASSETS.IMG_ZHANCHANGBAOXIANG));
		box.setName("box");
		x = MathUtils.clamp(x, 40, 560);
		box.setPosition(x, y);
		box.addAction(GameAssist.getBoxAction(x, y));
		box.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				openBox();
			}
		});
		battle.addActor(box);
	}

	private static void openBox() {
		if (box == null) {
			return;
		}
		battle.clearActions();
		box.remove();
		box = null;
		ReceiveGroup group = new ReceiveGroup();
		group.setEndRunnable(new Runnable() {
			@Override
			public void run() {
				success();
			}
		});
		group.initUI();
		group.addReceive(PopUp.battlefieldBox(BOX_GOLD));
		group.start();
		GameStage.addToLayer(GameLayer.max, group);
	}

	/** All enemies are dead: the success panel comes (later when a box waits for its tap). */
	private static void win() {
		state = END;
		alien.setAnimation(AlienState.idle, true);
		battle.addAction(Actions.delay(box == null ? 1 : 4, Actions.run(new Runnable() {
			@Override
			public void run() {
				success();
			}
		})));
	}

	/** GameSuccess with the level's rewards (rank_result.data) and the two star goals. */
	static void success() {
		if (box != null) {
			box.remove();
			box = null;
		}
		int[] result = readTable(PAK_ASSETS.DATABASE_RANK_RESULT)[rankIndex];
		int column = rankType == 2 ? 3 : 0;
		GameSuccess gameSuccess = new GameSuccess();
		gameSuccess.setInfo(result[column], result[column + 1], result[column + 2]);
		gameSuccess.setNumber(HP_GOAL, TIME_GOAL);
		gameSuccess.setComplete(hpComplete(alien.hp, alien.maxHp), timeComplete(time));
		GameStage.addToLayer(GameLayer.max, gameSuccess);
		gameSuccess.initUI();
	}

	public static Group getEffectFS() {
		return effect;
	}

	public static void setPause(boolean pause) {
		GameLogic.pause = pause;
	}

	public static boolean isPause() {
		return pause;
	}

	public static void extraGold(int num) {
		extraGold += num;
	}

	public static int getExtraGold() {
		return extraGold;
	}

	public static void setActivity(int activity) {
		GameLogic.activity = activity;
	}

	public static int getActivty() {
		return activity;
	}
}

package com.selrelio.gameLogic.act.enemy;

import com.badlogic.gdx.math.Rectangle;
import com.selrelio.core.spine.SpineActor;
import com.selrelio.core.xml.EnemyData;

/**
 * A monster in a fight: the skeleton of its kind, its values, and the timers GameLogic runs it
 * by (cooldown till the next strike, stun after a hit).
 */
public class Enemy extends SpineActor {

	public final EnemyData data;
	public int hp, maxHp, attack, defence, exp, gold;
	public float cooldown, stun;
	private EnemyState state;
	private final Rectangle hitBox = new Rectangle();

	public Enemy(EnemyData data) {
		super(skeleton(data.id));
		this.data = data;
	}

	/** moster_01 for kind 0 up to moster_13 for kind 12. */
	public static String skeleton(int id) {
		return (id < 9 ? "moster_0" : "moster_") + (id + 1);
	}

	public void setAnimation(EnemyState state, boolean loop) {
		this.state = state;
		setAnimation(0, state.name(), loop);
	}

	public boolean isState(EnemyState state) {
		return this.state == state;
	}

	/** The body around the feet at (x, y), y growing down the screen. */
	public Rectangle getHitBox() {
		return hitBox.set(getX() - 50 * getScaleX(), getY() - 140 * getScaleY(),
				100 * getScaleX(), 140 * getScaleY());
	}
}

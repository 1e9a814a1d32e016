package com.selrelio.core.action;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.selrelio.Particle.GameParticle;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.group.FreeGroup;

/**
 * The game's own actions and interpolations. damp1 and damp2 swing past the target in damped
 * waves and settle on it, as MainUI's entries ease in. linear and damp3 go out and come back
 * (they are 0 at both ends): linear evenly there and back, damp3 in quick damped waves, so the
 * repeated bobs and shakes leave the actor where it was, ready to repeat.
 */
public class CustomActions {

	/** Evenly to the target at half time and evenly back. */
	public static final Interpolation linear = new Interpolation() {
		@Override
		public float apply(float a) {
			return a < 0.5f ? a * 2 : (1 - a) * 2;
		}
	};

	public static final Interpolation damp1 = new Damp(1, true);
	public static final Interpolation damp2 = new Damp(2, true);
	public static final Interpolation damp3 = new Damp(4, false);

	/** Damped waves that fade out as a goes to 1, settling on the target or back at the start. */
	private static class Damp extends Interpolation {
		private final int waves;
		private final boolean settle;

		Damp(int waves, boolean settle) {
			this.waves = waves;
			this.settle = settle;
		}

		@Override
		public float apply(float a) {
			if (settle) {
				return 1 - MathUtils.cos(waves * MathUtils.PI * a) * (1 - a);
			}
			return MathUtils.sin(waves * MathUtils.PI * a) * (1 - a);
		}
	}

	/** A move to a place. */
	public static class GoToAction extends MoveToAction {
	}

	public static GoToAction goTo(float x, float y, float duration, Interpolation interpolation) {
		GoToAction action = Actions.action(GoToAction.class);
		action.setPosition(x, y);
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	public static Action goBy(float x, float y, float duration, Interpolation interpolation) {
		return Actions.moveBy(x, y, duration, interpolation);
	}

	public static RotateToAction rotateTo(float rotation, float duration,
			Interpolation interpolation) {
		return Actions.rotateTo(rotation, duration, interpolation);
	}

	/**
	 * Takes the actor off the stage; a FreeActor, FreeGroup or GameParticle also goes back to its
	 * pool.
	 */
	public static Action FreeActor() {
		return new Action() {
			@Override
			public boolean act(float delta) {
				Actor actor = target;
				if (actor instanceof FreeActor) {
					((FreeActor) actor).free();
				} else if (actor instanceof FreeGroup) {
					((FreeGroup) actor).free();
				} else {
					actor.remove();
					if (actor instanceof GameParticle) {
						((GameParticle) actor).free();
					}
				}
				return true;
			}
		};
	}
}

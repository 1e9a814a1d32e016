package com.selrelio.core.action;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves the actor along a Bezier curve that starts where the actor is when the action begins:
 * the given curve's points are the further control points, its last point the end.
 */
public class CHBezierToAction extends TemporalAction {

	private Bezier<Vector2> bezier;
	private float startX, startY;
	private Vector2[] points;

	public static CHBezierToAction action(Bezier<Vector2> bezier, float duration,
			Interpolation interpolation) {
		CHBezierToAction action = Actions.action(CHBezierToAction.class);
		action.bezier = bezier;
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	@Override
	protected void begin() {
		startX = target.getX();
		startY = target.getY();
		points = new Vector2[bezier.points.size + 1];
		for (int i = 0; i < points.length; i++) {
			points[i] = new Vector2();
		}
	}

	@Override
	protected void update(float percent) {
		// De Casteljau: after the loops points[0] is on the curve.
		points[0].set(startX, startY);
		for (int i = 1; i < points.length; i++) {
			points[i].set(bezier.points.get(i - 1));
		}
		for (int k = points.length - 1; k > 0; k--) {
			for (int i = 0; i < k; i++) {
				points[i].lerp(points[i + 1], percent);
			}
		}
		target.setPosition(points[0].x, points[0].y);
	}

	@Override
	public void reset() {
		super.reset();
		bezier = null;
		points = null;
	}
}

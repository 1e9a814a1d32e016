package com.selrelio.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A measuring mark for the developer screens: a cross through its position, drawn with the stage's
 * debug lines. I, K, J, L move it one pixel up, down, left, right; every key logs where it is.
 */
public class Rule extends Actor {

	public Rule() {
		setDebug(true);
	}

	public void setShowPostion(int x, int y) {
		setPosition(x, y);
	}

	public void setKeyDown(int keycode) {
		switch (keycode) {
		case Keys.I:
			moveBy(0, -1);
			break;
		case Keys.K:
			moveBy(0, 1);
			break;
		case Keys.J:
			moveBy(-1, 0);
			break;
		case Keys.L:
			moveBy(1, 0);
			break;
		}
		Gdx.app.log("Rule", (int) getX() + ", " + (int) getY());
	}

	@Override
	public void drawDebug(ShapeRenderer shapes) {
		shapes.set(ShapeRenderer.ShapeType.Line);
		shapes.setColor(Color.RED);
		shapes.line(getX() - 848, getY(), getX() + 848, getY());
		shapes.line(getX(), getY() - 480, getX(), getY() + 480);
	}
}

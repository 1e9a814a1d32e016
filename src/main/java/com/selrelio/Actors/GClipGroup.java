package com.selrelio.Actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group whose children are drawn, and touched, only inside the clip rectangle given to setClip
 * (in the group's own coordinates), as NewYear scrolls its rows in one.
 */
public class GClipGroup extends Group {

	private float clipX, clipY, clipWidth, clipHeight;

	public void setClip(int x, int y, int width, int height) {
		clipX = x;
		clipY = y;
		clipWidth = width;
		clipHeight = height;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (isTransform()) {
			applyTransform(batch, computeTransform());
		}
		// What is drawn so far must reach the screen before the scissor changes.
		batch.flush();
		// Without a transform the batch is still in the parent's coordinates.
		float ox = isTransform() ? 0 : getX(), oy = isTransform() ? 0 : getY();
		if (clipBegin(ox + clipX, oy + clipY, clipWidth, clipHeight)) {
			drawChildren(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
		if (isTransform()) {
			resetTransform(batch);
		}
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (x < clipX || y < clipY || x >= clipX + clipWidth || y >= clipY + clipHeight) {
			return null;
		}
		return super.hit(x, y, touchable);
	}
}

package com.selrelio.tools;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Moves the actor toward target each frame at speed, with an optional turn limit per act call.
 */
public class MyTrackAction extends Action {
	/**追踪的目标*/
	private Actor target;
	/**每次最大转向角度，-1为不限制*/
	private float maxDegree = -1;
	/**当前角度*/
	private float curDegree;
	/**追踪速度*/
	private float speed;
	/**追踪*/
	@Override
	public boolean act(float delta) {
		float selfX = actor.getX();
		float selfY = actor.getY();
		float x = target.getX();
		float y = target.getY();
		float dx = selfX - x;
		float dy = selfY - y;
		float distance = (float) Math.sqrt(dx * dx + dy * dy);
		// Finishes at once on coincident positions, which avoids dividing by zero below.
		if (distance == 0)return true;
		//自己的角度（弧度转角度）
		float degree = (float) (Math.acos((x-selfX)/distance)*MathUtils.radiansToDegrees);
		if(y>selfY)
		degree = 360-degree;
		//自己旋转
		if(maxDegree!=-1){
			// The difference, taken the short way round (within ±180), is clamped to ±maxDegree
			// per call, not per second.
			float d = degree-curDegree;
			d = (d % 360 + 540) % 360 - 180;
			if(Math.abs(d)>maxDegree){
				if(d>0)d=maxDegree;else
				d=-maxDegree;
			}
			degree=curDegree+d;
			curDegree=degree;
		}
		//位移
		float moveX = speed*MathUtils.cosDeg(degree)*delta;
		float moveY = -speed*MathUtils.sinDeg(degree)*delta;
		actor.moveBy(moveX, moveY);
		
		// Tests the distance measured before moveBy, within 10 units on each axis.
		return Math.abs(dx)<=10&&Math.abs(dy)<=10?true:false;
	}
	/**
	 * 无角度限制
	 * @param target 追踪目标
	 * @param speed 追踪速度
	 */
	public static MyTrackAction absorb(final Actor target, float speed) {
		MyTrackAction tAction = Actions.action(MyTrackAction.class);
		tAction.target = target;
		tAction.speed = speed;
		// -1 disables the turn limit.
		tAction.maxDegree = -1;
		return tAction;
	}
	/**
	 * 有角度限制
	 * @param target 追踪目标
	 * @param speed 追踪速度
	 * @param selfDgree 初始角度
	 * @param degreeLimit 角度限制
	 */
	public static MyTrackAction absorb(final Actor target, float speed,float selfDgree,float degreeLimit) {
		MyTrackAction tAction = Actions.action(MyTrackAction.class);
		tAction.target = target;
		tAction.speed = speed;
		tAction.curDegree=selfDgree;
		tAction.maxDegree = degreeLimit;
		return tAction;
	}
	
	
	
}

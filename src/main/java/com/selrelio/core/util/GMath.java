package com.selrelio.core.util;

import com.badlogic.gdx.math.MathUtils;

import java.util.Calendar;

public class GMath {
	/**
	 * Scratch buffers shared by every rectHit call, so calls must not overlap.
	 */
	private static float[] v1 = new float[8];//顶点坐标
	private static float[] v2 = new float[8];//顶点坐标
	private static float[] lines = new float[4];//分离轴
	
	/**
	 * 获取两点间距离
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public static float getP2PDistance(float x1, float y1, float x2, float y2){
		// Plain Euclidean distance, e.g. (0,0) to (3,4) gives 5.
		return (float)Math.sqrt(java.lang.Math.pow(x2-x1,2)+java.lang.Math.pow(y2-y1,2));
	}
	
	/**
	 * 获取点到直线的距离
	 * @param px
	 * @param py
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public static double getP2LDistance(float px,float py,float x1,float y1,float x2,float y2){
		float ap = getP2PDistance(x1, y1, px, py);
		float bp = getP2PDistance(x2, y2, px, py);
		float ab = getP2PDistance(x1, y1, x2, y2);
		float s, d;
		// Rounding can make the two partial distances of a point on the segment sum to just
		// below the full length; such points get 0 too.
		if(bp + ap <= ab){
			//在直线上
			d = 0;
		}else{
			//不在直线上
			//先判断是不是在两直线内
			//大边大于两小边平方和
			if(bp*bp >= ab*ab+ap*ap ||
			ap*ap >= ab*ab+bp*bp){//不在直线内返回小距离
				d = bp<ap?bp:ap; 
			}else{//在直线内
				//先求面积
				s = (ab+bp+ap)/2;
				//带脚公式
				s = 2 * (float)Math.sqrt((s-ab)*s*(s-ap)*(s-bp));
				//求高
				d = s / ab;
			}
		}
		return d;
	}
	
	/**
	 * 判断矩形是否碰撞
	 * @param x1
	 * @param y1
	 * @param w1
	 * @param h1
	 * @param rotation
	 * @param x2
	 * @param y2
	 * @param w2
	 * @param h2
	 * @return
	 */
	public static boolean rectHit(float x1, float y1, float w1, float h1, float rotation, float x2, float y2, float w2, float h2){
		v1[0] = -w1; v1[1] = -h1;//左上角
		v1[2] = -w1; v1[3] = h1;//左下角
		v1[4] = w1; v1[5] = -h1;//右上角
		v1[6] = w1; v1[7] = h1;//右下角
		
		v2[0] = x2 - w2; v2[1] = y2 - h2;
		v2[2] = x2 - w2; v2[3] = y2 + h2;
		v2[4] = x2 + w2; v2[5] = y2 - h2;
		v2[6] = x2 + w2; v2[7] = y2 + h2;

		// Degrees to radians, e.g. 90 gives about 1.5708.
		float angle = rotation * MathUtils.degreesToRadians;
		float cosa = (float)Math.cos(angle), sina = (float)Math.sin(angle);
		for (int i = 0; i < v1.length; i += 2) {//转换
			float x = v1[i] * cosa - v1[i + 1] * sina, y = v1[i] * sina + v1[i + 1] * cosa;
			v1[i] = x + x1;
			v1[i + 1] = y + y1;
		}
		
		//第一次拆分
		//x轴投影
		float p1CX1 = getMin(v1[0], v1[2], v1[4], v1[6]);
		float p1CX2 = getMax(v1[0], v1[2], v1[4], v1[6]);
		//y轴投影
		float p1CY1 = getMin(v1[1], v1[3], v1[5], v1[7]);
		float p1CY2 = getMax(v1[1], v1[3], v1[5], v1[7]);
		//第一刀没切开直接连接返回
		if(!checkRect(p1CX1, p1CY1, p1CX2 - p1CX1, p1CY2 - p1CY1, v2[0], v2[1], v2[6] - v2[0], v2[7] - v2[1])){
		return false;
	}
		//第二刀的准备
		lines[0] = v1[2] - v1[0]; lines[1] = v1[3] - v1[1];
		lines[2] = v1[4] - v1[0]; lines[3] = v1[5] - v1[1];
		for(int index=0;index<lines.length;index += 2){
			//相对缩放的单位向量
			float distance = (index == 0 ? h1 : w1) * 2;
			// A zero edge stays a zero vector, every projection is 0 and that axis never
			// separates.
			if(distance != 0f){
				lines[index] = lines[index] / distance;
				lines[index + 1] = lines[index + 1] / distance;
			}
			float v2MinCir = 0, v2MaxCir = 0;
			for(int index2 = 0;index2 < v2.length;index2 += 2){
				// Projected from v1[0], so the first rectangle spans 0 to distance on this axis.
				float p = (v2[index2] - v1[0]) * lines[index] + (v2[index2 + 1] - v1[1]) * lines[index + 1];
				if(index2 == 0){
					v2MinCir = p;
					v2MaxCir = v2MinCir;
				}else{
					if(p < v2MinCir){
						v2MinCir = p;
					}else{
						if(p > v2MaxCir){
							v2MaxCir = p;
						}
					}
				}
			}
			if(!inLine(v2MinCir, v2MaxCir, 0, distance)){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 获取最小值
	 * @param value
	 * @return
	 */
	private static float getMin(float ... value){
		float min = value[0];
		for(int index = 1; index < value.length; index++){
			if (value[index] < min){
				min = value[index];
			}
		}
		return min;
	}
	
	/**
	 * 获取最大值
	 * @param value
	 * @return
	 */
	private static float getMax(float ... value){
		float max = value[0];
		for(int index = 1; index < value.length; index++){
			if (value[index] > max){
				max = value[index];
			}
		}
		return max;
	}
	
	/**
	 * 判断点在圆内
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param r2
	 * @return
	 */
	public static boolean inCircle(float x1, double y1, float x2, float y2, float r2) {
		return Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2) <= Math.pow(r2, 2);
	}
	
	/**
	 * 判断点在圆内并返回间距
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param r2
	 * @return
	 */
	public static float getDistanceInCircle(float x1, float y1, float x2, float y2, float r2) {
		float lengthSquared = (float) (Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
		if (lengthSquared <= Math.pow(r2, 2)) {
			return (float) Math.sqrt(lengthSquared);
		}
		return -1;
	}
	
	/**
	 * Prints the average milliseconds per rotated rectHit call.
	 */
	public static void computeTime(){
		long tick = Calendar.getInstance().getTimeInMillis();
		for(int num=0;num<100000;num++){
			rectHit(10,10,20,30,50.5f, 10,10,5,5);
		}
		tick = Calendar.getInstance().getTimeInMillis() - tick;
		System.out.println((float)tick/100000);
	}
	
	/**
	 * Corner plus full size; touching edges count as a hit.
	 */
	private static boolean checkRect(float x, float y, float w, float h, float mx, float my, float mw, float mh){
		  return !(x + w < mx || x > mx + mw || y + h < my || y > my + mh);
	 }
	 
	 //判断两个区间是否重叠
	 private static boolean inLine(float alpha, float beta, float x, float y){
		if(!(alpha > beta)){
			float t = alpha; alpha = beta; beta = t;
		}
		if(x > y){
			float t = x; x = y; y = t;
		}
		return !(alpha < x || beta > y);
	 }
	
	/**
	 * 判断矩形是否碰撞
	 * @param x1
	 * @param y1
	 * @param w1
	 * @param h1
	 * @param x2
	 * @param y2
	 * @param w2
	 * @param h2
	 * @return
	 */
	public static boolean rectHit(float x1, float y1, float w1, float h1, float x2, float y2, float w2, float h2){
		return !(x1 + w1 < x2 - w2 || x1 - w1 > x2 + w2 || y1 + h1 < y2 - h2 || y1 - h1 > y2 + h2);
	 }
}

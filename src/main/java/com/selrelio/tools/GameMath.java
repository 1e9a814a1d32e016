/*
 * Static angle helpers for sprites and screen points. getR measures from the centre of one sprite
 * to the position of another through calcNormalAngle. getRad returns radians, and getAngel with
 * getA returns whole degrees from 0 to 359.
 */
package com.selrelio.tools;

import com.selrelio.ActorsExtra.ActorInterface;

public class GameMath {

    public final static float getR(ActorInterface sprite, ActorInterface conSprite) {

        float px1 = sprite.getX();
        float py1 = sprite.getY();

        float px2 = conSprite.getX();
        float py2 = conSprite.getY();

        // Only the first sprite is centred, using its w and h; the second is taken at its x and y
        // position.
        return calcNormalAngle(px1 + sprite.w / 2, py1 + sprite.h / 2, px2, py2);
    }

    public static float getRad(float px1, float py1, float px2, float py2) {

        float dx = px2 - px1;
        // acos of dx over the distance gives 0 to π, and the sign follows y, so the range is -π to
        // π. Identical points give 0/0, which is NaN.
        float rad = (float) Math.acos(dx / (float) Math.sqrt(Math.pow(dx, 2) + Math.pow(py1 - py2, 2)));

        rad = py2 < py1 ? -rad : rad;

        return rad;

    }

    /**
     * 获得两点间角度
     **/
    public static int getAngel(int preX, int preY, int curX, int curY) {
        // The differences are rotated before getA. For example, pre (0,0) and cur (10,0) give x=0
        // and y=10, which is 0 degrees, while pre (0,10) and cur (0,0) give x=10 and y=0, which is
        // 90 degrees.
        int x = preY - curY;
        int y = -(preX - curX);
        return getA(x, y);
    }

    // 由坐标差计算角度（0~360）
    static int getA(int x, int y) {
        if (x == 0) {
            if (y > 0) {
                return 0;
            } else {
                return 180;
            }
        }
        // atan2 is called with x first, giving -180 to 180. Negative x adds 360 to the result, so
        // negative angles map into 180 to 360, and the int cast truncates toward zero.
        int angel = (int) (Math.atan2(x, y) * 180 / Math.PI);
        if (x > 0 && y >= 0) {
            return angel;
        } else if (x > 0 && y < 0) {
            return angel;
        } else if (x < 0 && y >= 0) {
            return 360 + angel;
        } else {
            return 360 + angel;
        }

    }

    public final static float calcNormalAngle(float x1, float y1, float x2, float y2) {
        // r is the acute angle to the vertical. For example, (0,0) to (1,1) gives r=45, and the
        // branch x1<x2 with y1 not above y2 gives 315. Equal x values pick 270 or 90, and equal
        // points give 90.
        float r = (float) (Math.atan(Math.abs(x1 - x2) / Math.abs(y1 - y2)) * 180 / Math.PI);
        float result = 0;
        if (x1 > x2) {
            if (y1 > y2) {
                // 第四象限
                result = 90F + r;
            } else {
                // 第一象限
                result = 270 - r;
            }
        } else if (x1 < x2) {
            if (y1 > y2) {
                // 第三象限
                result = 90 - r;
            } else {
                // 第二象限
                result = 270 + r;
            }
        } else if (x1 == x2) {
            if (y1 < y2) {
                result = 270;
            } else {
                result = 90;
            }
        } else if (y1 == y2) {
            if (x1 < x2) {

            } else {
                result = 180;
            }
        }
        return result;
    }

}

/*
 * Checks the geometry helpers with hand-worked numbers. GMath covers point distances, axis and
 * turned rectangle overlap, and circles. GameMath covers the angles between points and actors.
 * Rect covers corner math and transforms, and MyTrackAction moves an actor toward a moving target
 * with a limit on how far it turns per call.
 */
package com.selrelio.lib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.ActorsExtra.ActorInterface;
import com.selrelio.core.util.GMath;
import com.selrelio.tools.GameMath;
import com.selrelio.tools.MyTrackAction;
import com.selrelio.tools.Rect;

/** The first commit's geometry helpers: GMath, GameMath, Rect and MyTrackAction. */
class GeometryTest {

	@Nested
	class GMathTest {
		@Test
		void distances() {
			// A 3-4-5 triangle gives a distance of 5.
			assertEquals(5f, GMath.getP2PDistance(0, 0, 3, 4), 1e-5);
			// above the middle of the segment: the height; past an end: the distance to that end
			assertEquals(3, GMath.getP2LDistance(5, 3, 0, 0, 10, 0), 1e-4);
			// (13, 4) lies past the end (10, 0): dx 3, dy 4, so the distance is 5.
			assertEquals(5, GMath.getP2LDistance(13, 4, 0, 0, 10, 0), 1e-4);
			assertEquals(0, GMath.getP2LDistance(5, 0, 0, 0, 10, 0), 1e-6);
		}

		@Test
		void axisRectHitUsesCentresAndHalfSizes() {
			// Centres 2 apart with half widths 1 + 1 just touch, and touching counts as a hit.
			assertTrue(GMath.rectHit(0, 0, 1, 1, 2, 0, 1, 1));
			assertFalse(GMath.rectHit(0, 0, 1, 1, 2.1f, 0, 1, 1));
			assertFalse(GMath.rectHit(0, 0, 1, 1, 0, -2.1f, 1, 1));
			// Half heights 3 + 1 = 4 reach past the 3.5 gap.
			assertTrue(GMath.rectHit(0, 0, 1, 3, 0, 3.5f, 1, 1));
		}

		@Test
		void rotatedRectHit() {
			// Unturned, the first box ends at x 1 and the second starts at 1.3, so they miss.
			assertFalse(GMath.rectHit(0, 0, 1, 1, 0, 2.3f, 0, 1, 1));
			// turned by 45 degrees the corner reaches x = 1.41
			assertTrue(GMath.rectHit(0, 0, 1, 1, 45, 2.3f, 0, 1, 1));
			// inside the turned square's bounding box but off the square itself
			assertFalse(GMath.rectHit(0, 0, 1, 1, 45, 1.3f, 1.3f, 0.2f, 0.2f));
			// a 6x2 bar turned upright reaches y = 3 and only x = 1
			assertTrue(GMath.rectHit(0, 0, 3, 1, 90, 0, 2.5f, 0.2f, 0.2f));
			// The upright bar reaches only x 1, while the small box starts at 2.3.
			assertFalse(GMath.rectHit(0, 0, 3, 1, 90, 2.5f, 0, 0.2f, 0.2f));
			assertTrue(GMath.rectHit(10, 10, 3, 1, 30, 12, 11.2f, 0.2f, 0.2f));
			assertFalse(GMath.rectHit(10, 10, 3, 1, 30, 12, 9, 0.2f, 0.2f));
		}

		@Test
		void circles() {
			// A point exactly on the radius counts as inside.
			assertTrue(GMath.inCircle(3, 4, 0, 0, 5));
			assertFalse(GMath.inCircle(3, 4.1, 0, 0, 5));
			// Inside, the distance from the centre is returned; outside, -1 is returned.
			assertEquals(5f, GMath.getDistanceInCircle(13, 14, 10, 10, 5), 1e-5);
			assertEquals(-1f, GMath.getDistanceInCircle(13, 14.1f, 10, 10, 5));
		}

	}

	@Nested
	class GameMathTest {
		@Test
		void radiansFromPoint1ToPoint2() {
			// Standard maths axes: y up, with angles in (-PI, PI].
			assertEquals(0, GameMath.getRad(0, 0, 1, 0), 1e-6);
			assertEquals(Math.PI / 2, GameMath.getRad(0, 0, 0, 1), 1e-6);
			assertEquals(-Math.PI / 2, GameMath.getRad(2, 2, 2, 1), 1e-6);
			assertEquals(Math.PI, GameMath.getRad(0, 0, -1, 0), 1e-6);
		}

		@Test
		void screenAngleOfAMove() {
			// Screen axes with y pointing down: a move of dy -5 is 90, and the result is in whole
			// degrees.
			assertEquals(0, GameMath.getAngel(0, 0, 5, 0));
			assertEquals(90, GameMath.getAngel(0, 0, 0, -5));
			assertEquals(180, GameMath.getAngel(0, 0, -5, 0));
			assertEquals(270, GameMath.getAngel(0, 0, 0, 5));
			assertEquals(45, GameMath.getAngel(0, 0, 5, -5));
			assertEquals(315, GameMath.getAngel(0, 0, 5, 5));
			assertEquals(225, GameMath.getAngel(0, 0, -5, 5));
		}

		@Test
		void normalAngleFromPoint2ToPoint1() {
			assertEquals(180, GameMath.calcNormalAngle(5, 0, 0, 0), 1e-4);
			assertEquals(90, GameMath.calcNormalAngle(0, 5, 0, 0), 1e-4);
			// Results run over (0, 360], so the +x direction reads 360 and never 0.
			assertEquals(360, GameMath.calcNormalAngle(-5, 0, 0, 0), 1e-4);
			assertEquals(270, GameMath.calcNormalAngle(0, -5, 0, 0), 1e-4);
			assertEquals(135, GameMath.calcNormalAngle(5, 5, 0, 0), 1e-4);
			assertEquals(45, GameMath.calcNormalAngle(-5, 5, 0, 0), 1e-4);
			assertEquals(225, GameMath.calcNormalAngle(5, -5, 0, 0), 1e-4);
			assertEquals(315, GameMath.calcNormalAngle(-5, -5, 0, 0), 1e-4);
			// Two equal points give 90.
			assertEquals(90, GameMath.calcNormalAngle(1, 1, 1, 1), 1e-4);
		}

		@Test
		void getRMeasuresFromTheCentreOfTheFirst() {
			ActorInterface a = new ActorInterface(), b = new ActorInterface();
			a.setBounds(100, 100, 10, 30);
			b.setPosition(105, 140);
			// a's centre is (105, 115); b 25 straight up gives 270, to the right 360, and
			// down-left 135.
			assertEquals(270, GameMath.getR(a, b), 1e-4);
			b.setPosition(120, 115);
			assertEquals(360, GameMath.getR(a, b), 1e-4);
			b.setPosition(95, 105);
			assertEquals(135, GameMath.getR(a, b), 1e-4);
		}
	}

	@Nested
	class RectTest {
		@Test
		void cornersSizeAndCopies() {
			Rect r = new Rect(10, 20, 4, 26);
			// Width and height are the absolute differences of the corners: |4 - 10| and |26 -
			// 20|.
			assertEquals(6, r.getWidth());
			assertEquals(6, r.getHeight());
			assertFalse(r.isEmpty());
			assertTrue(new Rect(r).equals(r));
			assertFalse(r.equals(null));
			// A rect is empty when either its width or its height is 0.
			assertTrue(new Rect(3, 1, 3, 9).isEmpty());
			assertTrue(new Rect(1, 5, 3, 5).isEmpty());
			// A null source sets every corner to 0.
			r.setRect(null);
			assertTrue(r.equals(new Rect()));
			r.setRect(1, 2, 3, 4);
			r.translate(1.7f, -1.2f);
			// Each sum is cut to a whole number: 1 + 1.7 gives 2 and 2 - 1.2 gives 0.
			assertTrue(r.equals(new Rect(2, 0, 4, 2)));
		}

		@Test
		void transformAndNormalize() {
			Rect r = new Rect(1, 2, 5, 8);
			r.transform(0);
			assertTrue(r.equals(new Rect(1, 2, 5, 8)));
			// Mode 2 negates x, mode 1 negates y, and normalize puts the smaller corner first.
			r.transform(2);
			assertTrue(r.equals(new Rect(-1, 2, -5, 8)));
			r.transform(1);
			assertTrue(r.equals(new Rect(-1, -2, -5, -8)));
			r.normalize();
			assertTrue(r.equals(new Rect(-5, -8, -1, -2)));
			r = new Rect(1, 2, 5, 8);
			r.transform(4);
			// Mode 4 swaps x and y; mode 7 swaps them and negates both.
			assertTrue(r.equals(new Rect(2, 1, 8, 5)));
			r.transform(7);
			assertTrue(r.equals(new Rect(-1, -2, -5, -8)));
			assertEquals(4, r.getWidth());
			assertEquals(6, r.getHeight());
		}
	}

	@Nested
	class MyTrackActionTest {
		@Test
		void movesTowardTheTargetAndEndsWithin10() {
			Actor target = new Actor(), self = new Actor();
			target.setPosition(100, 0);
			MyTrackAction a = MyTrackAction.absorb(target, 50);
			self.addAction(a);
			// Speed 50 per second toward (100, 0) moves it 50 in one second.
			self.act(1);
			assertEquals(50, self.getX(), 1e-3);
			assertEquals(0, self.getY(), 1e-3);
			target.setPosition(50, 100);
			// Half a second toward a target straight above moves it 25 up.
			self.act(0.5f);
			assertEquals(50, self.getX(), 1e-3);
			assertEquals(25, self.getY(), 1e-3);
			target.setPosition(50, 30);
			// The target is now 5 away, within 10, so act reports the action done.
			assertTrue(a.act(0.1f));
			// on the target it ends without moving
			self.setPosition(50, 30);
			assertTrue(a.act(1));
			assertEquals(30, self.getY(), 1e-6);
		}

		@Test
		void turnLimitPerCall() {
			Actor target = new Actor(), self = new Actor();
			target.setPosition(0, -100);
			// heading 0 (right), target straight below (90): at most 30 degrees per call
			MyTrackAction a = MyTrackAction.absorb(target, 10, 0, 30);
			self.addAction(a);
			self.act(1);
			// The first call turns from 0 to 30 degrees and steps 10; here positive angles move y
			// down.
			assertEquals(10 * Math.cos(Math.toRadians(30)), self.getX(), 1e-3);
			assertEquals(-5, self.getY(), 1e-3);
			self.act(1);
			// The second call turns to 60 degrees.
			assertEquals(-5 - 10 * Math.sin(Math.toRadians(60)), self.getY(), 1e-3);

			// heading 350, target at 10: the short way, up by 20 through 0
			target.setPosition(1000, -176.3f);
			self.setPosition(0, 0);
			a = MyTrackAction.absorb(target, 10, 350, 30);
			self.clearActions();
			self.addAction(a);
			self.act(1);
			// 350 + 20 is 10 degrees, so y goes down by 10 sin 10.
			assertEquals(-10 * Math.sin(Math.toRadians(10)), self.getY(), 1e-2);
		}
	}
}

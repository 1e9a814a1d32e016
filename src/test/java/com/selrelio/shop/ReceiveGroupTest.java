/*
 * Checks ReceiveGroup's queue. Windows added as a list or singly show one at a time in order, and
 * a null entry is skipped. The end runnable runs once after the last window, however many times
 * that window is closed, and the group then leaves its parent. An empty or null queue ends at
 * start. The end counter is a one-element array so the anonymous Runnable can change it.
 */
package com.selrelio.shop;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.selrelio.GameKit;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;

/** Rules of ReceiveGroup: one window at a time in order, nulls passed over, one end run. */
class ReceiveGroupTest {

	@BeforeAll
	static void init() {
		GameKit.newGame();
	}

	@Test
	void showsInOrderAndEndsOnce() {
		Group parent = new Group();
		final int[] ends = { 0 };
		Receive a = Receive.receive(), b = Receive.receive(), c = Receive.receive();
		Array<Receive> list = new Array<Receive>();
		list.add(a);
		list.add(null);
		list.add(b);
		ReceiveGroup group = ReceiveGroup.receiveGroup();
		group.setEndRunnable(new Runnable() {
			public void run() {
				ends[0]++;
			}
		});
		group.initUI();
		group.addReceive(list);
		group.addReceive(c);
		parent.addActor(group);
		// start attaches only the first window, a; b waits unattached.
		group.start();
		assertSame(group, a.getParent());
		assertNull(b.getParent());
		a.sure();
		assertNull(a.getParent());
		assertSame(group, b.getParent());
		// the refusal dialog ends a hidden window through its parent notice
		b.getParentNotice().sendCancel();
		assertSame(group, c.getParent());
		assertEquals(0, ends[0]);
		// Closing c twice and then accepting it must still run the end runnable only once.
		c.close();
		c.close();
		c.sure();
		assertEquals(1, ends[0]);
		assertNull(group.getParent());
	}

	@Test
	void emptyOrNullEndsAtOnce() {
		Group parent = new Group();
		final int[] ends = { 0 };
		Runnable end = new Runnable() {
			public void run() {
				ends[0]++;
			}
		};
		// A null window adds nothing to the parent.
		ReceiveGroup.showGif(end, parent, null);
		assertEquals(0, parent.getChildren().size);
		ReceiveGroup group = ReceiveGroup.receiveGroup();
		group.setEndRunnable(end);
		group.initUI();
		// The only entry is null, so start finds nothing to show and ends at once.
		group.addReceive((Receive) null);
		parent.addActor(group);
		group.start();
		assertEquals(1, ends[0]);
		assertNull(group.getParent());
	}
}

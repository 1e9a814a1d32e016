package com.selrelio.gameLogic.group;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.GMain;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.ui.MainUI;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/**
 * The tutorial and the saved flags that go with it. The screens call checkTeach(group, child) at
 * each step they reach; a step is taken only when it is the one after the saved step in STEPS,
 * and then a guide (hand and teach tip) shows on the max layer until tapped. The tapped last step
 * ends the tutorial at child 28. Also kept here: the role 1 try-out stage (0 to 4, moved by
 * GameSuccess, the try window and TryEnd), the newbie box bought and the holiday gift taken.
 * Everything is saved in record RECORD and read back by readTeach.
 */
public class Teaching {

	public static final int RECORD = 90;
	/** {group, child, hand x, hand y}, in the order the screens reach them. */
	private static final int[][] STEPS = {
			{1, 1, 684, 426}, // MainUI: enter the levels
			{1, 2, 135, 155}, // SelectRankUI: the first level
			{1, 8, 500, 400}, // GameSuccess: confirm
			{2, 9, 500, 400}, // GameSuccess: confirm
			{3, 11, 112, 426}, // MainUI: the roles
			{4, 14, 182, 357}, // MainUI: role level-up
			{4, 15, 435, 265}, // SelectRankUI: a level
			{4, 18, 424, 240}, // SlidingGroup: swipe
			{4, 19, 500, 400}, // GameSuccess: confirm
			{5, 20, 500, 400}, // GameSuccess: confirm
			{6, 22, 381, 356}, // MainUI: skill upgrade
			{8, 25, 312, 450}}; // MainUI: cosmic spark
	private static final int LAST_CHILD = 28;

	public static int groudId, childId, tryOut;
	private static boolean gifBuy, activityGif;
	private static boolean tryPopped, activityPopped;
	private static Teaching teaching;
	private Group guide;

	public static Teaching getTeaching() {
		if (teaching == null) {
			teaching = new Teaching();
		}
		return teaching;
	}

	/**
	 * Takes the step when it comes right after the saved one and no guide is still showing (so of
	 * the steps GameSuccess checks in a row only one is taken), saves it and shows its guide. Does
	 * nothing once GMain.isTeachJump is set.
	 */
	public void checkTeach(int group, int child) {
		if (GMain.isTeachJump || (guide != null && guide.getParent() == GameStage.getLayer(GameLayer.max))) {
			return;
		}
		int next = 0;
		while (next < STEPS.length && STEPS[next][1] <= childId) {
			next++;
		}
		if (next == STEPS.length || STEPS[next][0] != group || STEPS[next][1] != child) {
			return;
		}
		groudId = group;
		childId = child;
		writeTeach();
		showGuide(STEPS[next][2], STEPS[next][3], next == STEPS.length - 1);
	}

	private void showGuide(float x, float y, final boolean last) {
		guide = new Group();
		guide.setSize(848, 480);
		Image tip = new Image(Tools.getImage(PAK_ASSETS.IMG_UI_TEACH_TIPS01));
		tip.setPosition(424, 60, Align.center);
		guide.addActor(tip);
		Image hand = new Image(Tools.getImage(PAK_ASSETS.IMG_HAND));
		hand.setPosition(x, y);
		hand.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0, 10, 0.3f), Actions.moveBy(0, -10, 0.3f))));
		guide.addActor(hand);
		guide.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				event.getListenerActor().remove();
				if (last) {
					childId = LAST_CHILD;
					writeTeach();
				}
			}
		});
		GameStage.addToLayer(GameLayer.max, guide);
	}

	public static int getGroudId() {
		return groudId;
	}

	public static int getChildId() {
		return childId;
	}

	/**
	 * 0 before the try-out, 1 the try window is due, 2 role 1 on trial, 3 after the trial, 4 over.
	 */
	public static int getTryOut() {
		return tryOut;
	}

	public static void nextTryOut() {
		tryOut++;
		writeTeach();
	}

	/** Role 3 was bought: the try-out is over. */
	public static void TryEnd() {
		tryOut = 4;
		writeTeach();
	}

	public static boolean isGifBuy() {
		return gifBuy;
	}

	public static void buyXS_Gif() {
		gifBuy = true;
		writeTeach();
	}

	public static void buyOneActivity() {
		activityGif = true;
		writeTeach();
	}

	/**
	 * On the main screen: offers, once a run, the role 1 try window while the try-out is at stage 1
	 * and the holiday gift while the holiday is on and the gift not taken.
	 */
	public static void popActivityGif() {
		Array<Receive> receives = new Array<Receive>();
		if (tryOut == 1 && !tryPopped) {
			tryPopped = true;
			receives.add(PopUp.TiYanDiJa(new Runnable() {
				@Override
				public void run() {
					nextTryOut();
					// Shows role 1 unlocked; a main screen not built yet is only logged.
					try {
						MainUI.getMainUI().roleRefresh();
					} catch (Exception e) {
						Gdx.app.debug("GDX", "Teaching.popActivityGif():" + e.toString());
					}
				}
			}));
		}
		if (PopUp.springDayActive && !activityGif && !activityPopped) {
			activityPopped = true;
			receives.add(PopUp.activityGift(new Runnable() {
				@Override
				public void run() {
					buyOneActivity();
				}
			}));
		}
		if (receives.size > 0) {
			ReceiveGroup rg = ReceiveGroup.receiveGroup();
			rg.initUI();
			rg.addReceive(receives);
			rg.start();
			GameStage.addToLayer(GameLayer.ui, rg);
		}
	}

	public static void readTeach() {
		groudId = childId = tryOut = 0;
		gifBuy = activityGif = tryPopped = activityPopped = false;
		GRecord.readRecord(RECORD, new GRecord.RecordReader() {
			@Override
			public void read(DataInputStream in) throws IOException {
				groudId = in.readInt();
				childId = in.readInt();
				tryOut = in.readInt();
				gifBuy = in.readBoolean();
				activityGif = in.readBoolean();
			}
		});
	}

	private static void writeTeach() {
		GRecord.writeRecord(RECORD, new GRecord.RecordWriter() {
			@Override
			public void write(DataOutputStream out) throws IOException {
				out.writeInt(groudId);
				out.writeInt(childId);
				out.writeInt(tryOut);
				out.writeBoolean(gifBuy);
				out.writeBoolean(activityGif);
			}
		});
	}
}

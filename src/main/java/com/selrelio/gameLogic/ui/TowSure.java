/*
 * Builds a modal purchase confirmation over a dimmed 848x480 screen: a framed 480x260 plank with
 * three centred text lines taken from the BuyPayEnum entry of payId, and two buttons. Each button
 * first closes the group. Sure then passes payId and the caller's notice to GMessage.send; cancel
 * calls notice.sendCancel. initUI must run before each showing, since it clears and rebuilds every
 * child.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.message.BuyPayEnum;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

/**
 * Singleton two-button confirm for a purchase: it names the pack, its contents and price; sure
 * sends the purchase to billing, cancel closes and reports a cancel.
 */
public class TowSure extends Group {

	/**
	 * The one shared instance; a new initUI on it replaces the content of an earlier confirm.
	 */
	private static TowSure towSure;

	private TowSure() {
	}

	public static TowSure getTowSure() {
		if (towSure == null)
			towSure = new TowSure();
		return towSure;
	}

	public void initUI(final int payId, final NoticeInterface.NoticeAdapter notice) {
		clear();
		// Raises the page count only while detached, so rebuilding it on screen does not count it
		// twice; close() lowers it under the matching test.
		if (getParent() == null)
			Util.pageAdd();
		setSize(848, 480);
		TextureActor filter = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		filter.getColor().a = 0.7f;
		addActor(filter);
		NinePatch patch = NinePatchActor.creatNinePatch(new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME)), 60, 60, 60, 60);
		NinePatchActor image = new NinePatchActor(patch, 0, 0, 480, 260);
		image.setPosition(424, 240, Align.center);
		addActor(image);

		BuyPayEnum pay = BuyPayEnum.get(payId);
		String[] lines = { pay.getPayName(), pay.getInfo(),
				"资费" + pay.getRmb() / BuyPayEnum.YUAN + "元" };
		for (int i = 0; i < lines.length; i++) {
			GTextActor text = new GTextActor(GameAssist.getBitmapFont1());
			text.setColor(Color.WHITE);
			text.setSize(440, 20);
			text.setAlignment(Align.center);
			// Lines stack 36 apart from y 160, so their centres fall at 160, 196 and 232.
			text.setPosition(424, 160 + i * 36, Align.center);
			text.setText(lines[i]);
			addActor(text);
		}

		TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
		sure.setName("sure");
		sure.setPosition(467, 270);
		addActor(sure);
		sure.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A quick repeat tap has a tap count above 1 and is ignored, so one press sends
				// one purchase.
				if (getTapCount() > 1)
					return;
				MS.playBuyButton();
				// Closes before sending, so the page count is lowered and the group detached
				// first.
				close();
				GMessage.send(payId, notice);
			}
		});
		TouchButton cancel = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_QUXIAO1), Tools.getImage(PAK_ASSETS.IMG_QUXIAO2));
		cancel.setName("cancel");
		// Cancel takes sure's size so the two buttons match.
		cancel.setSize(sure.getWidth(), sure.getHeight());
		cancel.setPosition(244, 270);
		addActor(cancel);
		cancel.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				close();
				notice.sendCancel();
			}
		});
	}

	private void close() {
		if (getParent() != null)
			Util.pageRemove();
		remove();
	}
}

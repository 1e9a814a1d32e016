/*
 * Shows the shop's packs and buys them. initUI builds a panel with six cards for pay ids
 * FIRST_PACK to FIRST_PACK + 5. It adds the two ad buttons when ADInfo allows them, and then a
 * close button. Each card is built by pack from its BuyPayEnum: icon, name, contents and price
 * text from text, and a buy button that hands the pay id to PopUp.send.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.message.BuyPayEnum;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

/**
 * Singleton shop panel (MainUI's cart): the packs BuyPayEnum 8 to 13, each with name, contents,
 * price and a buy button that pays through PopUp.send. With ads on it also holds the two shop ad
 * buttons of ADMessage.
 */
public class StoreUI extends UIFill {

	/**
	 * Pack ids run from 8 to 13; the icon images are offset from the same base.
	 */
	public static final int FIRST_PACK = 8, PACK_NUM = 6;
	private static StoreUI storeUI;

	private StoreUI() {
	}

	public static StoreUI getStoreUI() {
		if (storeUI == null)
			storeUI = new StoreUI();
		return storeUI;
	}

	/**
	 * Builds the panel. The shop has a single page of packs, so page is 0.
	 */
	public void initUI(int page) {
		super.initUI();
		Util.pageAdd();
		NinePatchActor panel = GameAssist.creatNinePatch(720, 420);
		panel.setPosition(424, 240, Align.center);
		addActor(panel);
		for (int i = 0; i < PACK_NUM; i++)
			addActor(pack(BuyPayEnum.get(FIRST_PACK + i), 104 + i % 3 * 220, 265 - i / 3 * 150));
		// The ad buttons appear only while ADInfo reports the ad sub-pay as open.
		if (ADInfo.isADSubPayOpen()) {
			ADMessage.initShopADButton(330, 70, Align.center, this);
			ADMessage.initADButton4Time(520, 70, Align.center, this);
		}
		addClose(740, 400);
	}

	/** One pack card: icon, name, contents, price and buy button. */
	private Group pack(final BuyPayEnum pay, float x, float y) {
		Group card = new Group();
		card.setBounds(x, y, 200, 140);
		// The card itself ignores touches; only its children, such as the buy button, receive
		// them.
		card.setTouchable(Touchable.childrenOnly);
		card.setName(pay.getPayName());
		// Pack 8 uses IMG_SHANGCHEN002 and pack 13 uses the image five after it.
		TextureActor icon = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHANGCHEN002 + pay.getId() - FIRST_PACK));
		icon.setPosition(100, 90, Align.center);
		card.addActor(icon);
		card.addActor(text(pay.getPayName(), 120, Color.YELLOW));
		card.addActor(text(pay.getInfo(), 95, Color.WHITE));
		// The price is getRmb divided by BuyPayEnum.YUAN, followed by the yuan sign.
		card.addActor(text(pay.getRmb() / BuyPayEnum.YUAN + "元", 70, Color.WHITE));
		TouchButton buy = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_GOUMAI1), Tools.getImage(PAK_ASSETS.IMG_GOUMAI2));
		buy.setName("buy");
		buy.setPosition(100, 25, Align.center);
		buy.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A quick second tap does not start a second purchase.
				if (getTapCount() > 1)
					return;
				MS.playBuyButton();
				PopUp.send(pay.getId(), null, null);
			}
		});
		card.addActor(buy);
		return card;
	}

	/**
	 * A text line centred in a 200-wide box at the card's x 100 and the given y.
	 */
	private GTextActor text(String text, float y, Color color) {
		GTextActor actor = new GTextActor(GameAssist.getBitmapFont1());
		actor.setColor(color);
		actor.setSize(200, 20);
		actor.setAlignment(Align.center);
		actor.setPosition(100, y, Align.center);
		actor.setText(text);
		return actor;
	}
}

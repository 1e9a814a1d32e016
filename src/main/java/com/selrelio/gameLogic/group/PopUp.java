/*
 * Builds the game's popup windows (Receive groups) for paid gift packs, ad-rewarded gifts and free
 * rewards, and picks which pack to offer. Entry points such as passRank(), reviveClose() and box()
 * choose a pack from alien unlock state and GMessage settings, then call createPopWindows.
 * createPopWindows lays out buttons according to GMessage.getMultiPag() and chains GMessage.send
 * callbacks that close the window, apply success(buyPayId) and run the caller's Runnable. State is
 * shared through static fields. The static receive is replaced on each createPopWindows or
 * createPopWindowsAD call. isCanLiBao and isRndGift gate ChoiceGift and make the next paid window
 * show an ad instead, and isRMorJYorZZ is set by ChoiceGift or ChoiceGift2 and consumed by
 * addGiftShwoTime.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.Goods;
import com.selrelio.gameLogic.data.Spot;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameLogic;
import com.selrelio.gameLogic.ui.GameSuccess;
import com.selrelio.gameLogic.ui.LockUI;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.my.MyLog;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.GluckPreferences;
import com.selrelio.tools.PayItem;
import com.selrelio.tools.Tools;

/**
 * Every member is static and the class keeps no instance state, so all windows share the static
 * fields below.
 */
public class PopUp {
	/**
	 * In passRank(type, num), a type equal to this value moves the count sprite from y 183 to 163.
	 */
	public static final int TO_RANK = 3;
	/**
	 * Layout selector: the position helpers test only layout == BIG, so any other value, not just
	 * SMALL, gets the SMALL coordinates.
	 */
	private static final int BIG = 0;
	private static final int SMALL = 1;
	public static boolean springDayActive = true, drawMax;
	/**
	 * addGiftShwoTime steps this down once per counted show while isUseChanggeGiftID is true,
	 * wrapping from -1 back to 2, so it cycles 2, 1, 0, 2.
	 */
	private static int changeGiftID = 2;
	/** 随机ID */
	public static int changeGiftID1 = 2;
	/**
	 * createPopWindows and createPopWindowsAD assign a new window here on each call. Their
	 * listeners read this field when they fire, so they act on whichever window the most recent
	 * call created.
	 */
	static Receive receive = Receive.receive();
	/**
	 * Indexed by buyPayId when GMessage.getBlur() is 2 to build the price label; entry 3 ("0.1")
	 * is replaced by "0.01" when isCMCCSDK() is true.
	 */
	static String[] price = { "29", "20", "10", "0.1", "8", "10", "20", "29", "20", "29", "20", "6", "20", "6", "10",
			"14", "21", "28", "8", "15" };
	/**
	 * changeGiftNum computes (int) (2 * Math.random()) + 1, which yields only 1 or 2, since
	 * Math.random() is below 1.
	 */
	private static double randomPayNum = 2;
	/**
	 * ChoiceGift returns null while this is false and ADInfo.isADSubPayOpen() is false; each call
	 * that gets past that check resets it to false, so it must be set again before the next gift.
	 */
	public static boolean isCanLiBao = false;// 是否可以领礼包
	/**
	 * RoleUIChoiceGift pre-increments roleUIchoieid and wraps it at roleUIchoiceMax, so with a max
	 * of 7 it runs 1 through 6, then 0, starting from the initial 0.
	 */
	public static int roleUIchoieid = 0, roleUIchoiceMax = 7;
	/**
	 * isRMorJYorZZ is set by ChoiceGift and ChoiceGift2 and cleared by addGiftShwoTime.
	 * isUseChanggeGiftID is only ever set to true here. isRndGift is set by ChoiceGift and cleared
	 * by initADShow.
	 */
	private static boolean isRMorJYorZZ = false, isUseChanggeGiftID = false, isRndGift = false;
	/**
	 * Counted shows of the gift, compared against getGiftID() in ChoiceGift and ChoiceGift2 to
	 * decide when to switch to the changeGiftID cycle.
	 */
	private static int giftShowTime = 0;

	/**
	 * With package value 3, any rank above 0 qualifies; otherwise the rank must exceed 3 and the
	 * package value must be positive. For example, package 1 at rank 4 is true, and package 0 is
	 * always false.
	 */
	public static boolean isPopFee() {
		return GMessage.getMultiPag() == 3 ? GameLogic.getRank() > 0
				: GameLogic.getRank() > 3 && (GMessage.getMultiPag() > 0);
	}

	/**
	 * Same rule as isPopFee, but the rank threshold outside package 3 is 2 instead of 3.
	 */
	public static boolean isBoxPopFee() {
		return GMessage.getMultiPag() == 3 ? GameLogic.getRank() > 0
				: GameLogic.getRank() > 2 && (GMessage.getMultiPag() > 0);
	}

	public static boolean isA() {
		return GMessage.getMultiPag() == 0;
	}

	public static boolean isD() {
		return GMessage.getMultiPag() == 3;
	}

	public static boolean isE() {
		// Prints to stderr on every call, so it is noisy when called each frame.
		System.err.println("是E包");
		return GMessage.getMultiPag() == 4;
	}

	/**
	 * createPopWindows skips the whole GMessage.getBlur() price styling when this is true.
	 */
	public static boolean isAE() {
		return GMessage.getMultiPag() == 0 || GMessage.getMultiPag() == 4;
	}

	public static boolean isC() {
		return GMessage.getMultiPag() == 2;
	}

	/**
	 * Only the getMultiPag() == 3 layout in createPopWindows checks this, and it adds the tap mask
	 * only when getSuperBuy() is 0.
	 */
	public static boolean isAddMask() {
		return PopUp.isD() && GMessage.getSuperBuy() == 0;
	}

	/**
	 * Delegates to ChoiceGift, so it returns null whenever ChoiceGift's gate is closed; callers
	 * must handle that.
	 */
	public static Receive box() {
		return ChoiceGift();// 自动得
	}

	/**
	 * While alien 4 is locked this offers pack 7, and success(7) unlocks alien 4, so after a
	 * purchase later calls fall through to pack 1.
	 */
	public static Receive reviveClose() {
		if (!GameData.getAlienData(4).isUnlock())
			return ZhaoHuanX(null);// 召唤X
		else
			return XianShiDaBaoXiang();
	}

	/**
	 * Pack 6 unlocks alien 3 through success(6), so after a purchase this switches to ChoiceGift,
	 * which may return null.
	 */
	public static Receive passRank() {
		if (!GameData.getAlienData(3).isUnlock())
			return ZhaoHuanDiJa(null);
		else
			return ChoiceGift();// 自动得
	}

	private static TextureRegion region(int resId) {
		return Tools.getImage(resId);
	}

	/**
	 * Layout 0 is BIG, and the big image gets no vertical offset.
	 */
	public static Receive createPopWindows(int buyImage, final int buyPayId, final Runnable success) {
		return createPopWindows(buyImage, buyPayId, success, 0, 0);
	}

	public static Receive createPopWindows(int buyImage, final int buyPayId, final Runnable success, int bigOffseY) {
		return createPopWindows(buyImage, buyPayId, success, bigOffseY, 0);
	}

	/**
	 * Produces the same layout as the four-argument overload with an offset of 66, since both use
	 * layout 0.
	 */
	public static Receive createPopWindowsGif(int buyImage, final int buyPayId, final Runnable success) {
		return createPopWindows(buyImage, buyPayId, success, 66, BIG);
	}

	/**
	 * createPopWindowsAD positions only the window itself by layout; its close and receive buttons
	 * use fixed AD spots whatever the layout.
	 */
	public static Receive createPopWindowsGifAD(int buyImage, final boolean isGold, final Runnable success) {
		return createPopWindowsAD(buyImage, isGold, success, 0, SMALL);
	}

	/**
	 * 初始化展示逻辑
	 * 
	 * @param receive
	 *            传入窗口
	 * @param success
	 *            回调
	 * @return 传入的窗口
	 */
	private static Receive initADShow(final Receive receive, final Runnable success) {
		System.out.println("PopUp.initADShow()!!!!!!!!!!!!!进入随机广告");
		// Clearing the flag means only the first paid window after each ChoiceGift is replaced by
		// an ad.
		isRndGift = false;
		// Every ad outcome closes the window through sure(); only a successful ad also runs the
		// caller's success callback.
		ADMessage.sendAD(6, new ADNoticeInterface() {

			@Override
			public void sendSuccess() {
				receive.sure();
				if (success != null) {
					success.run();
				}
			}

			@Override
			public void sendFail() {
				receive.sure();// 关闭礼包
			}

			@Override
			public void sendCancel() {
				receive.sure();// 关闭礼包
			}
		});
		return receive;
	}

	/**
	 * Builds a paid gift window for buyPayId, laid out by GMessage.getMultiPag(). layout 0 (BIG)
	 * takes the big offsets and any other value the SMALL ones; bigOffseY shifts the big image
	 * vertically.
	 */
	public static Receive createPopWindows(int buyImage, final int buyPayId, final Runnable success, int bigOffseY,
			int layout) {
		receive = Receive.receive();
		// When the ad route applies, the window is returned with no background or buttons and an
		// ad plays instead of a payment offer.
		if (ADInfo.isADSubPayOpen() && isRndGift && !isA()) {
			receive = initADShow(receive, success);
			return receive;
		}
		FreeActor actor = FreeActor.createTextureActor(region(buyImage));
		// Shifts the background image so the window's content sits left of and below its own
		// origin.
		actor.setX(actor.getX() - 70);
		actor.setY(actor.getY() - 20);
		receive.addActor(actor);
		// The window size comes from the background image, and later layout steps such as price
		// centring read receive.getWidth().
		receive.setSize(actor.getWidth(), actor.getHeight());
		// Order on purchase: close the window, grant the pack through success(buyPayId), run the
		// caller's callback, then show the buy-success effect on the max layer.
		final Runnable successRunnable = new Runnable() {

			@Override
			public void run() {
				receive.sure();
				success(buyPayId);
				if (success != null)
					success.run();
				GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.max));
			}
		};
		// Bridge between the buttons and payment: every buy-type listener calls sendSuccess to
		// start a payment, and the cancel path calls sendCancel to close.
		final NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter() {

			@Override
			public void sendSuccess() {
				// Makes sure the window is showing while the payment request is pending.
				receive.setVisible(true);
				GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {

					@Override
					public void sendSuccess() {
						// In package 3, a successful purchase moves GameSuccess.isLuck from 1 to 2
						// before the reward runs.
						if (PopUp.isD() && GameSuccess.isLuck == 1)
							GameSuccess.isLuck = 2;
						successRunnable.run();
					}

					@Override
					public void sendCancel() {
						if (GameSuccess.isLuck == 1)
							GMessage.sendCancel();
						receive.sure();
						// When isTowMBSDK() holds, a cancelled payment is immediately retried
						// once; a second cancel only closes the window.
						if (PopUp.isTowMBSDK())
							GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {

								@Override
								public void sendSuccess() {
									successRunnable.run();
								}

								@Override
								public void sendCancel() {
									receive.sure();
								}
							});
						else {
							System.err.println("receive.sure()");
							receive.sure();
						}
					}
				});
			}

			@Override
			public void sendCancel() {
				if (GameSuccess.isLuck == 1)
					GMessage.sendCancel();
				receive.close();
				closeTip();
			}
		};
		ClickListener buyListener = new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Ignores the second tap of a rapid double tap so one click cannot start two
				// payment requests.
				if (getTapCount() > 1)
					return;
				noticeInterface.sendSuccess();
			}
		};
		ClickListener cancelListener = new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The first cancel ever, outside package 0, hides this window and shows the
				// cruelRefusedTo confirmation. The saved preference makes this happen once, and
				// the confirmation's fallback forwards a cancel to the window's parent notice.
				if (!isA() && GluckPreferences.getIsFirstCancleGif() == 0) {
					receive.setVisible(false);// 先隐藏
					GluckPreferences.saveIsFirstCancleGif(1);
					System.err.println("残忍拒绝");
					cruelRefusedTo(new Runnable() {

						@Override
						public void run() {
							if (receive.getParentNotice() != null) {
								receive.getParentNotice().sendCancel();
							}
						}
					}, buyPayId, success);
				} else {
					if (GameSuccess.isLuck == 1)
						GMessage.sendCancel();
					noticeInterface.sendCancel();
				}
			}
		};
		// All candidate buttons are created and wired up front; only those the switch below adds
		// appear in the window.
		TouchButton buy = GameAssist.getBuyButton();
		buy.addListener(buyListener);
		TouchButton buy2 = GameAssist.getBuyButton();
		buy2.addListener(buyListener);
		TouchButton receiveButton = GameAssist.getReceiveButton();
		receiveButton.addListener(buyListener);
		FreeActor bigImage = FreeActor.createTextureActor(region(getBigImage(buyPayId)));
		FreeActor price = FreeActor.createTextureActor(region(getMoneySmallImage(buyPayId)));
		// Half-transparent by default; the blur styling below may recolour or hide it.
		price.getColor().a = 0.5f;
		TextureButton close = GameAssist.getCloseButton();
		close.addListener(cancelListener);
		FreeGroup sheet = FreeGroup.group();
		// A full-screen 848 by 480 group wired to the buy listener, so in the layout that adds it,
		// any tap on it starts a payment.
		sheet.setSize(848, 480);
		sheet.addListener(buyListener);
		TextureButton huode = GameAssist.getSureButton();
		huode.addListener(buyListener);
		TouchButton cancelButton = GameAssist.getCancel();
		cancelButton.addListener(cancelListener);
		Spot pos = new Spot(0, 0, 0);
		// Each package value has its own arrangement; value 2 and any unlisted value take the
		// default branch.
		switch (GMessage.getMultiPag()) {
		case 0:
			pos = getPrice(layout);
			bigImage.setPosition(pos.x, pos.y + bigOffseY);
			receive.addActor(bigImage);
			pos = getLeftBottom(layout);
			buy2.setPosition(pos.x, pos.y);
			receive.addActor(buy2);
			pos = getRightBottom(layout);
			cancelButton.setPosition(pos.x, pos.y);
			receive.addActor(cancelButton);
			break;
		case 1:
			pos = getPostion(layout);
			// Placing the sheet at the negative of the window's final position (getPostion,
			// applied at the end) makes it start at the stage origin once the window is moved
			// there.
			sheet.setPosition(-pos.x, -pos.y);
			receive.addActor(sheet);
			pos = getLeftTop(layout);
			close.setRegion(region(PAK_ASSETS.IMG_CHA));
			close.setPosition(pos.x, pos.y);
			receive.addActor(close);
			receive.addActor(price);
			pos = getRightTop(layout);
			huode.setPosition(pos.x, pos.y);
			receive.addActor(huode);
			pos = getRightBottom(layout);
			receiveButton.setPosition(pos.x, pos.y);
			receive.addActor(receiveButton);
			break;
		case 3:
			// The mask is created and wired in every case but added only when isAddMask() is true,
			// so otherwise its tap-to-buy does nothing.
			GShapeSprite maskRect = createMask(0.05f);
			if (isAddMask()) {
				receive.addActor(maskRect);
			}
			maskRect.addListener(buyListener);
			maskRect.setWidth(800);
			maskRect.setHeight(480);
			// The offset matches the BIG window position, so the mask starts near the stage origin
			// for that layout.
			maskRect.moveBy(-100, -40);
			pos = getLeftTop(layout);
			close.setRegion(region(PAK_ASSETS.IMG_CHA));
			close.setPosition(pos.x, pos.y);
			// The close button stays hidden for two seconds, then appears through a delayed show
			// action.
			close.setVisible(false);
			receive.addActor(close);
			close.addAction(Actions.delay(2, Actions.show()));
			pos = getRightTop(layout);
			huode.setPosition(pos.x, pos.y);
			receive.addActor(price);
			pos = getRightBottom(layout);
			// With getBuy() == 1, a buy button replaces the receive button in the bottom-right
			// spot.
			if (GMessage.getBuy() == 1) {
				receiveButton = GameAssist.getBuyButton();
				receiveButton.addListener(buyListener);
			}
			receive.addActor(huode);
			receiveButton.setPosition(pos.x, pos.y);
			receive.addActor(receiveButton);
			break;
		case 4:
		case 5:
			pos = getPrice(layout);
			// Package 4 shows the big image, while package 5 shows the small price image in its
			// place.
			if (GMessage.getMultiPag() == 4) {
				bigImage.setPosition(pos.x, pos.y + bigOffseY);
				receive.addActor(bigImage);
			} else
				receive.addActor(price);

			pos = getRightTop(layout);
			close.setPosition(pos.x - 18, pos.y - 17);
			receive.addActor(close);
			pos = getRightBottom(layout);
			buy.setPosition(pos.x, pos.y);
			receive.addActor(buy);
			break;
		default:
			pos = getRightTop(layout);
			close.setPosition(pos.x - 14, pos.y - 12);
			receive.addActor(close);
			receive.addActor(price);
			pos = getRightBottom(layout);
			buy.setPosition(pos.x, pos.y);
			receive.addActor(buy);
			break;
		}

		// Blur values other than 0, 1 or 2 leave the price image as the switch above left it.
		if (!isAE())
			switch (GMessage.getBlur()) {
			case 0:
				price.setColor(Color.WHITE);
				price.setColor(price.getColor().r, price.getColor().g, price.getColor().b, 0.2f);
				pos = getSmallPostion(layout);
				// Centres the price image horizontally on the window; only the y of
				// getSmallPostion is used.
				price.setPosition(receive.getWidth() / 2, pos.y, Align.center);
				break;
			case 1:
				price.setColor(Color.YELLOW);
				pos = getSmallPostion(layout);
				price.setPosition(receive.getWidth() / 2, pos.y, Align.center);
				break;
			case 2:// 价格图片隐藏，改用文字显示价格
				price.setVisible(false);
				BitmapFont bmp = GameAssist.getBitmapFont1();
				GTextActor priceLabel = new GTextActor(bmp);
				priceLabel.setColor(Color.WHITE);
				priceLabel.setAlignment(Align.center);
				// Reads price[buyPayId], so the buyPayId must be a valid index into the 20-entry
				// array.
				String priceText = "" + PopUp.price[buyPayId];
				if (buyPayId == 3 && isCMCCSDK()) {
					priceText = "0.01";
				}
				priceLabel.setText("仅需" + priceText + "元");
				priceLabel.setScale(0.6f);
				priceLabel.setSize(100, 18);
				priceLabel.setColor(priceLabel.getColor().r, priceLabel.getColor().g, priceLabel.getColor().b, 0.2f);
				// Places a 100-wide label half its width left of centre, then 230 further right,
				// at a fixed y of 90.
				priceLabel.setPosition(receive.getWidth() / 2 - 50 + 230, 90);
				receive.addActor(priceLabel);
				break;
			}
		// The window is positioned last, after its size is set from the background, and its origin
		// is centred so scale actions pivot around its middle.
		pos = getPostion(layout);
		receive.setPosition(pos.x, pos.y);
		receive.setOrigin(Align.center);
		return receive;
	}

	/**
	 * Ad-reward window with no payment. Its close button appears after two seconds, and its
	 * receive button plays ad slot 17. A watched ad grants gold or diamonds and closes the window,
	 * while a failed or cancelled ad leaves it open.
	 */
	public static Receive createPopWindowsAD(int buyImage, final boolean isGold, final Runnable success, int bigOffseY,
			int layout) {
		receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(buyImage));
		receive.addActor(actor);
		receive.setSize(actor.getWidth(), actor.getHeight());
		Spot pos = getPostion(layout);
		receive.setPosition(pos.x, pos.y);
		receive.setOrigin(Align.center);
		ClickListener closeListener = new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				receive.close();
			}
		};
		TextureButton close = GameAssist.getCloseButton();
		pos = getRightTopAD(layout);
		close.setRegion(region(PAK_ASSETS.IMG_CLOSE2));
		close.setPosition(pos.x, pos.y, Align.center);
		close.addListener(closeListener);
		close.setVisible(false);
		close.addAction(Actions.delay(2, Actions.show()));
		TouchButton receiveButton = GameAssist.getReceiveButtonAD();
		pos = getRightBottomAD(layout);
		receiveButton.setPosition(pos.x, pos.y, Align.center);
		receiveButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ADMessage.sendAD(17, new ADNoticeInterface() {

					@Override
					public void sendSuccess() {
						Goods goods = new Goods();
						if (isGold) {
							// isGold chooses 2000 gold; otherwise 50 diamonds are granted.
							goods.gold = 2000;
							PayItem.executeGoods(goods);// 发钱
							ADMessage.initPrintOut(goods);
						} else {
							goods.diamond = 50;
							PayItem.executeGoods(goods);// 发钱
							ADMessage.initPrintOut(goods);
						}
						receive.close();
					}

					@Override
					public void sendFail() {

					}

					@Override
					public void sendCancel() {

					}

				});
			}
		});
		receive.addActor(close);
		receive.addActor(receiveButton);
		return receive;
	}

	/**
	 * Callers read only the y of this spot.
	 */
	private static Spot getSmallPostion(int layout) {
		return layout == BIG ? new Spot(0, 0, 420) : new Spot(0, 0, 400);
	}

	private static Spot getLeftTop(int layout) {
		return layout == BIG ? new Spot(0, 94, 22) : new Spot(0, 25, 90);
	}

	private static Spot getRightTop(int layout) {
		return layout == BIG ? new Spot(0, 535, 39) : new Spot(0, 430, 90);

	}

	private static Spot getLeftBottom(int layout) {
		return layout == BIG ? new Spot(0, 130, 350) : new Spot(0, 10, 320);

	}

	private static Spot getRightBottom(int layout) {
		return layout == BIG ? new Spot(0, 415, 350) : new Spot(0, 300, 320);
	}

	/**
	 * Both AD spots ignore layout, and createPopWindowsAD places buttons centred on them rather
	 * than by their corner.
	 */
	private static Spot getRightBottomAD(int layout) {
		return new Spot(0, 445, 350);
	}

	private static Spot getRightTopAD(int layout) {
		return new Spot(0, 492, 25);
	}

	private static Spot getPrice(int layout) {
		return layout == BIG ? new Spot(0, 415, -39) : new Spot(0, 250, 250);

	}

	/**
	 * The window's own position; createPopWindows also uses it to cancel that offset for the
	 * full-screen sheet.
	 */
	private static Spot getPostion(int layout) {
		return layout == BIG ? new Spot(0, 100, 40) : new Spot(0, 180, 60);
	}

	/**
	 * Type 0 grants the larger bundle and records the one-time mi1 gift; types 1 through 6 grant
	 * the same smaller bundle. Any other type grants nothing, but both saves still run.
	 */
	public static void miActivityGift(int miActivityGiftType) {
		switch (miActivityGiftType) {
		case 0:
			PayItem.executeGoods(new Goods(3000, 50, 100, 1));
			GameData.setMi1Giftget(1);
			break;
		case 1:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 2:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 3:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 4:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 5:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 6:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		}

		GameData.writeData();
		GameData.writeWealth();
	}

	/**
	 * Applies a purchased pack: some ids also unlock an alien or end the teaching trial, and every
	 * id is then granted through PayItem.executeGoods.
	 */
	public static void success(int buyPayId) {
		switch (buyPayId) {
		case 6:
			// If the tutorial try-out counter is still below 4, it is ended before alien 3 is
			// unlocked.
			if (Teaching.getTryOut() < 4)
				Teaching.TryEnd();
			GameData.unlockAlien(3);
			break;
		case 7:
			GameData.unlockAlien(4);
			break;
		case 5:
			GameData.unlockAlien(2);
			break;
		case 3:
			Teaching.buyXS_Gif();
			break;
		}
		// RoleUIChoiceGift sets firstBuy to 1, so the next successful purchase moves it to 2 and
		// saves data once.
		if (GameData.firstBuy == 1) {
			GameData.firstBuy = 2;
			GameData.writeData();
		}
		PayItem.executeGoods(buyPayId);
	}

	/**
	 * Unlisted ids and id 2 keep the default IMG_001YUAN. Id 3 changes image only when getSmall is 0.
	 */
	private static int getBigImage(int buyPayId) {
		int buyImage = PAK_ASSETS.IMG_001YUAN;
		switch (buyPayId) {
		case 17:// 圣帝（战神）礼包
			buyImage = PAK_ASSETS.IMG_28YUAN;
			break;
		case 5:// 萌币 x
		case 14:// 圣帝x
			buyImage = PAK_ASSETS.IMG_10YUAN;
			break;
		case 6:// 地甲
		case 1:// 至尊（精英）礼包
		case 8:// mi2
		case 12:// mi6
			buyImage = PAK_ASSETS.IMG_20YUAN;
			break;
		case 7:// 萌币 天蚕
		case 0:// mi1
			buyImage = PAK_ASSETS.IMG_29YUAN;
			break;
		case 9:// 大礼包
			buyImage = PAK_ASSETS.IMG_25YUAN;
			break;
		case 10:// 大礼包
			buyImage = PAK_ASSETS.IMG_15YUAN;
			break;
		case 2:// 魔灵礼包
			break;
		case 3:
			if (GMessage.getSmall() == 0) {
				buyImage = PAK_ASSETS.IMG_1JIAO;
			}
			break;
		case 4:
			buyImage = PAK_ASSETS.IMG_3YUAN;
			break;
		case 16:// 帝极礼包
			buyImage = PAK_ASSETS.IMG_21YUAN;
			break;
		case 15:
			buyImage = PAK_ASSETS.IMG_14YUAN;// 入门
			break;
		case 20:
			buyImage = PAK_ASSETS.IMG_2YUAN;
			break;
		}
		return buyImage;
	}

	/**
	 * The alternate image applies in package 2, in package 5, or in package 3 with getBuy 1. Ids
	 * 15 and 16 leave out package 2 and id 3 leaves out package 5. Unlisted ids and id 2 keep IMG_001YUAN.
	 */
	private static int getMoneySmallImage(int buyPayId) {
		int buyImage = PAK_ASSETS.IMG_001YUAN;
		switch (buyPayId) {
		case 17:// 圣帝（战神）礼包
			// For example, with package value 3 and getBuy() 0, id 17 gets IMG_028; with package
			// value 2 it gets IMG_28.
			buyImage = isC() || GMessage.getMultiPag() == 5 || (isD() && GMessage.getBuy() == 1) ? PAK_ASSETS.IMG_28 : PAK_ASSETS.IMG_028;// 注意这是多包多代
			break;
		case 5:// 萌币x
		case 14:// 圣帝x
			buyImage = isC() || GMessage.getMultiPag() == 5 || (isD() && GMessage.getBuy() == 1) ? PAK_ASSETS.IMG_3 : PAK_ASSETS.IMG_03;// 注意这是多包多代
			break;
		case 6:// 地甲
		case 8:// mi2
		case 12:// mi6
		case 1:
			buyImage = isC() || GMessage.getMultiPag() == 5 || (isD() && GMessage.getBuy() == 1) ? PAK_ASSETS.IMG_4 : PAK_ASSETS.IMG_04;// 注意这是多包多代
			break;
		case 7:// 萌币 天蚕
		case 0:// mi1
			buyImage = isC() || GMessage.getMultiPag() == 5 || (isD() && GMessage.getBuy() == 1) ? PAK_ASSETS.IMG_5 : PAK_ASSETS.IMG_05;// 注意这是多包多代
			break;
		case 9:// 大礼包
			buyImage = isC() || GMessage.getMultiPag() == 5 || (isD() && GMessage.getBuy() == 1) ? PAK_ASSETS.IMG_BUY25 : PAK_ASSETS.IMG_GET25;// 注意这是多包多代
			break;
		case 10:// 大礼包
			buyImage = isC() || GMessage.getMultiPag() == 5 || (isD() && GMessage.getBuy() == 1) ? PAK_ASSETS.IMG_BUY15 : PAK_ASSETS.IMG_GET15;// 注意这是多包多代
			break;
		case 2:// 魔灵礼包
			break;
		case 3:
			if (GMessage.getSmall() == 0) {
				buyImage = isC() || (isD() && GMessage.getBuy() == 1) ? PAK_ASSETS.IMG_6 : PAK_ASSETS.IMG_06;// 注意这是多包多代
			} else {
				buyImage = isC() || (isD() && GMessage.getBuy() == 1) ? PAK_ASSETS.IMG_7 : PAK_ASSETS.IMG_07;// 注意这是多包多代
			}
			break;
		case 4:
			buyImage = isC() || GMessage.getMultiPag() == 5 || (isD() && GMessage.getBuy() == 1) ? PAK_ASSETS.IMG_2 : PAK_ASSETS.IMG_02;// 注意这是多包多代
			break;
		case 16:// 帝极礼包
			buyImage = GMessage.getMultiPag() == 5 || (isD() && GMessage.getBuy() == 1) ? PAK_ASSETS.IMG_21 : PAK_ASSETS.IMG_021;// 注意这是多包多代
			break;
		case 15:
			buyImage = GMessage.getMultiPag() == 5 || (isD() && GMessage.getBuy() == 1) ? PAK_ASSETS.IMG_14 : PAK_ASSETS.IMG_0014;// 注意这是多包多代
			break;
		}
		return buyImage;
	}

	public static int getGiftID() {
		return GMessage.getGiftID();
	}

	/**
	 * Does nothing unless ChoiceGift or ChoiceGift2 flagged a show, and clears the flag so each
	 * show is counted once. Shows count up giftShowTime until cycle mode is on, after which they
	 * rotate changeGiftID instead.
	 */
	public static void addGiftShwoTime() {
		if (isRMorJYorZZ) {
			if (isUseChanggeGiftID) {
				if (--changeGiftID < 0)
					changeGiftID = 2;
			} else
				giftShowTime += 1;
			isRMorJYorZZ = false;
		}
	}

	/**
	 * Rotates through seven fixed packs on each call and marks firstBuy as 1. The default branch
	 * is reached only if roleUIchoiceMax is raised above 7.
	 */
	public static Receive RoleUIChoiceGift() {
		if (++roleUIchoieid >= roleUIchoiceMax)
			roleUIchoieid = 0;
		GameData.firstBuy = 1;
		switch (roleUIchoieid) {
		case 0:
			return PopUp.createPopWindows(PAK_ASSETS.IMG_CHONGCULIBAO, 0, null, 66);
		case 1:
			return PopUp.createPopWindows(PAK_ASSETS.IMG_XIANSHIBAOXIANG, 1, null, 66);
		case 2:
			return PopUp.createPopWindows(PAK_ASSETS.IMG_ZHAOHUANDIJIA, 6, null, 66);// 地甲
		case 3:
			return PopUp.createPopWindows(PAK_ASSETS.IMG_ZHAOHUANX, 7, null, 66);
		case 4:
			return PopUp.createPopWindows(PAK_ASSETS.IMG_YUZHOUSHUIJING, 8, null, 66);// mi2
		case 5:
			return PopUp.createPopWindows(PAK_ASSETS.IMG_JINGYING, 16, null, 66);// 极
		case 6:// 圣帝战神
			return PopUp.createPopWindows(PAK_ASSETS.IMG_ZHANSHEN, 17, null, 66);
		default:
			return ChoiceGift();
		}

	}

	/**
	 * 初始化点什么购买包ID，暂时分类为随机 和 自动得 最多轮播数
	 * 
	 * @return 礼包序号
	 */
	public static int changeGiftNum() {
		// getRndGift() 0 picks 1 or 2 at random, so the random mode never returns 0; any other
		// value uses the server-side getGiftID().
		return GMessage.getMessage().getRndGift() == 0 ? (int) (randomPayNum * Math.random()) + 1 : getGiftID();
	}

	/**
	 * May return null. The ad-route flag set here makes the createPopWindows call below return an
	 * ad-only window when the ad sub-pay is open outside package 0.
	 */
	public static Receive ChoiceGift() {
		if (!ADInfo.isADSubPayOpen() && !isCanLiBao) {
			return null;
		} else {
			isCanLiBao = false;
		}
		if (ADInfo.isADSubPayOpen() && !isA())
			isRndGift = true;
		if (isCMCCSDK()) {
			isRMorJYorZZ = true;
			// For example, getGiftID() of 1 after two counted shows gives -1, which turns on the
			// changeGiftID cycle for good.
			if (getGiftID() - giftShowTime < 0) {
				isUseChanggeGiftID = true;
			}
			getGiftID();
			int giftNum = changeGiftNum();
			System.out.println("temp  temp temp!!!!!!" + giftNum);
			switch (giftNum) {
			case 0:
				// Index 0 is reachable only when getGiftID() returns 0, since the random mode
				// yields only 1 or 2.
				return PopUp.createPopWindows(PAK_ASSETS.IMG_RUMEN, 15, null, 66);// 入门
			case 1:
				return PopUp.createPopWindows(PAK_ASSETS.IMG_JINGYING, 16, null, 66);// 极
			case 2:// 圣帝战神
				return PopUp.createPopWindows(PAK_ASSETS.IMG_ZHANSHEN, 17, null, 66);
			default:
				// This overload uses layout 0, the BIG one, with no image offset.
				return PopUp.createPopWindows(PAK_ASSETS.IMG_JINGYING, 16, null);
			}
		} else
			return ZhanliChongCiLiBao();// 自动得
	}

	/**
	 * Does the same show bookkeeping as ChoiceGift without building a window, and returns the pack
	 * index for sendLoad.
	 */
	public static int ChoiceGift2() {
		isRMorJYorZZ = true;
		if (getGiftID() - giftShowTime < 0) {
			isUseChanggeGiftID = true;
		}
		isUseChanggeGiftID = isUseChanggeGiftID;
		getGiftID();
		return changeGiftNum();
	}

	/**
	 * Maps index 0, 1 or 2 to packs 15, 16 or 17; any other index sends nothing, and neither
	 * callback runs.
	 */
	public static void sendLoad(int giftNum, Runnable success, final Runnable fail) {
		switch (giftNum) {
		case 0:
			send(15, success, fail);// 入门礼包
			return;
		case 1:
			send(16, success, fail);
			return;
		case 2:
			send(17, success, fail);
			return;
		}
	}

	public static void sendLoad29(Runnable success, final Runnable fail) {
		send(0, success, fail);
	}

	/**
	 * Buys a pack with no window. Success grants it, runs success and shows the effect on the top
	 * layer rather than max; cancel runs fail if one was given.
	 */
	public static void send(final int buyPayId, final Runnable success, final Runnable fail) {
		System.err.println("buyPayId==" + buyPayId);
		GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {

			@Override
			public void sendSuccess() {
				success(buyPayId);
				if (success != null)
					success.run();
				GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.top));
			}

			@Override
			public void sendCancel() {
				if (fail != null)
					fail.run();
			}
		});
	}

	public static Receive RuMenLiBao(final Runnable success) {
		return PopUp.createPopWindows(PAK_ASSETS.IMG_RUMEN, 15, success, 66);
	}

	public static Receive JingYingLiBao(final Runnable success) {
		return PopUp.createPopWindows(PAK_ASSETS.IMG_JINGYING, 16, success, 66);
	}

	public static Receive ZhanShenLiBao(final Runnable success) {
		return PopUp.createPopWindows(PAK_ASSETS.IMG_ZHANSHEN, 17, success, 66);
	}

	public static Receive ZhaoHuanDiJa(final Runnable success) {
		return PopUp.createPopWindows(PAK_ASSETS.IMG_ZHAOHUANDIJIA, 6, success, 66);
	}

	public static Receive ZhaoHuanMengBiYouSi(final Runnable success) {
		return PopUp.createPopWindows(PAK_ASSETS.IMG_ZHAOHUANMENGBIYOUSI, 5, success, 66);
	}

	public static Receive ZhaoHuanX(final Runnable success) {
		return PopUp.createPopWindows(PAK_ASSETS.IMG_ZHAOHUANX, 7, success, 66);
	}

	/**
	 * Id 2 keeps the default IMG_001YUAN in both image lookups.
	 */
	public static Receive ChaoRenDaLiBao() {
		return PopUp.createPopWindows(PAK_ASSETS.IMG_CHAORENLIBAO, 2, null, 66);
	}

	public static Receive ZhanliChongCiLiBao() {
		return PopUp.createPopWindows(PAK_ASSETS.IMG_CHONGCULIBAO, 0, null, 66);
	}

	public static Receive XianShiDaBaoXiang() {
		return PopUp.createPopWindows(PAK_ASSETS.IMG_XIANSHIBAOXIANG, 1, null, 66);

	}

	public static Receive XianMiGift() {
		return miHappyGift();
	}

	public static Receive JinBiDaBaoXiang() {
		return PopUp.createPopWindowsGif(PAK_ASSETS.IMG_JINBIBAOXIANG, 9, null);
	}

	public static Receive JinBiDaBaoXiangAD() {
		return PopUp.createPopWindowsGifAD(PAK_ASSETS.IMG_JINBIBAOXIANG, true, null);
	}

	/**
	 * Pack 3's small-price image depends on GMessage.getSmall(), and its text price becomes 0.01
	 * under isCMCCSDK().
	 */
	public static Receive XinShouBaoXiang(Runnable success) {
		return PopUp.createPopWindowsGif(PAK_ASSETS.IMG_XINSHOU, 3, success);// 这是点击相应按钮的事件
	}

	public static Receive ChaoZhiLiBao() {
		return PopUp.createPopWindows(PAK_ASSETS.IMG_CHAOZHILIBAO, 20, null, 66);
	}

	public static Receive ShuijingBaoXiang() {
		return PopUp.createPopWindowsGif(PAK_ASSETS.IMG_YUZHOUSHUIJING, 8, null);
	}

	public static Receive ZuanSiDaBaoXiang() {
		return PopUp.createPopWindowsGif(PAK_ASSETS.IMG_ZUANSHIBAOXIANG, 12, null);
	}

	public static Receive ZuanSiDaBaoXiangAD() {
		return PopUp.createPopWindowsGifAD(PAK_ASSETS.IMG_50AD, false, null);
	}

	/**
	 * Free unlock window with no close button. It binds a local final receive, so its listener
	 * always acts on this window rather than the shared static field.
	 */
	public static Receive TiYanDiJa(final Runnable success) {
		final Receive receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_TIYANDIJIA));
		receive.addActor(actor);
		receive.setSize(actor.getWidth(), actor.getHeight());
		TouchButton receiveButton = GameAssist.getReceiveButton();
		receiveButton.setPosition(415, 350);
		receive.addActor(receiveButton);
		receiveButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				receive.sure();
				// Unlocks alien 1 with no payment; the caller's callback runs after the unlock.
				GameData.unlockAlien(1);
				if (success != null)
					success.run();
				Gdx.app.error("GDX", "ReceiveGroup.TiYanDiJa(...).new ClickListener() {...}.clicked()");
			}
		});
		receive.setPosition(100, 45);
		receive.setOrigin(Align.center);
		return receive;
	}

	/**
	 * Type 0 grants gold, type 2 grants consumeX and type 3 grants experience books. Any other
	 * type shows IMG_JINBI and grants nothing, but wealth is still written.
	 */
	public static Receive passRank(final int type, final int num) {// 过关奖励
		MyLog.Log_StackTrace2("====过关奖励====");
		// A local window, so this reward's listener is not affected by later createPopWindows
		// calls.
		final Receive receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_GUOGUANJIANGLI));
		actor.setX(actor.getX() - 80);
		actor.setY(actor.getY() + 20);
		receive.addActor(actor);
		receive.setSize(actor.getWidth(), actor.getHeight());

		int typeId = PAK_ASSETS.IMG_JINBI;
		switch (type) {
		case 0:
			typeId = PAK_ASSETS.IMG_JINBI;
			break;
		case 2:
			typeId = PAK_ASSETS.IMG_SHUIJIN;
			break;
		case 3:
			typeId = PAK_ASSETS.IMG_JINYANSHU;
			break;
		}
		FreeActor typeActor = FreeActor.createTextureActor(region(typeId));
		typeActor.setName("typeActor");
		typeActor.setPosition(315, 120);
		receive.addActor(typeActor);

		// Builds the count text "x" + num from the number sprite sheet.
		GNumSprite goodscount = GNumSprite.getNumSprite(region(PAK_ASSETS.IMG_NUM1), "x" + num, "x", -1, (byte) 3);
		goodscount.setWidth(goodscount.getWidth());
		goodscount.setPosition(360, 183);
		receive.addActor(goodscount);
		if (type == TO_RANK)
			goodscount.setPosition(360, 163);
		TouchButton receiveButton = GameAssist.getReceiveButton();
		receiveButton.setPosition(395, 382);
		receive.addActor(receiveButton);
		receiveButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				receive.sure();
				switch (type) {
				case 0:
					WealthGroup.getWealthGroup().addGoldNum(num);
					break;
				case 2:
					LockUI.getLockUI().addConsumeX(num);
					break;
				case 3:
					// This branch runs only for type 3, so the experience book fetched is
					// getExpBook(3).
					GameData.getExpBook(type).addNumber(num);
					break;
				}
				// Saves wealth after every claim, including types that granted nothing.
				GameData.writeWealth();
			}
		});
		receive.setPosition(100, 0);
		receive.setOrigin(Align.center);
		return receive;
	}

	/** mi礼包 */
	public static Receive miHappyGift() {
		Receive receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_MI2));
		receive.addActor(actor);
		actor.moveBy(50, 50);
		receive.setSize(actor.getWidth(), actor.getHeight());
		TouchButton mi1Button = GameAssist.getMi1Button();
		mi1Button.setPosition(465, 350);
		receive.addActor(mi1Button);
		mi1Button.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				receive.sure();
				// Claims the mi gift through type 0, which also records it as taken.
				miActivityGift(0);
			}
		});
		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		return receive;
	}

	/**
	 * 战场宝箱
	 */
	public static Receive battlefieldBox(final int num) {
		Receive receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_ZHANCHANGBAOXIANG));
		receive.addActor(actor);
		receive.setSize(actor.getWidth(), actor.getHeight());

		GNumSprite goodscount = GNumSprite.getNumSprite(region(PAK_ASSETS.IMG_NUM1), "x" + num, "x", -1, (byte) 3);
		goodscount.setWidth(goodscount.getWidth());
		goodscount.setPosition(440, 185);
		receive.addActor(goodscount);

		TouchButton receiveButton = GameAssist.getReceiveButton();
		receiveButton.setPosition(415, 350);
		receive.addActor(receiveButton);
		receiveButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				receive.sure();
				// Grants num gold through GameLogic.extraGold after closing the window.
				GameLogic.extraGold(num);
				Gdx.app.error("GDX", "ReceiveGroup.battlefieldBox(...).new ClickListener() {...}.clicked()");
			}
		});
		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		return receive;
	}
	public static boolean isActivity() {
		return false;
	}

	/**
	 * An 848 by 480 black rectangle whose alpha is a; callers shrink it to 800 by 480.
	 */
	public static GShapeSprite createMask(float a) {
		GShapeSprite maskRect = new GShapeSprite();
		maskRect.createRectangle(true, 0, 0, 848, 480);
		maskRect.setColor(new Color(0, 0, 0, a));
		return maskRect;
	}

	// 残忍拒绝
	public static void cruelRefusedTo(final Runnable runnable, final int buyPayId, final Runnable success) {
		final Receive receive = Receive.receive();
		// Hosts the confirmation in its own group on the max layer, and resets the group's x to
		// Tools.setOffX each frame.
		final ReceiveGroup receiveGroup = new ReceiveGroup() {
			@Override
			public void act(float delta) {
				super.act(delta);
				setX(Tools.setOffX);// 防止动画抖
			}
		};
		receiveGroup.initUI();
		receiveGroup.addReceive(receive);
		receiveGroup.start();
		GameStage.addToLayer(GameLayer.max, receiveGroup);
		GShapeSprite maskRect = createMask(0.8f);
		receive.addActor(maskRect);
		maskRect.setWidth(800);
		maskRect.setHeight(480);
		FreeActor actor = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_CANREN01));
		receive.addActor(actor);
		actor.setPosition(150, 70);
		receive.setSize(actor.getWidth(), actor.getHeight());
		TouchButton button = new TouchButton(region(PAK_ASSETS.IMG_CANREN03), null);
		button.setPosition(215, 270);
		button.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The click sound plays before the tap check, so it sounds even on an ignored
				// second tap.
				MS.playButton();
				if (getTapCount() > 1)
					return;
				receive.sure();
				runnable.run();
			}
		});
		receive.addActor(button);
		TouchButton button2 = new TouchButton(region(PAK_ASSETS.IMG_CANREN02), null);
		button2.setPosition(335, 270);
		button2.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				if (getTapCount() > 1)
					return;
				receive.sure();
				// A second chance to buy the same pack: success grants it, runs the caller's
				// success and then runnable, while cancel only runs runnable.
				GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {

					@Override
					public void sendSuccess() {
						success(buyPayId);
						if (success != null)
							success.run();
						runnable.run();
						GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.top));
					}

					@Override
					public void sendCancel() {
						runnable.run();
					}
				});
			}
		});
		receive.addActor(button2);
		receive.setOrigin(Align.center);
	}

	/**
	 * True only in package 1 with simId 0; createPopWindows then retries a cancelled payment once.
	 */
	public static boolean isTowMBSDK() {
		return isPag(1) && GMessage.simId() == 0;
	}

	public static boolean isCMCCSDK() {
		return GMessage.simId() == 0;
	}

	public static boolean isPag(int i) {
		return GMessage.getMultiPag() == i;
	}


	/** 活动礼包(免费) */
	public static Receive activityGift(final Runnable success) {
		Receive receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(PAK_ASSETS.IMG_YUANDANLIBAO));
		receive.addActor(actor);
		receive.setSize(actor.getWidth(), actor.getHeight());
		TouchButton receiveButton = GameAssist.getReceiveButton();// 免费领取
		receiveButton.setPosition(415, 350);
		receive.addActor(receiveButton);
		receiveButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				receive.sure();
				Goods goods = new Goods();
				goods.expBookA = 1;
				goods.consumeX = 200;
				goods.gold = 20000;
				PayItem.executeGoods(goods);
				GameData.writeWealth();
				if (success != null)
					success.run();
			}
		});
		receive.setPosition(100, 45);
		receive.setOrigin(Align.center);
		return receive;
	}

	private static void closeTip() {
	}
}

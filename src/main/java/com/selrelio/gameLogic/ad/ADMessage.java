/*
 * Runs ad requests and the popups and buttons that start them, and grants rewards when a result
 * comes back. sendAD keeps a single listener, marks a request as in flight for up to one second
 * and passes the id to GMessage.sendGuangGao. The instance methods sendSuccess, sendCancel and
 * sendFail take a result back; each waits 0.6 s on the stage before calling successAD (success
 * only) and the stored listener. The popup builders connect their clicks to sendAD with listeners
 * that close the popup, refresh a button or call tipsDoubleGold. The shop button keeps its sprites
 * in static fields shared by initShopADButton and setShow, so setShow needs initShopADButton to
 * have run first.
 */
package com.selrelio.gameLogic.ad;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Particle.GameParticle;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.Goods;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.scene.GameScreen;
import com.selrelio.my.GuangGao;
import com.selrelio.my.MyLog;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.PayItem;
import com.selrelio.tools.Tools;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class ADMessage {

	/**
	 * Holds at most one listener: sendAD clears the array before adding, and delayToDo reports to
	 * peek(), the one most recently added.
	 */
	private static Array<ADNoticeInterface> noticeArrays = new Array<ADNoticeInterface>(1);
	/**
	 * True from a forwarded sendAD until its one-second timer actor fires or delayToDo delivers a
	 * result; while it is true, sendAD still replaces the listener but forwards only payid 18.
	 */
	private static boolean isSendStart = false;
	private static ADMessage me;
	public static int ADButtonYSet=0;

	/**
	 * Set by a cancel result in delayToDo; tipsDoubleGold shows nothing unless this is set and
	 * clears it, so each cancel allows at most one tip.
	 */
	static boolean isOpenDouble = false;
	/**
	 * Picks IMG_GGONCE instead of IMG_GGDOUBLE in tipsDoubleGold, for one showing only.
	 */
	public static boolean isOnceGet = false;

	/**
	 * Creates the shared instance on the first call and returns that same instance afterwards.
	 */
	public static ADMessage getADMessage() {
		if (me == null) {
			me = new ADMessage();
		}
		return me;
	}

	/**
	 * Builds one toast listing each positive count of the Goods in a fixed order (diamond,
	 * consumeX, expBookA, expBookB, expBookC, gold), then adds "!". With diamond=10 and gold=200
	 * the text is the leading word, the diamond name and X10, then a comma, the gold name, X200
	 * and "!".
	 */
	public static void initPrintOut(Goods itemAll) {
		String printStr = "";
		if (itemAll.diamond > 0)
			printStr += setName(printStr, "\u94bb\u77f3", itemAll.diamond);
		if (itemAll.consumeX > 0)
			printStr += setName(printStr, "\u5149\u5f71\u77f3", itemAll.consumeX);
		if (itemAll.expBookA > 0)
			printStr += setName(printStr, "\u521d\u7ea7\u7ecf\u9a8c\u4e66", itemAll.expBookA);
		if (itemAll.expBookB > 0)
			printStr += setName(printStr, "\u4e2d\u7ea7\u7ecf\u9a8c\u4e66", itemAll.expBookB);

		if (itemAll.expBookC > 0)
			printStr += setName(printStr, "\u9ad8\u7ea7\u7ecf\u9a8c\u4e66", itemAll.expBookC);

		if (itemAll.gold > 0)
			printStr += setName(printStr, "\u91d1\u5e01", itemAll.gold);

		printStr += "!";
		GMessage.toast(printStr, 1);
	}

	/**
	 * Only the first entry gets the leading word and later entries start with a comma; this works
	 * because the caller passes in the text built so far.
	 */
	private static String setName(String out, String name, int num) {
		return out.equals("") ? "\u83b7\u5f97" + name + "X" + num : "," + name
				+ "X" + num;
	}

	/**
	 * Grants the reward for a payid and saves wealth. Case 2 only counts a shop view; case 3
	 * counts and then falls into case 8's grant; case 1 gives 80 diamonds and counts a daily gift;
	 * case 10 gives 1000 gold and counts daily gold; case 7 and unlisted ids grant nothing.
	 */
	public static void successAD(int payid ) {
		Goods itemAll = new Goods();
		switch (payid) {
		case 0:
			System.out.println("ADMessage.successAD()=== AD_HOLIDAY_LB +++");
			itemAll.consumeX = 2000;
			itemAll.expBookA = 6;
			itemAll.gold = 4000;
			PayItem.executeGoods(itemAll);
			initPrintOut(itemAll);
			GameData.writeWealth();
			Teaching.buyOneActivity();
			break;
		case 2:
			System.out.println("ADMessage.successAD()=== AD_SHOPFREE_PLUS +++");
			// The count indexes ADInfo.LNUM, RNUM and SHOWNUM in setShow, so raising it moves the
			// shop button on to its next stage.
			ADInfo.setShowShopADCount(ADInfo.getShowShopADCount() + 1);
			break;
		case 3:
			System.out.println("ADMessage.successAD()=== AD_SHOPFREE_LB +++");
			ADInfo.setShowShopADCount(ADInfo.getShowShopADCount() + 1);
			// falls through to grant the shop reward
		case 8:
			itemAll.consumeX = 200;
			itemAll.expBookC = 1;
			itemAll.gold = 200;
			itemAll.diamond = 10;
			PayItem.executeGoods(itemAll);
			initPrintOut(itemAll);
			GameData.writeWealth();
			break;

		case 1:
			System.out.println("ADMessage.successAD()=== AD_FREE_LB +++");
			itemAll.diamond = 80;
			PayItem.executeGoods(itemAll);
			initPrintOut(itemAll);
			GameData.setDailyADGiftCount(GameData.getDailyADGiftCount() + 1);
			GameData.writeWealth();
			break;
		case 7:
			if (!GameScreen.gameBaginLiBao)
				System.out.println("ADMessage.successAD()=== AD_GAME_LB +++");
			break;
		case 10:
			itemAll.gold = 1000;
			PayItem.executeGoods(itemAll);
			initPrintOut(itemAll);
			GameData.setDailyADGoldCount(GameData.getDailyADGoldCount() + 1);
			GameData.writeWealth();
			break;
		default:
			break;

		}
		// Runs for every payid, including those that grant nothing.
		GameData.writeData();
		System.err.println("43214ADInfo.getShowShopADCount() == "
				+ ADInfo.getShowShopADCount());
	}

	/**
	 * Handles an abandoned watch. Id 0 still gives half of successAD's id 0 reward (1000 against
	 * 2000, 3 against 6, 2000 against 4000) and counts the activity; other ids grant nothing.
	 * Unlike successAD, this method does not call writeData.
	 */
	public static void cancelAD(int payid ) {
		Goods itemAll = new Goods();
		System.err.println("观看广告失败 =====");
		switch (payid) {
		case 0:
			System.err.println("观看广告失败 ===== HOLIDAY +++");
			itemAll.consumeX = 1000;
			itemAll.expBookA = 3;
			itemAll.gold = 2000;
			PayItem.executeGoods(itemAll);
			initPrintOut(itemAll);
			GameData.writeWealth();
			Teaching.buyOneActivity();
			break;

		case 7:
			if (!GameScreen.gameBaginLiBao)
				System.out.println("观看广告失败 ===== GAME +++");
			break;

		case 1:
			break;
		default:
			System.out.println("观看广告失败 ===== default +++");
			break;

		}
	}

	/**
	 * Waits 0.6 s through an 848x480 actor on the top layer; its action runs on the render thread,
	 * and the actor removes itself when done. isSuccess 0 means success, 1 cancel and 2 fail; any
	 * other value only resets isSendStart.
	 */
	private static void delayToDo(final int id, final int isSuccess) {
		System.out.println("ADMessage.delayToDo()");
		final Actor tempActor = new Actor();
		tempActor.setBounds(0, 0, 848, 480);
		tempActor.addAction(Actions.delay(0.6f, Actions.run(new Runnable() {

			@Override
			public void run() {

				switch (isSuccess) {
				case 0:
					System.err.println("sendSuccess!");
					successAD(id);
					// The listener runs after successAD has already applied the reward.
					noticeArrays.peek().sendSuccess();
					break;
				case 1:
					System.err.println("sendCancel!");
					// Lets tipsDoubleGold show its tip if the listener's sendCancel calls it.
					isOpenDouble = true;
					noticeArrays.peek().sendCancel();
					break;
				case 2:
					System.err.println("sendFail!");
					noticeArrays.peek().sendFail();
					break;
				}
				// Clears the in-flight flag at once, so a new request need not wait for sendAD's
				// one-second timer.
				isSendStart = false;
				GameStage.removeActor(tempActor);
			}
		})));
		GameStage.addToLayer(GameLayer.max, tempActor);
	}

	public void sendSuccess(int id) {
		delayToDo(id, 0);
	}

	public void sendCancel(int id) {

		delayToDo(id, 1);
	}

	public void sendFail(int id) {
		delayToDo(id, 2);
	}

	/**
	 * Stores notice as the only listener. If nothing is in flight, it logs video or interstitial
	 * by payid, marks the request in flight and forwards it. Ids 3 and 6 fall to the default,
	 * interstitial branch. While a request is in flight, only payid 18 is forwarded again; other
	 * ids are dropped, although their listener has already replaced the old one.
	 */
	public static void sendAD(final int payid, ADNoticeInterface notice) {

		System.out.println("ADMessage.sendAD() payid:" + payid + ",isSendStart:"
				+ isSendStart);
		if (noticeArrays.size != 0)
			noticeArrays.clear();
		noticeArrays.add(notice);
		if (!isSendStart) {
			switch (payid) {
			case 0:
			case 1:
			case 2:
			case 4:
			case 5:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
				System.err.println("GMessage.isBestirAd():"
						+ GMessage.isBestirAd());
				// Video ids set ADInfo's video flag only when GMessage.isBestirAd() returns true.
				if (GMessage.isBestirAd()) {
					ADInfo.setVideoAD(true);
					MyLog.Log_StackTrace2("====视频====");
				}
				break;
			default:
				if (GMessage.isAD())
					MyLog.Log_StackTrace2("===插屏===");
				break;
			}
			isSendStart = true;

			// Clears isSendStart after 1 s even if no result arrives, so a missing result cannot
			// block later requests.
			final Actor tempActor = new Actor();
			tempActor.setBounds(0, 0, 848, 480);
			tempActor.addAction(Actions.delay(1.0f, Actions.run(new Runnable() {

				@Override
				public void run() {
					isSendStart = false;
					GameStage.removeActor(tempActor);
				}
			})));
			GameStage.addToLayer(GameLayer.max, tempActor);
			System.out.println("ADMessage.sendAD() isSendStart->true");
			GMessage.sendGuangGao(payid);
		} else if (payid == 18) {
			if (GMessage.isBestirAd()) {
				ADInfo.setVideoAD(true);
				MyLog.Log_StackTrace("====视频====");
			}
			System.err.println("++++视频++++");
			GMessage.sendGuangGao(payid);
		}
	}

	private static TextureRegion region(int id) {
		return Tools.getImage(id);
	}

	/**
	 * Builds a reward popup whose background and close-button offset depend on payid: 0 and 1 keep
	 * (250,-160), 4 uses (670,-200), 7 chooses its image by GameScreen.gameBaginLiBao, and other
	 * ids put the close button at the background centre. The returned group is centred at
	 * (344,260) and not added to any parent.
	 */
	public static Receive initActivityGiftAD(final int payid,
			final ADNoticeInterface ADNoticeAdapter) {

		MyLog.Log_StackTrace("===奖励视频===");
		int img = PAK_ASSETS.IMG_YUANDANLIBAO;

		float x = 250;
		float y = -160;
		switch (payid) {
		case 1:

			img = PAK_ASSETS.IMG_GGMEIRILIBAO;
			break;
		case 0:
			break;
		case 4:

			img = PAK_ASSETS.IMG_GGFUHUO;
			x = 670;
			y = -200;

			break;

		case 7:
			if (GameScreen.gameBaginLiBao) {
				img = PAK_ASSETS.IMG_GG49AD;
			} else {
				img = PAK_ASSETS.IMG_GGMIANFEILIBAO;
			}

			break;

		default:
			x = 0;
			y = 0;
			break;
		}

		FreeActor mengban = FreeActor.createTextureActor(region(img));

		final float bgX = mengban.getWidth() / 2;
		final float bgY = mengban.getHeight() / 2;
		final Receive group = Receive.receive();
		group.addActor(mengban);

		group.setSize(mengban.getWidth(), mengban.getHeight());
		float closeX = x;
		float closeY = y;
		float videoShowX = mengban.getWidth() / 3 * 2;

		// For a 400x300 background, bgX=200 and bgY=150, so the watch button goes to (355, 270).
		float sureX = 170 + bgX - 15;
		float sureY = 150 + bgY - 30;
		mengban.setY(mengban.getY() - 30);

		if (payid == 7)
			mengban.setX(mengban.getX() + 100);
		final TouchButton ad = initADButton(sureX, sureY, group, payid);

		final TextureButton close = GameAssist.getCloseButton();
		group.addActor(close);
		close.setPosition(closeX + bgX, closeY + bgY - 30);
		close.setScale(1.5f);
		close.setVisible(false);
		// The close button and the tip appear only after 2 s.
		close.addAction(Actions.delay(2, Actions.show()));
		close.setVisible(false);
		close.addAction(Actions.delay(2, Actions.show()));

		TextureButton videoShow;
		if (payid == 7)
			videoShow = new TextureButton(region(PAK_ASSETS.IMG_GG_TILPS));
		else
			videoShow = new TextureButton(region(PAK_ASSETS.IMG_GG_TILPS3));
		videoShow.setVisible(false);
		videoShow.addAction(Actions.delay(2, Actions.show()));
		// Centres the tip on a point two thirds across the background plus half the watch button,
		// shifted 58 to the right. It sits above the background top by the button height less 58.
		videoShow.setPosition(mengban.getX() + videoShowX + ad.getWidth() / 2
				- videoShow.getWidth() / 2 + 58, 
				mengban.getY() + mengban.getHeight() + ad.getHeight() - 58);
		group.addActor(videoShow);

		ClickListener sure = new ClickListener() {

			public void clicked(InputEvent event, float x, float y) {
				// Ignores later taps of a multi-tap, so one gesture starts one request.
				if (getTapCount() > 1)
					return;
				MS.playButton();
				sendAD(payid, new ADNoticeInterface() {
					@Override
					public void sendSuccess() {
						group.sure();
						if (ADNoticeAdapter != null)
							ADNoticeAdapter.sendSuccess();
					}

					@Override
					public void sendFail() {

					}

					@Override
					public void sendCancel() {
						// Only ids 0, 1 and 7 offer the tip after a cancel, and tipsDoubleGold
						// still needs isOpenDouble, which delayToDo sets.
						if (payid == 0 || payid == 1 || payid == 7) {
							tipsDoubleGold(bgX, bgY, group);
						}
					}
				});

			}
		};

		ClickListener colse = new ClickListener() {

			public void clicked(InputEvent event, float x, float y) {

				MS.playButton();
				if (getTapCount() > 1)
					return;
				// When this check is true, closing also requests the ad. Otherwise closing grants
				// cancelAD's fallback, closes the popup and reports a cancel to the caller.
				if (GuangGao.isVidoGuoGuan()) {
					sendAD(payid, new ADNoticeInterface() {
						@Override
						public void sendSuccess() {
							group.sure();
							if (ADNoticeAdapter != null)
								ADNoticeAdapter.sendSuccess();
						}

						@Override
						public void sendFail() {

						}

						@Override
						public void sendCancel() {
							if (payid == 0 || payid == 1 || payid == 7) {
								tipsDoubleGold(bgX, bgY, group);
							}
						}
					});
				} else {
					cancelAD(payid);
					group.close();
					if (ADNoticeAdapter != null)
						ADNoticeAdapter.sendCancel();
				}

			}
		};

		System.out.println("PopUp.createPopWindows() sure,X:" + ad.getX()
				+ ",Y:" + ad.getY());
		System.out.println("PopUp.createPopWindows() close,X:" + close.getX()
				+ ",Y:" + close.getY());

		// For payid 7 the popup has no close button and dismisses itself after 5000 ms, whether
		// or not the player acted; the Timer's thread hands the dismissal to the render thread.
		if (payid == 7) {
			group.setOrigin(Align.center);
			group.addAction(GameAssist.shineAction());
			group.removeActor(close);
			new Timer().schedule(new TimerTask() {

				@Override
				public void run() {
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							// Reports sendFail to the caller; cancelAD grants nothing for id 7.
							cancelAD(payid);
							group.close();
							if (ADNoticeAdapter != null)
								ADNoticeAdapter.sendFail();
							group.remove();
							group.clear();
						}
					});
				}
			}, 5000);
		}

		ad.addListener(sure);
		close.addListener(colse);
		videoShow.addListener(colse);
		// Set after the size is taken from the background, so the centre alignment uses that size.
		group.setPosition(344, 260, Align.center);
		return group;
	}

	/**
	 * Builds a shaking free-gift image at 0.85 scale, offset (65,-10) from (x,y). A tap requests
	 * payid 1, so a success goes through successAD(1), and every result is passed on to the
	 * caller's listener.
	 */
	public static Group initADFreeGift(float x, float y,
			final ADNoticeInterface ADNoticeAdapter) {
		final ActorImage mengban = new ActorImage(PAK_ASSETS.IMG_GGFREE);
		Group group = new Group();
		group.addActor(mengban);
		mengban.setScale(0.85f);
		mengban.setPosition(x + 65, y - 10, Align.bottomLeft);
		mengban.addAction(GameAssist.shakeAction());
		mengban.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				sendAD(1, new ADNoticeInterface() {
					@Override
					public void sendSuccess() {
						if (ADNoticeAdapter != null)
							ADNoticeAdapter.sendSuccess();
					}

					@Override
					public void sendFail() {
						if (ADNoticeAdapter != null)
							ADNoticeAdapter.sendFail();
					}

					@Override
					public void sendCancel() {
						if (ADNoticeAdapter != null)
							ADNoticeAdapter.sendCancel();
					}
				});
			}
		});
		return group;
	}

	/**
	 * Creates the watch button. For payid 7 the image depends on gameBaginLiBao and the given
	 * coordinates become (100,-35). Its own listener only plays a sound; callers attach the
	 * request listener. The button is added to group only when group is non-null.
	 */
	public static TouchButton initADButton(float x, float y,
			final Receive group, final int payid) {
		int img = PAK_ASSETS.IMG_GG_DLQ;

		if (payid == 7) {
			if (GameScreen.gameBaginLiBao)
				img = PAK_ASSETS.IMG_GG49AD;
			else
				img = PAK_ASSETS.IMG_GG_SLQ;
			x = 100;
			y = -35;
		}

		TouchButton ad = new TouchButton(region(img), region(img));
		ad.setPosition(x, y);

		ad.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();

			}
		});
		if (group!=null)
			group.addActor(ad);
		return ad;
	}

	/**
	 * Builds a button that requests payid 8, which successAD turns into the shop reward. Texture 1
	 * or 2 is the active look and 3 or 4 the waiting look, chosen by whether getBtn_Click_Or_Watch
	 * is 0. While ADCountdown has seconds left the button is disabled, and the countdown's
	 * callback enables it again. Each success disables it and shows the countdown again.
	 */
	public static void initADButton4Time(float x, float y,int align, final Group group) {
		
		final Group thisGroup = new Group();
		final ActorSprite button = new ActorSprite(new int[]{PAK_ASSETS.IMG_GGBUTTON_0,PAK_ASSETS.IMG_GGBUTTON_6,PAK_ASSETS.IMG_GGBUTTON_5,PAK_ASSETS.IMG_GGBUTTON_6A,PAK_ASSETS.IMG_GGBUTTON_5A});
		thisGroup.setSize(button.getWidth(), button.getHeight());
		thisGroup.setPosition(x, y, align);
		thisGroup.addActor(button);
		
		if(ADCountdown.getCurSec()>0){
			button.setTexture(ADInfo.getBtn_Click_Or_Watch()==0?3:4);
			button.setTouchable(Touchable.disabled);
			ADCountdown.showADCountdown(thisGroup, button.getCenterX(), button.getCenterY(), new Runnable() {
				@Override
				public void run() {
					button.setTexture(ADInfo.getBtn_Click_Or_Watch()==0?1:2);
					button.setTouchable(Touchable.enabled);
				}
			});
		}else{
			button.setTexture(ADInfo.getBtn_Click_Or_Watch()==0?1:2);
			button.setTouchable(Touchable.enabled);
		}
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				sendAD(8, new ADNoticeInterface() {
					@Override
					public void sendSuccess() {
						
						button.setTexture(ADInfo.getBtn_Click_Or_Watch()==0?3:4);
						button.setTouchable(Touchable.disabled);
						ADCountdown.showADCountdown(thisGroup, button.getCenterX(), button.getCenterY(), new Runnable() {
							@Override
							public void run() {
								
								button.setTexture(ADInfo.getBtn_Click_Or_Watch()==0?1:2);
								button.setTouchable(Touchable.enabled);
							}
						});
						
						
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

		if(group!=null)
			group.addActor(thisGroup);
	}
	
	/**
	 * Shared by initShopADButton and setShow and replaced on every build, so setShow only updates
	 * the most recently built shop button.
	 */
	private static ActorSprite bg;
	private static GNumSprite left, right;
	private static GameParticle gp;
	private static Group buttonGroup;
	private static int bADCount;
	/**
	 * Resets the shop count when the stored day of year differs from today's. It then builds the
	 * button with the LNUM/RNUM pair for the current count, using 0 once the count runs past those
	 * arrays.
	 */
	public static void initShopADButton(float x, float y,int align, final Group group) {
		buttonGroup = new Group();
		if(GameData.getShowShopADTime()!=Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
		{
			GameData.setShowShopADCount(0);
			GameData.setShowShopADTime(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
		}

		bADCount = ADInfo.getShowShopADCount();

		bg = new ActorSprite(new int[]{PAK_ASSETS.IMG_GGBUTTON_0,PAK_ASSETS.IMG_GGBUTTON_4,PAK_ASSETS.IMG_GGBUTTON_3,PAK_ASSETS.IMG_GGBUTTON_4A,PAK_ASSETS.IMG_GGBUTTON_3A});
		buttonGroup.setSize(bg.getWidth(), bg.getHeight());
		buttonGroup.setPosition(x, y,align);
		buttonGroup.addActor(bg);
		
		final float centerX = bg.getWidth() / 2;
		final float centerY = bg.getHeight() / 2;
		
		left = GNumSprite
				.getNumSprite(
						region(PAK_ASSETS.IMG_GGSHANGCHEN019),
						bADCount >= ADInfo.LNUM.length ? 0 : ADInfo.LNUM[bADCount],
								":", -1, (byte) 0);

		left.setPosition(centerX - 22, centerY - 5);
		buttonGroup.addActor(left);

		right = GNumSprite
				.getNumSprite(
						region(PAK_ASSETS.IMG_GGSHANGCHEN019),
						bADCount >= ADInfo.RNUM.length ? 0 : ADInfo.RNUM[bADCount],
						":", -1, (byte) 0);

		right.setPosition(centerX + 8, centerY - 5);
		buttonGroup.addActor(right);

		group.addActor(buttonGroup);
		
		gp = GameAssist.addParticle(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER, group, x, y);
		
		setShow(group);

		MyLog.Log_StackTrace2("55555555555555555");
		buttonGroup.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				// SHOWNUM[bADCount] decides whether this stage needs a video. Through sendAD, a
				// success of payid 2 only raises the count in successAD, and setShow then moves
				// on. A non-video stage grants directly through successAD(3).
				if(ADInfo.SHOWNUM[bADCount])
				{
				sendAD(2, new ADNoticeInterface() {
					@Override
					public void sendSuccess() {
						setShow(group);
					}

					@Override
					public void sendFail() {

					}

					@Override
					public void sendCancel() {
						isOnceGet = true;
						tipsDoubleGold(424, 240, null);
					}
				});
				}
				else
				{
					successAD(3);
					setShow(group);
				}
			}
		});
	}

	/**
	 * Reads the saved count and hides the button once the count reaches SHOWNUM.length-1;
	 * otherwise it sets the texture, digits and finger particle. On a video stage with a countdown
	 * running, the button is disabled and the particle hidden until the countdown callback calls
	 * setShow again.
	 */
	private static void setShow(final Group group)
	{
		bADCount = ADInfo.getShowShopADCount();

		if(bADCount>=ADInfo.SHOWNUM.length-1)
			buttonGroup.setVisible(false);
		else
		{
			buttonGroup.setVisible(true);
			bg.setTexture(getBtnImageNum(bADCount));
			left.setNum(ADInfo.LNUM[bADCount]);
			right.setNum(ADInfo.RNUM[bADCount]);
			left.setVisible(ADInfo.SHOWNUM[bADCount]);
			right.setVisible(ADInfo.SHOWNUM[bADCount]);

			if(ADInfo.SHOWNUM[bADCount])
			{
				if(ADCountdown.getCurSec()>0){
					bg.setTexture(ADInfo.getBtn_Click_Or_Watch()==0?3:4);
					buttonGroup.setTouchable(Touchable.disabled);
					ADCountdown.showADCountdown(group, buttonGroup.getX(Align.center), buttonGroup.getY(Align.center), new Runnable() {
						@Override
						public void run() {
							bg.setTexture(ADInfo.getBtn_Click_Or_Watch()==0?1:2);
							buttonGroup.setTouchable(Touchable.enabled);
							setShow(group);
						}
					});
					gp.setVisible(false);
				}else{
					gp.setVisible(true);
				}
				
			}else
				gp.setVisible(false);
		}
	}
	/**
	 * Returns 0 for non-video stages. For video stages it returns 2 only when
	 * getBtn_Click_Or_Watch is 1, and 1 otherwise.
	 */
	private static int getBtnImageNum(int bADCount)
	{
		int num = 0;

		if(ADInfo.SHOWNUM[bADCount])
		{
			if(ADInfo.getBtn_Click_Or_Watch()==0 || ADInfo.getBtn_Click_Or_Watch()!=1)
				num = 1;
			else
				num = 2;
		}
		else
		{
			int lastIndex = ADInfo.SHOWNUM.length-1;
		}

		return num;
	}
	/**
	 * Shows an image and a backdrop centred on (x,y), with a catcher the size of the backdrop
	 * placed at the parent's origin. A tap on the catcher removes all three; otherwise they are
	 * removed after 5 s. With a null group they go on the stage's top layer, otherwise into group.
	 * isOnceGet picks the image and is cleared each time.
	 */
	public static void tipsDoubleGold(final float x,final float y,final Group group) {

		if (!isOpenDouble) {
			System.out.println("ADMessage.tipsDoubleGold() 不进提示");
			return;
		}
		isOpenDouble = false;
		final GroupButton imageGroup = new GroupButton(Tools.getImage(isOnceGet?PAK_ASSETS.IMG_GGONCE:PAK_ASSETS.IMG_GGDOUBLE));
		isOnceGet = false;
		imageGroup.setPosition(x - imageGroup.getWidth() / 2, y
				- imageGroup.getHeight() / 2, Align.bottomLeft);
		imageGroup.addAction(GameAssist.shakeAction());
		// The image and backdrop ignore touch, so taps reach allTouch, which is added last and so
		// is hit first.
		imageGroup.setTouchable(Touchable.disabled);

		final TextureActor mengban = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		mengban.setVisible(true);
		mengban.setPosition(x - mengban.getWidth() / 2, y
				- mengban.getHeight() / 2, Align.bottomLeft);
		mengban.setTouchable(Touchable.disabled);
		
		final Group allTouch = new Group();
		allTouch.setSize(mengban.getWidth(), mengban.getHeight());
		allTouch.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;			
				if(group==null)
				{
					GameStage.removeActor(mengban);
					GameStage.removeActor(imageGroup);
					GameStage.removeActor(allTouch);
				}else{
					group.removeActor(imageGroup);
				    group.removeActor(mengban);
				    group.removeActor(allTouch);
				}
			}
		});
		
		
		if(group==null)
		{
			GameStage.addActor(mengban, GameLayer.max);
			GameStage.addActor(imageGroup, GameLayer.max);
			GameStage.addActor(allTouch, GameLayer.max);
		}else{
			group.addActor(mengban);
			group.addActor(imageGroup);
			group.addActor(allTouch);
		}

		imageGroup.addAction(Actions.delay(5, Actions.run(new Runnable() {

			@Override
			public void run() {
				if(group==null)
				{
					GameStage.removeActor(mengban);
					GameStage.removeActor(imageGroup);
					GameStage.removeActor(allTouch);
				}else{
					group.removeActor(imageGroup);
					group.removeActor(mengban);
					group.removeActor(allTouch);
				}
			}
		})));

	}

}

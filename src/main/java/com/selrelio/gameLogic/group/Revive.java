/*
 * Shows the revive popup: it plays the revive sound, places the skull art and builds a layout
 * chosen by GMessage.getMultiPag(). It then adds a price hint chosen by GMessage.getBlur(), and
 * switches to an ad layout when isADRevive() holds. Every buy-style control shares buyListener,
 * which either plays ad 4 or runs noticeInterface. noticeInterface either revives at once on a
 * first revive or sends payment request 4 through GMessage. Every path ends in success(), which
 * adds 5000 gold and saves, or close(); both tell the listener given to setNotice and remove the
 * popup. setNotice should be called before a tap so the caller hears the outcome.
 */
package com.selrelio.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.message.NoticeInterface;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.my.MyLog;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

//复活
public class Revive extends UIFill {
	/**
	 * Holds this popup so the anonymous ad callback, where this means the callback itself, can
	 * place the double-gold tip on the popup.
	 */
	Group group;
	/**
	 * Pay path shared by buyListener and sendPay. Outside PopUp.isA(), a first revive (firstRelive
	 * 0) succeeds with no payment request, then sets firstRelive to 1 and saves. Later revives,
	 * and any revive under PopUp.isA(), send request 4 and call success() only when that request
	 * succeeds.
	 */
	private NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter() {
		@Override
		public void sendSuccess() {
			if (PopUp.isA() || GameData.firstRelive != 0) {
				GMessage.send(4, new NoticeInterface.NoticeAdapter() {
					@Override
					public void sendSuccess() {
						success();
					}

					@Override
					public void sendCancel() {
						// On cancel, PopUp.isTowMBSDK() allows one more request 4; a second
						// cancel, or no retry at all, closes the popup.
						if (PopUp.isTowMBSDK()) {
							GMessage.send(4, new NoticeInterface.NoticeAdapter() {
								@Override
								public void sendSuccess() {
									success();
								}

								@Override
								public void sendCancel() {
									close();
								}
							});
						} else {
							close();
						}

	
					}
				});
				return;
			}
			success();
			GameData.firstRelive = 1;
			GameData.writeData();
	
		}
	
		@Override
		public void sendCancel() {
			close();
		}
	};
	
	/**
	 * Caller's listener for success or cancel; it may be null, in which case the popup only
	 * rewards or removes itself.
	 */
	private NoticeInterface notice;
	FreeActor smallImage;

	@Override
	public void initUI() {
		super.initUI();

		group = this;
		GSound.playSound(PAK_ASSETS.SOUND_FUHUO);
		
		MyLog.Log_StackTrace2("==复活===");


		TextureActor skull = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_FUHUO));
		skull.setPosition(344, 235,Align.center);
		addActor(skull);

		// IMG_2 is picked when PopUp.isC() holds or the multi-pack value is 5; otherwise IMG_02.
		smallImage = FreeActor.createTextureActor(Tools
				.getImage(!PopUp.isC() && GMessage.getMultiPag() != 5 ? PAK_ASSETS.IMG_02 : PAK_ASSETS.IMG_2));
		// With PopUp.isD() the image depends only on GMessage.getBuy(): 1 picks IMG_2, any other
		// value picks IMG_02. The earlier choice is discarded.
		if (PopUp.isD()) {
			smallImage =null;
			if (GMessage.getBuy() == 1) {
				smallImage= FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_2));
			} else {
				smallImage= FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_02));
			}
		}

		ClickListener buyListener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Taps after the first in a quick sequence are ignored, so a double tap starts
				// only one ad or payment request.
				if (getTapCount() > 1) {
					return;
				}
				MS.playBuyButton();
				// Ad path: a finished ad 4 revives and clears isFirstRelive, so isADRevive() is
				// false on later revives and they go through noticeInterface.
				if (isADRevive()) {
					ADMessage.sendAD(4, new ADNoticeInterface() {
						@Override
						public void sendSuccess() {
							success();
							GameData.isFirstRelive = false;
							GameData.writeWealth();
						}

						// A cancelled ad sets ADMessage.isOnceGet and shows the double-gold tip at
						// the popup centre (424, 240) instead of reviving. A failed ad does
						// nothing and leaves the popup open.
						@Override
						public void sendCancel() {
							//双倍领取
							ADMessage.isOnceGet = true;
							ADMessage.tipsDoubleGold(424f, 240f,group);
						}

						@Override
						public void sendFail() {
						}
					});
				} else {
					noticeInterface.sendSuccess();
				}
			}
		};
		ClickListener cancelListener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) {
					return;
				}
				close();
			}
		};

		// On a first revive both states use IMG_LIJIFUHUO1, so the button does not change when
		// pressed. Afterwards it shows IMG_GOUMAI1, with IMG_GOUMAI2 when pressed.
		TouchButton first = new TouchButton(Tools.getImage(GameData.firstRelive == 0?PAK_ASSETS.IMG_LIJIFUHUO1:PAK_ASSETS.IMG_GOUMAI1), Tools.getImage(GameData.firstRelive != 0?PAK_ASSETS.IMG_GOUMAI2:PAK_ASSETS.IMG_LIJIFUHUO1));
		first.setPosition(495, 384);
		first.addListener(buyListener);
		GameAssist.addButtonParticle(first);

		// The same buyListener drives every purchase-style control below, so each one takes the ad
		// or pay path that is chosen at tap time.
		TouchButton buyButton = GameAssist.getBuyButton();
		buyButton.addListener(buyListener);
		GameAssist.addButtonParticle(buyButton);


		TouchButton cancel = GameAssist.getCancel();
		cancel.addListener(cancelListener);

		TextureButton sureButton = GameAssist.getSureButton();
		sureButton.addListener(buyListener);

		FreeActor noticeImage = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_3YUAN));
		FreeGroup popupGroup = FreeGroup.group();
		popupGroup.setSize(848, 480);
		popupGroup.addListener(buyListener);
		TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CHA), 1.1f);
		close.addListener(cancelListener);
		close.setPosition(640, 135);


		// Only the branches below add actors. buyButton and cancel therefore appear only in case
		// 0, and value 2 falls to default.
		switch (GMessage.getMultiPag()) {
		case 0:
			noticeImage.setPosition(269, 86);
			addActor(noticeImage);
			// 立即复活&&取消
			buyButton.setPosition(260, 400);

			addActor(buyButton);
			cancel.setPosition(555, 400);
			addActor(cancel);
			break;
		case 1:
			// 弹窗说明
			addActor(popupGroup);
			close.setRegion(Tools.getImage(PAK_ASSETS.IMG_CHA));
			close.setPosition(216, 84);
			addActor(close);
			sureButton.setPosition(614, 96);
			addActor(sureButton);
			// 获取&&关闭
			first = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_LIJILINGQU1), Tools.getImage(PAK_ASSETS.IMG_LINQU2));
			first.setPosition(495, 384);
			first.addListener(buyListener);

			addActor(first);
			break;
		// The mask is 1800x480 and is shifted by (-200, -50), so a tap anywhere around the popup
		// reaches buyListener.
		case 3: {
			GShapeSprite maskActor = PopUp.createMask(0.05f);
			maskActor.addListener(buyListener);
			if (GMessage.getMultiPag() == 3) {
				addActor(maskActor);
			}
			maskActor.setWidth(1800);
			maskActor.setHeight(480);
			maskActor.moveBy(-200, -50);
			// 弹窗说明
			close.setRegion(Tools.getImage(PAK_ASSETS.IMG_CHA));
			close.setPosition(220, 85);
			// close starts hidden; the delay action at the end of this case shows it after 2
			// seconds.
			close.setVisible(false);
			if (GMessage.getMultiPag() == 5) {
				close.setPosition(635, 85);

			} else {
				close.setPosition(220, 85);
			}
			sureButton.setPosition(614, 99);

			// 获取&&关闭
			first = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_LIJILINGQU1), Tools.getImage(PAK_ASSETS.IMG_LINQU2));
			first.setPosition(495, 384);
			first.addListener(buyListener);
			// Once a revive has been used, getBuy() 1 or 0 swaps in the buy or receive button. Any
			// other value keeps the IMG_LIJILINGQU1/IMG_LINQU2 button.
			if(GameData.firstRelive != 0) {
				if (GMessage.getBuy() == 1) {
					first = GameAssist.getBuyButton();
					first.addListener(buyListener);
					first.setPosition(495, 384);
				} else if (GMessage.getBuy() == 0) {
					first = GameAssist.getReceiveButton();
					first.addListener(buyListener);
					first.setPosition(495, 384);
				}
			}
			addActor(sureButton);
			addActor(first);
			addActor(close);
			close.addAction(Actions.delay(2, Actions.show()));
		}
			break;
		case 4:
			noticeImage.setPosition(277, 85);
			// close starts at y 135, so the shift below puts it at y 85. The extra image is added
			// only once a revive has been used.
			if (GameData.firstRelive != 0) {
				if (GMessage.getMultiPag() == 4) {
					addActor(noticeImage);
				}
				else {
					addActor(smallImage);
				}
			}
			// 立即复活&&取消
			close.setPosition(close.getX(), close.getY() - 50);
			addActor(close);
			
			addActor(first);
			
			break;
		case 5:
			noticeImage.setPosition(277, 85);
			if (GameData.firstRelive != 0) {
				if (GMessage.getMultiPag() == 4) {
					addActor(noticeImage);
				}
				else {
					addActor(smallImage);
				}
			}
			// 立即复活&&取消
			close.setPosition(close.getX(), close.getY() - 50);

			addActor(close);
			addActor(first);
			break;
		default:
			// Value 2 and any value not listed land here, with close moved to y 87.
			close.setPosition(close.getX(), close.getY() - 48);
			addActor(close);
			addActor(first);
			break;
		}

		// Unless PopUp.isAE() holds, the blur value picks the price hint: 0 gives a faint white
		// image, 1 a yellow image and 2 price text, while other values add nothing. The hint sits
		// at x = 424 - width/2 + 30, so it is centred 30 right of mid-screen on the 848-wide
		// layout.
		if (!PopUp.isAE()) {
		switch (GMessage.getBlur()) {
		case 0:
			System.err.println("000000000000000000000");
			smallImage.setColor(Color.WHITE);
			smallImage.setColor(smallImage.getColor().r, smallImage.getColor().g,
					smallImage.getColor().b, 0.2f);
			smallImage.setPosition(424 - smallImage.getWidth() / 2 + 30, 460);
			addActor(smallImage);
			break;
		case 1:
			System.err.println("111111111111111111111");
			smallImage.setColor(Color.YELLOW);
			smallImage.setPosition(424 - smallImage.getWidth() / 2 + 30, 460);
			addActor(smallImage);
			break;
		case 2:
			smallImage.setVisible(false);
			BitmapFont bitmapFont = GameAssist.getBitmapFont1();
			GTextActor textActor = new GTextActor(bitmapFont);
			  textActor.setColor(Color.WHITE);
			  textActor.setAlignment(Align.center);
			// The price comes from PopUp.price[4]. The text stays hidden while firstRelive is 0.
			textActor.setText("仅需"+PopUp.price[4]+"元");
			textActor.setScale(0.6f);  
			textActor.setSize(100, 18);
			textActor.setColor(textActor.getColor().r, textActor.getColor().g,
					textActor.getColor().b, 0.2f);
			textActor.setPosition(424 - textActor.getWidth() / 2 + 30+180, 360);
			addActor(textActor);
			if (GameData.firstRelive == 0) {
				textActor.setVisible(false);
			}
			break;
		}
		}
		
		// On a first revive the small price image is hidden, whatever the branches above did.
		if (GameData.firstRelive == 0) {
			smallImage.setVisible(false);
		}

		System.err.println("isADRevive:" + isADRevive());
		// Ad layout: the skull and buyButton are swapped for the IMG_GGFUHUO art and an ad button
		// that also uses buyListener. Every other control except close is hidden.
		if (isADRevive()) {
			MyLog.Log_StackTrace2("===首次复活===");

			removeActor(skull);
			removeActor(buyButton);

			TextureActor skullAD = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GGFUHUO));
			skullAD.setPosition(344, 235,Align.center);
 			// 免费领取按钮
			TouchButton customButton = ADMessage.initADButton(350, 382, null, -1);
			customButton.addListener(buyListener);


			// close is shown at once here, unlike the delayed show in case 3.
			close.setPosition(606, 82);
			close.setVisible(true);
			addActor(skullAD);
			addActor(customButton);
			addActor(close);
			first.setVisible(false);
			cancel.setVisible(false);
			sureButton.setVisible(false);
			noticeImage.setVisible(false);
			smallImage.setVisible(false);
		}
		
		if (ADInfo.isADSubPayOpen() == true) {
			// Ad 6 is requested only during tutorial step 28 with ad sub-pay open; if it fails or
			// is cancelled, the GDT value is reset to 0.
			if (Teaching.getChildId() == 28) {
				ADMessage.sendAD(6, new ADNoticeInterface() {
					@Override
					public void sendSuccess() {
					}

					@Override
					public void sendFail() {
						GMessage.setGDT(0);
					}

					@Override
					public void sendCancel() {
						GMessage.setGDT(0);
					}
				});
			}
		}
	}


	/**
	 * Ad revive needs all four: ad sub-pay open, not PopUp.isA(), the first-revive flag still set,
	 * and GMessage.isBestirAd().
	 */
	private boolean isADRevive(){
		return ADInfo.isADSubPayOpen()&&!PopUp.isA()&&GameData.isFirstRelive&& GMessage.isBestirAd();
	}

	/**
	 * Plays the back sound, tells the listener of the cancel, then takes the popup off the stage.
	 */
	private void close() {
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if (notice != null) {
					notice.sendCancel();
				}
			}
		};
		MS.playBack();
		runnable.run();
		remove();
	}

	/**
	 * The listener is told before the 5000 gold is added and saved, and the popup is removed last.
	 */
	private void success() {
		if (notice != null) {
			notice.sendSuccess();
		}
		WealthGroup.getWealthGroup().addGoldNum(5000);
		GameData.writeWealth();
		remove();
	}

	private void cancel() {
		if (notice != null) {
			notice.sendCancel();
		}
		MS.playBack();
		remove();
	}

	private void sendPay() {
		MS.playBuyButton();
		noticeInterface.sendSuccess();
	}

	public void setNotice(NoticeInterface notice) {
		this.notice = notice;
	}

}

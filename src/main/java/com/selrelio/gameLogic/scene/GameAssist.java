/*
 * Static helpers for the in-game UI: they build the shared buttons, nine-patch frames and floating
 * tip boxes, and they spawn short-lived effects such as damage, crit and experience numbers,
 * flying gold and activity icons, and particle effects. Most effects are a FreeGroup or FreeActor
 * with an action sequence that moves or scales it and then ends in CustomActions.FreeActor(); the
 * result is added to GameLogic.numberUi or to the top GameStage layer. The combo counter
 * `continuous` is static state shared by iniContinuous, its event handler and clearObject. The
 * particle helpers all resolve a GParticleSystem by id before creating a GameParticle from it.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.selrelio.core.action.CHBezierToAction;
import com.selrelio.core.action.CustomActions;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.core.util.GTools;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.core.util.NinePatchActor;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.act.event.GEvent;
import com.selrelio.gameLogic.act.event.GEvents;
import com.selrelio.gameLogic.button.FreeActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.A;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.SelectInfo;
import com.selrelio.gameLogic.group.FreeGroup;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.my.MyLog;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

public class GameAssist {


	/**
	 * Lazily loaded by getBitmapFont1 on first use and then reused for every later call.
	 */
	private static BitmapFont bitmapFont;
	/**
	 * Cached apart from bitmapFont but loaded from the same font file, so the two fields end up
	 * holding two separate lookups.
	 */
	private static BitmapFont bitmapFontSkill;

	public static int continuous;// 连击

	/**
	 * Registers five named colors in libGDX's global Colors table, so text with color markup can
	 * refer to them by these names.
	 */
	public static void initColos() {
		Colors.put("SN", GTools.getColor(0xFDFF57FF));
		Colors.put("CD", GTools.getColor(0xEAAAFFFF));
		Colors.put("GD", GTools.getColor(0xFFFFFFFF));
		Colors.put("NL", GTools.getColor(0xD9FF57FF));
		Colors.put("JC", GTools.getColor(0x68F9FBFF));
	}

	/**
	 * Unpacks an RGBA int packed as 0xRRGGBBAA into four channels from 0 to 1. The unsigned shift
	 * >>> keeps the red byte positive when its top bit is set. For example, 0x80402010 gives
	 * R=128/255, G=64/255, B=32/255 and A=16/255.
	 */
	public static Color getColor(int rbga) {
		return new Color(((rbga & 0xff000000) >>> 24) / 255f,// R
				((rbga & 0x00ff0000) >>> 16) / 255f,// G
				((rbga & 0x0000ff00) >>> 8) / 255f,// B
				(rbga & 0x000000ff) / 255f);// A
	}

	/**
	 * Stretches the frame image to the requested size. The four 60 values are passed to
	 * NinePatchActor.creatNinePatch together with the frame texture.
	 */
	public static NinePatchActor creatNinePatch(float width, float haigth) {
		NinePatch ninePatch = NinePatchActor.creatNinePatch(new TextureRegion(
				Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME)), 60, 60, 60, 60);
		return new NinePatchActor(ninePatch, 0, 0, width, haigth);
	}

	// 小一点
	public static NinePatchActor creatNinePatchSmal(float width, float haigth) {
		NinePatch ninePatch = NinePatchActor.creatNinePatch(new TextureRegion(
				Tools.getImage(PAK_ASSETS.IMG_NINE_INNER)), 30, 30, 30, 30);
		return new NinePatchActor(ninePatch, 0, 0, width, haigth);
	}

	public static BitmapFont getBitmapFont1() {
		if (bitmapFont == null) {
			bitmapFont = GAssetsManager.getBitmapFont("font/font1.fnt");
		}
		return bitmapFont;
	}

	/**
	 * 活动物品飞行
	 * 
	 * @param x
	 * @param y
	 * @param dir
	 *            飞行方向 1 正方向 -1 反方向
	 */

	public static void addActivitys(float x, float y, int dir) {

		// No icon is spawned and no activity is recorded unless PopUp reports that an activity is
		// running.
		if (!PopUp.isActivity()) {
			return;
		}

		int activity = getActivtiy();
		// Only indices 0 to 3 are accepted. The -1 that getActivtiy returns when no item can be
		// drawn also exits here.
		if (activity < 0 || activity > 3) {
			return;
		}
		// The raw index is recorded before it is turned into an image id. For example, index 2
		// becomes IMG_ACTIVITY001 + 2.
		GameLogic.setActivity(activity);
		activity += PAK_ASSETS.IMG_ACTIVITY001;

		// MathUtils.random on ints is inclusive, so the icon lands between 30 px before and 40 px
		// after the given point on each axis.
		float centerX = x + MathUtils.random(-30, 40);
		float centerY = y + MathUtils.random(-30, 40);

		FreeGroup group = FreeGroup.group();

		FreeActor freeActor = FreeActor.createTextureActor(Tools
				.getImage(activity));

		// A light particle, scaled to 30% and set at (20,22) inside the group. It is added before
		// the icon so that it is drawn behind it.
		GameParticle particel = GameAssist.getParticel(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT, 1, 2);
		particel.scaleEffect(0.3f, 0.3f);
		particel.setPosition(20, 22);
		group.addActor(particel);
		group.addActor(freeActor);
		group.setPosition(centerX, centerY);

		// 贝舍尔
		Vector2 a1 = new Vector2(centerX - dir * 55, centerY - 120);
		Vector2 a2 = new Vector2(centerX - dir * 100, centerY);
		Vector2 b1 = new Vector2(centerX - dir * 110, centerY - 80);
		Vector2 b2 = new Vector2(centerX - dir * 135, centerY);
		Bezier<Vector2> bezier1 = new Bezier<Vector2>(new Vector2[] { a1, a2 });
		Bezier<Vector2> bezier2 = new Bezier<Vector2>(new Vector2[] { b1, b2 });
		// The second leg takes half of this random 0.5 to 0.8 s duration, so the whole flight
		// lasts 0.75 to 1.2 s.
		float duration = MathUtils.random(0.5f, 0.8f);
		group.addAction(Actions.sequence(CHBezierToAction.action(bezier1,
				duration, Interpolation.linear),
				CHBezierToAction.action(bezier2, duration / 2,
						Interpolation.linear), CustomActions.FreeActor()));
		GameLogic.numberUi.addActor(group);
	}

	/**
	 * Draws one index at random, weighted by the per-chapter weights for the current rank. With
	 * weights {2,0,3,5} the total is 10 and rand is 1 to 10: a roll of 1 or 2 gives 0, 3 to 5
	 * gives 2 and 6 to 10 gives 3. Index 1 is never chosen because its weight adds nothing to the
	 * running sum.
	 */
	private static int getActivtiy() {
		int[] activity = A.getActivity(SelectInfo.rankToChapter(GameLogic
				.getRank()));
		int num = 0;
		for (int i = 0; i < activity.length; i++) {
			num += activity[i];

		}

		// An empty weight array or all-zero weights would make random(1,0) meaningless, so -1 is
		// returned before drawing.
		if (num == 0)
			return -1;

		int rand = MathUtils.random(1, num);
		num = 0;
		for (int i = 0; i < activity.length; i++) {
			num += activity[i];
			if (num >= rand)
				return i;
		}
		return -1;
	}

	public static BitmapFont getBitmapFontSkill() {

		if (bitmapFontSkill == null) {
			bitmapFontSkill = GAssetsManager.getBitmapFont("font/font1.fnt");
		}
		return bitmapFontSkill;
	}

	/**
	 * Shows an image tip centered at the default point (424,160); it then drifts, fades and frees
	 * itself through upaAction.
	 */
	public static void tip(TextureRegion texture) {
		tip(texture, 424, 160);
	}

	public static void tip(TextureRegion texture, float centerX, float centerY) {
		FreeActor freeActor = FreeActor.createTextureActor(texture);
		freeActor.setPosition(centerX, centerY, Align.center);
		freeActor.addAction(upaAction());
		GameStage.addToLayer(GameLayer.top, freeActor);
	}

	/**
	 * Shows the tip frame with a number on it that counts from fromNum to toNum over 0.5 s, while
	 * the whole group runs upaAction.
	 */
	public static void tip(int fromNum, int toNum, float centerX, float centerY) {
		FreeGroup group = FreeGroup.group();
		FreeActor freeActor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_TIP03));
		group.addActor(freeActor);
		// The group is sized to its frame so that Align.center on the next line centers the frame
		// on the given point.
		group.setSize(freeActor.getWidth(), freeActor.getHeight());
		group.setPosition(centerX, centerY, Align.center);

		GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TIP05),
				fromNum, -4, (byte) 0);
		// The number is fixed at a 60 px width and placed at (147,11) inside the frame.
		numSprite.setWidth(60);
		numSprite.setPosition(147, 11);
		numSprite.addAction(Util.changeNumAction(numSprite, fromNum, toNum,
				0.5f));

		group.addActor(numSprite);
		group.addAction(upaAction());
		GameStage.addToLayer(GameLayer.top, group);
	}

	public static void tip(String msg) {
		tip(msg, 424, 160);
	}

	/**
	 * Centers a text box on the point. The label covers the full frame width and half its height,
	 * is raised 15 px, and its text is centered on both axes.
	 */
	public static void tip(String msg, float centerX, float centerY) {// 提示主要信息
		FreeGroup group = FreeGroup.group();
		FreeActor freeActor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_TIP07));
		group.addActor(freeActor);
		group.setSize(freeActor.getWidth(), freeActor.getHeight());
		group.setPosition(centerX, centerY, Align.center);

		GTextActor textActor = new GTextActor(getBitmapFont1());
		textActor.setSize(freeActor.getWidth(), freeActor.getHeight() / 2);
		textActor.setAlignment(Align.center);
		textActor.setY(15);
		textActor.setText(msg);
		group.addActor(textActor);

		group.addAction(upaAction());
		GameStage.addToLayer(GameLayer.top, group);
	}

	/**
	 * Builds a close button named "close" that grows to 1.1x. Its only listener plays the back
	 * sound; nothing here closes anything.
	 */
	public static TextureButton getAllClose() {

		final TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CLOSE),// close
				true, 1.1f);
		close.setName("close");
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playBack();

			}

		});

		return close;

	}

	/**
	 * Same as getAllClose but with a different image. Both buttons carry the name "close", so a
	 * lookup by name cannot tell them apart.
	 */
	public static TextureButton getCloseButton() {

		final TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CHA),// close
				true, 1.1f);
		close.setName("close");
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playBack();

			}

		});

		return close;

	}

	/**
	 * Builds a confirm button named "sure"; clicking it only plays the back sound.
	 */
	public static TextureButton getSureButton() {
		final TextureButton sure = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_GOU),// sure
				true, 1.1f);
		sure.setName("sure");
		sure.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playBack();

			}

		});

		return sure;

	}

	/**
	 * Builds a two-state buy button with two particles: the shared button glow at its center and
	 * the finger particle at half its width and height. Clicking it only plays the buy sound.
	 */
	public static TouchButton getBuyButton() {
		final TouchButton buy = new TouchButton(region(PAK_ASSETS.IMG_GOUMAI1),//buy
				region(PAK_ASSETS.IMG_GOUMAI2));//buy  active
		buy.setName("buy");

		addButtonParticle(buy);
		GameAssist
				.addParticle(
						PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER,
						buy,
						buy.getWidth() * 2 / 4,
						buy.getHeight() / 2, 1, 10);
		buy.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playBuyButton();

			}
		});

		MyLog.Log_StackTrace2("11111111111111111");
		return buy;

	}

	/**
	 * Same layout as getBuyButton, with the "immediately buy" images and name.
	 */
	public static TouchButton getImmediatelyBuyButton() {
		final TouchButton imAll = new TouchButton(region(PAK_ASSETS.IMG_LIJIGOUMAI1), region(PAK_ASSETS.IMG_LIJIGOUMAI2));
		imAll.setName("immediately buy");

		addButtonParticle(imAll);
		GameAssist
				.addParticle(
						PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER,
						imAll,
						imAll.getWidth() * 2 / 4,
						imAll.getHeight() / 2, 1, 10);
		imAll.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playBuyButton();

			}
		});

		MyLog.Log_StackTrace2("22222222222222222222");
		return imAll;

	}

	/**
	 * Builds the receive button with the shared glow particle. Its pressed state uses a different
	 * image from its normal state.
	 */
	public static TouchButton getReceiveButton() {
		final TouchButton receive = new TouchButton(region(PAK_ASSETS.IMG_LIJILINGQU1), region(PAK_ASSETS.IMG_LINQU2));
		receive.setName("receive");

		addButtonParticle(receive);

		receive.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
			}
		});

		return receive;

	}

	/**
	 * Uses the same region for both states, so pressing it does not change its look. It shares the
	 * name "receive" with getReceiveButton.
	 */
	public static TouchButton getReceiveButtonAD() {
		final TouchButton receive = new TouchButton(region(PAK_ASSETS.IMG_GG_DLQ), region(PAK_ASSETS.IMG_GG_DLQ));
		receive.setName("receive");

		addButtonParticle(receive);

		receive.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
			}
		});

		return receive;

	}

	/**
	 * Like getReceiveButtonAD, this has one image for both states; clicking it only plays the
	 * button sound.
	 */
	public static TouchButton getMi1Button() {
		final TouchButton button = new TouchButton(region(PAK_ASSETS.IMG_MI1), region(PAK_ASSETS.IMG_MI1));
		button.setName("IMG_MI1");

		addButtonParticle(button);

		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
			}
		});

		return button;

	}

	public static TouchButton getCancel() {

		final TouchButton cancel = new TouchButton(region(PAK_ASSETS.IMG_QUXIAO1), region(PAK_ASSETS.IMG_QUXIAO2));
		cancel.setName("cancel");

		addButtonParticle(cancel);

		cancel.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();

			}

		});

		return cancel;

	}

	/**
	 * Centers the shared button-glow particle on the group, asking for 1 emitter added and a
	 * maximum of 10. Call it after the group is sized, because the position comes from getWidth
	 * and getHeight.
	 */
	public static void addButtonParticle(Group group) {
		GameAssist.addParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN9, group, group.getWidth() / 2,
				group.getHeight() / 2, 1, 10);

	}

	public static void addButtonParticle(int n, Group group) {
		GameAssist.addParticle(n, group, group.getWidth() / 2,
				group.getHeight() / 2, 1, 10);

	}

	/**
	 * A short alias for Tools.getImage, used by the button builders.
	 */
	public static TextureRegion region(int n) {

		return Tools.getImage(n);
	}

	/**
	 * Shared exit animation for tips: the tip moves by -80 on y over 0.5 s, then fades to alpha 0
	 * over 0.4 s, and only then runs CustomActions.FreeActor(), 0.9 s after it starts.
	 */
	private static Action upaAction() {
		return Actions.sequence(Actions.moveBy(0, -80, 0.5f,
				Interpolation.linear),
				Actions.alpha(0, 0.4f), CustomActions.FreeActor());
	}

	/**
	 * 振动
	 */
	public static Action shakeAction() {
		// Loops forever: the actor waits 2.5 s, then rotates to 22 degrees and runs goBy(0,-12)
		// together over 0.4 s with damp3 easing, so each cycle lasts 2.9 s. rotateTo is absolute,
		// so later cycles have nothing left to rotate unless something else resets the rotation.
		return Actions
				.repeat(
						-1,
						Actions
								.delay(
										2.5f,
										Actions.parallel(
												CustomActions
														.rotateTo(
																22,
																0.4f,
																CustomActions.damp3),
												CustomActions
														.goBy(
																0,
																-12,
																0.4f,
																CustomActions.damp3))));
	}

	/**
	 * 光
	 */
	public static Action shineAction() {
		// Loops forever: the actor scales to 1 over 0.5 s, then to 1.2 over 1.5 s, giving a 2 s
		// pulse.
		return Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1, 1,
				0.5f), Actions.scaleTo(1.2f, 1.2f, 1.5f)));
	}

	/**
	 * 旋转
	 */
	public static Action rotateAction() {
		// Turns the actor one full turn per second, forever.
		return Actions.repeat(-1, Actions.rotateBy(360, 1f));
	}

	/**
	 * Loops forever, applying only the damped rotateTo(22) after each 2 s wait.
	 */
	public static Action shakeAction2() {
		return Actions.repeat(-1, Actions.delay(2f,
				CustomActions.rotateTo(22, 0.4f, CustomActions.damp3)));
	}

	/**
	 * Builds the hidden combo display and registers an event that shows or resets it. Each call
	 * adds another group and another event.
	 */
	public static void iniContinuous() {
		final Group continuousGroup = new Group() {
			@Override
			public void act(float delta) {
				super.act(delta);
				// X is reset on every frame to 723 px past Tools.setOffX, so any setX made from
				// outside is overwritten on the next act.
				setX(Tools.setOffX + 723);
			}
		};

		TextureActor star = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU008));
		star.setPosition(44, 30);
		continuousGroup.addActor(star);

		final GNumSprite numSprite = GNumSprite.getNumSprite(
				Tools.getImage(PAK_ASSETS.IMG_ZHANDOU010), 47, -3, (byte) 6);
		numSprite.setPosition(33, 29);
		continuousGroup.addActor(numSprite);

		continuousGroup.setY(105);
		continuousGroup.setSize(120, 70);
		continuousGroup.setOrigin(Align.center);
		continuousGroup.setVisible(false);

		GameLogic.numberUi.addActor(continuousGroup);

		GEvent event = GEvent.event(3);
		event.setExecute(new GEvent.Execute<DefaultData>() {
			@Override
			public void execute(DefaultData data) {

				// what 0 refreshes the display from the static `continuous` field, and what 1
				// resets it; any other value is ignored.
				switch (data.what) {
				case 0:
					// The display appears only from a 3-hit combo up; lower counts leave it as it
					// was.
					if (continuous >= 3) {
						continuousGroup.setVisible(true);
						numSprite.setNum(continuous);
						// Clearing first restarts the 0.2 s pop to 1.4x and the 0.1 s return to 1x
						// on every hit, instead of stacking scale actions.
						continuousGroup.clearActions();
						continuousGroup.addAction(Actions.sequence(
								Actions.scaleTo(1.4f, 1.4f, 0.2f),
								Actions.scaleTo(1f, 1f, 0.1f)));
					}
					break;
				case 1:// reset
					// This clears the counter and hides the group. clearObject only clears the
					// counter.
					continuous = 0;
					continuousGroup.setVisible(false);
					break;
				default:
					break;
				}

			}
		});
		GEvents.addEvent(event);

	}

	// 暴击数字
	public static void addCritNumber(int num, float centerX, float centerY) {

		FreeGroup freeGroup = buildNumber(
				FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU009)),
				GNumSprite
						.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU011), num, 0,
								(byte) 0));
		// Setting the origin after buildNumber has sized the group places the origin at its
		// center, so the scale pop grows around the middle.
		freeGroup.setOrigin(Align.center);
		// The group pops to 1.4x over 0.3 s, returns to 1x over 0.3 s, moves by -40 on y over 0.3
		// s, and is freed after 0.9 s.
		freeGroup.addAction(Actions.sequence(
				Actions.scaleTo(1.4f, 1.4f, 0.3f),
				Actions.scaleTo(1f, 1f, 0.3f),
				Actions.moveBy(0, -40, 0.3f), CustomActions.FreeActor()));
		freeGroup.setPosition(centerX, centerY);
		GameLogic.numberUi.addActor(freeGroup);
	}

	/**
	 * Resets the combo count but leaves the combo display visible.
	 */
	public static void clearObject() {
		continuous = 0;
	}

	/**
	 * Lays a label and a number side by side: the digits start at the label's width, and the
	 * group's width is the sum of both widths. Its height is the taller of the two. A shorter
	 * label is raised so the tops line up. For example, a 40x20 label with 60x30 digits puts the
	 * digits at x=40 and the label at y=10 in a 100x30 group.
	 */
	private static FreeGroup buildNumber(TextureActor textureActor,
			GNumSprite numSprite) {
		float freeHeight = textureActor.getHeight();
		float freeWidth = textureActor.getWidth();
		numSprite.setPosition(freeWidth, 0);
		float w = freeWidth + numSprite.getWidth();
		float h = numSprite.getHeight();

		float myHeight;
		if (freeHeight < h) {
			myHeight = h;
			textureActor.setY(h - freeHeight);
		} else {
			myHeight = freeHeight;
		}
		FreeGroup group = FreeGroup.group();
		group.setSize(w, myHeight);
		group.addActor(textureActor);
		group.addActor(numSprite);
		return group;
	}

	public static void addExpNumber(int num, float centerX, float centerY) {

		FreeGroup freeGroup = buildNumber(
				FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_NUMBER_EXP01)),
				GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_NUMBER_EXP), "+" + num, "+",
						0, (byte) 0));
		// Only x is centered, using half of the width computed by buildNumber; y places the
		// group's bottom edge at centerY.
		freeGroup.setPosition(centerX - freeGroup.getWidth() / 2, centerY);
		// The number stays still for 0.4 s, moves by -50 on y over 0.3 s, and is then freed.
		freeGroup.addAction(Actions.sequence(Actions.delay(0.4f),
				Actions.moveBy(0, -50, 0.3f), CustomActions.FreeActor()));
		GameLogic.numberUi.addActor(freeGroup);
	}

	// 伤害数字
	public static void addHitNumber(int num, float centerX, float centerY,
			boolean isEnemy) {

		// 伤害
		GNumSprite numSprite = GNumSprite.getNumSprite(
				Tools.getImage(isEnemy ? PAK_ASSETS.IMG_NUMBER_SHANGHAI01 : PAK_ASSETS.IMG_NUMBER_SHANGHAI), String.valueOf(num),
				"-", 0, (byte) 4);

		numSprite.setPosition(centerX, centerY);
		numSprite.addAction(Actions.sequence(Actions.delay(0.4f),
				Actions.moveBy(0, -50, 0.3f), CustomActions.FreeActor()));
		GameLogic.numberUi.addActor(numSprite);
	}

	/**
	 * Spawns num gold icons, and none when num is 0 or less. Each icon gets its own ±30 px jitter
	 * and random duration, then flies the same two-leg path as the activity icon.
	 */
	public static void addGold(int num, float x, float y, int dir) {
		for (int n = 0; n < num; n++) {

			float centerX = MathUtils.random(-30, 30) + x;
			float centerY = MathUtils.random(-30, 30) + y;

			FreeActor freeActor = FreeActor.createTextureActor(Tools
					.getImage(PAK_ASSETS.IMG_ZHANDOU066));
			freeActor.setPosition(centerX, centerY);

			// 贝舍尔
			Vector2 a1 = new Vector2(centerX - dir * 55, centerY - 120);
			Vector2 a2 = new Vector2(centerX - dir * 100, centerY);
			Vector2 b1 = new Vector2(centerX - dir * 110, centerY - 80);
			Vector2 b2 = new Vector2(centerX - dir * 135, centerY);
			Bezier<Vector2> bezier1 = new Bezier<Vector2>(
					new Vector2[] { a1, a2 });
			Bezier<Vector2> bezier2 = new Bezier<Vector2>(
					new Vector2[] { b1, b2 });
			float duration = MathUtils.random(0.5f, 0.8f);
			freeActor.addAction(Actions.sequence(CHBezierToAction.action(
					bezier1, duration, Interpolation.linear), CHBezierToAction
					.action(bezier2, duration / 2, Interpolation.linear),
					CustomActions.FreeActor()));
			GameLogic.numberUi.addActor(freeActor);
		}
	}

	/**
	 * Three control points make a quadratic curve. It starts at (x+60, y-220), bends toward
	 * (x+120, y-220) and ends at (x+180, y). For 0.5 s it runs in parallel with one full
	 * counter-clockwise turn.
	 */
	public static Action getBoxAction(float x, float y) {
		// 贝舍尔
		Vector2 a1 = new Vector2(x + 60, y - 220);
		Vector2 a2 = new Vector2(x + 120, y - 220);
		Vector2 a3 = new Vector2(x + 180, y);
		Bezier<Vector2> bezier1 = new Bezier<Vector2>(new Vector2[] { a1, a2,
				a3 });

		return Actions.parallel(
				CHBezierToAction.action(bezier1, 0.5f, Interpolation.linear),
				Actions.rotateBy(-360, 0.5f));
	}

	/**
	 * Looks the system up directly, with no fallback creation, so an unregistered id reaches the
	 * null check below and returns null.
	 */
	public static GameParticle addParticle(int particleName, Group stage,
			float x, float y, boolean isLoop) {

		return addParticle(GParticleSystem.getGParticleSystem(particleName),
				stage, x, y, isLoop);
	}

	/**
	 * For these int-id variants, addNum and max (1 and 1 here) only take effect when a new system
	 * is created; an existing registered system keeps its own settings.
	 */
	public static GameParticle addParticle(int particleName, Group stage,
			float x, float y) {
		return getParticleSystem(particleName, 1, 1).create(stage, x, y);
	}

	public static GameParticle addParticle(int particleName, Group stage,
			float x, float y, int addNum, int max) {
		return getParticleSystem(particleName, addNum, max).create(stage, x, y);
	}

	/**
	 * Creates the particle at a point without adding it to any group; the caller must place it, as
	 * addActivitys does.
	 */
	public static GameParticle getParticel(int particleName, float x, float y,
			int addNum, int max) {

		return getParticleSystem(particleName, addNum, max).create(x, y);
	}

	public static GameParticle getParticel(int particleName, float x, float y) {

		return getParticleSystem(particleName, 1, 1).create(x, y);
	}

	public static GameParticle getParticel(int particleName, int addNum, int max) {
		return getParticleSystem(particleName, addNum, max).create();
	}

	public static GParticleSystem getParticleSystem(int particleName) {
		return getParticleSystem(particleName, 1, 1);
	}

	/**
	 * When no system is registered for the id, a new one is built with the given addNum and max.
	 * Otherwise the existing system is returned as it is.
	 */
	public static GParticleSystem getParticleSystem(int particleName,
			int addNum, int max) {
		GParticleSystem gParticleSystem = GParticleSystem
				.getGParticleSystem(particleName);
		return gParticleSystem == null ? new GParticleSystem(particleName,
				addNum, max) : gParticleSystem;
	}

	public static GameParticle addParticle(GParticleSystem gs, Group stage,
			float x, float y, boolean isLoop) {
		// A null system is logged and reported as a null particle, so callers of the boolean
		// overloads must handle null.
		if (gs == null) {
			Gdx.app.error("GDX", "GameLogic.addParticle() gs==null");
			return null;
		}
		// The loop flag is set on the system itself, before the particle is created from it.
		gs.setLoop(isLoop);
		// With no parent group, the particle is created detached at (x, y) instead of being added
		// to a stage.
		return stage == null ? gs.create(x, y) : gs.create(stage, x, y);
	}

	public static void addBuySuccess(Group group) {
	}

}

/*
 * Builds and drives the game's main menu: a left column of four attribute rows for the chosen
 * character, a right panel with a five-avatar slider, a row of navigation buttons, and extra entry
 * points that depend on channel, ad and platform flags. initUI rebuilds everything in a fixed
 * order, and refresh then syncs the slider and avatars with GameData. Picking an avatar sets
 * roleId, which every button handler and the unlockRun runnable read afterwards. Sub-screens
 * opened from here get endRun or endLeftRun as their close callback, so closing them refreshes
 * this screen. A single shared instance is reached through getMainUI.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.action.CustomActions;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.message.GMessage;
import com.selrelio.core.util.GameLayer;
import com.selrelio.core.util.GameStage;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.button.GroupButton;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.A;
import com.selrelio.gameLogic.constant.AttriEnum;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.AlienData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.group.Receive;
import com.selrelio.gameLogic.group.ReceiveGroup;
import com.selrelio.gameLogic.group.Teaching;
import com.selrelio.gameLogic.listener.ClickCallListener;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.components.AlienItem;
import com.selrelio.gameLogic.ui.components.GifBottom;
import com.selrelio.gameLogic.ui.components.SlideGrop;
import com.selrelio.gameLogic.ui.components.WealthGroup;
import com.selrelio.gameLogic.ui.mvp.UIGroup;
import com.selrelio.my.MyLog;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.ActiveGiftsData;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

import java.util.Calendar;

public class MainUI extends UIGroup {
    /**
     * Static so refresh and roleRefresh can hide it; it is reassigned on each initUI while the ad
     * flags are on, and stays null otherwise, which is why both refresh methods null-check it.
     */
    public static TextureButton unlockRoleAD;
    private static MainUI mainUI;
    private final int MX = 62;
    private final int MY = 105;
    /**
     * Holds exactly five avatar items, created in initRight; index i matches the id passed to
     * AlienItem.initUI(i), so unlockRun can index it by roleId.
     */
    private Array<AlienItem> alienItems = new Array<>(5);
    /**
     * Holds the four attribute rows made in initLeft, in the same order initLeftIn uses to lay
     * them out.
     */
    private Array<AttriItem> attriItems = new Array<>(4);
    private TextureActor roleName;
    private SlideGrop<AlienItem> slideGrop;
    /**
     * Set only by the slider's click callback; all button handlers and unlockRun use it as the
     * current character id.
     */
    private int roleId;
    private TextureButton leftButton, rightButton;
    private Group rightRole;
    /**
     * Y positions for the right-hand button column; contact uses the first entry and exchange is
     * moved to the second.
     */
    private final int[] rightPY = {105, 175, 250};
    /**
     * Set by initUI; the enter button swaps visibility to this screen only when it is non-null.
     */
    private SelectRankUI rankUI;
    /**
     * Created only when the daily free-gift ad is open; its success callback reads this field to
     * hide the gift.
     */
    private Group freeGift;
    public static TextureButton miGift2Button11;

    /**
     * Private so the only instance comes from getMainUI.
     */
    private MainUI() {

    }

    public int getRoleId() {
        return roleId;
    }

    /**
     * True for role ids 2, 3 and 4, the same ids ZhaoHuan hands the unlock callback to.
     */
    public boolean isUnlockMan() {
        return getRoleId() == 2 || getRoleId() == 3 || getRoleId() == 4;
    }

    /**
     * Both arrays and all children are cleared first, so a second call rebuilds the screen instead
     * of stacking duplicate actors; refresh runs last because it needs slideGrop and alienItems
     * from initRight.
     */
    public void initUI(SelectRankUI rankUI) {
        this.rankUI = rankUI;
        alienItems.clear();
        attriItems.clear();
        clear();
        initLeft();
        initRight();
        initBotton();
        initGift();
        initOtherButton();
        refresh();
    }

    /**
     * Opens the shared store on tab 0 with endRun as its close callback, so leaving the store
     * refreshes the avatars here.
     */
    private void gotoShop() {
        MS.playButton();
        StoreUI storeUI = StoreUI.getStoreUI();
        storeUI.initUI(0);
        storeUI.setClose(endRun);
        GameStage.addToLayer(GameLayer.sprite, storeUI);
    }

    /**
     * 游戏主界面的其他按钮统一给这吧
     */
    private void initOtherButton() {
        //更多游戏，仅在移动和电信渠道显示
        TextureButton moreGame = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU041), 1.1f);
        // Its visibility comes from PopUp.isA(), but it is only added to the stage when the
        // channel name is "cmcc" or "ctcc" and GMessage.moreGameShow() is true.
        moreGame.setPosition(40, 190, Align.center);
        moreGame.setVisible(PopUp.isA());

        if (GMessage.channalName().equals("cmcc") || GMessage.channalName().equals("ctcc")) {
            if (GMessage.moreGameShow()) {
                addActor(moreGame);
            }

        }
        moreGame.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // A tap count above one means a repeated tap, which is ignored so one double click
                // does not fire the action twice; every listener here uses the same guard.
                if (getTapCount() > 1) return;

                GMessage.moreGame();
            }
        });

        //退出游戏
        TextureButton exitGame = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU042), 1.1f);
        exitGame.setPosition(818, 40, Align.center);
        addActor(exitGame);
        exitGame.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                SetUp.exitGame();
            }
        });
        //联系电话
        TextureButton contact = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_KEFU004), 1.1f);
        contact.setPosition(810, rightPY[0], Align.center);
        contact.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                MS.playButton();
                CallPhone callPhone = CallPhone.getCallPhone();
                callPhone.initUI();
                GameStage.addToLayer(GameLayer.top, callPhone);
            }
        });
        //兑换礼包
        TextureButton exchange = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_DUIHUANMA), 1.1f);
        exchange.setPosition(810, 175, Align.center);
        addActor(exchange);
        exchange.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                MS.playButton();
                // The dialog text goes straight to ActiveGiftsData.getActiveGifts; cancelling only
                // shows a toast.
                Input.TextInputListener listener = new Input.TextInputListener() {
                    @Override
                    public void input(String text) {
                        ActiveGiftsData.getActiveGifts(text);
                    }

                    @Override
                    public void canceled() {
                        GMessage.toast("取消兑换", 1);
                    }
                };
                Gdx.input.getTextInput(listener, "兑换码", null, "请输入兑换码");
            }
        });

        /*免费钻石AD*/
        if (ADInfo.isADSubPayOpen() && GMessage.isBestirAd()) {
            // The stored show day is compared with today's day of year; on a new day, if the count
            // is at most 4, the gift is reopened and the stored day reset to 0. Example: stored
            // day 120, today 121, count 3 reopens it; count 5 leaves the flag as it was.
            if (GameData.getDailyADGiftShowTime() != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
                if (GameData.getDailyADGiftCount() <= 4) {
                    GameData.setDailyADGiftclose(false);
                    GameData.setDailyADGiftShowTime(0);
                }
            }

            if (!GameData.isDailyADGiftclose()) {
                // Placed at (-60, 60) in this group; the callback hides the gift once the daily
                // count reaches 5, and saves wealth on every success.
                freeGift = ADMessage.initADFreeGift(-60, 60, new ADNoticeInterface() {

                    @Override
                    public void sendSuccess() {
                        if (GameData.getDailyADGiftCount() == 5) {
                            freeGift.setVisible(false);
                            ADInfo.setDailyADGiftclose(true);
                        }
                        GameData.writeWealth();
                    }

                    @Override
                    public void sendFail() {

                    }

                    @Override
                    public void sendCancel() {

                    }
                });
                addActor(freeGift);
            }
        }

        /*领取金币AD*/
        if (ADInfo.isADSubPayOpen() && GMessage.isBestirAd()) {
            // Same day-of-year check as the gift: the gold icon is built only when the stored day
            // differs from today and the count is at most 4. If the stored day equals today, no
            // icon appears until the day changes.
            if (GameData.getDailyADGoldTime() != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
                if (GameData.getDailyADGoldCount() <= 4) {
                    GameData.setDailyADGoldTime(0);
                    System.err.println("goldIcon");
                    final Image goldIcon = new Image(Tools.getImage(PAK_ASSETS.IMG_GGFREEGOLD));
                    goldIcon.setScale(0.8f);
                    goldIcon.setPosition(45, 170, Align.center);
                    goldIcon.addAction(GameAssist.shakeAction());
                    addActor(goldIcon);
                    goldIcon.addListener(new ClickListener() {
                        public void clicked(InputEvent event, float x, float y) {
                            if (getTapCount() > 1) return;

                            MS.playButton();
                            // On success, once the count equals 5 the icon is hidden, today's day
                            // of year is stored and the count reset to 0, then saved, which blocks
                            // the icon for the rest of the day.
                            ADMessage.sendAD(10, new ADNoticeInterface() {

                                @Override
                                public void sendSuccess() {
                                    if (GameData.getDailyADGoldCount() == 5) {
                                        goldIcon.setVisible(false);
                                        GameData.setDailyADGoldTime(Calendar.getInstance()
                                                .get(Calendar.DAY_OF_YEAR));
                                        GameData.setDailyADGoldCount(0);
                                        GameData.writeWealth();
                                    }
                                }

                                @Override
                                public void sendFail() {

                                }

                                @Override
                                public void sendCancel() {
                                    // A cancel at count 5 only hides the icon and stores nothing,
                                    // so it can appear again on the next initUI.
                                    if (GameData.getDailyADGoldCount() == 5) {
                                        goldIcon.setVisible(false);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        }

        /*锁定角色AD*/
        if (ADInfo.isADSubPayOpen() && GMessage.isBestirAd()) {
            // Built whenever the ad flags are on, but added to the stage only while character 1 is
            // still locked.
            unlockRoleAD = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHUAOHUANAD), 1.1f);
            unlockRoleAD.setPosition(458, 30, Align.center);
            unlockRoleAD.addAction(GameAssist.shakeAction());
            if (!GameData.getAlienData(1).isUnlock()) {
                addActor(unlockRoleAD);
            }
            unlockRoleAD.addListener(new ClickListener() {
                public void clicked(InputEvent event, float x, float y) {
                    if (getTapCount() > 1) return;

                    MS.playButton();
                    System.err.println("lockRole");
                    // A successful ad unlocks character 1, then unlockRun and refresh update the
                    // avatar row and hide this button.
                    ADMessage.sendAD(5, new ADNoticeInterface() {

                        @Override
                        public void sendSuccess() {
                            GameData.unlockAlien(1);
                            unlockRun.run();
                            refresh();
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
        }

        if (exchange.isVisible()) {
            exchange.setPosition(810, rightPY[1], Align.center);
        }

        //MIUI礼包入口
        TextureButton miuiGiftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_MIBUTTON), 1.1f);
        miuiGiftButton.setPosition(810, 110, Align.center);
        // The MIUI gift button is added only when both PopUp.isActivity() and GMessage.isMIUI()
        // hold; its listener is attached either way.
        if (PopUp.isActivity() && GMessage.isMIUI()) {
            addActor(miuiGiftButton);
        }
        miuiGiftButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                MiuiGift miuiGift = MiuiGift.getMiuiGift();
                miuiGift.initUI();
                GameStage.addToLayer(GameLayer.ui, miuiGift);
            }
        });

    }

    /**
     * Creates the four attribute rows with AttriEnum.get(-1), get(0), get(1) and get(2); positions
     * and numbers are filled in later by initLeftIn.
     */
    private void initLeft() {
        //初始化左侧的属性们
        for (int i = 0; i < 4; i++) {
            AttriEnum e = AttriEnum.get(i - 1);
            AttriItem item = new AttriItem(e);
            item.setName(e.getAttriName());
            addActor(item);
            attriItems.add(item);
        }
    }

    /**
     * Places each row off to the left, fills its number from the character's data, then slides it
     * in over two steps. Example, i = 2: start (-56, 207), first move to x 100 over 0.32 s with
     * pow2In, then to x 120 over 0.82 s with damp2.
     */
    private void initLeftIn(int id) {
        int ax = 62, dx = 3;
        int ay = 105, dy = 51;
        AlienData alienData = GameData.getAlienData(id);
        for (int i = 0; i < 4; i++) {
            AttriItem item = attriItems.get(i);
            float y = i * dy + ay;
            item.setPosition(i * dx - ax, y);
            // Clearing earlier actions lets a fast second selection restart the slide instead of
            // running two sequences at once.
            item.clearActions();
            item.setNum(attriToNum(item.attriEnum, alienData));
            float x = i * 19 + 62;
            float mx = x + 20;
            float t0 = 0.3f;
            float t1 = 0.8f;
            float delay = i * 0.01f;
            item.addAction(Actions.sequence(
                    CustomActions.goTo(x, y, t0 + delay, Interpolation.pow2In),
                    CustomActions.goTo(mx, y, t1 + delay, CustomActions.damp2)));
        }


    }

    /**
     * Only updates the four numbers for roleId with no animation; used as the close callback of
     * the level-up screen.
     */
    private void changeLeft() {
        AlienData alienData = GameData.getAlienData(roleId);
        for (int i = 0; i < 4; i++) {
            AttriItem item = attriItems.get(i);
            item.setNum(attriToNum(item.attriEnum, alienData));
        }
    }

    /**
     * Builds the right panel: a 300 by 370 group holding the avatar slider, the character name and
     * the two arrow buttons. The name starts with the id stored as current in GameData.
     */
    private void initRight() {
        int id = GameData.getCurrentAlienId();
        rightRole = new Group();
        rightRole.setSize(300, 370);
        rightRole.setPosition(800, 35);
        addActor(rightRole);
        roleName = new TextureActor(Tools.getImage(A.getAlienNameResId(id)));
        // (150, 340) centered is the horizontal middle of the 300-wide panel.
        roleName.setPosition(150, 340, Align.center);


        slideGrop = new SlideGrop<AlienItem>();
        slideGrop.initUI();
        slideGrop.setY(30);
        for (int i = 0; i < 5; i++) {
            AlienItem alienItem = new AlienItem();
            alienItem.initUI(i);
            alienItems.add(alienItem);
        }
        slideGrop.add(alienItems);
        // Selecting an avatar is the only place roleId changes: it stores the choice in GameData,
        // replays the left slide-in for the new character, swaps the name image and replays the
        // panel slide.
        slideGrop.setCallListener(new ClickCallListener<AlienItem>() {

            public void clicked(AlienItem obj) {
                Gdx.app.log("GDX_LOG", "MainUI.initRight().new ClickCallListener() {...}.clicked()" + obj.getId());
                roleId = obj.getId();
                GameData.setCurrentAlien(roleId);
                initLeftIn(roleId);
                roleName.setRegion(Tools.getImage(A.getAlienNameResId(roleId)));
                // The name is centered again after its region changes so the new image stays
                // centered at (150, 340).
                roleName.setPosition(150, 340, Align.center);
                actionRight();
            }
        });

        //左右方向键
        leftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), true, 1.1f);
        leftButton.setPosition(0, 255);
        rightButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), true, 1.1f);
        rightButton.setPosition(264, 255);

        rightRole.addActor(slideGrop);
        rightRole.addActor(leftButton);
        rightRole.addActor(rightButton);
        rightRole.addActor(roleName);

        leftButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                MS.playButton();
                slideGrop.goRight();
            }
        });
        rightButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                MS.playButton();
                slideGrop.goLeft();
            }
        });


    }

    /**
     * Snaps the panel back to x 800 and slides it to 520 in 0.2 s, then eases to 540 in 0.6 s,
     * replaying the entry every time a character is picked.
     */
    private void actionRight() {
        rightRole.clearActions();
        rightRole.setPosition(800, 35);
        CustomActions.GoToAction ga0 = CustomActions.goTo(520, 35, 0.2f, Interpolation.pow2In);
        CustomActions.GoToAction ga1 = CustomActions.goTo(540, 35, 0.6f, CustomActions.damp1);
        rightRole.addAction(Actions.sequence(ga0, ga1));
    }


    /**
     * Builds the enter button, the level-up and skill-up buttons, the five top buttons and the
     * privacy image; most handlers follow one pattern of an optional ad or gift popup and then the
     * target screen.
     */
    private void initBotton() {
        //-------------下面的三个按钮
        TouchButton enterButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_ZHU027), Tools.getImage(PAK_ASSETS.IMG_ZHU028));
        enterButton.setName("进入关卡");
        GameAssist.addParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN4, enterButton, enterButton.getWidth() / 2, enterButton.getHeight() / 2 + 4);
        enterButton.setPosition(684, 426, Align.center);
        addActor(enterButton);
        enterButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;//防止两次点击

                MyLog.Log_StackTrace("===进入关卡===");
                MS.playButton();
                // With no rankUI set, the tap does nothing after the button handling runs.
                if (rankUI != null) {
                    setVisible(false);
                    rankUI.setVisible(true);
                }
            }
        });


        TouchButton expUp = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_ZHU006), Tools.getImage(PAK_ASSETS.IMG_ZHU009));
        expUp.setPosition(132, 332);
        expUp.setName("角色升级");
        addActor(expUp);
        expUp.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                MS.playButton();
                // Unlocked characters go to the level-up screen; locked ones either show a tip,
                // unlock for gold, or go through ZhaoHuan.
                if (GameData.getAlienData(roleId).isUnlock()) {
                    if (ADInfo.isADSubPayOpen()) {
                        // The ad is requested with empty callbacks and goExpUpUI runs right after
                        // sendAD returns, so the screen opens whatever the ad result is.
                        ADMessage.sendAD(6, new ADNoticeInterface() {

                            @Override
                            public void sendSuccess() {

                            }

                            @Override
                            public void sendFail() {

                            }

                            @Override
                            public void sendCancel() {

                            }
                        });
                        goExpUpUI();
                    } else {
                        // Without the ad flag, a gift popup is shown on the max layer in a fresh
                        // group when PopUp.isA() is false; the screen then opens regardless.
                        if (!PopUp.isA()) {//放个礼包
                            PopUp.isCanLiBao = true;
                            Group g = new Group();
                            GameStage.addToLayer(GameLayer.max, g);
                            ReceiveGroup.showGif(new Runnable() {
                                @Override
                                public void run() {

                                }
                            }, g, PopUp.ChoiceGift());
                        }

                        goExpUpUI();
                    }
                } else {
                    if (PopUp.isA()) {
                        GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06));
                    } else {
                        // Only character 1 can be bought with gold, at 30000. Example: gold 30000
                        // unlocks it and subtracts 30000 through WealthGroup; gold 29999 falls to
                        // ZhaoHuan instead.
                        if (roleId == 1 && GameData.getWealth().getGold() >= 30000) {
                            //金币三万解锁
                            GameData.unlockAlien(roleId);
                            WealthGroup.getWealthGroup().addGoldNum(-30000);
                            unlockRun.run();
                        } else {
                            ZhaoHuan(roleId, unlockRun);

                        }

                    }

                }


            }
        });

        //技能升级
        TouchButton skillUp = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_ZHU007), Tools.getImage(PAK_ASSETS.IMG_ZHU008));
        skillUp.setPosition(331, 331);
        skillUp.setName("技能升级");
        addActor(skillUp);
        skillUp.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                MS.playButton();
                // Same flow as the level-up button, except it opens the skill screen and reads
                // gold through GameData.getGold().
                if (GameData.getAlienData(roleId).isUnlock()) {
                    if (ADInfo.isADSubPayOpen()) {
                        ADMessage.sendAD(6, new ADNoticeInterface() {

                            @Override
                            public void sendSuccess() {
                            }

                            @Override
                            public void sendFail() {
                            }

                            @Override
                            public void sendCancel() {
                            }
                        });
                        goSkillUpUI();
                    } else {
                        if (!PopUp.isA()) {
                            PopUp.isCanLiBao = true;
                            Group g = new Group();
                            GameStage.addToLayer(GameLayer.max, g);
                            ReceiveGroup.showGif(new Runnable() {
                                @Override
                                public void run() {

                                }
                            }, g, PopUp.ChoiceGift());
                        }

                        goSkillUpUI();
                    }

                } else {
                    if (PopUp.isA()) {
                        GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP06));
                    } else {
                        if (roleId == 1 && GameData.getGold() >= 30000) {
                            //金币三万解锁
                            GameData.unlockAlien(roleId);
                            WealthGroup.getWealthGroup().addGoldNum(-30000);
                            unlockRun.run();
                        } else {
                            ZhaoHuan(roleId, unlockRun);

                        }
                    }
                }

            }
        });

        //设置
        TextureButton setModule = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU016), true, 1.1f);
        setModule.setPosition(422, 386);
        setModule.setName("设置");
        setModule.setOrigin(Align.center);
        addActor(setModule);
        setModule.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                MS.playButton();
                showSetUp();
            }
        });
        //商店
        GroupButton cartGroup = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU017), 1.1f, 1.0f);
        cartGroup.setPosition(333, 386);
        cartGroup.setName("商店");
        cartGroup.setOrigin(Align.center);
        GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1C, cartGroup);//粒子特效放在触摸控制群里
        // The shop button is added only when a SDK is present; its particle effect is attached
        // either way.
        if (!GMessage.isNosdk()) {
            addActor(cartGroup);
        }

        cartGroup.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                // No button call here because gotoShop does it; the ad result does not affect
                // opening the shop.
                if (ADInfo.isADSubPayOpen()) {
                    ADMessage.sendAD(6, new ADNoticeInterface() {

                        @Override
                        public void sendSuccess() {
                        }

                        @Override
                        public void sendFail() {
                        }

                        @Override
                        public void sendCancel() {
                        }
                    });
                    gotoShop();
                } else {
                    if (!PopUp.isA()) {
                        PopUp.isCanLiBao = true;
                        Group g = new Group();
                        GameStage.addToLayer(GameLayer.max, g);
                        ReceiveGroup.showGif(new Runnable() {
                            @Override
                            public void run() {

                            }
                        }, g, PopUp.ChoiceGift());
                    }
                    gotoShop();
                }

            }
        });

        //宇宙系统
        TextureButton systemButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU018), true, 1.1f);
        systemButton.setPosition(248, 386);
        systemButton.setName("宇宙火花");
        systemButton.setOrigin(Align.center);
        addActor(systemButton);
        systemButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                MS.playButton();
                // Same ad-or-gift pattern, leading to the lock screen.
                if (ADInfo.isADSubPayOpen()) {
                    ADMessage.sendAD(6, new ADNoticeInterface() {

                        @Override
                        public void sendSuccess() {

                        }

                        @Override
                        public void sendFail() {

                        }

                        @Override
                        public void sendCancel() {

                        }
                    });
                    goLockUI();
                } else {
                    if (!PopUp.isA()) {
                        PopUp.isCanLiBao = true;
                        Group g = new Group();
                        GameStage.addToLayer(GameLayer.max, g);
                        ReceiveGroup.showGif(new Runnable() {
                            @Override
                            public void run() {

                            }
                        }, g, PopUp.ChoiceGift());
                    }
                    goLockUI();
                }

            }
        });
        //绝技
        TextureButton skillButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU019), true, 1.1f);
        skillButton.setPosition(160, 386);
        skillButton.setName("绝技");
        skillButton.setOrigin(Align.center);
        addActor(skillButton);
        skillButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                MS.playButton();
                // Same pattern as the other top buttons; this one opens the same skill-up screen
                // as the skill button below the avatar.
                if (ADInfo.isADSubPayOpen()) {
                    ADMessage.sendAD(6, new ADNoticeInterface() {

                        @Override
                        public void sendSuccess() {
                        }

                        @Override
                        public void sendFail() {
                        }

                        @Override
                        public void sendCancel() {
                        }
                    });
                    goSkillUpUI();
                } else {
                    if (!PopUp.isA()) {
                        PopUp.isCanLiBao = true;
                        Group g = new Group();
                        GameStage.addToLayer(GameLayer.max, g);
                        ReceiveGroup.showGif(new Runnable() {
                            @Override
                            public void run() {

                            }
                        }, g, PopUp.ChoiceGift());
                    }
                    goSkillUpUI();
                }

            }
        });

        //角色按钮
        TextureButton packageButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU020), true, 1.1f);
        packageButton.setPosition(72, 386);
        packageButton.setName("角色");
        packageButton.setOrigin(Align.center);
        addActor(packageButton);
        packageButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;

                MS.playButton();
                // Same pattern, leading to the role screen.
                if (ADInfo.isADSubPayOpen()) {
                    ADMessage.sendAD(6, new ADNoticeInterface() {

                        @Override
                        public void sendSuccess() {

                        }

                        @Override
                        public void sendFail() {

                        }

                        @Override
                        public void sendCancel() {

                        }
                    });
                    goRoleUI();
                } else {
                    if (!PopUp.isA()) {
                        PopUp.isCanLiBao = true;
                        Group g = new Group();
                        GameStage.addToLayer(GameLayer.max, g);
                        ReceiveGroup.showGif(new Runnable() {
                            @Override
                            public void run() {

                            }
                        }, g, PopUp.ChoiceGift());
                    }
                    goRoleUI();
                }

            }
        });


        // With no SDK, characters 1 to 4 are unlocked on every build of this screen, before
        // refresh reads their state.
        if (GMessage.isNosdk()) {
            GameData.unlockAlien(1);
            GameData.unlockAlien(3);
            GameData.unlockAlien(2);
            GameData.unlockAlien(4);
        }

        /*游戏隐私栏*/
        Image yinsi = new Image(Tools.getImage(PAK_ASSETS.IMG_YINSI));
        // Scaled to half size around its bottom-left corner, so it shrinks in place at (90, 55).
        yinsi.setPosition(90, 55);
        yinsi.setScale(0.5f);
        yinsi.setOrigin(Align.bottomLeft);
        addActor(yinsi);
        yinsi.addListener(new ClickListener() {

            // This listener has no tap-count guard, so every tap of a multi-tap opens the privacy
            // page.
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                GMessage.openyinsi();
            }
        });

    }

    /**
     * Maps a character id to its popup: id 1 gets JinBiDaBaoXiang without the callback, ids 2 to 4
     * get a popup given unlockRun. Any other id leaves r null and the null is still passed to
     * addReceive. The shared ReceiveGroup is reset, filled, started and then added to the ui
     * layer.
     */
    public static void ZhaoHuan(int roleId, Runnable unlockRun) {
        Receive r = null;
        switch (roleId) {
            case 1:
                r = PopUp.JinBiDaBaoXiang();
                break;
            case 2:
                r = PopUp.ZhaoHuanMengBiYouSi(unlockRun);
                break;

            case 3:
                r = PopUp.ZhaoHuanDiJa(unlockRun);
                break;

            case 4:
                r = PopUp.ZhaoHuanX(unlockRun);
                break;
        }

        ReceiveGroup rg = ReceiveGroup.receiveGroup();
        rg.initUI();
        rg.addReceive(r);
        rg.start();
        GameStage.addToLayer(GameLayer.ui, rg);
    }

    private void initGift() {
    }

    /**
     * 这里的刷新需要每次都调用，包括选择角色，升级属性，不战斗等操作，主要是5个头像需要解锁，LV
     */
    @Override
    public void refresh() {
        // Selects the avatar for the id GameData holds as current; each item then redraws from its
        // own data.
        slideGrop.setSelectedIndex(GameData.getCurrentAlienId(), true);
        for (int i = 0; i < 5; i++) {
            alienItems.get(i).refresh();
        }
        // Once character 1 is unlocked the ad button is hidden, whichever way it was unlocked.
        if (GameData.getAlienData(1).isUnlock() && unlockRoleAD != null) {
            unlockRoleAD.setVisible(false);
        }
        Teaching.popActivityGif();
    }

    /**
     * Like refresh, but keeps the slider selection and skips the activity popup.
     */
    public void roleRefresh() {
        for (int i = 0; i < 5; i++) {
            alienItems.get(i).refresh();
        }
        if (GameData.getAlienData(1).isUnlock() && unlockRoleAD != null) {
            unlockRoleAD.setVisible(false);
        }
    }

    public Array<AlienItem> getAlienItems() {
        return alienItems;
    }

    /**
     * Unlocks the avatar at index roleId, so roleId must be 0 to 4 when it runs; it is passed to
     * the gold unlock, the unlock ad and ZhaoHuan.
     */
    private Runnable unlockRun = new Runnable() {
        @Override
        public void run() {
            //解锁角色
            alienItems.get(roleId).unlock();
            Gdx.app.error("GDX", "MainUI.unlockRun.new Runnable() {...}.run()" + roleId);
        }
    };

    /**
     * Close callback for the shop, skill, lock and role screens, so returning from them refreshes
     * the avatars and selection.
     */
    private Runnable endRun = new Runnable() {

        @Override
        public void run() {
            refresh();
        }
    };

    /**
     * Close callback for the level-up screen; it only updates the left numbers, since levelling
     * changes them but not the avatar row.
     */
    private Runnable endLeftRun = new Runnable() {

        @Override
        public void run() {
            changeLeft();
        }
    };

    /**
     * 给一个属性 从角色数据中吧属性值取出
     */
    private int attriToNum(AttriEnum e, AlienData data) {
        int i = 0;
        switch (e) {
            case lv:
                i = data.getLevel();
                break;
            case hp:
                i = data.getHp();
                break;
            case attack:
                i = data.getAttack();
                break;
            case defence:
                i = data.getDefence();
                break;
        }

        return i;
    }


    /**
     * One attribute row: a background sized to its texture, an icon chosen by the enum id and a
     * number sprite. The icon index is IMG_ZHU035 plus the enum id plus one.
     */
    public class AttriItem extends Group {

        /**
         * Package-visible so initLeftIn and changeLeft can pass it to attriToNum.
         */
        AttriEnum attriEnum;
        private GNumSprite numSprite;

        public AttriItem(AttriEnum e) {
            attriEnum = e;
            TextureActor bt = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU039));

            setSize(bt.getWidth(), bt.getHeight());
            addActor(bt);

            int id = e.getId() + PAK_ASSETS.IMG_ZHU035 + 1;
            TextureActor ico = new TextureActor(Tools.getImage(id));
            ico.setPosition(75, 20, Align.center);
            addActor(ico);

            numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU034), 34000, 0, (byte) 3);
            numSprite.setPosition(240, 15);
            numSprite.setWidth(100);
            addActor(numSprite);


        }

        /**
         * Null-checked, though the constructor always sets numSprite.
         */
        public void setNum(int num) {
            if (numSprite != null) {
                numSprite.setNum(num);
            }
        }


    }


    /**
     * At max level a tip is shown at (424, 160), but the screen still opens; endLeftRun is set as
     * its close callback.
     */
    public void goExpUpUI() {
        if (GameData.getAlienData(roleId).isMaxLevel()) {
            GameAssist.tip(Tools.getImage(PAK_ASSETS.IMG_TIP01), 424, 160);
        }
        ExpUp expUp = ExpUp.getExpUp();
        expUp.setClose(endLeftRun);
        expUp.initUI();
        GameStage.addToLayer(GameLayer.sprite, expUp);
    }

    public void goSkillUpUI() {
        //升级系统
        SkillUpUI skillUpUI = SkillUpUI.getSkillUpUI();
        // endRun as close callback makes the avatar row refresh after skills change.
        skillUpUI.setClose(endRun);
        skillUpUI.initUI();
        GameStage.addToLayer(GameLayer.sprite, skillUpUI);
    }

    /**
     * Unlike the other helpers, initUI runs before setClose and the screen is added through
     * GameStage.addActor.
     */
    public void goLockUI() {
        LockUI lockUI = LockUI.getLockUI();
        lockUI.initUI();
        lockUI.setClose(endRun);
        GameStage.addActor(lockUI, GameLayer.sprite);
    }

    /**
     * The battle part of the role screen is hidden before initUI, and endRun refreshes this screen
     * when it closes.
     */
    public void goRoleUI() {
        RoleUI roleUI = RoleUI.getRoleUI();
        roleUI.setClose(endRun);
        roleUI.hideGBattle();
        roleUI.initUI();
        GameStage.addActor(roleUI, GameLayer.sprite);
    }

    /**
     * Showing the screen resumes the exit handling through Util, hides the shared GifBottom and
     * runs five teaching checks; hiding it pauses exit handling, as when the enter button swaps to
     * the rank screen.
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (visible) {
            Util.resumeExit();
            GifBottom.getGifBottom().setVisible(false);
            Teaching.getTeaching().checkTeach(1, 1);
            Teaching.getTeaching().checkTeach(3, 11);
            Teaching.getTeaching().checkTeach(4, 14);
            Teaching.getTeaching().checkTeach(6, 22);
            Teaching.getTeaching().checkTeach(8, 25);
        } else {
            Util.pauseExit();
        }

    }

    /**
     * A new SetUp is built on every tap rather than reused, and initUI(false) sets it up before it
     * is added to the ui layer.
     */
    private void showSetUp() {
        SetUp setUp = new SetUp();
        setUp.initUI(false);
        GameStage.addToLayer(GameLayer.ui, setUp);
    }


    /**
     * Created on the first call and reused after; callers still need initUI to build its content.
     */
    public static MainUI getMainUI() {
        if (mainUI == null) {
            mainUI = new MainUI();
        }
        return mainUI;
    }


}

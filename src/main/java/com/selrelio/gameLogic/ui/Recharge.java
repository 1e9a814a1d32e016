/*
 * Builds a single shared popup of four cumulative-payment reward tiers. Tier i is reached when
 * PayItem.getPayMoney() is at least targetMoneys[i] * 100. Each slot is then shown as a
 * not-completed label, a claimed label, or a claim button. Claiming grants fixed goods, marks the
 * tier as received, saves data and swaps the button in place for a claimed label. creatText is the
 * shared label factory, and NewYear uses it too.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.Goods;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.PayItem;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

/**
 * 充值界面
 *
 */
public class Recharge extends UIFill {
    /**
     * Created lazily by getRecharge and reused afterwards.
     */
    private static Recharge recharge;

    private Recharge() {
    }

    public static Recharge getRecharge() {
        if (recharge == null) {
            recharge = new Recharge();
        }
        return recharge;
    }

    @Override
    public void initUI() {
        super.initUI();
        Util.pageAdd();   // 此句放在super.initUI()下面

        panel = new Group();
        panel.setSize(644, 389);
        panel.setPosition(424, 240, Align.center);
        addActor(panel);

        TextureActor blackBorder = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_LEIJICHONGZHI));
        panel.addActor(blackBorder);

        // Cleared before refilling so that buttons index i matches tier i, which click relies on
        // when it swaps the slot.
        buttons.clear();
        for (int i = 0; i < 4; i++) {
            Actor slot;

            int totalAll = targetMoneys[i]; //获取第i个目标所需要的金额
            int totalCurrent = PayItem.getPayMoney(); //获取当前总共的充值金额

            // The total is compared to the target times 100; for example, tier 0 needs 3000, so a
            // total of 2999 still shows not completed.
            if (totalCurrent < totalAll * 100) { //若当前总共的充值金额不足以完成
                slot = creatText("未完成");
                slot.setPosition(640-45-50, 18 + i * 70+77, Align.center);
            } else if (PayItem.isReceive(i)) { //若已经领取了的

                slot = creatText("已领取");
                slot.setPosition(640-45-50, 18 + i * 70+77, Align.center);
            } else {
                slot = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_JIZI002), Tools.getImage(PAK_ASSETS.IMG_JIZI010));
                // All slots are centred at x = 545; the button sits 7 pixels lower than the text
                // labels.
                slot.setPosition(640-45-50, 11 + i * 70+77, Align.center);
                slot.addListener(clickListener(i));
            }
            buttons.add(slot);
            panel.addActor(slot);

            GTextActor label = new GTextActor(GameAssist.getBitmapFont1());
            label.setSize(90, 17);
            label.setColor(Color.WHITE);
            label.setAlignment(Align.center);
            // Integer division truncates the displayed total; 2599 against tier 0 shows (25/30).
            label.setText("(" + totalCurrent / 100 + "/" + totalAll + ")");
            label.setPosition(640-45-50, 33 + i * 70+77, Align.center | Align.bottom);
            panel.addActor(label);
        }

        TextureButton close = GameAssist.getAllClose();   // 关闭按钮
        close.setPosition(605, 0);
        close.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1)
                    return;
                MS.playBack();
                Util.pageRemove();
                Recharge.this.remove();
            }

        });
        panel.addActor(close);
    }

    /**
     * index is captured per tier, so each button claims its own tier.
     */
    private ClickListener clickListener(final int index) {
        return new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1)
                    return;
                MS.playBuyButton();
                click(index);
            }
        };
    }

    private void click(int id) {
        Goods goods = new Goods();
        switch (id) {
            case 0:
                goods.gold = 15000; // 金币
                break;
            case 1:
                goods.gold = 35000; // 金币
                break;
            case 2:
                goods.gold = 60000; // 金币
                break;
            case 3:
                goods.gold = 60000; // 金币
                goods.diamond = 400;
                // If alien 4 is already unlocked, tier 3 adds 40000 gold and 100 diamonds, for
                // 100000 gold and 500 diamonds in all. Otherwise it unlocks alien 4 instead of the
                // bonus.
                if (GameData.getAlienData(4).isUnlock()) {
                    goods.gold += 40000;
                    goods.diamond += 100;
                } else {
                    GameData.unlockAlien(4);
                    try {
                        MainUI.getMainUI().refresh();
                    } catch (Exception e) {
                        Gdx.app.debug("GDX", "Recharge.click():" + e.toString());
                    }
                }
                break;
            default:
                break;
        }
        PayItem.executeGoods(goods);
        // Marks the tier as claimed, so the next initUI shows it as already received.
        PayItem.receive(id);
        GameAssist.tip("领取成功");
        GameData.writeWealth();
        GameData.writeData();

        // Uses the same position as the received label in initUI. Replacing the entry in buttons,
        // not only on the panel, keeps the index-to-tier mapping correct.
        GTextActor label = creatText("已领取");
        label.setPosition(640-45-50, 18 + id * 70+77, Align.center);
        buttons.get(id).remove();
        panel.addActor(label);
        buttons.set(id, label);
    }

    /**
     * Returns a 93x20 centred label in colour 0xF5D872FF; the caller sets its position.
     */
    public static GTextActor creatText(String text) {
        GTextActor label = new GTextActor(GameAssist.getBitmapFont1());
        label.setSize(93, 20);
        label.setColor(GameAssist.getColor(0xF5D872FF));
        label.setText(text);
        label.setAlignment(Align.center);
        return label;
    }

    /**
     * Target amounts in the displayed unit; compared against the pay total divided by 100.
     */
    private final int[] targetMoneys = {30, 50, 80, 120};
    private Group panel;
    /**
     * Holds the current slot actor for each tier, in tier order.
     */
    private Array<Actor> buttons = new Array<Actor>(4);
}

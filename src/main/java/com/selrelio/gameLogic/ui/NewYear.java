/*
 * Builds a single shared popup for an activity reward screen: four counters read from
 * ActivityData, above a scrollable, clipped list of seven reward rows. Row i depends on the
 * activity indices in tactics[i], and refresh shows its claim button only when every one of those
 * counters is above zero. Claiming a row subtracts one from each listed counter, grants
 * getGoods(i) and saves wealth. refreshAll then re-reads the counters, re-evaluates every row and
 * writes activity data. Closing plays a sound, calls Util.pageRemove to pair with the pageAdd in
 * initUI, and removes the popup.
 */
package com.selrelio.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.Actors.GClipGroup;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GTextActor;
import com.selrelio.gameLogic.button.TextureActor;
import com.selrelio.gameLogic.button.TextureButton;
import com.selrelio.gameLogic.button.TouchButton;
import com.selrelio.gameLogic.constant.MS;
import com.selrelio.gameLogic.data.ActivityData;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.data.Goods;
import com.selrelio.gameLogic.group.UIFill;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.pak.PAK_ASSETS;
import com.selrelio.tools.PayItem;
import com.selrelio.tools.Tools;
import com.selrelio.tools.Util;

/**
 * 年度活动
 *
 */
public class NewYear extends UIFill {
    /**
     * Created lazily by getNewYear and reused on every later call.
     */
    private static NewYear newYear;

    private NewYear() {
    }

    public static NewYear getNewYear() {
        if (newYear == null) {
            newYear = new NewYear();
        }
        return newYear;
    }

    @Override
    public void initUI() {
        super.initUI();
        Util.pageAdd();   // 此句放在super.initUI()下面

        panel = new Group();
        panel.setSize(644, 389);
        panel.setPosition(424, 240, Align.center);
        addActor(panel);

        TextureActor blackBorder = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIZI001));
        panel.addActor(blackBorder);

        // Cleared before rebuilding so that refreshAll only touches the counters and rows made by
        // this call, not ones left over from an earlier initUI on the same instance.
        items.clear();
        nums.clear();
        // 活动次数
        ActivityData aD = GameData.getActivityData();
        for (int i = 0; i < 4; i++) {
            // Counter i shows activity i; the x position 270 + i * 46 places the four counters at
            // 270, 316, 362 and 408.
            GNumSprite ns = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJI012), aD.getActivity(i), -4, (byte) 3);
            ns.setName("numSprite"+i);
            ns.setSize(22, 20);
            ns.setPosition(270 + i * 46, 65);
            panel.addActor(ns);

            // The index in nums equals the activity index, which refreshAll relies on when it
            // calls setNum(aD.getActivity(i)).
            nums.add(ns);
        }

        content = new Group();
        // Height 488 fits seven 68-pixel rows spaced 70 apart: 6 * 70 + 68 = 488.
        content.setSize(575, 488);

        final GClipGroup clipGroup = new GClipGroup();      //创建一个裁剪组
        // The viewport is 230 tall, so the content can scroll by 488 - 230 = 258 pixels.
        clipGroup.setSize(575, 230);
        clipGroup.setClip(0, 0, 575, 230);
        clipGroup.setPosition(panel.getWidth() / 2, 226, Align.center);
        panel.addActor(clipGroup);

        for (int i = 0; i < 7; i++) {
            Item item = new Item(i);
            // Rows stack upward from y = 0, with row 6 at y = 420, leaving a 2-pixel gap between
            // rows.
            item.setY(i * 70);
            item.refresh();
            items.add(item);
            content.addActor(item);
        }
        clipGroup.addActor(content);

        clipGroup.addListener(new ActorGestureListener() {
            private float cY;

            // Clamps the content y to the range -258..0 so the list never scrolls past either end;
            // for example, y = -250 with deltaY = -20 gives -270, which is clamped to -258.
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                cY = content.getY() + deltaY;
                if (cY > 0) cY = 0;
                if (cY < -(content.getHeight() - clipGroup.getHeight())) cY = -(content.getHeight() - clipGroup.getHeight());
                content.setY(cY);
            }
        });

        TextureButton close = GameAssist.getAllClose();   // 关闭按钮
        close.setPosition(605, 0);
        close.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                // Extra taps in a quick tap sequence are ignored, so the close action runs once.
                if (getTapCount() > 1)
                    return;
                MS.playBack();
                Util.pageRemove();
                NewYear.this.remove();
            }

        });
        panel.addActor(close);
    }

    /**
     * Writing activity data last saves the decrements made by execute together with the refreshed
     * view.
     */
    private void refreshAll() {
        ActivityData aD = GameData.getActivityData();
        for (int i = 0; i < nums.size; i++) {
            nums.get(i).setNum(aD.getActivity(i));
        }
        for (Item item : items) {
            item.refresh();
        }
        GameData.writeActivity();
    }

    /**
     * Indexed by row id: each entry lists the activity counters that must all be positive before
     * the row can be claimed, and each one is decremented on a claim; row 2 needs all four.
     */
    private final int[][] tactics = {
            {0, 1},
            {2, 3},
            {0, 1, 2, 3},
            {0}, {1}, {2}, {3}};

    private Array<Item> items = new Array<Item>(7);

    /**
     * One reward row; id indexes both tactics and getGoods.
     */
    public class Item extends Group {
        private int id;
        private GTextActor noReceive;
        private TouchButton receive;

        public Item(int id) {
            this.id = id;
            setSize(575, 68);

            // Rows 0..6 use the asset ids IMG_JIZI003 through IMG_JIZI003 + 6.
            TextureActor t = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIZI003 + id));
            addActor(t);

            noReceive = Recharge.creatText("未完成");
            noReceive.setPosition(525, 40, Align.center);
            addActor(noReceive);

            receive = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_JIZI002), Tools.getImage(PAK_ASSETS.IMG_JIZI010));
            receive.setPosition(520, 35, Align.center);
            // Hidden until refresh finds every required counter positive; refresh always shows
            // exactly one of this button and noReceive.
            receive.setVisible(false);
            addActor(receive);
            receive.addListener(new ClickListener() {
                public void clicked(InputEvent event, float x, float y) {
                    if (getTapCount() > 1)
                        return;
                    MS.playBuyButton();
                    // Counters are spent before the goods are granted. For example, claiming row 0
                    // with counters 1 and 3 leaves 0 and 2, so refreshAll then hides the buttons
                    // of rows 0, 2 and 3.
                    execute();
                    PayItem.executeGoods(getGoods(getId()));
                    // Only wealth is saved here; the activity counts are saved inside refreshAll.
                    GameData.writeWealth();
                    GameAssist.tip("领取成功");
                    NewYear.this.refreshAll();
                }
            });
        }

        /**
         * Relies on refresh having shown the button only when each listed counter is above zero.
         */
        private void execute() {
            int[] ts = tactics[id];
            ActivityData aD = GameData.getActivityData();
            for (int i = 0; i < ts.length; i++) {
                aD.addActivity(ts[i], -1);
            }
        }

        public int getId() {
            return id;
        }

        /**
         * Stops at the first counter that is zero or below, because one such counter is enough to
         * block the row.
         */
        public void refresh() {
            ActivityData aD = GameData.getActivityData();
            boolean allOK = true;
            int[] ts = tactics[id];
            for (int i = 0; i < ts.length; i++) {
                if (aD.getActivity(ts[i]) <= 0) {
                    allOK = false;
                    break;
                }
            }
            receive.setVisible(allOK);
            noReceive.setVisible(!allOK);
        }
    }

    /**
     * Builds a new Goods on every claim, setting only the reward fields for the given row; row 2,
     * for example, gives 5000 gold and 3 expBookB. Any index outside 0..6 returns a Goods with no
     * fields set here.
     */
    private static Goods getGoods(int index) {
        Goods goods = new Goods();
        switch (index) {
            case 0:
                goods.gold = 5000;
                break;
            case 1:
                goods.consumeX = 2500;
                break;
            case 2:
                goods.gold = 5000;
                goods.expBookB = 3;
                break;
            case 3:
                goods.gold = 2000;      // 金币
                break;
            case 4:
                goods.gold = 1000;
                goods.expBookA = 1;
                break;
            case 5:
                goods.expBookB = 1;
                break;
            case 6:
                goods.consumeX = 1000;
                break;
            default:
                break;
        }
        return goods;
    }

    private Group panel;
    /**
     * Tall group holding all rows; the pan listener moves it inside the clip group.
     */
    private Group content;
    private Array<GNumSprite> nums = new Array<GNumSprite>(4);
}

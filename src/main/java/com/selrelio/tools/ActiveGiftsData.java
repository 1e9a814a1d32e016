/*
 * Redeems activation codes for gifts and keeps a persisted table of which codes were already used.
 * getActiveGifts checks the input, turns it into a number with GSecretUtil.checkNum and rejects
 * negative or already used values. Codes up to 90 grant gift code/6, unlock or refresh the current
 * role for gifts 5 to 7, mark the code used and save the game data. readGiftGet and writeGiftGet
 * store the used-code table in the save stream.
 */
package com.selrelio.tools;

import com.selrelio.core.message.GMessage;
import com.selrelio.gameLogic.data.GameData;
import com.selrelio.gameLogic.group.PopUp;
import com.selrelio.gameLogic.scene.GameAssist;
import com.selrelio.gameLogic.ui.MainUI;
import com.selrelio.gameLogic.ui.components.AlienItem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ActiveGiftsData {
    // 礼品个数6
    public static int Giftnum = 6;

    public static void getActiveGifts(String activeCode) {
        if (activeCode == null || activeCode.equals("")) {
            GMessage.toast("请输入激活码！", 1);
            return;
        }

        // A negative result means an invalid code; any other result is the index used for the
        // used-code table and the gift number.
        int giftsCode = GSecretUtil.checkNum(activeCode);

        // 返回负数时 激活码不正确
        if (giftsCode < 0) {
            GMessage.toast("激活码不正确！", 1);
            return;
        }

        // 判断激活码是否兑换过
        if (isGiftGet(giftsCode)) {
            GMessage.toast("激活码已兑换！", 1);
            return;
        }

        //异常激活码，不允许兑换
        if (giftsCode <= Giftnum * 15) {
            //礼品个数为6
            System.err.println("giftsCode==" + giftsCode + " giftsCode / Giftnum==" + (giftsCode / Giftnum));
            // The gift number is the integer quotient by Giftnum; for example, code 37 gives 37 /
            // 6 = 6 and code 30 gives 5.
            PopUp.success(giftsCode / Giftnum);


            // Gifts 5, 6 and 7 affect the current role: it is unlocked if isUnlockMan is true,
            // otherwise its item is only refreshed, and then the role list is redrawn.
            if (giftsCode / Giftnum >= 5 && giftsCode / Giftnum <= 7) {
                if (MainUI.getMainUI().isUnlockMan()) {
                    unlockRun.run();
                } else {
                    unlockRun2.run();
                }
                MainUI.getMainUI().roleRefresh();
            }

            // The code is marked used only after the gift is granted. The three write calls then
            // persist activity, general data and wealth. Codes above 90 skip all of this, with no
            // message.
            setGiftGet(giftsCode);
            GameAssist.tip("兑换成功");
            GameData.writeActivity();
            GameData.writeData();
            GameData.writeWealth();
        }

    }


    /**
     * The table has a fixed size of 150. Index i is true once code i has been redeemed.
     */
    private static boolean[] giftGet = new boolean[150];

    public static boolean isGiftGet(int i) {
        return giftGet[i];
    }

    public static void setGiftGet(int i) {
        giftGet[i] = true;
    }

    public static void readGiftGet(DataInputStream input) throws IOException {

        // The stored count controls how many flags are read. They fill the table from index 0, and
        // any entries past the count keep their current values.
        int giftGetLength = input.readInt();
        for (int i = 0; i < giftGetLength; i++) {
            giftGet[i] = input.readBoolean();
        }
    }

    public static void writeGiftGet(DataOutputStream out) throws IOException {
        int giftGetLength = giftGet.length;
        // The length is written before the flags, which is the order readGiftGet expects.
        out.writeInt(giftGetLength);
        for (int i = 0; i < giftGetLength; i++) {
            out.writeBoolean(giftGet[i]);
        }

    }

    // ---------------------------------------------------------------------------------------------------
    // ----------------------------------------解锁界面---------------------------------------------------
    // ---------------------------------------------------------------------------------------------------
    private static Runnable unlockRun = new Runnable() {

        // Calls unlock on the AlienItem at the current role id, and unlockRun2 calls refresh on
        // the same item.
        @Override
        public void run() {

            ((AlienItem) MainUI.getMainUI().getAlienItems().get(MainUI.getMainUI().getRoleId())).unlock();
        }
    };

    private static Runnable unlockRun2 = new Runnable() {

        @Override
        public void run() {

            ((AlienItem) MainUI.getMainUI().getAlienItems().get(MainUI.getMainUI().getRoleId())).refresh();
        }
    };

}

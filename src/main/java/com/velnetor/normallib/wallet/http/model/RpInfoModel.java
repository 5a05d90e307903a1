/*
 * Gson reads the info object of a getRpInfo reply into these fields; numbers that are absent from
 * the reply stay 0, while texts and the list stay null.
 */
package com.velnetor.normallib.wallet.http.model;

import java.util.List;

/**
 * One page of a red packet's details: the packet (type 1 lucky draw, 0 normal; isGroup 1 for a
 * group packet), the asking user's part in it (isSelf 1 when they sent it, grabMoney what they
 * received) and a page of its receive history. Amounts are yuan as text.
 */
public class RpInfoModel extends BaseModel {
    public String custUid;
    public String username;
    public String avatar;
    public String content;
    public int type;
    public int isGroup;
    public int isSelf;
    public int total;
    public String totalMoney;
    public int receTotal;
    public String recTotalMoney;
    public int hasLeft;
    public String grabMoney;
    public String grabTimes;
    public int pageCount;
    /**
     * One page of receivers; null rather than empty when the reply leaves it out.
     */
    public List<RpItemModel> receiveHistory;

    /** One receiver: isBLuck 1 for the largest share. */
    public static class RpItemModel {
        public String nickname;
        public String activateTime;
        public String moneyYuan;
        /**
         * 0 when the reply leaves it out, so no row is marked.
         */
        public int isBLuck;
    }
}

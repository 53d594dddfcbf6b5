/*
 * What RewardLayout needs from a gift event: identity (gift, sender), combo count, index, size,
 * how long it stays and when it was last refreshed. Gifts order by last refresh time.
 */
package com.elsania.gift.bean;

public interface GiftIdentify extends Comparable<GiftIdentify> {

    String getTheGiftId();

    void setTheGiftId(String giftId);

    String getTheUserId();

    void setTheUserId(String userId);

    int getTheGiftCount();

    void setTheGiftCount(int giftCount);

    int getTheSendGiftSize();

    void setTheSendGiftSize(int size);

    long getTheGiftStay();

    void setTheGiftStay(long stay);

    long getTheLatestRefreshTime();

    void setTheLatestRefreshTime(long time);

    int getTheCurrentIndex();

    void setTheCurrentIndex(int index);
}

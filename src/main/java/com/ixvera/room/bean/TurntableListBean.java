/*
 * The room turntable: id, whether it is open (1), next start time and its prizes.
 */
package com.ixvera.room.bean;

import com.ixvera.widget.turntable.TurntableWheelData;

import java.util.List;

/**
 * Holds the turntable's id, open flag, next start time and prize list. Each TurnplateGoodsListDTO
 * adapts a prize to TurntableWheelData so the wheel widget can draw it.
 */
public class TurntableListBean {
    private String id;
    private int isStart;
    private String startTime;
    private List<TurnplateGoodsListDTO> turnplateGoodsList;

    public String getId() {
        return id;
    }

    public int getIsStart() {
        return isStart;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<TurnplateGoodsListDTO> getTurnplateGoodsList() {
        return turnplateGoodsList;
    }

    public static class TurnplateGoodsListDTO extends TurntableWheelData {
        private String name;
        private String image;

        /**
         * Gives the wheel this prize's name field as its lottery name.
         */
        @Override
        public String getLotteryName() {
            return name;
        }

        /**
         * Gives the wheel this prize's image field as its image path.
         */
        @Override
        public String getImagePath() {
            return image;
        }
    }
}

/*
 * Wraps one entry of a sectioned list: either a header or a normal row carrying an arbitrary
 * payload object. getItemType reports HEADER_TYPE whenever the header flag is set. Otherwise it
 * returns the stored item type, which defaults to NORMAL_TYPE. The bottom flag is set only through
 * its own constructor and lets the adapter hide the divider on that entry.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.adapter;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.util.List;

public class LiveBattleSectionEntity extends JSectionEntity {
    public static final int ITEM = 1;
    public static final int BOTTOM = 2;
    private boolean isHeader;
    private int itemType = NORMAL_TYPE;

    private Object object;
    private boolean isBottom;

    public LiveBattleSectionEntity(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public LiveBattleSectionEntity(boolean isHeader, int itemType) {
        this.isHeader = isHeader;
        this.itemType = itemType;
    }

    public LiveBattleSectionEntity(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    public LiveBattleSectionEntity(boolean isHeader, Object object, int itemType) {
        this.isHeader = isHeader;
        this.object = object;
        this.itemType = itemType;
    }
    /**
     * This is the only constructor that sets isBottom. Entities built any other way report false.
     */
    public LiveBattleSectionEntity(boolean isHeader, Object object,boolean isBottom) {
        this.isHeader = isHeader;
        this.object = object;
        this.isBottom = isBottom;
    }

    /**
     * Counts the headers among the first end entries of data (all of them if end is past its size).
     */
    public static int headersBefore(List<LiveBattleSectionEntity> data, int end) {
        int count = 0;
        // Example: for entries header, row, row, header, row and end 4, the loop checks indices 0
        // to 3 and returns 2. A zero or negative end returns 0.
        for (int i = 0; i < end && i < data.size(); i++) {
            if (data.get(i).isHeader()) {
                count++;
            }
        }
        return count;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public boolean isBottom() {
        return isBottom;
    }

    /**
     * The header flag wins over itemType, so a header built with an explicit itemType still
     * reports HEADER_TYPE.
     */
    @Override
    public int getItemType() {
        if (isHeader()) {
            return HEADER_TYPE;
        }
        return itemType;
    }
}

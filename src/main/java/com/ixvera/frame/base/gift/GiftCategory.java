/*
 * Parcelable model of one gift category: its display name, two id strings, its list of GiftItem
 * entries, and the item currently chosen. Both classes write and read their fields in matching
 * order, so a category can pass through a Bundle to GiftCategoryFragment and its pages to
 * GiftChildFragment. setSelectedItem keeps at most one item in the category flagged as selected by
 * clearing the old flag before setting the new one. The selected item is not parcelled, and
 * neither are the categoryId, giftType, groupNumList or receiveUserId fields of GiftItem.
 */
package com.ixvera.frame.base.gift;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class GiftCategory implements Parcelable {
    /**
     * Public and final, and assigned only by the two constructors.
     */
    public final String categoryName;

    /**
     * Public and mutable; GiftCategoryFragment replaces it through setGifts after fetching rows
     * from the network.
     */
    public List<GiftItem> gifts;

    private String categoryId;
    private String directId;
    /**
     * Not written to the Parcel; a category rebuilt from a Parcel takes the item whose flag came
     * back set.
     */
    private GiftItem selectedItem;
    public GiftCategory(String categoryName,String directId,String categoryId, List<GiftItem> gifts) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.directId = directId;
        this.gifts = gifts;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them: name, categoryId, directId,
     * then gifts.
     */
    protected GiftCategory(Parcel in) {
        categoryName = in.readString();
        categoryId = in.readString();
        directId = in.readString();
        // Pairs with writeTypedList below; each element is rebuilt through GiftItem.CREATOR.
        gifts = in.createTypedArrayList(GiftItem.CREATOR);
        if (gifts != null) {
            for (GiftItem item : gifts) {
                if (item.isSelect()) {
                    selectedItem = item;
                    break;
                }
            }
        }
    }

    public static final Creator<GiftCategory> CREATOR = new Creator<GiftCategory>() {
        @Override
        public GiftCategory createFromParcel(Parcel in) {
            return new GiftCategory(in);
        }

        @Override
        public GiftCategory[] newArray(int size) {
            return new GiftCategory[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order must stay in step with the Parcel constructor, or the strings come back in
        // the wrong fields.
        dest.writeString(categoryName);
        dest.writeString(categoryId);
        dest.writeString(directId);
        dest.writeTypedList(gifts);
    }

    /**
     * Example: with item A selected, passing B sets A's flag to false, sets B's to true and stores
     * B. Passing null only clears A and leaves no selection.
     */
    public void setSelectedItem(GiftItem newItem) {
        if (this.selectedItem != null) {
            this.selectedItem.setSelect(false);
        }
        
        if (newItem != null) {
            newItem.setSelect(true);
        }
        
        this.selectedItem = newItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * One gift entry. Its isSelect flag and count are changed in place by the selection code in
     * GiftChildFragment and GiftListAdapter.
     */
    public static class GiftItem implements Parcelable {
        private String categoryId;
        private String id;
        private String name;
        private String image;
        private String imageEffects;
        private String price;
        private String giftType;
        /**
         * Defaults to "1" for items built without a Parcel; the Parcel constructor overwrites it
         * with whatever value was written.
         */
        private String count = "1";
        /**
         * isBb and isCycle are int flags, and GiftListAdapter treats the value 1 as set.
         */
        private int isBb;
        private int isCycle;
        private List<String> groupNumList;
        private boolean isSelect;
        private String receiveUserId;

        public String getReceiveUserId() {
            return receiveUserId;
        }

        public void setReceiveUserId(String receiveUserId) {
            this.receiveUserId = receiveUserId;
        }

        public void setGroupNumList(List<String> groupNumList) {
            this.groupNumList = groupNumList;
        }

        public List<String> getGroupNumList() {
            return groupNumList;
        }

        /**
         * Only id, name, image, imageEffects, price, count, the two int flags and the selection
         * flag are read, so categoryId, giftType, groupNumList and receiveUserId come back null.
         */
        protected GiftItem(Parcel in) {
            id = in.readString();
            name = in.readString();
            image = in.readString();
            imageEffects = in.readString();
            price = in.readString();
            count = in.readString();
            isBb = in.readInt();
            isCycle = in.readInt();
            // Any nonzero value counts as selected.
            isSelect = in.readInt()!=0;
        }

        public static final Creator<GiftItem> CREATOR = new Creator<GiftItem>() {
            @Override
            public GiftItem createFromParcel(Parcel in) {
                return new GiftItem(in);
            }

            @Override
            public GiftItem[] newArray(int size) {
                return new GiftItem[size];
            }
        };

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Writes the fields in the same order the Parcel constructor reads them.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(image);
            dest.writeString(imageEffects);
            dest.writeString(price);
            dest.writeString(count);
            dest.writeInt(isBb);
            dest.writeInt(isCycle);
            dest.writeByte((byte) (isSelect ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImageEffects() {
            return imageEffects;
        }

        public void setImageEffects(String imageEffects) {
            this.imageEffects = imageEffects;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGiftType() {
            return giftType;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getIsBb() {
            return isBb;
        }

        public void setIsBb(int isBb) {
            this.isBb = isBb;
        }

        public int getIsCycle() {
            return isCycle;
        }

        public void setIsCycle(int isCycle) {
            this.isCycle = isCycle;
        }
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDirectId() {
        return directId;
    }

    public void setDirectId(String directId) {
        this.directId = directId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<GiftItem> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftItem> gifts) {
        this.gifts = gifts;
    }
}

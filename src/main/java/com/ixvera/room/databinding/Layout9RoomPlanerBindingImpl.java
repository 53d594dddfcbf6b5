/*
 * Wires a planet-themed room screen of 88 views to typed fields, with no data expressions. The
 * static table maps each view id to a slot in a bindings array. The public constructor has
 * mapBindings walk the inflated tree once to fill those slots, and the private constructor casts
 * each slot and hands it to the superclass. After that, the only state is one dirty-flag word.
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reports it, all under the instance lock.
 */
package com.ixvera.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;

public class Layout9RoomPlanerBindingImpl extends Layout9RoomPlanerBinding {

    /**
     * No included sub-layouts are declared, so mapBindings receives null here and there are no
     * child bindings to rebind or query.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the array that mapBindings builds. Index 0 is kept
     * for the root, so the listed ids take indices 1 through 87.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the cast that reads it in the private constructor. For
        // example, iv_planet_bg goes to slot 1, which is cast to ImageView. Renumbering only one
        // side hands the wrong view to a field or throws ClassCastException during construction.
        sViewsWithIds.put(R.id.iv_planet_bg, 1);
        sViewsWithIds.put(R.id.iv_manager_header, 2);
        sViewsWithIds.put(R.id.iv_manager_svga, 3);
        sViewsWithIds.put(R.id.iv_manager_svga_voice, 4);
        sViewsWithIds.put(R.id.iv_manager_mute, 5);
        sViewsWithIds.put(R.id.ll_name_manager, 6);
        sViewsWithIds.put(R.id.tv_planet_host_text, 7);
        sViewsWithIds.put(R.id.tv_manager_name, 8);
        sViewsWithIds.put(R.id.ll_host_star_num, 9);
        sViewsWithIds.put(R.id.tv_host_star_num, 10);
        sViewsWithIds.put(R.id.tv_stage_third, 11);
        sViewsWithIds.put(R.id.tv_stage_second, 12);
        sViewsWithIds.put(R.id.tv_stage_first, 13);
        sViewsWithIds.put(R.id.ll_room_time, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.riv_header_guests, 16);
        sViewsWithIds.put(R.id.iv_guests_svga, 17);
        sViewsWithIds.put(R.id.iv_guests_svga_voice, 18);
        sViewsWithIds.put(R.id.ll_name_guests, 19);
        sViewsWithIds.put(R.id.tv_guests_name_planet, 20);
        sViewsWithIds.put(R.id.iv_mic_guests, 21);
        sViewsWithIds.put(R.id.ll_guests_star_num, 22);
        sViewsWithIds.put(R.id.tv_guests_star_num, 23);
        // Slot 24 is the only RecyclerView in the table and is cast as such in the constructor, so
        // this id must stay on a RecyclerView in the layout.
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.tv_start, 25);
        sViewsWithIds.put(R.id.ll_stage, 26);
        sViewsWithIds.put(R.id.tv_delay_time, 27);
        sViewsWithIds.put(R.id.tv_result, 28);
        sViewsWithIds.put(R.id.planetHeart, 29);
        sViewsWithIds.put(R.id.cl_heart_beat, 30);
        sViewsWithIds.put(R.id.iv_heartbeat, 31);
        sViewsWithIds.put(R.id.tv_heart_beat, 32);
        sViewsWithIds.put(R.id.iv_heart_bottom, 33);
        sViewsWithIds.put(R.id.tv_heart_beat_bottom, 34);
        sViewsWithIds.put(R.id.iv_heart_top, 35);
        sViewsWithIds.put(R.id.tv_heart_beat_top, 36);
        sViewsWithIds.put(R.id.riv_seat_one, 37);
        sViewsWithIds.put(R.id.iv_seat_one_svga, 38);
        sViewsWithIds.put(R.id.iv_seat_one_svga_voice, 39);
        sViewsWithIds.put(R.id.ll_seat_one_num, 40);
        sViewsWithIds.put(R.id.tv_seat_one_num, 41);
        sViewsWithIds.put(R.id.iv_mic, 42);
        sViewsWithIds.put(R.id.ll_name_one, 43);
        sViewsWithIds.put(R.id.tv_wheat, 44);
        sViewsWithIds.put(R.id.tv_name_one, 45);
        sViewsWithIds.put(R.id.riv_seat_two, 46);
        sViewsWithIds.put(R.id.iv_seat_two_svga, 47);
        sViewsWithIds.put(R.id.iv_seat_two_svga_voice, 48);
        sViewsWithIds.put(R.id.ll_seat_two_num, 49);
        sViewsWithIds.put(R.id.tv_seat_two_num, 50);
        sViewsWithIds.put(R.id.iv_mic_two, 51);
        sViewsWithIds.put(R.id.ll_name_two, 52);
        sViewsWithIds.put(R.id.tv_name_two, 53);
        sViewsWithIds.put(R.id.riv_seat_three, 54);
        sViewsWithIds.put(R.id.iv_seat_three_svga, 55);
        sViewsWithIds.put(R.id.iv_seat_three_svga_voice, 56);
        sViewsWithIds.put(R.id.ll_seat_three_num, 57);
        sViewsWithIds.put(R.id.tv_seat_three_num, 58);
        sViewsWithIds.put(R.id.iv_mic_three, 59);
        sViewsWithIds.put(R.id.ll_name_three, 60);
        sViewsWithIds.put(R.id.tv_name_three, 61);
        sViewsWithIds.put(R.id.riv_seat_four, 62);
        sViewsWithIds.put(R.id.iv_seat_four_svga, 63);
        sViewsWithIds.put(R.id.iv_seat_four_svga_voice, 64);
        sViewsWithIds.put(R.id.ll_seat_four_num, 65);
        sViewsWithIds.put(R.id.tv_seat_four_num, 66);
        sViewsWithIds.put(R.id.iv_mic_four, 67);
        sViewsWithIds.put(R.id.ll_name_four, 68);
        sViewsWithIds.put(R.id.tv_name_four, 69);
        sViewsWithIds.put(R.id.riv_seat_six, 70);
        sViewsWithIds.put(R.id.iv_seat_six_svga, 71);
        sViewsWithIds.put(R.id.iv_seat_six_svga_voice, 72);
        sViewsWithIds.put(R.id.ll_seat_six_num, 73);
        sViewsWithIds.put(R.id.tv_seat_six_num, 74);
        sViewsWithIds.put(R.id.iv_mic_six, 75);
        sViewsWithIds.put(R.id.ll_name_six, 76);
        sViewsWithIds.put(R.id.tv_name_six, 77);
        sViewsWithIds.put(R.id.riv_seat_five, 78);
        sViewsWithIds.put(R.id.iv_seat_five_svga, 79);
        sViewsWithIds.put(R.id.iv_seat_five_svga_voice, 80);
        sViewsWithIds.put(R.id.ll_seat_five_num, 81);
        sViewsWithIds.put(R.id.tv_seat_five_num, 82);
        sViewsWithIds.put(R.id.iv_mic_five, 83);
        sViewsWithIds.put(R.id.ll_name_five, 84);
        sViewsWithIds.put(R.id.tv_name_five, 85);
        sViewsWithIds.put(R.id.iv_succeed_countdown, 86);
        // The highest index, 87, is why the array size passed to mapBindings is 88.
        sViewsWithIds.put(R.id.tv_succeed_num, 87);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before its first pass.
     * After that, only bit 0x1 is ever set again, by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings scans root and its descendants once and returns an 88-slot
     * array: slot 0 holds the root, and slots 1 to 87 hold the views whose ids appear in
     * sViewsWithIds.
     */
    public Layout9RoomPlanerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked. The casts below
     * are positional and must follow the superclass constructor's parameter order, not slot order.
     * That is why slot 30 comes first and slot 0 second.
     */
    private Layout9RoomPlanerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[79]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[80]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[63]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[64]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[38]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[39]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[71]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[72]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[55]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[56]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[47]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[48]
            , (android.widget.ImageView) bindings[86]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[22]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[14]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[81]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[65]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[40]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[73]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[57]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[78]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[62]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[37]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[70]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[54]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[46]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            );
        // Resets clPlanet's plain tag to null. setRootTag then records this binding on the root
        // view, so a later lookup of the binding for that view returns this instance.
        this.clPlanet.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass right away, so executeBindings runs at least
        // once after construction.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind outside it. requestRebind
     * schedules executeBindings instead of running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings uses, so a check that overlaps a
     * pass sees either the set value or the cleared one. The result is true from construction
     * until the first executeBindings. Since there are no includes, nothing else is consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing anything, because this binding has
     * no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false. With a local field count of 0, there are no observed objects whose
     * changes could call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags and writes no view values. After the first pass, the views keep
     * whatever the inflated layout and outside code set on them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Bottom dialog for giving gifts in a room. It reads the target type, id, gift list and seat list
 * from its arguments, then builds recipient chips, category tabs with a pager, and a count
 * selector, and posts the chosen gift to the server. The current gift and count live in the
 * SelectionManager singleton. This dialog registers with it in onCreate, reacts to its selection
 * changes, writes counts into it, and hands it teardown in onDestroy. convertView must run before
 * any click, because it binds the views and data every handler reads. The coin balance is fetched
 * again on resume and after each gift that succeeds.
 */
package com.ixvera.frame.base.gift;

import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.basecommon.IxveRaTools;
import com.ixvera.basecommon.widget.dialogfragment.BaseDialogFragment;
import com.ixvera.basecommon.widget.dialogfragment.ViewHolder;
import com.ixvera.bean.GiftTypeBean;
import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.R;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.utils.AppDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftPop extends BaseDialogFragment implements SelectionManager.OnSelectionChangedListener {
    private RecyclerView rvSelectUser;
    private LinearLayout llSelectUser;
    private LinearLayout llGoldContent;
    private LinearLayout llSelectNum;
    private ImageView ivSelectNum;
    private TextView tvGiftNum;
    private TabLayout tabLayout;
    private TextView tvGiveGift;
    private ViewPager viewPager;

    private TextView tvGoldNum;

    private ArrayList<String> tableTitles;

    /**
     * Server-supplied preset counts for normal gifts; showSelectNum offers them when the selected
     * gift's isBb is not 1.
     */
    private List<GiftSendNumBean> giftSendNumBeans = new ArrayList<>();
    private String directType;
    private String directId;
    private List<GiftCategory.GiftItem> data;

    private GiftUserAdapter giftUserAdapter;
    private List<RoomSeatBean> roomSeatBeans;
    private boolean isInWheat;


    private GiftNumPop mGiftNumPop;

    /**
     * pkId is sent with a gift only while pkStatus equals 2; both keep their defaults until
     * setPKInfo is called.
     */
    private String pkId;
    private int pkStatus;

    /**
     * Packs the arguments that convertView reads back; the id is stored under "directId", and
     * roomSeatBeans is stored as Serializable, so the list passed in must be serializable at
     * runtime for the cast to succeed.
     */
    public static GiftPop newInstance(String directType, String id, boolean isInWheat, ArrayList<GiftCategory.GiftItem> data, List<RoomSeatBean> roomSeatBeans) {
        Bundle args = new Bundle();
        GiftPop fragment = new GiftPop();
        args.putString("directType", directType);
        args.putString("directId", id);
        args.putBoolean("isInWheat", isInWheat);
        args.putSerializable("roomSeatBeans", (Serializable) roomSeatBeans);
        args.putParcelableArrayList("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs userExtend each time the dialog resumes, so the balance is loaded when it first
        // shows and again on every later resume.
        userExtend();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.pop_room_gift;
    }

    @Override
    public void convertView(final ViewHolder holder, final BaseDialogFragment dialogFragment) {
        rvSelectUser = holder.getView(R.id.rv_select_user);
        llSelectUser = holder.getView(R.id.ll_select_user_all);
        llGoldContent = holder.getView(R.id.ll_gold_content);
        llSelectNum = holder.getView(R.id.ll_select_num);
        ivSelectNum = holder.getView(R.id.iv_select_num);
        tvGiftNum = holder.getView(R.id.tv_gift_num);
        tabLayout = holder.getView(R.id.tab_layout);
        tvGiveGift = holder.getView(R.id.tv_give_gift);
        viewPager = holder.getView(R.id.view_pager);
        tvGoldNum = holder.getView(R.id.tv_gold_num);
        Bundle arguments = getArguments();
        if (arguments != null) {
            directType = arguments.getString("directType", "");
            isInWheat = arguments.getBoolean("isInWheat", false);
            directId = arguments.getString("directId", "");
            data = arguments.getParcelableArrayList("data");
            roomSeatBeans = (List<RoomSeatBean>) arguments.getSerializable("roomSeatBeans");
        }
        // Measuring with zero specs (UNSPECIFIED) gives llSelectNum a measured width and height
        // before layout, and showSelectNum uses them to place the count popup.
        llSelectNum.measure(0, 0);
        // initAdapter reads roomSeatBeans, so it must follow the argument reads above;
        // getGiftSendNumList starts the count request in parallel with the category request below.
        initAdapter();
        initClick();
        getGiftSendNumList();

        if (StringUtils.isEmpty(directId)) {//没有directId时隐藏用户选择
            llSelectUser.setVisibility(View.GONE);
        }

        // Loads the gift categories, sending type "1" when there is no directId and "2" otherwise;
        // tabs and pages are built only when this returns, and a failure leaves the pager empty.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("goods/goodsType/allList"))
                .addParam("type", StringUtils.isEmpty(directId) ? "1" : "2")
                .build()
                .getAsync(new ICallback<List<GiftTypeBean>>(true) {
                    @Override
                    public void onSuccess(List<GiftTypeBean> data) {
                        initViewPager(data);
                    }

                    @Override
                    public void onFail(String code, String error) {
                    }
                });
    }

    /**
     * Wires the select-all toggle, the gold area that opens RoomChargePop, the count selector and
     * the give button.
     */
    private void initClick() {
        // 选择用户
        llSelectUser.setOnClickListener(view -> {
            // Every seat is set to the opposite of the button's current state before the button
            // flips. From unselected, one tap selects all seats and the button, and the next tap
            // clears both.
            for (RoomSeatBean itemData : giftUserAdapter.getData()) {
                itemData.setSelect(!llSelectUser.isSelected());
            }
            // Uses the same "select" payload as the single-row toggle, across every row.
            giftUserAdapter.notifyItemRangeChanged(0, giftUserAdapter.getData().size(), "select");

            llSelectUser.setSelected(!llSelectUser.isSelected());

        });
        llGoldContent.setOnClickListener(view -> {
            RoomChargePop roomChargePop = new RoomChargePop(view.getContext());
            new XPopup.Builder(view.getContext())
                    .enableDrag(false)
                    .asCustom(roomChargePop).show();
        });
        llSelectNum.setOnClickListener(view -> {
            // 选择礼物数量

            showSelectNum();
        });

        tvGiveGift.setOnClickListener(view -> {
            // 赠送礼物

            sendGift();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectionManager.getInstance().registerListener(this);
    }

    private void initAdapter() {
        rvSelectUser.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        giftUserAdapter = new GiftUserAdapter();
        rvSelectUser.setAdapter(giftUserAdapter);

        // Tapping a seat toggles it. Select-all lights only when the selected count equals the
        // seat count: with 3 seats, 3 selected turns it on and 2 selected turns it off.
        giftUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            GiftCategory.GiftItem item = SelectionManager.getInstance().getSelectedItem();
            if (item != null) {
                RoomSeatBean roomSeatBean = giftUserAdapter.getItem(position);
                roomSeatBean.setSelect(!roomSeatBean.isSelect());
                giftUserAdapter.notifyItemChanged(position, "select");

                llSelectUser.setSelected(giftUserAdapter.getSelect().size() == roomSeatBeans.size());
            } else {
                RoomSeatBean roomSeatBean = giftUserAdapter.getItem(position);
                roomSeatBean.setSelect(!roomSeatBean.isSelect());
                giftUserAdapter.notifyItemChanged(position, "select");

                llSelectUser.setSelected(giftUserAdapter.getSelect().size() == roomSeatBeans.size());
            }
        });
        // With exactly one seat, that person is preselected and select-all is lit, so a gift can
        // go out without tapping a user.
        if (roomSeatBeans.size() == 1) {
            for (RoomSeatBean roomSeatBean : roomSeatBeans) {
                roomSeatBean.setSelect(true);
            }
            llSelectUser.setSelected(true);
        }
        giftUserAdapter.setList(roomSeatBeans);
    }

    /**
     * Each GiftTypeBean yields a tab with a custom view, the first one styled as selected, and a
     * GiftCategory whose gifts are filtered from data by the type id. tableTitles and
     * giftCategories grow in the same loop, so the pager count matches the tab count.
     */
    private void initViewPager(List<GiftTypeBean> giftTypeBeans) {
        List<GiftCategory> giftCategories = new ArrayList<>();
        tableTitles = new ArrayList<>();
        for (int i = 0; i < giftTypeBeans.size(); i++) {
            GiftTypeBean giftTypeBean = giftTypeBeans.get(i);
            tableTitles.add(giftTypeBean.getName());

            TabLayout.Tab tab = tabLayout.newTab().setCustomView(getTabView(tableTitles.get(i), i == 0));
            tabLayout.addTab(tab);
            giftCategories.add(new GiftCategory(giftTypeBean.getName(), directId, giftTypeBean.getId(), generateGifts(giftTypeBean.getId())));
        }

        GiftCategoryPagerAdapter pagerAdapter = new GiftCategoryPagerAdapter(getChildFragmentManager(), giftCategories);
        viewPager.setAdapter(pagerAdapter);
        // Swiping the pager restyles the tabs, and selecting a tab restyles them and moves the
        // pager, which keeps the two in step.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setSelectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setSelectTab(tab.getPosition());
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onGlobalSelectionChanged(GiftCategory.GiftItem oldItem, GiftCategory.GiftItem newItem) {
        LogUtils.e(JSONObject.toJSONString(newItem));
        if (newItem.getIsBb() == 1) {
            List<String> groupNumList = newItem.getGroupNumList();

            if (StringUtils.isEmpty(newItem.getCount()) || !groupNumList.contains(newItem.getCount())) {
                newItem.setCount(groupNumList.get(0));
                SelectionManager.getInstance().setSelectedItemCount(newItem);
            }
        }
        tvGiftNum.setText(SelectionManager.getInstance().getCount());
    }

    /**
     * 根据礼物类型过滤相关数据
     *
     * @param type 礼物类型
     */

    private List<GiftCategory.GiftItem> generateGifts(String type) {
        // Keeps the items of data whose giftType equals type, in their original order; returns an
        // empty list when data is null or nothing matches.
        List<GiftCategory.GiftItem> giftItemList = new ArrayList<>();
        if (data != null) {
            for (GiftCategory.GiftItem giftItem : data) {
                if (giftItem.getGiftType().equals(type)) {
                    giftItem.setGiftType(type);

                    giftItemList.add(giftItem);

                }
            }
        }
        return giftItemList;
    }

    /**
     * A selected tab shows the iv indicator, bold text and main_color. Others hide the indicator
     * as INVISIBLE, which keeps its space, and use regular text in color_9097C1.
     */
    private View getTabView(String title, boolean select) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_table, null);
        view.setSelected(select);
        TextView tab_title = view.findViewById(R.id.tv_gift_tab_name);
        View ivSelect = view.findViewById(R.id.iv);
        tab_title.setText(title);
        view.setSelected(select);
        ivSelect.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        tab_title.setTypeface(select ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tab_title.setTextColor(ColorUtils.getColor(select ? R.color.main_color : R.color.color_9097C1));
        return view;
    }

    /**
     * Applies the same styling rules as getTabView, so only the tab at position looks selected;
     * tabs without a custom view are skipped.
     */
    private void setSelectTab(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);

            if (tabAt != null && tabAt.getCustomView() != null) {
                View customView = tabAt.getCustomView();
                View ivSelect = customView.findViewById(R.id.iv);
                TextView tab_title = customView.findViewById(R.id.tv_gift_tab_name);
                ivSelect.setVisibility(position == i ? View.VISIBLE : View.INVISIBLE);
                tab_title.setTypeface(position == i ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                tab_title.setTextColor(ColorUtils.getColor(position == i ? R.color.main_color : R.color.color_9097C1));
                tab_title.setSelected(position == i);
            }
        }
    }

    //获取送礼数量信息
    private void getGiftSendNumList() {
        // Fetches the preset counts that showSelectNum later offers for normal gifts; a null
        // result is stored as an empty list.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("goods/goodsSendNum/list"))
                .build().getAsync(new ICallback<List<GiftSendNumBean>>(true) {
                    @Override
                    public void onSuccess(List<GiftSendNumBean> datas) {
                        if (datas == null) {
                            datas = new ArrayList<>();
                        }
                        if (ObjectUtils.isNotEmpty(datas)) {
                            String num = datas.get(0).getNum();
                            tvGiftNum.setText(num);
                            SelectionManager.getInstance().setCount(num);
                        } else {
                            tvGiftNum.setText("1");
                            SelectionManager.getInstance().setCount("1");
                        }
                        giftSendNumBeans = datas;
                    }

                    @Override
                    public void onFail(String code, String error) {
                        // Without presets, both the label and SelectionManager's count fall back
                        // to "1".
                        tvGiftNum.setText("1");
                        SelectionManager.getInstance().setCount("1");
                    }
                });
    }

    /**
     * 发送礼物的接口
     */
    public void sendGift() {
        // The guards run in order: youth mode on (adolescentModel 1), no gift selected, no
        // recipient selected. Each shows a toast and returns before any request is made.
        GiftCategory.GiftItem item = SelectionManager.getInstance().getSelectedItem();
        int adolescentModel = AccountManger.getInstance().getUserInfo().getAdolescentModel();
        if (adolescentModel == 1) {
            ToastUtils.showShort("青少年模式已开启，暂不能使用该功能");
            return;
        }
        if (ObjectUtils.isEmpty(item)) {
            ToastUtils.showShort("请选择赠送礼物");
            return;
        }
        List<RoomSeatBean> selectedUsers = giftUserAdapter.getSelect();
        if (ObjectUtils.isEmpty(selectedUsers)) {
            ToastUtils.showShort("请选择赠送对象");
            return;
        }

        ArrayList<String> userIds = new ArrayList<>();
        for (RoomSeatBean roomSeatBean : selectedUsers) {
            userIds.add(roomSeatBean.getUserId());
        }
        LogUtils.e("sendGift", "giftType:" + item.getGiftType());

        String goodsId = item.getId();
        String count = SelectionManager.getInstance().getCount();

        // The joined user ids are stored on the item for the listener and are also sent as
        // othUserIds.
        String usersString = StringUtils.listToString(userIds);
        // 记录接收礼物的用户
        item.setReceiveUserId(usersString);

        // Gifts whose name contains "盒子" go to the lucky-box endpoint with luckyBox* parameter
        // names; all others go to giveGift with goods* names. directId and othUserIds are sent
        // either way, plus pkId when pkStatus is 2.
        if (item.getName().contains("盒子")) {
            Map<String, Object> map = new HashMap<>();
            map.put("luckyBoxNum", count);
            map.put("luckyBoxId", goodsId);
            map.put("directId", directId);
            map.put("othUserIds", usersString);
            if (pkStatus == 2) {
                map.put("pkId", pkId);
            }
            ProRequest.get(ActivityUtils.getTopActivity())
                    .setUrl("goods/goodsLuckyBox/giveLuckyBox")
                    .addParams(map)
                    .setLoading(true)
                    .build().getAsync(true, new ICallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.showShort("赠送成功");
                            userExtend();
                            // 送完礼物之后再刷新
                            if (listener != null) {
                                listener.sendGift(item);
                            }
                            dismiss();
                        }

                        @Override
                        public void onFail(String code, String error) {

                        }
                    });
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("goodsNum", count);
            map.put("goodsId", goodsId);
            map.put("directId", directId);
            map.put("othUserIds", usersString);
            if (pkStatus == 2) {
                map.put("pkId", pkId);
            }
            ProRequest.get(ActivityUtils.getTopActivity())
                    .setUrl("goods/goods/giveGift")
                    .addParams(map)
                    .setLoading(true)
                    .build().getAsync(true, new ICallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.showShort("赠送成功");
                            userExtend();
                            // 送完礼物之后再刷新
                            if (listener != null) {
                                listener.sendGift(item);
                            }
                            dismiss();
                        }

                        @Override
                        public void onFail(String code, String error) {

                        }
                    });
        }

    }

    /**
     * 显示数字选择框
     */
    private void showSelectNum() {
        // For isBb 1, the choices come from the gift's own group numbers, each wrapped as a bean
        // whose id and num are both that number. Other gifts use the server presets, and
        // GiftNumPop then adds its custom entry.
        GiftCategory.GiftItem item = SelectionManager.getInstance().getSelectedItem();
        if (ObjectUtils.isEmpty(item)) {
            ToastUtils.showShort("请选择赠送礼物");
            return;
        }
        List<GiftSendNumBean> numList = new ArrayList<>();
        if (item.getIsBb() == 1) {
            for (int i = 0; i < item.getGroupNumList().size(); i++) {
                String temp = item.getGroupNumList().get(i);
                numList.add(new GiftSendNumBean(temp, temp));
            }
        } else {
            numList = giftSendNumBeans;
        }
        mGiftNumPop = new GiftNumPop(llSelectNum.getContext(), numList, item.getIsBb(), bean -> {
            // The "-1" id marks the custom entry, which opens an input dialog; an empty input
            // leaves the count unchanged. Any other choice stores its num as the count and shows
            // it on the label.
            if ("-1".equals(bean.getId())) {
                AppDialogUtils.showInputTwoDialog("礼物数量", "请输入数量，最多10000", "", "取消", "确定", 2, 5, inputNum -> {
                    if (ObjectUtils.isNotEmpty(inputNum)) {
                        SelectionManager.getInstance().setCount(inputNum);
                        tvGiftNum.setText(inputNum);
                    }
                });
            } else {
                SelectionManager.getInstance().setCount(bean.getNum());
                tvGiftNum.setText(bean.getNum());
            }
        });
        int[] location = new int[2];
        llSelectNum.getLocationOnScreen(location);

        // 弹窗锚点：选择框右上角（屏幕坐标）
        PointF pointF = new PointF();
        pointF.x = location[0] + llSelectNum.getMeasuredWidth();
        pointF.y = location[1];

        new XPopup.Builder(llSelectNum.getContext())
                .atPoint(pointF)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // The arrow turns back to 0 when the popup closes, undoing the 180-degree
                        // turn posted below.
                        ivSelectNum.animate().rotation(0).setDuration(300).start();
                    }
                })
                .asCustom(mGiftNumPop)
                .show();
        // Posted to the view's queue so it runs after show() returns; it adds 180 to the arrow's
        // present rotation.
        ivSelectNum.post(() -> {
            float rotation = ivSelectNum.getRotation();
            ivSelectNum.animate().rotation(rotation + 180).setDuration(150).start();
        });

    }

    private void userExtend() {
        // Fetches the user centre data and shows coinCount passed through IxveRaTools.num2W with 2
        // as the second argument; a failure leaves the old value on screen.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("user/userExtend/myUserCenter"))
                .setLoading(true)
                .build().getAsync(true, new ICallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        tvGoldNum.setText(IxveRaTools.num2W(data.getCoinCount(), 2));
                    }

                    @Override
                    public void onFail(String code, String error) {

                    }
                });
    }


    /**
     * Creates one GiftCategoryFragment per category on demand. getCount reads tableTitles, which
     * initViewPager fills in the same loop as categories, so the two always have the same size.
     */
    class GiftCategoryPagerAdapter extends FragmentStatePagerAdapter {

        private final List<GiftCategory> categories;

        public GiftCategoryPagerAdapter(@NonNull FragmentManager fm, List<GiftCategory> categories) {
            super(fm);
            this.categories = categories;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return GiftCategoryFragment.newInstance(categories.get(position));
        }

        @Override
        public int getCount() {
            return tableTitles.size();
        }
    }

    @Override
    public void onDestroy() {
        // Calls SelectionManager's onDestroy before the fragment's own teardown, as the
        // counterpart of registerListener in onCreate.
        SelectionManager.getInstance().onDestroy();
        super.onDestroy();
    }

    /**
     * Optional; both success paths in sendGift check it for null before calling it.
     */
    private onSendGiftListener listener;

    public void setOnSendGiftListener(onSendGiftListener listener) {
        this.listener = listener;
    }

    //设置pk相关信息
    public void setPKInfo(String pkId, int status) {
        this.pkId = pkId;
        this.pkStatus = status;
    }

    public interface onSendGiftListener {
        //送出礼物之后的回调
        void sendGift(GiftCategory.GiftItem item);
    }
}

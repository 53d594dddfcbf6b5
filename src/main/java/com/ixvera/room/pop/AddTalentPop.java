/*
 * Bottom sheet that adds a new talent or edits an existing one, depending on whether an item is
 * passed in. The grid lists preset talent types plus a trailing custom entry. Tapping a preset
 * fills the name field and the image path; the custom entry opens CustomTalentActivity, and a
 * later EventBus event of type 32 fills the name and path instead. On submit, the presenter calls
 * addTalent or updateTalent, and its success callback below shows a toast, posts event 33 and
 * closes the sheet.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.room.R;
import com.ixvera.room.adapter.TalentTypeAdapter;
import com.ixvera.room.app.CustomTalentActivity;
import com.ixvera.room.bean.TalentListBean;
import com.ixvera.room.bean.TalentTypeListBean;
import com.ixvera.room.databinding.PopTalentAddBinding;
import com.ixvera.room.presenter.AnchorCardManagerSettingPresenter;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加才艺
 */
public class AddTalentPop extends BottomPopupView implements AnchorCardManagerSettingPresenter.AnchorCardManagerSettingView {
    private PopTalentAddBinding mBinding;
    private final TalentListBean item;
    private TalentTypeAdapter talentTypeAdapter;
    /**
     * Image for the talent, set by a preset tap or by event 32. It stays null if neither happens,
     * and it is sent as is.
     */
    private String path;
    private final List<TalentTypeListBean> typeListBeans;
    private final AnchorCardManagerSettingPresenter mPresenter;
    private final String roomId;

    /**
     * A null type list is replaced with an empty one, so the adapter always gets a list and the
     * custom entry can still be appended.
     */
    public AddTalentPop(Context context, List<TalentTypeListBean> typeListBeans, String roomId, TalentListBean item) {
        super(context);
        this.roomId = roomId;
        if (typeListBeans == null) {
            typeListBeans = new ArrayList<>();
        }
        this.item = item;
        this.typeListBeans = typeListBeans;
        this.mPresenter = new AnchorCardManagerSettingPresenter(context, this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_talent_add;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());

        // Must be paired with the unregister in onDestroy, or the closed popup keeps getting
        // events.
        EventBus.getDefault().register(this);

        mBinding.ivClose.setOnClickListener(v -> dismiss());

        initAdapter();
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence text = mBinding.etPrice.getText();
                // Price is checked before name, so when both are empty only the price toast shows.
                if (ObjectUtils.isEmpty(text)) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                CharSequence name = mBinding.etName.getText();
                if (ObjectUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入才艺名称");
                    return;
                }
                // No item means create under roomId; otherwise update by the item's own id with
                // the edited values.
                if (item == null) {
                    mPresenter.addTalent(roomId, text.toString(), path, name.toString());
                } else {
                    mPresenter.updateTalent(item.getId(), text.toString(), path, name.toString());
                }
            }
        });
        // Editing prefills the form, with the int price turned into text (for example 200 becomes
        // "200"). The path is not prefilled, so it holds the value of the last tap or event, or
        // null.
        if (item != null) {
            int price = item.getPrice();
            String name = item.getName();
            mBinding.etPrice.setText("" + price);
            mBinding.etName.setText(name);
        }
    }

    private void initAdapter() {
        // Five-column grid with 14 spacing, matching the five columns given to the decoration.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mBinding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(5, 14, true));
        talentTypeAdapter = new TalentTypeAdapter(typeListBeans);
        mBinding.recyclerView.setAdapter(talentTypeAdapter);

        // Custom entry marked with the id "-1", appended after the preset types so it is always
        // last; the click handler tells it apart by that id.
        TalentTypeListBean add = new TalentTypeListBean();
        add.setId("-1");
        add.setName("自定义");
        add.setImgId(R.mipmap.ic_talent_custom);
        talentTypeAdapter.addData(add);

        talentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            TalentTypeListBean data = talentTypeAdapter.getItem(position);
            if ("-1".equals(data.getId())) {
                String name = "";
                String img = "";
                if (item != null) {
                    name = item.getName();
                    img = item.getImg();
                }
                CustomTalentActivity.start(view.getContext(), roomId, name, img);
            } else {
                String name = data.getName();
                mBinding.etName.setText(name);
                path = data.getImg();
            }
            // Highlights the tapped cell on both branches, custom or preset.
            talentTypeAdapter.setSelect(position);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent messageEvent) {
        // Only events of type 32 are handled. Their data is a map whose "name" and "img" values
        // replace the name field and path; an empty map changes nothing.
        if (messageEvent.getType() == 32) {
            Map data = (Map) messageEvent.getData();
            if (ObjectUtils.isNotEmpty(data)) {
                String name = (String) data.get("name");
                path = (String) data.get("img");
                mBinding.etName.setText(name);
            }
        }
    }

    @Override
    public void addTalent() {
        ToastUtils.showShort("添加成功");
        EventBus.getDefault().post(new MessageEvent<>(33));
        dismiss();
    }

    @Override
    public void updateTalent() {
        ToastUtils.showShort("修改成功");
        EventBus.getDefault().post(new MessageEvent<>(33));
        dismiss();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

/*
 * Lets the user pick up to three tags of one category (character, interest or favorite sound,
 * chosen by the intent's "type" extra) and save them to the profile. onInitView reads the type and
 * the comma-separated "tags" extra, builds two three-column grids (selected and all), then loads
 * the full tag list, where entries matching a preset tag start checked and go into selectData.
 * selectData is the shared selection: tapping an unchecked entry in the full grid appends to it,
 * and tapping an entry in the selected grid removes it and unchecks its match by value through
 * resetData. Saving joins the values into one comma string, posts it and broadcasts event 19
 * before closing.
 */
package com.ixvera.frame.user;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.frame.base.commonRequest.UserRequestUtils;
import com.ixvera.frame.login.adapter.AllCharacterAdapter;
import com.ixvera.frame.login.adapter.SelectCharacterAdapter;
import com.ixvera.frame.login.bean.CharacterBean;
import com.ixvera.frame.user.databinding.ActivityCharacterLabelBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CharacterLabelActivity extends BaseMVPActivity<ActivityCharacterLabelBinding> {

    private UserRequestUtils requestUtils;

    /**
     * 1 is character, 2 interest, 3 sound; it picks the titles, the counter label, the list
     * endpoint and the saved field, and is -1 when the extra is missing.
     */
    private int type;
    private SelectCharacterAdapter selectCharacterAdapter;
    private AllCharacterAdapter adapter;
    /**
     * Picked beans in pick order; its size drives the "(n/3)" counter and the three-item cap, and
     * the removal handler deletes the same position from this list and the selected grid, so both
     * must stay in the same order.
     */
    private List<CharacterBean> selectData = new ArrayList<>();
    /**
     * Comma-separated values of the current selection passed in by the caller; null or empty means
     * nothing is preselected.
     */
    private String tags;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_character_label;
    }

    @Override
    protected void onInitView() {
        type = getIntent().getIntExtra("type", -1);
        tags = getIntent().getStringExtra("tags");
        initAdapter();
        if (type == 1) {
            mBinding.tvTitle.setText("性格标签");
            mBinding.tvSign.setText("性格标签(0/3)");
            mBinding.tvTips.setText("选择性格标签");
        } else if (type == 2) {
            mBinding.tvTitle.setText("兴趣标签");
            mBinding.tvSign.setText("兴趣标签(0/3)");
            mBinding.tvTips.setText("选择兴趣标签");
        } else if (type == 3) {
            mBinding.tvTitle.setText("喜欢的声音");
            mBinding.tvSign.setText("声音标签(0/3)");
            mBinding.tvTips.setText("选择声音标签");
        }
        // Runs after initAdapter because the response callback fills both adapters.
        getList(type);
    }

    private void initAdapter() {
        mBinding.rvSelect.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        selectCharacterAdapter = new SelectCharacterAdapter();
        mBinding.rvSelect.setAdapter(selectCharacterAdapter);
        selectCharacterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The value is read before removal so resetData can uncheck the matching entry in
                // the full grid; then the same position is dropped from the grid data and from
                // selectData.
                List<CharacterBean> data = selectCharacterAdapter.getData();
                resetData(data.get(position).getValue());
                data.remove(position);
                selectData.remove(position);
                selectCharacterAdapter.notifyItemRemoved(position);
                if (type == 1) {
                    mBinding.tvSign.setText("性格标签(" + selectData.size() + "/3)");
                } else if (type == 2) {
                    mBinding.tvSign.setText("兴趣标签(" + selectData.size() + "/3)");
                } else if (type == 3) {
                    mBinding.tvSign.setText("声音标签(" + selectData.size() + "/3)");
                }
            }
        });

        mBinding.rvAll.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        adapter = new AllCharacterAdapter();
        mBinding.rvAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener's own parameter is also named adapter, so the field is reached
                // through CharacterLabelActivity.this.
                CharacterBean bean = CharacterLabelActivity.this.adapter.getData().get(position);
                // A checked tag is ignored here, so it cannot be added twice; it can only be
                // deselected from the selected grid.
                if (bean.isChecked()) {
                    return;
                }
                // With three already picked, a fourth tap shows a toast and leaves the selection
                // and checks unchanged.
                if (selectData.size() >= 3) {
                    ToastUtils.showShort("最多选择三个");
                    return;
                }
                bean.setChecked(true);
                CharacterLabelActivity.this.adapter.notifyItemChanged(position);
                selectData.add(bean);
                selectCharacterAdapter.setList(selectData);
                if (type == 1) {
                    mBinding.tvSign.setText("性格标签(" + selectData.size() + "/3)");
                } else if (type == 2) {
                    mBinding.tvSign.setText("兴趣标签(" + selectData.size() + "/3)");
                } else if (type == 3) {
                    mBinding.tvSign.setText("声音标签(" + selectData.size() + "/3)");
                }
            }
        });
    }

    /**
     * Scans the full list linearly and unchecks only the first entry whose value matches; an
     * unknown value changes nothing.
     */
    private void resetData(String value) {
        List<CharacterBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getValue().equals(value)) {
                adapter.getData().get(i).setChecked(false);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    private void getList(int type) {
        String url ;
        // Any type other than 1 or 2, including the -1 default, loads the sound-tag endpoint.
        if (type == 1) {
            url = "user/queryCharacterTag";
        } else if (type == 2) {
            url = "user/queryInterestTag";
        }else {
            url = "user/queryFavoriteSoundTag";
        }
        mPresenter.addGet2(url, new ICallback<List<CharacterBean>>() {
            @Override
            public void onSuccess(List<CharacterBean> result) {
                // Each result is compared with every preset value; for example tags "a,c" against
                // results a, b, c checks a and c, makes selectData [a, c] and shows 2/3, while
                // empty tags leave the counter at 0/3.
                if (!TextUtils.isEmpty(tags)) {
                    String[] split = tags.split(",");
                    for (int i = 0; i < result.size(); i++) {
                        for (int j=0;j<split.length;j++){
                            if (result.get(i).getValue().equals(split[j])) {
                                CharacterBean bean = result.get(i);
                                bean.setChecked(true);
                                selectData.add(bean);
                            }
                        }

                    }

                    if (type == 1) {
                        mBinding.tvSign.setText("性格标签(" + selectData.size() + "/3)");
                    } else if (type == 2) {
                        mBinding.tvSign.setText("兴趣标签(" + selectData.size() + "/3)");
                    } else if (type == 3) {
                        mBinding.tvSign.setText("声音标签(" + selectData.size() + "/3)");
                    }
                }

                // The lists are set after the checks are applied, so the first render already
                // shows the preset selection.
                adapter.setList(result);
                selectCharacterAdapter.setList(selectData);
            }

            @Override
            public void onFail(String code, String error) {
                ToastUtils.showShort(error);
            }
        });
    }


    @Override
    protected void onEvent() {
        mBinding.tvSave.setOnClickListener(view -> {
            // Save does nothing with an empty selection, which also keeps editInfo from trimming
            // an empty string.
            if (selectData.size() > 0) {
                editInfo();
            }
        });
        mBinding.imgBack.setOnClickListener(view -> {
            finish();
        });
    }

    private void editInfo() {
        String tag = "";
        // Each value is put in front, so the order reverses: selected [A, B] gives "A," then
        // "B,A,", and "B,A" after the trim.
        for (int i = 0; i < selectData.size(); i++) {
            tag = selectData.get(i).getValue() + "," + tag;
        }
        // drop the trailing comma
        tag = tag.substring(0, tag.length() - 1);
        Map<String, Object> map = new HashMap<>();
        // The server field name depends on type; with any other type the map is posted empty.
        if (type == 1) {
            map.put("characterTag", tag);
        } else if (type == 2) {
            map.put("interestTag", tag);
        }else if (type == 3) {
            map.put("favoriteSoundTag", tag);
        }
        mPresenter.addJsonPost2("user/userExtend/saveUserInfo", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort(mPresenter.context.getResources().getString(com.ixvera.frame.base.R.string.update_success));
                // A MessageEvent of type 19 is posted before the activity closes.
                EventBus.getDefault().post(new MessageEvent<>(19));
                finish();
            }

            @Override
            public void onFail(String code, String error) {
                ToastUtils.showShort(error);
            }
        });
    }

}

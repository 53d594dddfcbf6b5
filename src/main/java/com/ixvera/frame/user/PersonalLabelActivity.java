/*
 * Lets the user pick personal labels from a server list and returns the chosen ones to the caller.
 * Two grids share PersonalLabelBean objects: rvAll shows every label with a checked flag, and
 * rvSelect shows the chosen ones. Labels passed in under "index" are matched by tag name once the
 * server list arrives, then checked and added to the chosen grid. The Next button returns the
 * chosen list under "index" with RESULT_OK.
 */
package com.ixvera.frame.user;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.frame.login.databinding.ActivitySelectCharacterBinding;
import com.ixvera.frame.user.adapter.PersonalLabelAdapter;
import com.ixvera.frame.user.adapter.PersonalLabelSelectAdapter;
import com.ixvera.frame.user.bean.PersonalLabelBean;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class PersonalLabelActivity extends BaseMVPActivity<ActivitySelectCharacterBinding> {

    private PersonalLabelAdapter adapter;
    private PersonalLabelSelectAdapter selectLabelAdapter;
    /**
     * Holds the preselected labels from the launching intent; it is read before getList so the
     * callback can match against them.
     */
    private List<PersonalLabelBean>mPersonalLabelBeanBean;
    @Override
    protected int onLayoutId() {
        return com.ixvera.frame.login.R.layout.activity_select_character;
    }

    @Override
    protected void onInitView() {
        mPersonalLabelBeanBean = (List<PersonalLabelBean>) getIntent().getSerializableExtra("index");
        initAdapter();
        mBinding.tvSign.setText("已选择标签");
        mBinding.tvTips.setText("选择标签");
        getList();
    }

    private void initAdapter() {
        mBinding.rvSelect.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        selectLabelAdapter = new PersonalLabelSelectAdapter();
        mBinding.rvSelect.setAdapter(selectLabelAdapter);
        // Removes a chosen label, then finds it in the full list by id, not by reference, and
        // clears its check.
        selectLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
                    PersonalLabelBean item = selectLabelAdapter.getData().get(position);
                    selectLabelAdapter.remove(item);
                    List<PersonalLabelBean> data = this.adapter.getData();
                    for (PersonalLabelBean personalLabelBean : data) {
                        if (personalLabelBean.getId().equals(item.getId())) {
                            personalLabelBean.setChecked(false);
                            this.adapter.notifyItemChanged(data.indexOf(personalLabelBean));
                        }
                    }
                }
        );
        mBinding.rvAll.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        adapter = new PersonalLabelAdapter();

        mBinding.rvAll.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            PersonalLabelBean item = this.adapter.getData().get(position);
            // Taps on labels that are already checked are ignored, so this grid never adds a
            // duplicate to the chosen list.
            if (item.isChecked()){
                return;
            }
            this.adapter.getData().get(position).setChecked(true);
            this.adapter.notifyItemChanged(position);
            selectLabelAdapter.getData().add(item);
            selectLabelAdapter.notifyDataSetChanged();
        });
    }

    private void getList() {

        mPresenter.addGet2("interest/interestTags/list", new ICallback<List<PersonalLabelBean>>() {
            @Override
            public void onSuccess(List<PersonalLabelBean> data) {
                //初始状态有人选中，需要联网拿到所有的再进行对照
                for (PersonalLabelBean personalLabelBean:mPersonalLabelBeanBean
                     ) {
                    for (PersonalLabelBean labelBean:data
                         ) {
                        // Matching is by tag name, so preselected beans need not be the same
                        // objects; each match is checked and added to the chosen grid before the
                        // full list is shown.
                        if (personalLabelBean.getTagName().equals(labelBean.getTagName())){
                            labelBean.setChecked(true);
                            selectLabelAdapter.getData().add(labelBean);
                            selectLabelAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // The full list is set after the checked flags are applied, so the grid first
                // draws with the initial selection.
                adapter.setNewInstance(data);
            }

            @Override
            public void onFail(String code, String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    protected void onEvent() {
        mBinding.tvNext.setOnClickListener(v -> {
            List<PersonalLabelBean> data = selectLabelAdapter.getData();
            // An empty selection shows a toast and keeps the screen open.
            if (data==null||data.size()<=0){
                ToastUtils.showShort("请选择标签");
                return;
            }
            Intent intent=new Intent();
            // Returns the chosen list under the same "index" key used for input; the cast to
            // Serializable is what lets putExtra accept it.
            intent.putExtra("index",(Serializable)data);
            setResult(RESULT_OK,intent);
            finish();
        });
        mBinding.imgBack.setOnClickListener(v -> {
            finish();
        });
    }
}

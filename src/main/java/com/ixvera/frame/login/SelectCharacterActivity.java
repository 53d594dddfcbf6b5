/*
 * Lets the user pick exactly one tag from a server list and returns it to the caller. The lower
 * grid shows all tags; tapping one marks it checked, unchecks the rest and shows it as the only
 * item in the upper grid, while selectData holds that choice. Tapping the upper item clears the
 * choice and resets the counter. Next returns selectData as the "index" extra with RESULT_OK, or
 * shows a toast when nothing is chosen.
 */
package com.ixvera.frame.login;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.frame.login.adapter.AllCharacterAdapter;
import com.ixvera.frame.login.adapter.SelectCharacterAdapter;
import com.ixvera.frame.login.bean.CharacterBean;
import com.ixvera.frame.login.databinding.ActivitySelectCharacterBinding;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCharacterActivity extends BaseMVPActivity<ActivitySelectCharacterBinding> {

    private SelectCharacterAdapter selectCharacterAdapter;
    private AllCharacterAdapter adapter;
    /**
     * Null means nothing is chosen, and the Next button only proceeds when it is non-null.
     */
    private CharacterBean selectData;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_select_character;
    }

    @Override
    protected void onInitView() {
        initAdapter();
        mBinding.tvSign.setText("已选择标签（0/1）");
        mBinding.tvTips.setText("选择标签");
        getList();
    }

    private void initAdapter() {

        mBinding.rvSelect.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        selectCharacterAdapter = new SelectCharacterAdapter();
        mBinding.rvSelect.setAdapter(selectCharacterAdapter);
        //点击后删除
        selectCharacterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Any tap on the single selected item removes it: selectData and the upper list are
            // emptied and the counter goes back to 0/1.
            List<CharacterBean> allBeans = SelectCharacterActivity.this.adapter.getData();
            for (int i = 0; i < allBeans.size(); i++) {
                allBeans.get(i).setChecked(false);
            }
            SelectCharacterActivity.this.adapter.notifyDataSetChanged();
            selectData=null;
            selectCharacterAdapter.setNewInstance(new ArrayList<>());
            mBinding.tvSign.setText("已选择标签（0/1）");

        });



        mBinding.rvAll.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        adapter = new AllCharacterAdapter();
        mBinding.rvAll.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CharacterBean item = adapter.getData().get(position);

            // Tapping a tag that is already checked is ignored, so the grid isn't refreshed for
            // nothing.
            if (item.isChecked()) {
                return;
            }
            // Unchecks every tag whose title differs before checking this one, which keeps at most
            // one title checked; tags that share a title stay checked together.
            resetData(item.getTagsTitle());
            adapter.getData().get(position).setChecked(true);
            adapter.notifyDataSetChanged();
            selectData=item;
            List<CharacterBean> list=new ArrayList<>();
            list.add(item);
            selectCharacterAdapter.setNewInstance(list);

        mBinding.tvSign.setText("已选择标签（1/1）");
        });

    }

    private void resetData(String title) {
        List<CharacterBean> characterBeans = adapter.getData();
        for (int i = 0; i < characterBeans.size(); i++) {
            if (!characterBeans.get(i).getTagsTitle().equals(title)) {
                adapter.getData().get(i).setChecked(false);
            }
        }
    }

    private void getList() {
        mPresenter.addGet2("direct/directTags/list", new ICallback<List<CharacterBean>>() {
            @Override
            public void onSuccess(List<CharacterBean> data) {
                // Replaces all tags with the server list, and a failure leaves the grid as it was.
                adapter.setList(data);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    protected void onEvent() {

        mBinding.tvNext.setOnClickListener(view -> {
            if (null!=selectData) {
                Intent intent = new Intent();
                // CharacterBean is put as an extra, so it must be Serializable or Parcelable for
                // this call to compile.
                intent.putExtra("index", selectData);
                setResult(RESULT_OK, intent);
                finish();
            }else{
                ToastUtils.showShort("请选择标签");
            }


        });
        mBinding.imgBack.setOnClickListener(v -> {
            finish();

        });
    }


}

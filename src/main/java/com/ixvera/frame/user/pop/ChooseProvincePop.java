/*
 * Shows a bottom popup with a wheel of province names and hands the chosen name to a listener.
 * When the view is created, initData reads the asset "province.json" through getJson, parses it
 * into ContactItemBean objects and copies each province name into provinceList. That list feeds
 * the wheel, and the first entry is preselected. Each wheel selection overwrites the province
 * field, and confirm passes that field to chooseProvince. Call setChooseProvinceListener before
 * the user can tap confirm, because the confirm handler calls the listener without a null check.
 */
package com.ixvera.frame.user.pop;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvera.frame.base.R;
import com.ixvera.frame.base.databinding.PopUserProvinceBinding;
import com.ixvera.frame.base.utils.JSONUtils;
import com.ixvera.pop.BasePopup;
import com.blankj.utilcode.util.ActivityUtils;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ChooseProvincePop extends BasePopup {
    private PopUserProvinceBinding mBinding;
    private List<Integer> ageList = new ArrayList<>();
    //开始年龄
    private int startAge = 18;

    //结束年龄
    private int endAge = 18;
    private ChooseProvinceListener chooseProvinceListener;
    private List<ContactItemBean> mData;
    private Context mContext;
    /**
     * Province names in the same order as mData, so a wheel position indexes both lists.
     */
    private List<String> provinceList = new ArrayList<>();
    /**
     * The currently chosen name. It starts as the first list entry, changes on every wheel
     * selection, and is what confirm delivers.
     */
    private String province;

    public ChooseProvincePop(Context context) {
        super(context);
        this.setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.pop_user_province);
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Binds the layout set in the constructor. initData has to run before setData, otherwise
        // the wheel would receive an empty list.
        mBinding= DataBindingUtil.bind(getContentView());
        initData();
        mBinding.province.setData(provinceList);
        // Preselects the first province so confirm works without scrolling. An empty list makes
        // get(0) throw IndexOutOfBoundsException.
        province =provinceList.get(0);
        mBinding.province.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }
            @Override
            public void onWheelLoopFinished(WheelView view) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                Log.e("ywh","省----"+provinceList.get(position));
                // The position maps straight into provinceList because the wheel was filled from
                // that same list.
                province =provinceList.get(position);
            }
        });
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.tvConfirm.setOnClickListener(view -> {
            // Blocks confirm when the selected entry has a blank or null name.
            if (TextUtils.isEmpty(province)){
                showToast("请选择区域");
                return;
            }
            chooseProvinceListener.chooseProvince(province);
            dismiss();
        });
    }

    private void initData() {
        //获取省份的JSON格式字符串
        String strJSON = getJson(ActivityUtils.getTopActivity(), "province.json");
        // Each parsed element supplies one province name through getProvince_name.
        mData = JSONUtils.getListFormObj(strJSON, ContactItemBean.class);
        //省列表
        for (int i = 0; i < mData.size(); i++) {
            provinceList.add(mData.get(i).getProvince_name());
        }
    }

    /**
     * 读取assets中的Json文件为字符串
     */
    public String getJson(Context mContext, String fileName) {

        // Lines are joined without newlines, which leaves JSON content intact. On an IOException
        // the trace is printed and whatever was read so far is returned, possibly an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = mContext.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public void setChooseProvinceListener(ChooseProvinceListener chooseProvinceListener) {
        this.chooseProvinceListener = chooseProvinceListener;
    }


    /**
     * Receives the selected province name when confirm passes the non-empty check.
     */
    public interface ChooseProvinceListener {
        void chooseProvince(String province);
    }
}

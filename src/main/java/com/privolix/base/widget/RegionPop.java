/*
 * Bottom popup with province, city and district wheels. Each time the province or city wheel
 * settles, the caller is handed that area and is expected to load the next level and pass it back
 * through a set method. Confirm reports the three current selections and closes the popup. Cancel
 * only closes it. The callback may be unset, and every use checks it for null.
 */
package com.privolix.base.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.aigestudio.wheelpicker.WheelPicker;
import com.privolix.base.R;
import com.privolix.base.bean.AreaBean;
import com.privolix.base.databinding.ViewPopRegionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择弹窗：底部弹出三个滚轮
 * <p>
 * 省、市滚轮停在某一项时回调 onAreaSelected，由调用方加载下一级数据后再 set 进来；确定时回调 onRegionSelected。
 */
public class RegionPop {
    private final ViewPopRegionBinding binding;
    private final PopupWindow popupWindow;
    private IRegionCallback callback;

    public RegionPop(Context context) {
        binding = ViewPopRegionBinding.inflate(LayoutInflater.from(context));

        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with these flags lets a touch outside the popup, or the
        // back key, dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.popWindow_animation);

        // One listener serves province and city. The district wheel has none, so turning it fires
        // no callback.
        WheelPicker.OnItemSelectedListener listener = (picker, data, position) -> {
            if (callback != null && data instanceof AreaBean) {
                callback.onAreaSelected((AreaBean) data);
            }
        };
        binding.provinceWp.setOnItemSelectedListener(listener);
        binding.cityWp.setOnItemSelectedListener(listener);

        binding.cancelTv.setOnClickListener(v -> popupWindow.dismiss());
        binding.confirmTv.setOnClickListener(v -> {
            if (callback != null) {
                // Reads each wheel's position at the moment of the tap; a wheel without valid data
                // reports null.
                callback.onRegionSelected(getSelected(binding.provinceWp), getSelected(binding.cityWp), getSelected(binding.zoneWp));
            }
            popupWindow.dismiss();
        });
    }

    public interface IRegionCallback {
        /**
         * 点击确定：选中的省、市、区（滚轮为空时为 null）
         */
        void onRegionSelected(AreaBean province, AreaBean city, AreaBean district);

        /**
         * 滚轮停在某个地区，加载它的下一级
         */
        void onAreaSelected(AreaBean area);
    }

    public void setCallback(IRegionCallback callback) {
        this.callback = callback;
    }

    public void show(View anchor) {
        // Shown at the bottom of the window that holds anchor.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void setProvinceData(List<AreaBean> data) {
        setWheelData(binding.provinceWp, data);
    }

    public void setCityData(List<AreaBean> data) {
        setWheelData(binding.cityWp, data);
    }

    public void setDistrictData(List<AreaBean> data) {
        setWheelData(binding.zoneWp, data);
    }

    /**
     * 换成新列表时回到第一项；同一列表再次设置时保留选中项
     */
    private void setWheelData(WheelPicker picker, List<AreaBean> data) {
        List<AreaBean> list = data == null ? new ArrayList<>() : data;
        // Compares by identity: passing the same list object again keeps the current item. A new
        // list, even with equal content, or null, which becomes a new empty list, resets the wheel
        // to the first item.
        if (list != picker.getData()) {
            picker.setData(list);
            picker.setSelectedItemPosition(0);
        }
    }

    private AreaBean getSelected(WheelPicker picker) {
        List<?> data = picker.getData();
        int position = picker.getCurrentItemPosition();
        // Guards an empty or unset wheel and a position outside the data.
        if (data == null || position < 0 || position >= data.size()) {
            return null;
        }
        return (AreaBean) data.get(position);
    }
}

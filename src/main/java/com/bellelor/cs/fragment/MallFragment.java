/*
 * Mall screen fragment; its view setup only fills the bound text view with a fixed confirmation
 * message.
 */
package com.bellelor.cs.fragment;

import com.privolix.base.base.BaseFragment;
import com.privolix.base.base.BasePresenter;
import com.bellelor.cs.databinding.FragmentMallBinding;

public class MallFragment extends BaseFragment<FragmentMallBinding, BasePresenter> {
    @Override
    public void initView() {
        super.initView();
        binding.mallTv.setText("MallFragment绑定成功");
    }
}

/*
 * Shows one video's detail screen: the videoId taken from the intent goes to the presenter in
 * onInitData, and the presenter's reply comes back through showVideo, which fills the text views
 * and starts the player. onPause and onResume pass the screen's lifecycle on to the player.
 */
package com.bellelor.account.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privolix.base.base.BaseActivity;
import com.privolix.framework.util.TimeUtil;
import com.bellelor.account.bean.VideoBean;
import com.bellelor.account.databinding.ActivityVideoBinding;
import com.bellelor.account.presenter.VideoPresenter;
import com.bellelor.account.presenter.contract.VideoContract;

/**
 * 商家学院视频详情：标题、作者、日期和播放器
 */
@Route(path = "/account/video")
public class VideoActivity extends BaseActivity<ActivityVideoBinding, VideoPresenter> implements VideoContract.View {
    /**
     * Filled from the intent extra "id" by the injector.
     */
    @Autowired(name = "id")
    public int videoId;

    @Override
    public void onInitViews() {
        super.onInitViews();
        toolbarUtil.setTitle("视频详情").build();
    }

    @Override
    public void onInitData() {
        // Base data setup runs first; if the intent had no id extra, videoId is still the int
        // default 0, and 0 is what gets requested.
        super.onInitData();
        // The response arrives in showVideo.
        presenter.loadVideo(videoId);
    }

    @Override
    public void showVideo(@NonNull VideoBean videoBean) {
        viewBinding.videoTitleTv.setText(videoBean.getTitle());
        // The author line shows the app name from the base module, not a bean field, so it reads
        // the same for every video.
        viewBinding.authorTv.setText(getString(com.privolix.base.R.string.app_name));
        // create_time is in seconds.
        viewBinding.dateTv.setText(TimeUtil.formatDateSeconds(videoBean.getCreate_time()));

        // The video path is appended to the same host as the list covers.
        viewBinding.detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        viewBinding.detailPlayer.setUp("https://img.example" + videoBean.getVideo(), true, videoBean.getTitle());
        // Playback starts only after setUp has given the player its address and title.
        viewBinding.detailPlayer.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.detailPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinding.detailPlayer.onVideoResume();
    }
}

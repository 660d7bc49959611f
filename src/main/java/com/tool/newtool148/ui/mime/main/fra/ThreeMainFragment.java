/*
 * Presents twelve buttons that each open the camera preview with their own number from 1 to 12. A
 * banner ad is placed once in initView, and a page ad is requested on every resume.
 */
package com.tool.newtool148.ui.mime.main.fra;

import android.view.View;

import com.lsrlksts.sdy.R;
import com.tool.newtool148.databinding.FraMain03Binding;
import com.tool.newtool148.ui.camera.CameraPreviewActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void bindEvent() {
        // Every bound click goes to onClickCallback, where ids without a case do nothing.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBannerAd(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        // The id suffix and the first argument match: tv_yd_05 starts the preview with 5. The
        // second argument is always 0, the same value TwoMainFragment passes in free mode, where
        // its timed mode passes the chosen minutes instead.
        switch (v.getId()) {
            case R.id.tv_yd_01:
                CameraPreviewActivity.start(mContext, 1, 0);
                break;

            case R.id.tv_yd_02:
                CameraPreviewActivity.start(mContext, 2, 0);
                break;

            case R.id.tv_yd_03:
                CameraPreviewActivity.start(mContext, 3, 0);
                break;

            case R.id.tv_yd_04:
                CameraPreviewActivity.start(mContext, 4, 0);
                break;

            case R.id.tv_yd_05:
                CameraPreviewActivity.start(mContext, 5, 0);
                break;

            case R.id.tv_yd_06:
                CameraPreviewActivity.start(mContext, 6, 0);
                break;

            case R.id.tv_yd_07:
                CameraPreviewActivity.start(mContext, 7, 0);
                break;

            case R.id.tv_yd_08:
                CameraPreviewActivity.start(mContext, 8, 0);
                break;

            case R.id.tv_yd_09:
                CameraPreviewActivity.start(mContext, 9, 0);
                break;

            case R.id.tv_yd_10:
                CameraPreviewActivity.start(mContext, 10, 0);
                break;

            case R.id.tv_yd_11:
                CameraPreviewActivity.start(mContext, 11, 0);
                break;

            case R.id.tv_yd_12:
                CameraPreviewActivity.start(mContext, 12, 0);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showPageAd(getActivity(), AdPage.THIRD_TAB);
    }
}

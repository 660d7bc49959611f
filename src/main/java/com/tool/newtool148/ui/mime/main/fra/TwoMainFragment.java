/*
 * Lets the user pick free mode or a timed session before opening the camera preview. A radio group
 * toggles between a free-mode label and a wheel of durations built by getList. The wheel's
 * selection is parsed back into the minute field, which the start button passes on when free mode
 * is not checked. Free mode passes 0 instead.
 */
package com.tool.newtool148.ui.mime.main.fra;

import picker.wheel.adapter.StringWheelAdapter;

import android.text.TextUtils;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.lsrlksts.sdy.R;
import com.tool.newtool148.databinding.FraMain02Binding;
import com.tool.newtool148.ui.camera.CameraPreviewActivity;
import com.tool.newtool148.utils.VTBTimeUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    private List<String> getList() {

        List<Integer> list = new ArrayList<>();
        // Sixteen steps of 15 minutes, from 15 to 240 inclusive.
        for (int i = 15; i <= 240; i += 15) {
            list.add(i);
        }

        List<String> stringList = new ArrayList<>();
        for (int i : list) {
            String time = VTBTimeUtils.minuteToHHMM(i);

            stringList.add(time);
        }
        return stringList;
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    /**
     * Starts at 15, the first entry of getList, so a start with no wheel selection still has a
     * valid duration.
     */
    private int minute = 15;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {

            if (checkedId == R.id.rb_01) {
                binding.tvFreeMode.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the wheel's space, so switching modes does not
                // shift the layout.
                binding.wheelView.setVisibility(View.INVISIBLE);
            }

            if (checkedId == R.id.rb_02) {
                binding.tvFreeMode.setVisibility(View.INVISIBLE);
                binding.wheelView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initView() {
        binding.wheelView.setCyclic(false);
        binding.wheelView.setTextColorCenter(0xFF396DCE);
        binding.wheelView.setDividerType(WheelView.DividerType.WRAP);
        StringWheelAdapter wheelAdapter = new StringWheelAdapter(getList());
        binding.wheelView.setAdapter(wheelAdapter);

        binding.wheelView.setOnItemSelectedListener(index -> {
            String text = wheelAdapter.getItem(index);

            if (!TextUtils.isEmpty(text)) {

                // "HH:MM" -> total minutes
                String[] texts = text.split(":");
                if (texts.length == 2) {
                    minute = Integer.parseInt(texts[0]) * 60 + Integer.parseInt(texts[1]);
                }
            }
        });

        AdManager.getInstance().showFeedAd(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_start:
                // Any checked id other than rb_01, including none, sends the wheel's minute.
                if (binding.rg.getCheckedRadioButtonId() == R.id.rb_01) {
                    CameraPreviewActivity.start(mContext, 12, 0);
                } else {
                    CameraPreviewActivity.start(mContext, 12, minute);
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showPageAd(getActivity(), AdPage.SECOND_TAB);
    }
}

/*
 * Entry screen that passes straight on. initView starts MainActivity and finishes itself, so going
 * back from MainActivity does not return here; AppStartTest checks both.
 */
package com.tool.newtool148.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;

import com.lsrlksts.sdy.R;
import com.tool.newtool148.databinding.ActivityLauncherBinding;
import com.tool.newtool148.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * The start: shows the launcher layout, opens MainActivity and finishes.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Nothing to wire, since the screen closes during initView.
     */
    @Override
    public void bindEvent() {

    }
}

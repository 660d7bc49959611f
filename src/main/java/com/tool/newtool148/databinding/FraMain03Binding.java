/*
 * Binding for the third main tab. It keeps only a FrameLayout container, and setOnClickListener
 * gives one listener to twelve tiles, tv_yd_01 through tv_yd_12.
 */
package com.tool.newtool148.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lsrlksts.sdy.R;

public abstract class FraMain03Binding extends ViewDataBinding {

    public final FrameLayout container5;

    protected FraMain03Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        container5 = root.findViewById(R.id.container5);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.tv_yd_01, R.id.tv_yd_02, R.id.tv_yd_03, R.id.tv_yd_04, R.id.tv_yd_05, R.id.tv_yd_06, R.id.tv_yd_07, R.id.tv_yd_08, R.id.tv_yd_09, R.id.tv_yd_10, R.id.tv_yd_11, R.id.tv_yd_12}) {
            // Every tile shares the same listener, which has to tell the twelve apart by view id.
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }
}

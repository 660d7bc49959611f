/*
 * Title bar binding that the screen bindings create from their include. setTitleStr writes the
 * title text, and the constructor wires the back control once.
 */
package com.tool.newtool148.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lsrlksts.sdy.R;

/**
 * The title bar: its back control closes the screen that shows it.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {

    public final TextView tvTitle;

    protected LayoutTitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTitle = root.findViewById(R.id.tv_title);
        // The back view's context must be an Activity for this cast to succeed.
        root.findViewById(R.id.iv_back).setOnClickListener(v -> ((Activity) v.getContext()).finish());
    }

    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }
}

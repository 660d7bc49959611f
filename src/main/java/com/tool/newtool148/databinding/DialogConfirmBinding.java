/*
 * Binding for a confirm dialog with a title text and a tips text. setOnClickListener hands one
 * listener to both the left and right buttons, so that listener must tell them apart by view id.
 */
package com.tool.newtool148.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lsrlksts.sdy.R;

public abstract class DialogConfirmBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvTips;

    protected DialogConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTips = root.findViewById(R.id.tv_tips);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.tv_left, R.id.tv_right}) {
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }
}

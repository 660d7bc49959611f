/*
 * Binding for the first main tab: a record list with its empty-data text, year, month, time and
 * day texts, and a FrameLayout container. setOnClickListener routes clicks from iv_01, iv_02 and
 * ll_03 into one listener, which must branch on the view id.
 */
package com.tool.newtool148.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrlksts.sdy.R;

public abstract class FraMain01Binding extends ViewDataBinding {

    public final RecyclerView rv;
    public final TextView tvDataEmpty;
    public final TextView tvYear;
    public final TextView tvMonth;
    public final TextView tvTime;
    public final TextView tvDay;
    public final FrameLayout container5;

    protected FraMain01Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rv = root.findViewById(R.id.rv);
        tvDataEmpty = root.findViewById(R.id.tv_data_empty);
        tvYear = root.findViewById(R.id.tv_year);
        tvMonth = root.findViewById(R.id.tv_month);
        tvTime = root.findViewById(R.id.tv_time);
        tvDay = root.findViewById(R.id.tv_day);
        container5 = root.findViewById(R.id.container5);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.iv_01, R.id.iv_02, R.id.ll_03}) {
            // findViewById gives null for an id the inflated layout lacks, and this call on it
            // would then throw a NullPointerException.
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }
}

/*
 * Binding for the exercise result dialog. The constructor finds the date, time and calorie texts
 * by id, and setOnClickListener attaches the given listener to the right-side button.
 */
package com.tool.newtool148.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lsrlksts.sdy.R;

public abstract class DialogExerciseResultBinding extends ViewDataBinding {

    public final TextView tvDate;
    public final TextView tvTime;
    public final TextView tvCalorie;

    protected DialogExerciseResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvDate = root.findViewById(R.id.tv_date);
        tvTime = root.findViewById(R.id.tv_time);
        tvCalorie = root.findViewById(R.id.tv_calorie);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // Only tv_right receives the listener; the dialog's other views stay without click
        // handling here.
        for (int id : new int[]{R.id.tv_right}) {
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }
}

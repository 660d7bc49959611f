/*
 * Binding for the second main tab. The constructor finds a RadioGroup, a free-mode text, a
 * WheelView from the contrarywind picker and a container by id, and setOnClickListener wires the
 * start button alone.
 */
package com.tool.newtool148.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.lsrlksts.sdy.R;

public abstract class FraMain02Binding extends ViewDataBinding {

    public final RadioGroup rg;
    public final TextView tvFreeMode;
    /**
     * The wheel reads its items through a WheelAdapter, an interface that StringWheelAdapter
     * implements over a list of strings.
     */
    public final WheelView wheelView;
    public final FrameLayout container;

    protected FraMain02Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rg = root.findViewById(R.id.rg);
        tvFreeMode = root.findViewById(R.id.tv_free_mode);
        wheelView = root.findViewById(R.id.wheel_view);
        container = root.findViewById(R.id.container);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.tv_start}) {
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }
}

/*
 * Binding for the "my" tab. The constructor finds the cache-size text and a Switch by id, and
 * setOnClickListener gives one listener to five rows.
 */
package com.tool.newtool148.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lsrlksts.sdy.R;

public abstract class FraMainMyBinding extends ViewDataBinding {

    public final TextView tvCache;
    public final Switch stGxh;

    protected FraMainMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvCache = root.findViewById(R.id.tv_cache);
        stGxh = root.findViewById(R.id.st_gxh);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // One shared listener covers all five rows, so it must branch on the clicked view's id.
        for (int id : new int[]{R.id.ll_mine_clear, R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi}) {
            getRoot().findViewById(id).setOnClickListener(listener);
        }
    }
}

/*
 * Concrete item binding; it adds nothing to the parent, which itself holds no views.
 */
package com.tool.newtool148.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutItemViewBindingImpl extends LayoutItemViewBinding {

    public LayoutItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

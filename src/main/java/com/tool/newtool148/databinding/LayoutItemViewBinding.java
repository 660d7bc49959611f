/*
 * Binding for an item layout with no view references; its views are reached only through getRoot.
 */
package com.tool.newtool148.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemViewBinding extends ViewDataBinding {

    protected LayoutItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

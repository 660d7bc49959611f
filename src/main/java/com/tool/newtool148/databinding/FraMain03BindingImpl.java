/*
 * Concrete third-tab binding; it adds nothing to the parent's lookup.
 */
package com.tool.newtool148.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain03BindingImpl extends FraMain03Binding {

    public FraMain03BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

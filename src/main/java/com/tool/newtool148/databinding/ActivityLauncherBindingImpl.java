/*
 * Concrete launcher binding; it adds nothing to the parent, which itself holds no views.
 */
package com.tool.newtool148.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

    public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

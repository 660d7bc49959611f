/*
 * Concrete result-dialog binding; it adds nothing, because the parent constructor does every view
 * lookup.
 */
package com.tool.newtool148.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogExerciseResultBindingImpl extends DialogExerciseResultBinding {

    public DialogExerciseResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

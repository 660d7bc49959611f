// Stand-in for the maker's common library, which no registry serves: a FragmentActivity whose
// content is a data-bound layout.
package com.viterbi.common.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends FragmentActivity {

    protected VDB binding;

    /** Shows the layout, then sets the screen up: initView() before bindEvent(). */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    /** No screen here shows a loading dialog, so there is none to hide. */
    public void hideLoadingDialog() {
    }
}

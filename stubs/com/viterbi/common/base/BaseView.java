// Stand-in for the maker's common library, which no registry serves: what a screen answers to.
package com.viterbi.common.base;

import android.view.View;

public interface BaseView {

    void onClickCallback(View view);

    void networkstateChange(boolean isNetwork);

    void hideLoading();
}

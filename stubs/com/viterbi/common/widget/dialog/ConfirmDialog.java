// Stand-in for the maker's common library, which no registry serves. The app uses only its
// listener, which DialogUtil's confirmation calls.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}

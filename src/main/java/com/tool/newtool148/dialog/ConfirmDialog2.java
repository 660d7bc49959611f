/*
 * Shows a full-width, title-less confirm dialog with optional title and tip text, and calls back
 * when the right-hand button is pressed. The constructor stores the context and listener. onCreate
 * sets up the window, inflates the data-bound layout, fills in the text and wires onConfirmClick
 * as the layout's click handler.
 */
package com.tool.newtool148.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.lsrlksts.sdy.R;
import com.tool.newtool148.databinding.DialogConfirmBinding;

public class ConfirmDialog2 extends Dialog {

   private final Context context;

   private DialogConfirmBinding binding;

   /**
    * Both fields are read only in bindTexts during onCreate, so they must be set before the dialog
    * is first shown; a null or empty value keeps the layout's own text.
    */
   String title;
   String tips;

   public ConfirmDialog2(@NonNull Context context, OnConfirmListener listener) {
      super(context);
      this.context = context;
      this.listener = listener;
   }

   private void bindTexts() {
      if (!TextUtils.isEmpty(title)) {
         binding.tvTitle.setText(title);
      }
      if (!TextUtils.isEmpty(tips)) {
         binding.tvTips.setText(tips);
      }
   }

   /**
    * The dialog is dismissed before the id is checked, so any click closes it. Only tv_right with
    * a non-null listener triggers onConfirm.
    */
   public void onConfirmClick(View view) {
      dismiss();
      int viewId = view.getId();
      if (viewId == R.id.tv_right) {
         if (listener != null) {
            listener.onConfirm();
         }
      }
   }

   public interface OnConfirmListener {
      void onConfirm();
   }

   private OnConfirmListener listener;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = getWindow();

      window.setSoftInputMode(
         WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      window.setGravity(Gravity.CENTER);
      window.getDecorView().setPadding(0, 0, 0, 0);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // requestFeature has to run before content is added, which is why it comes ahead of
      // setContentView below.
      window.requestFeature(Window.FEATURE_NO_TITLE);
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.width = ScreenUtils.getScreenWidth();
      window.setAttributes(layoutParams);

      setCanceledOnTouchOutside(false);

      binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm, null, false);
      setContentView(binding.getRoot());

      // bindTexts dereferences binding, so it must follow the inflate above.
      bindTexts();

      binding.setOnClickListener(this::onConfirmClick);
   }
}

/*
 * Shows an exercise summary in a centered, data-bound dialog with a confirm callback: the current
 * time, the duration as hours:minutes and a calorie count. The constructor stores the values and
 * the listener. onCreate sizes the window, inflates the layout, runs bindData and sends clicks to
 * onConfirmClick.
 */
package com.tool.newtool148.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lsrlksts.sdy.R;
import com.tool.newtool148.databinding.DialogExerciseResultBinding;

public class ExerciseResultDialog extends Dialog {

   private final Context context;

   private DialogExerciseResultBinding binding;

   /**
    * Set only in the constructor and read once by bindData during onCreate.
    */
   int durationSeconds;
   int calories;

   public ExerciseResultDialog(@NonNull Context context, int durationSeconds, int calories, OnResultListener listener) {
      super(context);
      this.context = context;
      this.durationSeconds = durationSeconds;
      this.calories = calories;
      this.listener = listener;
   }

   private void bindData() {
      binding.tvDate.setText(TimeUtils.getNowString());
      // Duration shown as hours:minutes, counting at least one minute
      int minutes = durationSeconds / 60;
      // Worked example: 45 seconds gives 0 minutes, which is raised to 1 and shown as "00:01".
      // 3725 seconds gives 62 minutes, shown as "01:02". Hours are not capped, so 6000 minutes
      // shows as "100:00".
      if (minutes < 1) {
         minutes = 1;
      }
      int hours = minutes / 60;
      minutes = minutes % 60;
      String time = String.format("%02d:%02d", hours, minutes);
      binding.tvTime.setText(time);

      // Calories are shown as the raw integer, with no unit or formatting.
      binding.tvCalorie.setText(String.valueOf(calories));
   }

   /**
    * Every click dismisses the dialog; only tv_right with a non-null listener also calls
    * onConfirm.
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

   public interface OnResultListener {
      void onConfirm();
   }

   private OnResultListener listener;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = getWindow();

      window.setSoftInputMode(
         WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      window.setGravity(Gravity.CENTER);
      window.getDecorView().setPadding(0, 0, 0, 0);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // This request comes before setContentView, as the window requires features to be set before
      // content is added.
      window.requestFeature(Window.FEATURE_NO_TITLE);
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      // The window is 80dp narrower than the screen, and centered gravity leaves about 40dp of
      // margin on each side.
      layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f);
      window.setAttributes(layoutParams);

      setCanceledOnTouchOutside(false);

      binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_exercise_result, null, false);
      setContentView(binding.getRoot());

      // bindData writes into binding's views, so it runs only after the inflate.
      bindData();

      binding.setOnClickListener(this::onConfirmClick);
   }
}

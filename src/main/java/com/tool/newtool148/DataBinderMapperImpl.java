/*
 * Maps layout resource ids and view tags to generated binding classes for the data-binding
 * framework. The static block fills INTERNAL_LAYOUT_ID_LOOKUP so that each of twelve layout
 * resource ids maps to a local code from 1 to 12. getDataBinder turns the incoming resource id
 * into that code, checks the root view's tag against the expected "layout/<name>_0" string, and
 * builds the matching binding. getLayoutId works the other way, from tag to resource id, through
 * LayoutIdLookup. BrIdStrings turns bindable-property ids back into names, and collectDependencies
 * names three mappers from other modules.
 */
package com.tool.newtool148;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lsrlksts.sdy.R;
import com.tool.newtool148.databinding.ActivityCalendarBindingImpl;
import com.tool.newtool148.databinding.ActivityCameraPreviewBindingImpl;
import com.tool.newtool148.databinding.ActivityLauncherBindingImpl;
import com.tool.newtool148.databinding.ActivityMainBindingImpl;
import com.tool.newtool148.databinding.DialogConfirmBindingImpl;
import com.tool.newtool148.databinding.DialogExerciseResultBindingImpl;
import com.tool.newtool148.databinding.FraMain01BindingImpl;
import com.tool.newtool148.databinding.FraMain02BindingImpl;
import com.tool.newtool148.databinding.FraMain03BindingImpl;
import com.tool.newtool148.databinding.FraMainMyBindingImpl;
import com.tool.newtool148.databinding.LayoutItemViewBindingImpl;
import com.tool.newtool148.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
    * mean "layout not handled by this mapper".
    */
   private static final int LAYOUT_ACTIVITYCALENDAR = 1;
   private static final int LAYOUT_ACTIVITYCAMERAPREVIEW = 2;
   private static final int LAYOUT_ACTIVITYLAUNCHER = 3;
   private static final int LAYOUT_ACTIVITYMAIN = 4;
   private static final int LAYOUT_DIALOGCONFIRM = 5;
   private static final int LAYOUT_DIALOGEXERCISERESULT = 6;
   private static final int LAYOUT_FRAMAIN01 = 7;
   private static final int LAYOUT_FRAMAIN02 = 8;
   private static final int LAYOUT_FRAMAIN03 = 9;
   private static final int LAYOUT_FRAMAINMY = 10;
   private static final int LAYOUT_LAYOUTITEMVIEW = 11;
   private static final int LAYOUT_LAYOUTTITLEBAR = 12;
   /**
    * Capacity 12 matches the twelve entries put in the static block, which fills the table once at
    * class initialization, before any getDataBinder call can read it.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

   /**
    * Each call builds a new list holding new instances of the three mappers, so the initial
    * capacity of 3 equals the entries added.
    */
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.library.middle.DataBinderMapperImpl());
      result.add(new com.viterbi.common.DataBinderMapperImpl());
      return result;
   }

   /**
    * SparseArray.get gives null for a missing key, so id 2 returns "titleRight" while id 4 or any
    * negative id returns null.
    */
   public String convertBrIdToString(int localId) {
      return BrIdStrings.brNames.get(localId);
   }

   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // A resource id that is not in the table reads as 0, which skips the switch and reaches the
      // null return at the end.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         // The null-tag check runs before the switch, so a known layout with an untagged root
         // throws RuntimeException instead of returning null.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }
         switch(localizedLayoutId) {
         case LAYOUT_ACTIVITYCALENDAR:
            // Putting the constant first means a tag that is not an equal String simply fails the
            // test. For example, R.layout.activity_calendar maps to code 1 and needs the tag
            // "layout/activity_calendar_0" to build ActivityCalendarBindingImpl, while any other
            // tag falls through to the IllegalArgumentException.
            if ("layout/activity_calendar_0".equals(tag)) {
               return new ActivityCalendarBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
         case LAYOUT_ACTIVITYCAMERAPREVIEW:
            if ("layout/activity_camera_preview_0".equals(tag)) {
               return new ActivityCameraPreviewBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_camera_preview is invalid. Received: " + tag);
         case LAYOUT_ACTIVITYLAUNCHER:
            if ("layout/activity_launcher_0".equals(tag)) {
               return new ActivityLauncherBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
         case LAYOUT_ACTIVITYMAIN:
            if ("layout/activity_main_0".equals(tag)) {
               return new ActivityMainBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
         case LAYOUT_DIALOGCONFIRM:
            if ("layout/dialog_confirm_0".equals(tag)) {
               return new DialogConfirmBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
         case LAYOUT_DIALOGEXERCISERESULT:
            if ("layout/dialog_exercise_result_0".equals(tag)) {
               return new DialogExerciseResultBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for dialog_exercise_result is invalid. Received: " + tag);
         case LAYOUT_FRAMAIN01:
            if ("layout/fra_main_01_0".equals(tag)) {
               return new FraMain01BindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
         case LAYOUT_FRAMAIN02:
            if ("layout/fra_main_02_0".equals(tag)) {
               return new FraMain02BindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
         case LAYOUT_FRAMAIN03:
            if ("layout/fra_main_03_0".equals(tag)) {
               return new FraMain03BindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
         case LAYOUT_FRAMAINMY:
            if ("layout/fra_main_my_0".equals(tag)) {
               return new FraMainMyBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
         case LAYOUT_LAYOUTITEMVIEW:
            if ("layout/layout_item_view_0".equals(tag)) {
               return new LayoutItemViewBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for layout_item_view is invalid. Received: " + tag);
         case LAYOUT_LAYOUTTITLEBAR:
            if ("layout/layout_title_bar_0".equals(tag)) {
               return new LayoutTitleBarBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
         }
      }

      // Reached only when the resource id has no local code, so callers get null for layouts this
      // mapper does not own.
      return null;
   }

   /**
    * Null or empty arrays return null at once. Otherwise only view[0]'s tag is checked, and only
    * for layouts in the table. Every path that does not throw returns null, because no case here
    * builds a binding from several roots.
    */
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
      if (view != null && view.length != 0) {
         if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }

         return null;
      } else {
         return null;
      }
   }

   /**
    * Null or unknown tags give 0. The null check also keeps the unboxing safe, so
    * "layout/fra_main_02_0" returns R.layout.fra_main_02 and "layout/other_0" returns 0.
    */
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
         return tmpVal == null ? 0 : tmpVal;
      }
   }

   static {
      // Each put pairs a layout resource id with the local code that the switch in getDataBinder
      // tests, so adding a layout needs a constant, an entry here and a case there.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_preview, LAYOUT_ACTIVITYCAMERAPREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_result, LAYOUT_DIALOGEXERCISERESULT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);

      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_view, LAYOUT_LAYOUTITEMVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
   }

   /**
    * As a nested holder, this class fills its four names the first time convertBrIdToString reads
    * brNames.
    */
   private static class BrIdStrings {
      static final SparseArray<String> brNames = new SparseArray<>(4);

      static {
         brNames.put(0, "_all");
         brNames.put(1, "onClickListener");
         brNames.put(2, "titleRight");
         brNames.put(3, "titleStr");
      }
   }

   /**
    * Its keys are the same tag strings that getDataBinder compares against, so both lookup
    * directions agree on which tag belongs to which layout.
    */
   private static class LayoutIdLookup {
      static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(12);

      static {
         layoutIdsByTag.put("layout/activity_calendar_0", R.layout.activity_calendar);
         layoutIdsByTag.put("layout/activity_camera_preview_0", R.layout.activity_camera_preview);
         layoutIdsByTag.put("layout/activity_launcher_0", R.layout.activity_launcher);
         layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
         layoutIdsByTag.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
         layoutIdsByTag.put("layout/dialog_exercise_result_0", R.layout.dialog_exercise_result);
         layoutIdsByTag.put("layout/fra_main_01_0", R.layout.fra_main_01);
         layoutIdsByTag.put("layout/fra_main_02_0", R.layout.fra_main_02);
         layoutIdsByTag.put("layout/fra_main_03_0", R.layout.fra_main_03);
         layoutIdsByTag.put("layout/fra_main_my_0", R.layout.fra_main_my);

         layoutIdsByTag.put("layout/layout_item_view_0", R.layout.layout_item_view);
         layoutIdsByTag.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      }
   }
}

package com.gyf.immersionbar;

public final class R {
   private R() {
   }

   /**
    * Resource id constants only; the private constructor blocks instances.
    */
   public static final class id {
      public static final int action_bar_container = 2131230772;
      public static final int immersion_fits_layout_overlap = 2131230947;
      public static final int immersion_navigation_bar_view = 2131230948;
      public static final int immersion_status_bar_view = 2131230949;

      private id() {
      }
   }
}

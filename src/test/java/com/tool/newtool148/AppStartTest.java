/*
 * Robolectric tests of start-up and tab navigation. The first test runs LauncherActivity, takes
 * the intent it started, checks that it targets MainActivity and that the launcher is finishing,
 * then starts MainActivity with that intent and checks that page 0 holds OneMainFragment. The
 * second test checks that the radio buttons and the ViewPager2 follow each other in both
 * directions.
 */
package com.tool.newtool148;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.lsrlksts.sdy.R;
import com.tool.newtool148.ui.mime.launcher.LauncherActivity;
import com.tool.newtool148.ui.mime.main.MainActivity;
import com.tool.newtool148.ui.mime.main.fra.OneMainFragment;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainActivityOnTabOne() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        assertEquals(0, pager.getCurrentItem());
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, so "f0" is
        // the first page's fragment.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f0") instanceof OneMainFragment);
    }

    @Test
    public void radioButtonsAndPagesFollowEachOther() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        RadioButton three = main.findViewById(R.id.rb_three);
        // Checking the third button should move the pager to index 2.
        three.setChecked(true);
        assertEquals(2, pager.getCurrentItem());

        // Turning to index 3, the fourth page, should check rb_my and leave rb_three unchecked.
        pager.setCurrentItem(3);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
        assertTrue(!three.isChecked());
    }
}

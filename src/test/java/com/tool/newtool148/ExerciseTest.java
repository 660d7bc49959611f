/*
 * Drives the exercise flow: clicks on MainActivity's second and third tabs must start
 * CameraPreviewActivity with "kind" and "minutes" extras, and that activity, built directly with
 * such extras, is then run by advancing the main looper's clock. Free mode (minutes 0) counts up
 * until the end is confirmed in a dialog, while timed mode counts down and ends by itself. Each
 * ending saves one record and shows a result dialog. Both the test and the screen go through the
 * same database, which is emptied before each test. tab must run before started, because started
 * reads the activity that tab builds.
 */
package com.tool.newtool148;

import static com.tool.newtool148.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.lsrlksts.sdy.R;
import com.tool.newtool148.dao.RecordDao;
import com.tool.newtool148.entitys.RecordEntity;
import com.tool.newtool148.ui.camera.CameraPreviewActivity;
import com.tool.newtool148.ui.mime.main.MainActivity;
import com.tool.newtool148.utils.VTBTimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {

    /**
     * Emptied before each test and read back after the screen saves, so a count of zero means
     * nothing was written.
     */
    private RecordDao dao;
    /**
     * Set by tab(); started() reads this activity's queue of started intents.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        dao = TestHelper.emptyDao();
    }

    /**
     * Builds a new MainActivity on each call, then shows the tab tagged with the given tag.
     */
    private View tab(int radioId, String tag) throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return TestHelper.tab(main, radioId, tag);
    }

    /** Clicks start and returns the kind and minutes that the exercise screen was opened with. */
    private int[] started(View tab, int id) {
        tab.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the queue, so each call sees only the intent
        // of its own click.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // A default of -1 means the extra was not sent.
        return new int[]{intent.getIntExtra("kind", -1), intent.getIntExtra("minutes", -1)};
    }

    @Test
    public void tabTwoStartsFreeOrTimedExercise() throws InterruptedException {
        View tab = tab(R.id.rb_two, "f1");
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_free_mode).getVisibility());
        // Each started() call clicks once more. Free mode sends kind 12 here, and the next click
        // sends 0 minutes.
        assertEquals(12, started(tab, R.id.tv_start)[0]);
        assertEquals(0, started(tab, R.id.tv_start)[1]);

        // Switching to timed mode shows the wheel, hides the free-mode label and starts at 15
        // minutes.
        tab.findViewById(R.id.rb_02).performClick();
        WheelView wheel = tab.findViewById(R.id.wheel_view);
        assertEquals(View.VISIBLE, wheel.getVisibility());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_free_mode).getVisibility());
        assertEquals(15, started(tab, R.id.tv_start)[1]);

        // The wheel's "HH:MM" labels go back to minutes: the sixth is "01:30".
        for (int i = 0; i < 10000 && wheel.getValue() < 5; i++) {
            // Moves the wheel a pixel at a time until index 5 is selected. The 10000 cap ends the
            // loop if the value never gets there.
            wheel.scrollBy(0, -1);
        }
        assertEquals("01:30", wheel.getDisplayedValues()[wheel.getValue()]);
        // "01:30" is read back as 1 × 60 + 30 = 90 minutes.
        assertEquals(90, started(tab, R.id.tv_start)[1]);
    }

    @Test
    public void tabThreeEntriesStartTheirOwnKind() throws InterruptedException {
        View tab = tab(R.id.rb_three, "f2");
        String[] names = main.getResources().getStringArray(R.array.exercise_names);
        // Kind is the one-based position in exercise_names, so entry 05 shows names[4] and starts
        // kind 5.
        assertEquals(names[4], text(tab, R.id.tv_yd_05));
        int[] extras = started(tab, R.id.tv_yd_05);
        assertEquals(5, extras[0]);
        assertEquals(0, extras[1]);
    }

    private CameraPreviewActivity exercise(int kind, int minutes) {
        // Opens the exercise screen directly, with the same extras that the tabs send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraPreviewActivity.class)
                .putExtra("kind", kind).putExtra("minutes", minutes);
        return Robolectric.buildActivity(CameraPreviewActivity.class, intent).setup().get();
    }

    private static void seconds(int n) {
        // Robolectric's paused main looper runs only the tasks that fall due while its clock is
        // moved forward, so the timer advances one second per second idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    @Test
    public void exerciseCountsUpEndsOnConfirmSavesAndShowsTheResult() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        // A back camera is registered at id 0 and a front camera at id 1. The check below expects
        // id 1, the front camera, to be opened.
        ShadowCamera.addCameraInfo(1, front);

        CameraPreviewActivity activity = exercise(3, 0);
        View root = activity.getWindow().getDecorView();
        // Kind 3 shows exercise_names[2] as its title.
        assertEquals(activity.getResources().getStringArray(R.array.exercise_names)[2], text(root, R.id.tv_title));

        // The preview waits for the camera permission.
        createSurface(activity);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not deliver the result of a permission request itself. The grant is set
        // first, and then the callback is called with the recorded request code.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        // Free mode counts up in minutes and seconds from 00:00.
        assertEquals("00:00", text(root, R.id.tv_timer));
        seconds(30);
        assertEquals("00:30", text(root, R.id.tv_timer));

        // Cancelling the confirmation keeps the exercise running.
        root.findViewById(R.id.tv_end).performClick();
        // tv_left on the confirmation dialog dismisses it without ending the exercise.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        seconds(5);
        assertEquals("00:35", text(root, R.id.tv_timer));
        // While the exercise runs, nothing is saved.
        assertEquals(0, dao.sumSeconds());

        root.findViewById(R.id.tv_end).performClick();
        // tv_right confirms. The timer stops, so five more seconds still leave 00:35.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        seconds(5);
        assertEquals("00:35", text(root, R.id.tv_timer));

        Calendar today = Calendar.getInstance();
        // The dao takes one-based months, while Calendar.MONTH is zero-based.
        List<RecordEntity> saved = dao.query(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        assertEquals(1, saved.size());
        assertEquals(3, saved.get(0).kind);
        assertEquals(35, saved.get(0).seconds);
        assertEquals(today.get(Calendar.DAY_OF_MONTH), saved.get(0).day);

        View result = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The result shows hours and minutes. A 35-second session reads 00:01, not 00:00, and 900
        // seconds read 00:15 in the timed test.
        assertEquals("00:01", text(result, R.id.tv_time));
        // The dialog shows the calorie value stored with the record.
        assertEquals(String.valueOf(saved.get(0).calorie), text(result, R.id.tv_calorie));
        result.findViewById(R.id.tv_right).performClick();
        // tv_right on the result dialog closes the exercise screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * The fake holder never creates a surface itself, so every registered callback is told by hand
     * that the surface exists. That is when the screen tries to open the camera.
     */
    private static void createSurface(CameraPreviewActivity activity) {
        SurfaceView surface = activity.findViewById(R.id.surface_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    /** A camera that another app holds or a policy disables. */
    @Implements(Camera.class)
    public static class ShadowBusyCamera extends ShadowCamera {
        /**
         * Every camera open fails with a runtime exception, the way the platform does when it
         * cannot connect to the camera service.
         */
        @Implementation
        protected static Camera open(int cameraId) {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = ShadowBusyCamera.class)
    public void aBusyCameraLeavesTheExerciseRunningWithoutPreview() {
        // The permission is granted before the screen starts, so no request is made and the
        // surface callback goes straight to the failing open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraPreviewActivity activity = exercise(1, 0);
        createSurface(activity);
        seconds(3);
        // The failed open does not stop the timer.
        assertEquals("00:03", text(activity.getWindow().getDecorView(), R.id.tv_timer));
    }

    @Test
    public void timedExerciseCountsDownAndEndsByItself() {
        CameraPreviewActivity activity = exercise(12, 15);
        View root = activity.getWindow().getDecorView();
        // Timed mode starts at the chosen length: 15 minutes reads 15:00.
        assertEquals("15:00", text(root, R.id.tv_timer));
        seconds(61);
        // 900 − 61 = 839 seconds, shown as 13:59.
        assertEquals("13:59", text(root, R.id.tv_timer));
        // Idles well past the end, and the timer stops at 00:00.
        seconds(15 * 60);
        assertEquals("00:00", text(root, R.id.tv_timer));
        // Exactly the chosen 900 seconds are saved, not the extra time idled.
        assertEquals(15 * 60, dao.sumSeconds());
        assertEquals("00:15", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_time));
        // Ending by itself shows the result but does not close the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void titleBarBackClosesTheScreen() {
        // Free mode, so the timer is still running when back is pressed.
        CameraPreviewActivity activity = exercise(1, 0);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void minuteToHHMM() {
        assertEquals("00:15", VTBTimeUtils.minuteToHHMM(15));
        // 90 minutes are 1 hour and 30 minutes, and 240 minutes are 4 hours.
        assertEquals("01:30", VTBTimeUtils.minuteToHHMM(90));
        assertEquals("04:00", VTBTimeUtils.minuteToHHMM(240));
    }
}

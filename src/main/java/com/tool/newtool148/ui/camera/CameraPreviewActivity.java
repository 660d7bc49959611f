/*
 * Runs one exercise session. start passes the kind and minutes as extras; initView reads them,
 * titles the screen and schedules a one-second tick on the main looper, while the surface callback
 * opens the front camera once the surface exists and the camera permission is granted. Each tick
 * adds a second and redraws the timer, and in timed mode it ends the session when the minutes are
 * used up. endExercise, reached from the tick or the confirm dialog, acts only once: it stops the
 * tick and camera, inserts a RecordEntity and shows the result dialog, whose callback finishes the
 * screen.
 */
package com.tool.newtool148.ui.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lsrlksts.sdy.R;
import com.tool.newtool148.dao.DatabaseManager;
import com.tool.newtool148.databinding.ActivityCameraPreviewBinding;
import com.tool.newtool148.dialog.ConfirmDialog2;
import com.tool.newtool148.dialog.ExerciseResultDialog;
import com.tool.newtool148.entitys.RecordEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.IOException;
import java.util.Calendar;

/**
 * The exercise screen: the front camera's preview and a timer, counting up when minutes is 0 and
 * down from the minutes otherwise. Ending saves a record and shows the result.
 */
public class CameraPreviewActivity extends BaseActivity<ActivityCameraPreviewBinding, BasePresenter> {

    /**
     * Extra keys shared by start, which writes them, and initView, which reads them.
     */
    private static final String EXTRA_KIND = "kind";
    private static final String EXTRA_MINUTES = "minutes";
    /**
     * Matched in onRequestPermissionsResult to tell this camera request apart.
     */
    private static final int REQUEST_CAMERA = 1;
    /** One rate for every exercise. */
    private static final int KCAL_PER_MINUTE = 8;

    /** kind is 1 to 12; minutes 0 is free mode. */
    public static void start(Context context, int kind, int minutes) {
        Intent intent = new Intent(context, CameraPreviewActivity.class);
        intent.putExtra(EXTRA_KIND, kind);
        intent.putExtra(EXTRA_MINUTES, minutes);
        context.startActivity(intent);
    }

    private int kind;
    private int minutes;
    /**
     * Elapsed seconds, advanced only by tick; showTime and endExercise derive everything from it.
     */
    private int seconds;
    /**
     * Set by the first endExercise call; it blocks a second save and stops startPreview from
     * reopening the camera.
     */
    private boolean ended;
    private Camera camera;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; startPreview does nothing while it is
     * null.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * The main looper runs tick on the UI thread, where it may touch the timer view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posts itself again every second until the countdown is done. With minutes 5, the 300th tick
     * shows 00:00 and then ends the session instead of reposting.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showTime();
            // The check comes after the increment and redraw, so the final 00:00 is drawn before
            // endExercise runs.
            if (minutes > 0 && seconds >= minutes * 60) {
                endExercise();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera_preview);
    }

    @Override
    public void initView() {
        // A missing extra falls back to kind 12. kind must be 1 to 12, because the title reads
        // exercise_names at kind - 1.
        kind = getIntent().getIntExtra(EXTRA_KIND, 12);
        minutes = getIntent().getIntExtra(EXTRA_MINUTES, 0);
        binding.includeTitleBar.setTitleStr(getResources().getStringArray(R.array.exercise_names)[kind - 1]);
        showTime();
        // The first tick comes one second after the initial draw, so the timer starts on 00:00 in
        // free mode or on the full countdown.
        handler.postDelayed(tick, 1000);

        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                surfaceHolder = holder;
                // Permission is asked only once the surface exists; if it is granted later,
                // onRequestPermissionsResult opens the camera.
                if (ContextCompat.checkSelfPermission(CameraPreviewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startPreview();
                } else {
                    ActivityCompat.requestPermissions(CameraPreviewActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                surfaceHolder = null;
                // Releasing here keeps the camera from being held while there is no surface to
                // draw on; startPreview can reopen it when a new surface arrives.
                stopCamera();
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.tvEnd.setOnClickListener(v -> new ConfirmDialog2(this, this::endExercise).show());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since only one permission is requested; an empty
        // result array counts as not granted.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startPreview();
        }
    }

    private void startPreview() {
        // Skips opening when there is no surface yet, the camera is already open, or the session
        // has ended, since a permission result can arrive at any of those times.
        if (surfaceHolder == null || camera != null || ended) {
            return;
        }
        // Starts from camera 0 and keeps the last front-facing id found, so a device without a
        // front camera opens camera 0.
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
            }
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            // The camera is in use or disabled: the exercise goes on without the preview.
            e.printStackTrace();
            // Returning leaves camera null, so stopCamera and a later startPreview see it as
            // closed.
            return;
        }
        camera.setDisplayOrientation(90);
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }

    /**
     * Does nothing when no camera is open, so the surface callback, endExercise and onDestroy may
     * each call it; clearing the field lets startPreview open again.
     */
    private void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void showTime() {
        // In timed mode it shows what remains: minutes 5 and seconds 70 give 230, shown as 03:50.
        // In free mode seconds 70 shows as 01:10.
        int shown = minutes > 0 ? minutes * 60 - seconds : seconds;
        binding.tvTimer.setText(String.format("%02d:%02d", shown / 60, shown % 60));
    }

    /** Stops the timer and the camera, saves the record and shows the result. */
    private void endExercise() {
        // The tick and the confirm dialog can both reach this, so only the first call saves and
        // shows the result.
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacks(tick);
        stopCamera();

        // Multiplying before dividing keeps whole-number precision: 90 seconds gives 90 * 8 / 60 =
        // 12, and 30 seconds gives 4.
        int calorie = seconds * KCAL_PER_MINUTE / 60;
        Calendar today = Calendar.getInstance();
        RecordEntity record = new RecordEntity();
        record.kind = kind;
        record.seconds = seconds;
        record.calorie = calorie;
        record.year = today.get(Calendar.YEAR);
        // Stored 1 to 12, the form RecordDao and CalendarActivity's queries use.
        record.month = today.get(Calendar.MONTH) + 1;
        record.day = today.get(Calendar.DAY_OF_MONTH);
        // A direct main-thread insert, which the database's builder permits.
        DatabaseManager.getInstance(this).getRecordDao().insert(record);

        // finish is passed as the dialog's callback, so the screen closes only after the result is
        // dismissed.
        new ExerciseResultDialog(this, seconds, calorie, this::finish).show();
    }

    @Override
    protected void onDestroy() {
        // A pending tick would otherwise still run after the activity is destroyed.
        handler.removeCallbacks(tick);
        stopCamera();
        super.onDestroy();
    }
}

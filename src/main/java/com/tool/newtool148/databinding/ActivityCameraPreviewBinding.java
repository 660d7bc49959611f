/*
 * Binding for the exercise screen. The constructor finds the camera preview surface, the timer
 * text and the end text by id, and binds the included title bar, so CameraPreviewActivity can set
 * its title and the back control closes the screen.
 */
package com.tool.newtool148.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lsrlksts.sdy.R;

public abstract class ActivityCameraPreviewBinding extends ViewDataBinding {

    public final LayoutTitleBarBinding includeTitleBar;
    public final SurfaceView surfaceView;
    public final TextView tvTimer;
    public final TextView tvEnd;

    protected ActivityCameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        includeTitleBar = DataBindingUtil.bind(root.findViewById(R.id.include_title_bar));
        surfaceView = root.findViewById(R.id.surface_view);
        tvTimer = root.findViewById(R.id.tv_timer);
        tvEnd = root.findViewById(R.id.tv_end);
    }
}

/*
 * Binding for the calendar screen. The constructor looks up the calendar, the record list and the
 * empty-data text by id, and binds the included title bar as its own LayoutTitleBarBinding, so the
 * screen can set the title and the back control works.
 */
package com.tool.newtool148.databinding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrlksts.sdy.R;

public abstract class ActivityCalendarBinding extends ViewDataBinding {

    public final LayoutTitleBarBinding includeTitleBar;
    public final CalendarView calendarView;
    public final RecyclerView rv;
    public final TextView tvDataEmpty;

    protected ActivityCalendarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // DataBindingUtil.bind builds the child binding for the include, and that constructor
        // attaches the back listener.
        includeTitleBar = DataBindingUtil.bind(root.findViewById(R.id.include_title_bar));
        calendarView = root.findViewById(R.id.calendar_view);
        rv = root.findViewById(R.id.rv);
        tvDataEmpty = root.findViewById(R.id.tv_data_empty);
    }
}

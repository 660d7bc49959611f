/*
 * Screen pairing a CalendarView with a list of the chosen day's records. initView sets the title,
 * adapter and list, then shows today; bindEvent makes every date change re-query the database and
 * refill the list through showDay.
 */
package com.tool.newtool148.ui.calendar;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lsrlksts.sdy.R;
import com.tool.newtool148.dao.DatabaseManager;
import com.tool.newtool148.databinding.ActivityCalendarBinding;
import com.tool.newtool148.ui.adapter.RecordAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.Calendar;

/**
 * A calendar, and under it the records of the chosen day. It opens on today.
 */
public class CalendarActivity extends BaseActivity<ActivityCalendarBinding, BasePresenter> {

    private RecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_calendar);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr(getString(R.string.calendar));
        // The adapter starts without data; showDay fills it through addAllAndClear.
        adapter = new RecordAdapter(this, null, R.layout.item_record);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);

        Calendar today = Calendar.getInstance();
        // Today's month comes from Calendar, counting from 0, which is the form showDay expects.
        showDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void bindEvent() {
        binding.calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> showDay(year, month, dayOfMonth));
    }

    /** month counts from 0, as Calendar and CalendarView give it. */
    private void showDay(int year, int month, int day) {
        // Calendar and CalendarView count months from 0 while records store 1 to 12, so March
        // arrives as 2 and is queried as 3. The query runs on the main thread, which the database
        // allows.
        adapter.addAllAndClear(DatabaseManager.getInstance(this).getRecordDao().queryDay(year, month + 1, day));
        // INVISIBLE instead of GONE keeps the empty text's space in the layout when rows are
        // present.
        binding.tvDataEmpty.setVisibility(adapter.getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);
    }
}

/*
 * Checks the first tab, tagged "f0", which lists one month's records with arrows to move between
 * months, and CalendarActivity, which lists the chosen day's records. Both screens load from the
 * same database the test writes to through TestHelper.add. Results come from io threads to the
 * main looper, so the tests wait for the list count. One test holds back the io scheduler to
 * choose the order in which month queries finish, and the RxJava hooks are reset after every test.
 * The dao's month query and totals are checked directly.
 */
package com.tool.newtool148;

import static com.tool.newtool148.TestHelper.add;
import static com.tool.newtool148.TestHelper.tab;
import static com.tool.newtool148.TestHelper.text;
import static com.tool.newtool148.TestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CalendarView;

import androidx.recyclerview.widget.RecyclerView;

import com.lsrlksts.sdy.R;
import com.tool.newtool148.dao.RecordDao;
import com.tool.newtool148.entitys.RecordEntity;
import com.tool.newtool148.ui.calendar.CalendarActivity;
import com.tool.newtool148.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    private RecordDao dao;
    /**
     * Fixed when the test is built. The month is one-based, as the dao expects.
     */
    private final Calendar today = Calendar.getInstance();
    private final int year = today.get(Calendar.YEAR);
    private final int month = today.get(Calendar.MONTH) + 1;
    private final int day = today.get(Calendar.DAY_OF_MONTH);

    @Before
    public void setUp() {
        dao = TestHelper.emptyDao();
    }

    @After
    public void tearDown() {
        // Undoes the io scheduler hook set in the ordering test, so later tests run their queries
        // again.
        RxJavaPlugins.reset();
    }

    private MainActivity main;

    private View tabOne() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return tab(main, R.id.rb_one, "f0");
    }

    private static int items(View root) {
        // The number of records the list shows.
        return ((RecyclerView) root.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    /** Two records of this month and one of the month before, which it returns. */
    private Calendar addTwoMonths() {
        Calendar last = Calendar.getInstance();
        // Going back from January gives December of the year before, so last's own year is used
        // below.
        last.add(Calendar.MONTH, -1);
        add(dao, 1, 3600, year, month, 1);
        add(dao, 2, 1800, year, month, 2);
        add(dao, 3, 1800, last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1, 1);
        return last;
    }

    @Test
    public void monthsShowTheirOwnRecordsAndArrowsMoveBetweenThem() throws InterruptedException {
        Calendar last = addTwoMonths();

        View tab = tabOne();
        // Loading finishes on another thread, so the test waits for the list rather than checking
        // it right away.
        waitFor(() -> items(tab) == 2);
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_data_empty).getVisibility());
        // The totals cover all months: 3600 + 1800 + 1800 = 7200 seconds, or 2.0 hours, over three
        // different days.
        assertEquals("2.0/小时", text(tab, R.id.tv_time));
        assertEquals("3/天", text(tab, R.id.tv_day));

        // iv_01 goes back one month, and the list then shows only last month's single record.
        tab.findViewById(R.id.iv_01).performClick();
        waitFor(() -> items(tab) == 1);
        assertEquals(String.valueOf(last.get(Calendar.YEAR)), text(tab, R.id.tv_year));
        assertEquals(String.format("%02d", last.get(Calendar.MONTH) + 1), text(tab, R.id.tv_month));

        tab.findViewById(R.id.iv_02).performClick();
        waitFor(() -> items(tab) == 2);
        // One month past the current one has no records, so the empty label shows. The day total
        // still reads 3, because it does not depend on the month shown.
        tab.findViewById(R.id.iv_02).performClick();
        waitFor(() -> items(tab) == 0);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_data_empty).getVisibility());
        assertEquals("3/天", text(tab, R.id.tv_day));

        tab.findViewById(R.id.ll_03).performClick();
        assertEquals(CalendarActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLateResultOfAMonthLeftBehindIsNotShown() throws InterruptedException {
        // The month queries wait here, so the test picks the order in which they finish.
        List<Runnable> queries = new ArrayList<>();
        // Any io scheduler made through RxJava's hook becomes an executor that only stores the
        // task, so nothing runs until the test runs the queued tasks.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(queries::add));
        addTwoMonths();

        View tab = tabOne();
        // Runs the first load of this month, and clears the list so that only the two queries from
        // the arrows are left.
        queries.forEach(Runnable::run);
        queries.clear();
        tab.findViewById(R.id.iv_01).performClick();
        // Back and then forward queue last month's query and then this month's.
        tab.findViewById(R.id.iv_02).performClick();
        // This month's query finishes first, the previous month's query last.
        Collections.reverse(queries);
        queries.forEach(Runnable::run);
        waitFor(() -> items(tab) > 0);
        // The screen stays on this month with its 2 records, even though last month's one-record
        // result arrived last.
        assertEquals(String.format("%02d", month), text(tab, R.id.tv_month));
        assertEquals(2, items(tab));
    }

    @Test
    public void longPressThenConfirmDeletesTheRecord() throws InterruptedException {
        add(dao, 1, 5400, year, month, 1);
        add(dao, 2, 600, year, month, 2);

        View tab = tabOne();
        RecyclerView rv = tab.findViewById(R.id.rv);
        // Also waits until the first row has been laid out, so it can be found and clicked.
        waitFor(() -> items(tab) == 2 && rv.findViewHolderForAdapterPosition(0) != null);
        // Newest first: the record of day 2 is at the top.
        View top = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(tab.getResources().getStringArray(R.array.exercise_names)[1], text(top, R.id.tv_name));
        // Dates read year-month-day, with the month and day padded to two digits.
        assertEquals(String.format("%d-%02d-02", year, month), text(top, R.id.tv_date));
        // 600 seconds read as 00:10, in hours and minutes.
        assertEquals("00:10", text(top, R.id.tv_time));
        top.performLongClick();
        // The long press asks for confirmation, and the positive button deletes the record.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> items(tab) == 1);
        List<RecordEntity> left = dao.query(year, month);
        assertEquals(1, left.size());
        assertEquals(5400, left.get(0).seconds);
        // Only 5400 seconds are left, which is 1.5 hours, on one day.
        assertEquals("1.5/小时", text(tab, R.id.tv_time));
        assertEquals("1/天", text(tab, R.id.tv_day));
    }

    @Test
    public void calendarShowsTheChosenDaysRecords() throws Exception {
        Calendar other = Calendar.getInstance();
        // Calendar moves the date back a day, across month and year borders where needed.
        other.add(Calendar.DAY_OF_MONTH, -1);
        add(dao, 4, 600, other.get(Calendar.YEAR), other.get(Calendar.MONTH) + 1, other.get(Calendar.DAY_OF_MONTH));

        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // No records are listed before a day is picked.
        assertEquals(0, items(root));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_data_empty).getVisibility());

        // The listener takes the zero-based Calendar month, as CalendarView passes it. The record
        // stored with the one-based month is still found.
        dateChangeListener(activity.findViewById(R.id.calendar_view)).onSelectedDayChange(null,
                other.get(Calendar.YEAR), other.get(Calendar.MONTH), other.get(Calendar.DAY_OF_MONTH));
        assertEquals(1, items(root));
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_data_empty).getVisibility());
    }

    /** The listener that a day picked on the calendar calls, from the view's delegate. */
    private static CalendarView.OnDateChangeListener dateChangeListener(CalendarView view) throws Exception {
        // The platform CalendarView keeps its listener in its delegate. The search goes up the
        // delegate's class and its superclasses and returns the first field of the listener type.
        // An AssertionError is thrown if there is none.
        Field delegateField = CalendarView.class.getDeclaredField("mDelegate");
        delegateField.setAccessible(true);
        Object delegate = delegateField.get(view);
        for (Class<?> c = delegate.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == CalendarView.OnDateChangeListener.class) {
                    f.setAccessible(true);
                    return (CalendarView.OnDateChangeListener) f.get(delegate);
                }
            }
        }
        throw new AssertionError("no date change listener");
    }

    @Test
    public void daoMonthQueryAndTotals() {
        // An empty database gives 0 for both totals.
        assertEquals(0, dao.sumSeconds());
        assertEquals(0, dao.countDays());

        add(dao, 1, 60, 2024, 5, 3);
        add(dao, 2, 120, 2024, 5, 3);
        add(dao, 3, 30, 2024, 5, 9);
        add(dao, 4, 10, 2024, 6, 3);
        add(dao, 5, 10, 2023, 5, 3);

        List<RecordEntity> may = dao.query(2024, 5);
        // Records of June 2024 and May 2023 are left out of May 2024.
        assertEquals(3, may.size());
        // Newest first: day 9 comes first. On day 3, the record inserted later, kind 2, comes
        // before kind 1.
        assertEquals(3, may.get(0).kind);
        assertEquals(2, may.get(1).kind);
        // The sum covers all months: 60 + 120 + 30 + 10 + 10 = 230 seconds.
        assertEquals(230, dao.sumSeconds());
        // Distinct dates: 2024-05-03, 2024-05-09, 2024-06-03 and 2023-05-03. The two records of
        // 2024-05-03 count once.
        assertEquals(4, dao.countDays());
    }
}

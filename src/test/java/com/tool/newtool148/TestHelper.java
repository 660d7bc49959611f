package com.tool.newtool148;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tool.newtool148.dao.DatabaseManager;
import com.tool.newtool148.dao.RecordDao;
import com.tool.newtool148.entitys.RecordEntity;
import com.tool.newtool148.ui.mime.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Helpers for tests: the records database, emptied, the main screen's tabs, and waiting for the main thread. */
final class TestHelper {

    static RecordDao emptyDao() {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        return db.getRecordDao();
    }

    static RecordEntity add(RecordDao dao, int kind, int seconds, int year, int month, int day) {
        RecordEntity record = new RecordEntity();
        record.kind = kind;
        record.seconds = seconds;
        record.year = year;
        record.month = month;
        record.day = day;
        record.id = dao.insert(record);
        return record;
    }

    /** Runs the main looper until the condition holds; results of io threads arrive there. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    /** Shows a tab of the main screen through its radio button; the pages are tagged "f0".."f3". */
    static View tab(MainActivity main, int radioId, String tag) throws InterruptedException {
        main.findViewById(radioId).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

/*
 * Fills each record row from a RecordEntity. The name comes from the exercise_names array, loaded
 * once in the constructor; the date is zero-padded, and the duration is shown in whole minutes
 * through VTBTimeUtils.
 */
package com.tool.newtool148.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lsrlksts.sdy.R;
import com.tool.newtool148.entitys.RecordEntity;
import com.tool.newtool148.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * A record's exercise name, date and duration as HH:MM.
 */
public class RecordAdapter extends BaseRecylerAdapter<RecordEntity> {

    private final String[] names;

    public RecordAdapter(Context context, List<RecordEntity> list, int layoutId) {
        super(context, list, layoutId);
        // Read once here instead of on every bind, since convert runs for each row shown.
        names = context.getResources().getStringArray(R.array.exercise_names);
    }

    /**
     * kind indexes the array at kind - 1, so kind 1 picks the first name. Seconds drop to whole
     * minutes before formatting, so 125 seconds gives 2 minutes, "00:02". Month 3 and day 7 show
     * as 03 and 07.
     */
    @Override
    protected void convert(View itemView, RecordEntity item) {
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(names[item.kind - 1]);
        ((TextView) itemView.findViewById(R.id.tv_date)).setText(String.format("%d-%02d-%02d", item.year, item.month, item.day));
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(VTBTimeUtils.minuteToHHMM(item.seconds / 60));
    }
}

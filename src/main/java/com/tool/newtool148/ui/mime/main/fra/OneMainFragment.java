/*
 * Shows one month of exercise records in a list, with two buttons stepping the month back and
 * forth, plus running totals of hours and days. The month lives in the calendar field. setDate
 * renders it and calls getData, which reads the records and totals on an IO thread and delivers
 * the list on the main thread. There the adapter is refilled and setExerciseData redraws the
 * totals from totalMinute and totalDay. Long-pressing a record asks to delete it, then reloads the
 * month through setDate.
 */
package com.tool.newtool148.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.lsrlksts.sdy.R;
import com.tool.newtool148.dao.DatabaseManager;
import com.tool.newtool148.dao.RecordDao;
import com.tool.newtool148.databinding.FraMain01Binding;
import com.tool.newtool148.entitys.RecordEntity;
import com.tool.newtool148.ui.adapter.RecordAdapter;
import com.tool.newtool148.ui.calendar.CalendarActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    RecordAdapter adapter;

    /**
     * Only the displayed year and month matter here. It starts at the current date and is moved
     * one month at a time by the click handler.
     */
    Calendar calendar;

    /**
     * Registered as a field initializer because androidx requires registerForActivityResult to be
     * called before the fragment is created.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();

            }
        }
    });

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // This uses adapter, so initView must have created it before bindEvent runs.
        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickLitener() {
            @Override
            public void onItemLongClick(View view, int position) {
                delete(adapter.getItem(position));
            }
        });
    }

    private void delete(RecordEntity recordEntity){
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否删除这条记录？", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // The delete runs on the calling thread. setDate then re-queries, so both the list
                // and the totals drop the removed record.
                DatabaseManager.getInstance(mContext.getApplicationContext()).getRecordDao().delete(recordEntity);
                ToastUtils.showShort("删除成功");
                setDate();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void initView() {
        // The adapter starts with no items, and getData fills it through addAllAndClear.
        adapter = new RecordAdapter(mContext, null, R.layout.item_record);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
        binding.rv.setAdapter(adapter);

        calendar = Calendar.getInstance();

        setDate();

        // Draws the totals with their initial zeros, 0.0 hours and 0 days, until the first query
        // result replaces them.
        setExerciseData();

        AdManager.getInstance().showBannerAd(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_01:
                // Calendar.add rolls the year as needed: stepping back from January gives December
                // of the previous year, and setDate shows the new year.
                calendar.add(Calendar.MONTH, -1);
                setDate();
                break;

            case R.id.iv_02:
                calendar.add(Calendar.MONTH, 1);
                setDate();
                break;

            case R.id.ll_03:
                skipAct(CalendarActivity.class);
                break;
        }
    }

    private void setDate() {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added. January is 0 here and is shown and queried
        // as 1, printed as "01".
        int month = calendar.get(Calendar.MONTH) + 1;

        binding.tvYear.setText(String.valueOf(year));
        binding.tvMonth.setText(String.format("%02d", month));

        getData(year, month);
    }

    private Disposable monthQuery;

    private void getData(int year, int month) {

        Observable.create(new ObservableOnSubscribe<List<RecordEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<RecordEntity>> emitter) throws Throwable {
                        RecordDao recordDao = DatabaseManager.getInstance(mContext.getApplicationContext()).getRecordDao();

                        // Only the list depends on year and month. sumSeconds and countDays take
                        // no arguments, so the totals do not change when the month is stepped.
                        List<RecordEntity> list = recordDao.query(year, month);
                        int sumSeconds = recordDao.sumSeconds();
                        // Integer division drops leftover seconds: 5430 seconds gives 90 minutes.
                        totalMinute = sumSeconds / 60;
                        totalDay = recordDao.countDays();

                        emitter.onNext(list);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<RecordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Only the month asked for last is shown: an earlier query that has not
                        // delivered yet is dropped, whichever finishes first.
                        if (monthQuery != null) {
                            monthQuery.dispose();
                        }
                        monthQuery = d;
                    }

                    @Override
                    public void onNext(List<RecordEntity> list) {

                        // Replaces the previous month's items rather than appending to them.
                        adapter.addAllAndClear(list);
                        // INVISIBLE rather than GONE keeps the empty label's space in the layout.
                        binding.tvDataEmpty.setVisibility(adapter.getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);

                        setExerciseData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private int totalDay = 0;
    private int totalMinute = 0;

    private void setExerciseData() {
        //运动时长
        String time = MessageFormat.format("{0}/{1}", String.format("%.1f", (totalMinute * 1.0f / 60)), "小时");
        // Everything before the slash (the number) gets the 22dp bold spans, and the unit after it
        // keeps the view's own style.
        int end = time.indexOf("/");

        SpannableString spannableStringTime = new SpannableString(time);
        spannableStringTime.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(22)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringTime.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTime.setText(spannableStringTime);

        //运动天数
        String day = MessageFormat.format("{0}/{1}", totalDay, "天");
        end = day.indexOf("/");

        SpannableString spannableStringDay = new SpannableString(day);
        spannableStringDay.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(22)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringDay.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvDay.setText(spannableStringDay);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records added or deleted in other screens show up when the
        // fragment resumes.
        setDate();
        AdManager.getInstance().showPageAd(getActivity(), AdPage.FIRST_TAB);
    }
}

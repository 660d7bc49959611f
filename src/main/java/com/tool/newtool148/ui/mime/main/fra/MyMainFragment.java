/*
 * Builds the settings tab: it shows the cache size and binds a switch to the ad manager's
 * personalization flag. Row clicks go to cache clearing, feedback, about, and the agreement and
 * privacy screens. initView fills in the current values, and bindEvent sends every bound click
 * into onClickCallback. onResume requests the tab's page ad each time the fragment resumes.
 */
package com.tool.newtool148.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lsrlksts.sdy.R;
import com.tool.newtool148.common.App;
import com.tool.newtool148.databinding.FraMainMyBinding;
import com.tool.newtool148.utils.CacheUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class MyMainFragment  extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }
    

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // If measuring the cache throws, the stack trace is printed and the label keeps whatever
        // text the layout gave it.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean personalized = AdManager.getInstance().isPersonalizedEnabled(getActivity());
        // The stored value is applied before the listener is attached, so this initial setChecked
        // does not write the same value back.
        binding.stGxh.setChecked(personalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AdManager.getInstance().setPersonalizedEnabled(getActivity(), b);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()) {
            case R.id.ll_mine_clear://清理缓存
                // Nothing is cleared until the user confirms, and cancel leaves both the cache and
                // the label as they are.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        // After clearing, the label is set to a fixed zero instead of measuring
                        // the cache again.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });

                break;

            case R.id.ll_mine_message://意见反馈
                skipAct(FeedbackActivity.class);
                
                break;

            case R.id.ll_mine_about_us://关于
                skipAct(AboutActivity.class);

                break;

            case R.id.ll_mine_tiaokuan://用户条款
                // Both document screens reuse one activity, chosen by the type extra. The
                // agreement gets the terms address, while the privacy case below also gets the
                // channel name and the privacy address.
                Intent tiaokuan = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                tiaokuan.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                tiaokuan.putExtra("replayCompanyName", "示例企业");
                tiaokuan.putExtra("replayAppName", "LikeSports助手");
                tiaokuan.putExtra("app_terms", App.TERMS_URL);
                startActivity(tiaokuan);

                break;

            case R.id.ll_mine_yinsi://隐私政策
                Intent yinsi = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                yinsi.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                yinsi.putExtra("replayCompanyName", "示例企业");
                yinsi.putExtra("replayAppName", "LikeSports助手");
                yinsi.putExtra("channelType", App.CHANNEL_NAME);
                yinsi.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(yinsi);
                
                break;
        }
    }

    @Override
    public void onResume() {
        // This runs on every resume, not only the first, so the page ad request repeats each time
        // the fragment returns to the foreground.
        super.onResume();
        AdManager.getInstance().showPageAd(getActivity(), AdPage.MINE_TAB);
    }
}

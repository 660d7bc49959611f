// Stand-in for the maker's common library, which no registry serves: the feedback page. No
// server is behind it: sending thanks the user and closes the page.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.viterbi.common.utils.ToastUtils;

public class FeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("请输入您的意见");
        layout.addView(input);
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            ToastUtils.showShort("感谢您的反馈");
            finish();
        });
        layout.addView(send);
        setContentView(layout);
    }
}

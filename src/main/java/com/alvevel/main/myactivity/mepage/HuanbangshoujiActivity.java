/*
 * Lets the user move the account to a new phone number. It shows the current number from the
 * "phone" intent extra, requests an SMS code for the new number, and then posts the number and
 * code to the change-phone endpoint. One TextWatcher shared by both edit texts keeps the phone and
 * verfiyCode fields current and enables the bind button only when both are non-empty. Both click
 * paths run through onClick; the code path starts the TimeCount tied to the code button, which
 * onDestroy cancels. A successful change wipes SpUtil storage and restarts the app from its
 * launcher entry.
 */
package com.alvevel.main.myactivity.mepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.dalrolio.tools.PsswordTools;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.TimeCount;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.Util;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class HuanbangshoujiActivity extends BaseActivity {
    @Bind(R.id.yuanshoujihao_hbsj)
    TextView yuanshoujihaoHbsj;
    @Bind(R.id.bt_getcode_hbsj)
    Button btGetcodeHbsj;
    @Bind(R.id.et_phone_hbsj)
    EditText etPhoneHbsj;
    @Bind(R.id.et_yanzhengma_hbsj)
    EditText etYanzhengmaHbsj;
    @Bind(R.id.bangding_hbsj)
    TextView bangdingHbsj;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.huanbangshouji;
    }

    @Override
    public String setTitile() {
        return "换绑手机";
    }

    TimeCount timeCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // TimeCount receives 60 * 1000 = 60000 and 1 * 1000 = 1000 plus the code button. It is
        // started only in onClick, after the phone check passes.
        timeCount = new TimeCount(60 * 1000, 1 * 1000, btGetcodeHbsj);
        yuanshoujihaoHbsj.setText(getIntent().getStringExtra("phone"));
        etPhoneHbsj.addTextChangedListener(textWatcher);
        etYanzhengmaHbsj.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.bt_getcode_hbsj, R.id.bangding_hbsj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_getcode_hbsj:
                // Reads the field untrimmed here, overwriting the trimmed value the watcher
                // stored; the bind path later reuses whatever phone holds.
                phone = etPhoneHbsj.getText().toString();
                if (Util.stringIsNull(phone)) {
                    Util.setToast(HuanbangshoujiActivity.this, "请输入手机号");
                } else {
                    // The timer starts and the request is sent only when PsswordTools.comparephone
                    // returns true; on false nothing further happens here.
                    if (PsswordTools.comparephone(HuanbangshoujiActivity.this, phone)) {
                        timeCount.start();
                        Map<String, String> map = new HashMap<>();
                        map.put("phone", phone);
                        RequestData requestData = new RequestData();
                        requestData.requestGet(map, null, null, "http://www.edu-app.example:8080/education-web-app/app/sms/send", this);
                        requestData.requestResult = new RequestData.RequestResult() {
                            @Override
                            public void result1(String object) {
                                ToastUtil.show(HuanbangshoujiActivity.this, "发送验证码成功");
                            }

                            @Override
                            public void result2(String object) {

                            }
                        };
                    }
                }
                break;
            case R.id.bangding_hbsj:
                // Uses the phone and verfiyCode fields rather than reading the editors, so they
                // hold the last values set by the watcher or the code click. Both stay null until
                // one of those runs.
                if (PsswordTools.comparephoneandverfiyCode(this, phone, verfiyCode)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("phone_num", phone);
                    map.put("code", verfiyCode);
                    RequestData requestData = new RequestData();
                    requestData.requestPost(map, null, null, "http://www.edu-app.example:8080/education-web-app//app/login/changePhone", this);
                    requestData.requestResult = new RequestData.RequestResult() {
                        @Override
                        public void result1(String object) {
                            ToastUtil.show(HuanbangshoujiActivity.this, "修改成功");
                            SpUtil.clear(HuanbangshoujiActivity.this);
                            // Rebuilds the app's launcher intent and adds
                            // FLAG_ACTIVITY_CLEAR_TASK, so the current task is discarded and the
                            // app starts afresh after SpUtil was cleared.
                            Intent i = getPackageManager()
                                    .getLaunchIntentForPackage(getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                        }

                        @Override
                        public void result2(String object) {

                        }
                    };


                }
                break;
        }
    }

    private String phone;
    private String verfiyCode;
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            phone = etPhoneHbsj.getText().toString().trim();
            verfiyCode = etYanzhengmaHbsj.getText().toString().trim();
            // Because of the trimming, a field holding only spaces counts as empty: a phone of "
            // " keeps the button disabled with the grey background. Once both fields hold any
            // other text, the button turns blue and becomes enabled.
            if (phone.equals("") || verfiyCode.equals("")) {
                bangdingHbsj.setBackgroundResource(R.drawable.loginbtbggary10);
                bangdingHbsj.setEnabled(false);
            } else {
                bangdingHbsj.setBackgroundResource(R.drawable.bluetuoyuan);
                bangdingHbsj.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeCount.cancel();//离开页面停止倒计时
    }
}

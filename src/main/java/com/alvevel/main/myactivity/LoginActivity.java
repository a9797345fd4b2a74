/*
 * Collects a phone number, requests an SMS code for it and then opens the code-entry screen. A
 * text watcher keeps the login button enabled only while the trimmed input is eleven characters
 * long. onClick checks the agreement checkbox and the number format before sending a GET request
 * with the phone. The button stays disabled while the request is pending and either callback
 * enables it again; on success the phone is passed to Login_inputcode in a bundle.
 */
package com.alvevel.main.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.dalrolio.tools.PsswordTools;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 *  登录目的
 */
public class LoginActivity extends BaseActivity {

    @Bind(R.id.back_login)
    ImageView back_login;
    @Bind(R.id.login_clear)
    LinearLayout loginClear;
    @Bind(R.id.login_et)
    EditText loginEt;
    @Bind(R.id.login_btn)
    TextView loginBtn;
    @Bind(R.id.ck_inputlg)
    CheckBox ck_inputlg;
    @Bind(R.id.xieyi_inputlg)
    LinearLayout xieyi_inputlg;
    @Bind(R.id.xieyi_login)
    TextView xieyi_login;

    /**
     * BaseActivity hooks: a back button is shown, the login layout is used and no title text is
     * given.
     */
    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.login;
    }

    @Override
    public String setTitile() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        disTitle();
        loginEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A twelve-character input with a trailing space trims to eleven and enables the
                // button; ten characters turn it gray and disable it.
                if (loginEt.getText().toString().trim().length() == 11) {
                    loginBtn.setBackgroundResource(R.drawable.loginbtbgblue);
                    loginBtn.setEnabled(true);
                } else {
                    loginBtn.setBackgroundResource(R.drawable.loginbtbggary);
                    loginBtn.setEnabled(false);
                }

            }
        });
    }

    @OnClick({R.id.back_login, R.id.login_btn, R.id.xieyi_inputlg, R.id.login_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_login:
                finish();
                break;
            case R.id.login_btn:
                // Without the agreement ticked, only a toast is shown and no request is sent.
                if (!ck_inputlg.isChecked()) {
                    ToastUtil.show(this, "请勾选用户协议");
                    return;
                }
                // A failed format check returns here with the button still enabled and nothing
                // sent.
                if (!PsswordTools.isMobileNumber(this, loginEt.getText().toString().trim())) {
                    return;
                }
                // Disabled before sending, so further taps cannot start another SMS request while
                // this one is pending.
                loginBtn.setEnabled(false);
                Map<String, String> map = new HashMap<>();
                map.put("phone", loginEt.getText().toString().trim());
                RequestData requestData = new RequestData();
                requestData.requestGet(map, null, null,
                        "http://www.learnhub.example:8080/education-web-app/app/sms/send", this);
                requestData.requestResult = new RequestData.RequestResult() {
                    @Override
                    public void result1(String object) {
                        loginBtn.setEnabled(true);
                        Bundle bundle = new Bundle();
                        // The phone is read again from the input when the response arrives and
                        // handed on under the key "phone".
                        bundle.putString("phone", loginEt.getText().toString().trim());
                        Intent intent = new Intent(LoginActivity.this, Login_inputcode.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        addActivityList();

                    }

                    @Override
                    public void result2(String object) {
                        // On failure the button is enabled again and the user stays on this screen
                        // to retry.
                        loginBtn.setEnabled(true);

                    }
                };

                break;
            case R.id.xieyi_inputlg:
                goToActivity(XieyiActivity.class);
                break;
            case R.id.login_clear:
                // Clearing the text fires the watcher, which disables the login button again.
                loginEt.setText(null);
                break;
        }
    }


}

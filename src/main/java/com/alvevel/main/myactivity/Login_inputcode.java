/*
 * Second login step: the user types a six-digit verification code for the phone number passed in,
 * the server validates it, and the app then signs into the Hyphenate chat client before storing
 * session data and opening MainActivity. Control runs from onClick to the validate request, to an
 * optional chat-account request, to toLogIn, to the chat callback and then to the handler. The
 * handler's success case fetches a chat access token and writes the login flags, so those
 * preferences are set only after both the server check and the chat login succeed. loginjson and
 * mLoadingDialog are shared across these asynchronous steps.
 */
package com.alvevel.main.myactivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alvevel.main.R;
import com.alvevel.main.fragment.MainActivity;
import com.alvevel.main.myjson.HuanxinTokenJson;
import com.alvevel.main.myjson.LoginJson;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jungly.gridpasswordview.GridPasswordView;
import com.dalrolio.tools.DialogProgressbar;
import com.dalrolio.tools.Lib_StaticClass;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 输入验证码
 */
public class Login_inputcode extends BaseActivity {
	@Bind(R.id.back_login)
	ImageView back_login;
	@Bind(R.id.phone_inputlg)
	TextView phoneInputlg;
	@Bind(R.id.gpsw_inputlg)
	GridPasswordView gpswInputlg;
	@Bind(R.id.btn_inputlg)
	TextView btnInputlg;

	/**
	 * Latest text from the code grid, updated on every change by the listener set in onCreate.
	 */
	String password;
	DialogProgressbar mLoadingDialog;
	/**
	 * Response of the validate call, kept so the handler's success branch can read its token after
	 * the chat login finishes.
	 */
	LoginJson loginjson;

	@Override
	public boolean showBack() {
		return false;
	}

	@Override
	public int setMyContentView() {

		return R.layout.login_inputcode;
	}

	@Override
	public String setTitile() {

		return null;
	}

	@OnClick({R.id.back_login, R.id.btn_inputlg })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_login:

			finish();
			// Besides closing this screen, this empties the shared activity list kept in
			// Lib_StaticClass.
			Lib_StaticClass.lib_list_activity.clear();
			break;

		case R.id.btn_inputlg:
			// The length is checked again here; a code of any other length shows a prompt toast
			// instead of sending a request.
			if (password.length() == 6) {

				RequestData requestData = new RequestData();
				Map<String, String> map = new HashMap<String, String>();
				map.put("phone_num", phoneInputlg.getText().toString());
				map.put("code", password);

				String url = "http://www.app-server.example:8080/education-web-app/app/login/validate";

				requestData.requestGet(map, null, null, url, this);
				// result1 receives the response body; result2 does nothing.
				requestData.requestResult = new RequestData.RequestResult() {

					@Override
					public void result2(String object) {

					}

					@Override
					public void result1(String object) {
						Log.e("", object);

						loginjson = new Gson().fromJson(object, LoginJson.class);

						// The chat username is stored before the branch, so it is saved whether or
						// not an account is added first.
						SpUtil.putString(Login_inputcode.this, SpUtil.HXNaMe,
								loginjson.getImUsername());

						// When the response flags the user as registered, a chat account is first
						// added on the server for this phone number and the chat login waits for
						// that reply; otherwise login starts at once. Both paths call toLogIn with
						// the same arguments.
						if (loginjson.isRegister()) { // 如果返回查看是否注册
							RequestData requestData = new RequestData();
							Map<String, String> map = new HashMap<String, String>();
							map.put("phone_num", phoneInputlg.getText()
									.toString());
							String url = "http://www.app-server.example:8080/education-web-app/app/huanxin/addUser";
							requestData.requestGet(map, null, null, url,
									Login_inputcode.this);
							requestData.requestResult = new RequestData.RequestResult() {

								@Override
								public void result2(String object) {

								}

								@Override
								public void result1(String object) {

									toLogIn(loginjson.getImUsername(), "123456");

								}
							};

						} else {
							toLogIn(loginjson.getImUsername(), "123456");

						}

						// Registers the trimmed phone number as this device's push alias. It runs
						// right after the branch above starts, without waiting for the chat login,
						// and the result callback ignores the outcome.
						JPushInterface.setAlias(Login_inputcode.this,
								phoneInputlg.getText().toString().trim(),
								new TagAliasCallback() {

									@Override
									public void gotResult(int i, String s,
											Set<String> set) {
									}
								});

					}
				};

			} else {
				ToastUtil.show(Login_inputcode.this, "请输入验证码");

			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ButterKnife.bind(this);
		disTitle();

		// 判断如果第一次登录直接退出环信
		if (!SpUtil.getBoolean(Login_inputcode.this, SpUtil.ISLOGIN, false)) {
			EMClient.getInstance().logout(true);
		}

		// Requests later read the number back from this TextView rather than from the intent.
		String phonenumber = getIntent().getStringExtra("phone");
		phoneInputlg.setText(phonenumber);

		// Submit starts disabled; the listener below enables it and switches to the blue
		// background only at exactly six characters, so five digits keep it grey and disabled.
		btnInputlg.setEnabled(false);
		gpswInputlg.togglePasswordVisibility();
		gpswInputlg.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
			@Override
			public void onTextChanged(String psw) {
				password = psw;
				if (psw.length() == 6) {
					btnInputlg.setEnabled(true);
					btnInputlg.setBackgroundResource(R.drawable.loginbtbgblue);
				} else {
					btnInputlg.setEnabled(false);
					btnInputlg.setBackgroundResource(R.drawable.loginbtbggary);
				}
			}

			@Override
			public void onInputFinish(String psw) {

			}
		});
	}

	/**
	 * 登录环信
	 */
	private void toLogIn(String currentUsername, String currentPassword) {

		// 创建对话框
		if (mLoadingDialog == null) {
			// The dialog is created lazily and reused; the handler nulls it after closing it, so
			// each login attempt after a finished one gets a fresh dialog.
			mLoadingDialog = new DialogProgressbar(this, R.style.lodingDialog);
		}

		mLoadingDialog.setCancelable(false);// 设置点击屏幕Dialog不消失
		// Guarded so that a second call while the dialog is up does not show it again.
		if (!mLoadingDialog.isShowing()) {
			mLoadingDialog.show();
		}
		// 登陆环信
		EMClient.getInstance().login(currentUsername, currentPassword,
				new EMCallBack() {

					@Override
					public void onSuccess() {

						// The chat callbacks do not touch views; they post to handler, which is
						// created with the activity on the main thread, so the dialog and toasts
						// are handled there. what 1 means success and 2 means failure.
						handler.sendEmptyMessage(1);
					}

					@Override
					public void onProgress(int progress, String status) {

						Log.d("", "login: onProgress");
					}

					@Override
					public void onError(final int code, final String message) {

						Log.d("", "login: onError: " + code);
						// The error code and message travel in the message's Bundle; handleMessage
						// reads only the code.
						Message msg = new Message();
						Bundle data = new Bundle();
						data.putInt("code", code);
						data.putString("message", message);
						msg.what = 2;
						msg.setData(data);
						handler.sendMessage(msg);
					}
				});
	}

	/**
	 * Processes chat-login results: 1 closes the dialog and finishes the session setup, 2 closes
	 * the dialog and shows a toast chosen by the error code.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:

				if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}
				
				// The token fetch sends no parameters. On reply the token is saved through the
				// application context, then the login flag, server token and phone are saved
				// before MainActivity opens and finishAllActivity is called.
				RequestData requestData = new RequestData();
				
				String urlIM = "http://www.app-server.example:8080/education-web-app/app/huanxin/getAccessToken";
				
				requestData.requestGet(null, null, null, urlIM, Login_inputcode.this);
				requestData.requestResult = new RequestData.RequestResult() {
					
					@Override
					public void result2(String object) {
						
					}
					
					@Override
					public void result1(String object) {
						HuanxinTokenJson json = new Gson().fromJson(object, HuanxinTokenJson.class);
						
						SpUtil.putString(Login_inputcode.this.getApplication(), SpUtil.HXTOKEN, json.getAccess_token());
						
						 SpUtil.putBoolean(Login_inputcode.this, SpUtil.ISLOGIN, true);// 判断为true
							SpUtil.putString(Login_inputcode.this, SpUtil.TOKEN, loginjson.getToken());
							SpUtil.putString(Login_inputcode.this, SpUtil.PHONE, phoneInputlg.getText().toString());

							goToActivityFinish(MainActivity.class);
							finishAllActivity();
					}
				};

				break;
			case 2:

				if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
					mLoadingDialog.cancel();
					mLoadingDialog = null;
				}

				// Codes 200, 202 and 204 get their own text appended to the Login_failed string,
				// so 202 reports a wrong username or password; any other code shows a generic
				// retry message without that prefix.
				int code = msg.getData().getInt("code");
				switch (code) {
				case 200: // 已经登陆
					Toast.makeText(
							getApplicationContext(),
							getString(R.string.Login_failed)
									+ "环信已经登录了", Toast.LENGTH_SHORT)
							.show();
					break;
				case 202:
					Toast.makeText(
							getApplicationContext(),
							getString(R.string.Login_failed)
									+ "用户名或密码错误", Toast.LENGTH_SHORT)
							.show();
					break;
				case 204:
					Toast.makeText(
							getApplicationContext(),
							getString(R.string.Login_failed)
									+ "聊天用户名不存在", Toast.LENGTH_SHORT)
							.show();
					break;
				default:
					Toast.makeText(
							getApplicationContext(), "环信登录失败，请重新登录",
							Toast.LENGTH_SHORT).show();
					break;

				}

			}

		}

	};


}

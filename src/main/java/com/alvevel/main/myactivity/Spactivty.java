/*
 * Splash screen that waits about three seconds, then opens MainActivity if the saved login flag is
 * set and LoginActivity otherwise, finishing itself either way.
 */
package com.alvevel.main.myactivity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.fragment.MainActivity;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.activity.BaseActivity;

/**
 * 启动进入页面
 */
public class Spactivty extends BaseActivity {

	@Bind(R.id.iv_spaactivyt)
	ImageView ivSpaactivyt;

	/**
	 * Ticks left; each run subtracts one, so starting from 3 it reposts at 2 and 1 and navigates
	 * at 0, three seconds after onCreate.
	 */
	int recLen = 3;// 定义变量 3 秒后要去哪个页面
	Handler handler = new Handler();
	Runnable runnable = new Runnable() {

		@Override
		public void run() {

			recLen--;

			if (recLen > 0) {
				handler.postDelayed(this, 1000);// 再开启定时器一秒

			} else {

				toLogin();
			}

		}
	};

	@Override
	public boolean showBack() {

		return false;
	}

	@Override
	public int setMyContentView() {

		return R.layout.spactivty;
	}

	@Override
	public String setTitile() {

		return "";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ButterKnife.bind(this);
		disTitle();
		
		handler.postDelayed(runnable, 1000);// 触发计时器
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(runnable);// 返回键退出后不再跳转
		super.onDestroy();
	}

	/**
	 * 判断第一次进入
	 */
	private void toLogin() {

		// ISLOGIN is set true by the code-login screen after a successful login; the default of
		// false sends first-time users to the login page.
		if (SpUtil.getBoolean(Spactivty.this, SpUtil.ISLOGIN, false)) {

			goToActivityFinish(MainActivity.class);
		} else {
			goToActivityFinish(LoginActivity.class);
		}

	}

}

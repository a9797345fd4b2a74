/*
 * Builds several one-off dialogs, each shown at once by its own constructor: a phone-number
 * confirm box in four button layouts, a two-option share chooser, a sex picker, a single-choice
 * column list, an amount input and a web page viewer. Every constructor calls show() before
 * getWindow().setContentView, because an AlertDialog installs its own content on first show and
 * would replace a custom view set earlier. Results go back through four public callback fields.
 * Clicks can only happen after the constructor returns, so the caller assigns the matching field
 * on the returned object before the user taps. The alertDialog field holds the dialog opened by
 * the constructor that ran, and dissmiss closes it.
 */
package com.dalrolio.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrolio.R;

import java.util.List;

/**
 * 自定义对话框
 */
public class Dialogtishikuang {

	/**
	 * Set by every constructor and closed by the button handlers or by dissmiss; one instance owns
	 * exactly one dialog.
	 */
	AlertDialog alertDialog;


	/**
	 * Confirm calls dialoginterface, when one is set, and then closes; cancel only closes.
	 */
	public Dialogtishikuang(Context context,String phone){
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		alertDialog = builder.create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		// The octal literal evaluates to 0, so the window frame draws nothing behind the
		// call_dialog layout.
		ColorDrawable dw = new ColorDrawable(00000000000000);
		// 设置透明背景
		window.setBackgroundDrawable(dw);
		window.setContentView(R.layout.call_dialog);
		TextView tv = (TextView) window.findViewById(R.id.call_dialog_phoneNum);
		tv.setText(phone);
		window.findViewById(R.id.call_dialog_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialoginterface != null) dialoginterface.Dialoginterface1();
				alertDialog.dismiss();
			}
		});
		window.findViewById(R.id.call_dialog_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});

	}

	public Dialogtishikuang(Context context,String phone,boolean diss){
		// Single-button variant: cancel is hidden and the confirm button gets a background
		// drawable of its own so it can stand alone. Unlike the two-argument form, confirm calls
		// dialoginterface without a null check, so the field must be assigned first.
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		alertDialog = builder.create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		ColorDrawable dw = new ColorDrawable(00000000000000);
		// 设置透明背景
		window.setBackgroundDrawable(dw);
		window.setContentView(R.layout.call_dialog);
		TextView tv = (TextView) window.findViewById(R.id.call_dialog_phoneNum);
		tv.setText(phone);
		TextView sure = (TextView) window.findViewById(R.id.call_dialog_confirm);
		TextView cancel = (TextView) window.findViewById(R.id.call_dialog_cancel);

		cancel.setVisibility(View.GONE);

		sure.setBackgroundResource(R.drawable.bluetuoyuanbottom);

		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialoginterface.Dialoginterface1();
				alertDialog.dismiss();

			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});

	}

	public Dialogtishikuang(Context context,String phone,String btstring){
		// Same two-button layout with a caller-chosen confirm label. The frame background is left
		// at its default here, and dialoginterface must be set before confirm is tapped.
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		alertDialog = builder.create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.call_dialog);

		TextView tv = (TextView) window.findViewById(R.id.call_dialog_phoneNum);
		tv.setText(phone);
		TextView surebt = (TextView) window.findViewById(R.id.call_dialog_confirm);
		surebt.setText(btstring);
		surebt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialoginterface.Dialoginterface1();
				alertDialog.dismiss();
			}
		});
		window.findViewById(R.id.call_dialog_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});

	}

	public Dialogtishikuang(Context context,String phone,String btstring,boolean diss){
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		alertDialog = builder.create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.call_dialog);
		TextView tv = (TextView) window.findViewById(R.id.call_dialog_phoneNum);
		tv.setText(phone);
		TextView surebt = (TextView) window.findViewById(R.id.call_dialog_confirm);
		surebt.setText(btstring);
		surebt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialoginterface.Dialoginterface1();
				alertDialog.dismiss();
			}
		});
        // Hiding both the cancel button and the divider leaves confirm as the only button, so the
        // dialog closes through confirm or the back key.
        window.findViewById(R.id.call_dialog_cancel).setVisibility(View.GONE);
		window.findViewById(R.id.div).setVisibility(View.GONE);
		window.findViewById(R.id.call_dialog_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});

	}

	/*选择短信或微信(0:短信 1:微信)*/
	int flag =0;
	public Dialogtishikuang(Context context){
		AlertDialog.Builder builder=new AlertDialog.Builder(context);;
		alertDialog = builder.create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.dialog_selectsex);
		final ImageView duanxiniv = (ImageView) window.findViewById(R.id.dialog_duanxiniv);
		final ImageView dialog_weixiniv = (ImageView) window.findViewById(R.id.dialog_weixiniv);
		// flag lives in a field rather than a local because the anonymous listeners below must
		// change it. It starts at 0 and keeps the last tapped option until confirm reads it.
		window.findViewById(R.id.dialog_duanxinrelative).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				duanxiniv.setImageResource(R.mipmap.chengseselect);
				dialog_weixiniv.setImageResource(R.mipmap.chengseunselect);
				flag = 0;

			}
		});
		window.findViewById(R.id.dialog_weixinrelative).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				duanxiniv.setImageResource(R.mipmap.chengseunselect);
				dialog_weixiniv.setImageResource(R.mipmap.chengseselect);
				flag = 1;

			}
		});
		window.findViewById(R.id.call_dialog_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes 0 or 1 depending on which row was tapped last, or 0 if none was tapped;
				// dialoginterface2 must be set.
				dialoginterface2.Dialoginterface1(flag);
				alertDialog.dismiss();
			}
		});
		window.findViewById(R.id.call_dialog_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});
	}

	/**选择性别*/
	public Dialogtishikuang(Context context,TextView tv,String sex){
		AlertDialog.Builder builder=new AlertDialog.Builder(context);;
		alertDialog = builder.create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setContentView(R.layout.xuanzexingbie);
		final ImageView dialog_sexnaniv = (ImageView) window.findViewById(R.id.dialog_sexnaniv);
		final ImageView dialog_sexnviv = (ImageView) window.findViewById(R.id.dialog_sexnviv);
		// Pre-marks the second option only when sex equals "女" exactly. Any other value marks the
		// first, and a null sex throws here.
		if(sex.equals("女")){
			dialog_sexnviv.setImageResource(R.mipmap.greenselectxuanzhong);
		}else{
			dialog_sexnaniv.setImageResource(R.mipmap.greenselectxuanzhong);
		}


		window.findViewById(R.id.dialog_sexnanrelative).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog_sexnaniv.setImageResource(R.mipmap.greenselectxuanzhong);
				dialog_sexnviv.setImageResource(R.mipmap.greenselectweixuanzhong);
				// The choice is written straight into the caller's TextView and no callback fires,
				// so the caller reads the result from tv.
				tv.setText("男");
				dissmiss();
			}
		});
		window.findViewById(R.id.dialog_sexnvrelative).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog_sexnaniv.setImageResource(R.mipmap.greenselectweixuanzhong);
				dialog_sexnviv.setImageResource(R.mipmap.greenselectxuanzhong);
				tv.setText("女");
				dissmiss();
			}
		});
	}
	/**
	 * 选择栏目*/
	public Dialogtishikuang(Context context,final TextView tv,final List<TongzhiColumnJson> list) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		alertDialog = builder.create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.dialoglistview);
		final ListView call_dialog_listview = (ListView) window.findViewById(R.id.call_dialog_listview);
		call_dialog_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Clears the checked flag on every item before setting it on the tapped one, so
				// exactly one item stays checked. The flags live on the caller's list objects, so
				// a later dialog built from the same list shows this choice.
				tv.setText(list.get(position).getColumnName());
				for(int i = 0 ;i<list.size();i++){
					list.get(i).setIschecked(false);
				}
				list.get(position).setIschecked(true);
				// dialoginterface1 must be assigned, because it is called without a null check.
				dialoginterface1.Dialoginterface11(position);
				dissmiss();
			}
		});
		call_dialog_listview.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return list.size();
			}

			@Override
			public Object getItem(int position) {
				return null;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder mHolder = null;
				// Rows are recycled. A new view is inflated only when none is offered, and its
				// ViewHolder is kept in the view tag so later reuse skips the findViewById
				// lookups.
				if (convertView == null) {
					convertView = View.inflate(context, R.layout.dialoglistviewitem, null);
					mHolder = new ViewHolder();
					mHolder.iv = (ImageView) convertView.findViewById(R.id.dialoglistviewitem_iv);
					mHolder.name = (TextView) convertView.findViewById(R.id.dialoglistviewitem_name);
					convertView.setTag(mHolder);
				} else {
					mHolder = (ViewHolder) convertView.getTag();
				}
				mHolder.name.setText(list.get(position).getColumnName());
				// The icon is set in both branches because a recycled row may still show the
				// previous item's state.
				if(list.get(position).ischecked()){
					mHolder.iv.setImageResource(R.mipmap.greenselectxuanzhong);
				}else{
					mHolder.iv.setImageResource(R.mipmap.greenselectweixuanzhong);
				}
				return convertView;
			}

			class ViewHolder {
				ImageView iv;
				TextView name;
			}
		});
	}

   /*自定义金额*/
	public Dialogtishikuang(Context context,String title,int tv) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		alertDialog = builder.create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		// An AlertDialog window carries FLAG_ALT_FOCUSABLE_IM by default, which stops the soft
		// keyboard from opening for the EditText; clearing it lets the amount be typed.
		alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		window.setContentView(R.layout.zidingyijinedialog3);
		TextView textView=(TextView)window.findViewById(R.id.title);
		textView.setText(title);

		final EditText et1=(EditText)window.findViewById(R.id.et1);
		window.findViewById(R.id.queding).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isEmpty does not trim, so a single space passes and is sent on as " ". On empty
				// input the dialog stays open after the toast.
				if(et1.getText().toString().isEmpty()){
					ToastUtil.show(context,"请输入完整");
				}else{
					dialoginterface3.Dialoginterface3(et1.getText().toString());
					alertDialog.dismiss();
				}
			}
		});
		window.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});

	}

	public Dialogtishikuang(Context context,boolean isshowiv,String title, String webhttp){
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		alertDialog = builder.create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setContentView(R.layout.dialogweb);
		TextView titletv=(TextView)window.findViewById(R.id.title_dialogweb);
		titletv.setText(title);
		ImageView guanbiiv=(ImageView)window.findViewById(R.id.guanbiiv_dialogweb);
		// When the icon is hidden, the dialog has no close button of its own.
		if(isshowiv){
			guanbiiv.setVisibility(View.VISIBLE);

		}else{
			guanbiiv.setVisibility(View.GONE);
		}
		guanbiiv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});
		WebView webView=(WebView)window.findViewById(R.id.webview_dialogweb);
		webView.getSettings().setJavaScriptEnabled(true);//可以在web中运行JavaScript脚本
		webView.loadUrl(webhttp);//加载页面
		// Loading the URL here and returning true keeps every followed link inside this WebView
		// instead of handing it to another app.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
	}

	/**
	 * Closes whichever dialog this instance's constructor opened.
	 */
	public void dissmiss(){
		alertDialog.dismiss();
	}
/**
 * Confirm callback for the four phone-number constructors; only the two-argument one checks it for
 * null.
 */
public Dialoginterface dialoginterface;
	public interface Dialoginterface{
		public void Dialoginterface1();
	}

	/**
	 * Receives the tapped position from the column list dialog.
	 */
	public Dialoginterface1 dialoginterface1;
	public interface Dialoginterface1{
		public void Dialoginterface11(int position);
	}

	/**
	 * Receives 0 or 1 from the share chooser's confirm button.
	 */
	public Dialoginterface2 dialoginterface2;
	public interface Dialoginterface2{
		public void Dialoginterface1(int flag);
	}

	/**
	 * Receives the non-empty text from the amount dialog.
	 */
	public Dialoginterface3 dialoginterface3;
	public interface Dialoginterface3{
		public void Dialoginterface3(String msg);
	}



}

/*
 * Sets the screen to the library_base layout, then calls two helpers that create one instance each
 * of many com.dalrolio.tools classes, call one static method and read two layout resource IDs.
 * Every object and ID ends up in a local variable of its helper. Nothing is stored in a field,
 * returned or added to the layout, so what the screen shows comes from library_base alone.
 */
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.dalrolio.R;
import com.dalrolio.tools.BitmapUtil;
import com.dalrolio.tools.Bluetime;
import com.dalrolio.tools.Bodadianhua;
import com.dalrolio.tools.DataUtil;
import com.dalrolio.tools.DialogProgressbar;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.ErgodicFile;
import com.dalrolio.tools.FileTools;
import com.dalrolio.tools.Getvisition;
import com.dalrolio.tools.Library_T;
import com.dalrolio.tools.PPWindow;
import com.dalrolio.tools.PsswordTools;
import com.dalrolio.tools.RoundImageView;
import com.dalrolio.tools.SDCardUtil;
import com.dalrolio.tools.SelectImagePopupWindow;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.TimeCount;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.UriUtil;
import com.dalrolio.tools.Wxpay.Wxpayutil;
import com.dalrolio.tools.Zhengze;
import com.dalrolio.tools.alipay.PayDemoActivity;
import com.dalrolio.tools.bigpictuer.ImagePagerActivity;
import com.dalrolio.tools.commenadpter.demoadpter;
import com.dalrolio.tools.lianxirenandtonghuajilu.Gettongxunluandtonghuajilu;
import com.dalrolio.tools.myview.CircleTextView;
import com.dalrolio.tools.myview.CodeButton;
import com.dalrolio.tools.myview.DateTimePickDialogUtil;
import com.dalrolio.tools.myview.GridViewForScrollView;
import com.dalrolio.tools.myview.IconCenterEditText;
import com.dalrolio.tools.myview.ListViewForScrollView;
import com.dalrolio.tools.permission.PermissionsChecker;
import com.dalrolio.tools.quanxianutils.Quanxian;
import com.dalrolio.tools.timepicker.DateTimePickViewDialog;
import com.dalrolio.tools.wimagecycleview.ImageCycleView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds no fields, so all its work happens in onCreate and the two helpers it calls, in that
 * order.
 */
public class Indexactivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before pubfun runs. The views pubfun builds with this activity as
		// their context exist alongside the inflated layout but are never attached to it.
		setContentView(R.layout.library_base);
		pubfun();
		pubxml();
	}

	void pubfun(){
		// Each line below only runs a constructor. The references go out of scope when pubfun
		// returns, so any lasting effect comes from what those constructors themselves do.
		PayDemoActivity activity_paydemo = new PayDemoActivity();
		Wxpayutil wxpayutil = new Wxpayutil();
		//添加内部链接进入大图浏览
		Intent intent = new Intent(Indexactivity.this, ImagePagerActivity.class);
		// The intent carries an empty URL list under image_urls and a new String under
		// image_index, but startActivity is never called on it, so no screen opens.
		intent.putStringArrayListExtra("image_urls", new ArrayList<String>());
		intent.putExtra("image_index", new String());
		demoadpter demoadpter = new demoadpter(this, new ArrayList<>());
		PermissionsChecker mPermissionsChecker = new PermissionsChecker(this); // 权限检测器
		Quanxian quanxian = new Quanxian();
		CodeButton codeButton_white = new CodeButton(this);
		DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, "2017-02-04");//用于弹出时间选择器
		// This dialog, like PPWindow, TimeCount and Bluetime below, gets a TextView or Button
		// created on the spot instead of a view found in library_base.
		DateTimePickViewDialog dateTimePickViewDialog = new DateTimePickViewDialog(this, new TextView(this), "标题", Calendar.getInstance(), "-");//用于弹出时间选择器
		GridViewForScrollView gridViewForScrollView = new GridViewForScrollView(this);
		ListViewForScrollView listViewForScrollView = new ListViewForScrollView(this);
		DialogProgressbar dialogProgressbar = new DialogProgressbar(this);
		RoundImageView roundImageView = new RoundImageView(this);
		CircleTextView circleTextView = new CircleTextView(this);
		IconCenterEditText iconCenterEditText = new IconCenterEditText(this);
		ToastUtil toastUtil = new ToastUtil();//弹出提示框
		ImageCycleView imageCycleView = new ImageCycleView(this);
		BitmapUtil bitmapUtil = new BitmapUtil();
		ErgodicFile ergodicFile = new ErgodicFile();
		FileTools fileTools = new FileTools();
		Library_T library_t = new Library_T();
		PPWindow ppWindow = new PPWindow(this, new TextView(this)); //弹出窗
		PsswordTools psswordTools = new PsswordTools();//判断密码格式
		SDCardUtil sdCardUtil = new SDCardUtil();
		SelectImagePopupWindow imagePopupWindow = new SelectImagePopupWindow(this);
		TimeCount timeCount = new TimeCount(60000L, 1000L, new Button(this));
		UriUtil uriUtil = new UriUtil();
		SpUtil spUtil = new SpUtil();
		DataUtil dataUtil = new DataUtil();
		Bodadianhua bodadianhua = new Bodadianhua(this, "1234556");
		Dialogtishikuang dialogtishikuang = new Dialogtishikuang(this, "1234556");
		Bluetime bluetime = new Bluetime(this, new TextView(this));
		// The value getVersion returns is discarded.
		Getvisition.getVersion(this);
		Zhengze zhengze = new Zhengze();
		Gettongxunluandtonghuajilu tonghuajilu = new Gettongxunluandtonghuajilu(this);
	}
	/**
	 * Reading R.layout constants only copies two int resource IDs; no layout is inflated or shown.
	 */
	void pubxml(){
		int activity_modifypws = R.layout.activity_modifypws;
		int activity_zhuce = R.layout.activity_zhuce;
	}
}

/*
 * Shows one child's stored details and lets the user edit and save them. onCreate reads the
 * student id from the intent, locks the form through iscanbianji and loads the record with
 * getdata. tv_register toggles between view mode and edit mode through the shared isbianji flag.
 * In edit mode it checks the required fields, uploads a newly cropped avatar if there is one, then
 * sends the form with postdata, whose success returns to view mode. The avatar row asks for camera
 * and storage permissions before opening the image picker, and the crop result sets aliflname and
 * phonefile for the next save.
 */
package com.alvevel.main.myactivity.mepage;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.myjson.ChildlistJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mytools.AliUploadFile;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Bluetime;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.RoundImageView;
import com.dalrolio.tools.SelectImagePopupWindow;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Bianjihaizixinxi extends BaseActivity implements SelectImagePopupWindow.OnCompleteListener {
	@Bind(R.id.touxiangrelative_addchild)
	RelativeLayout touxiangrelative_addchild;
	@Bind(R.id.touxiangiv_addchild)
	RoundImageView touxiangiv_addchild;
	@Bind(R.id.bianhao_et_addchild)
	EditText bianhaoEtAddchild;
	@Bind(R.id.xingming_et_addchild)
	EditText xingmingEtAddchild;
	@Bind(R.id.xingbie_tv_addchild)
	TextView xingbieTvAddchild;
	@Bind(R.id.xingbie_relative_addchild)
	RelativeLayout xingbieRelativeAddchild;
	@Bind(R.id.shengri_tv_addchild)
	TextView shengriTvAddchild;
	@Bind(R.id.shengri_relative_addchild)
	RelativeLayout shengriRelativeAddchild;
	@Bind(R.id.xuexiao_et_addchild)
	EditText xuexiaoEtAddchild;
	private SelectImagePopupWindow selectImagePopupWindow;
	/**
	 * Remote object name of a newly cropped avatar; empty means no new avatar, which both the save
	 * path and postdata test.
	 */
	String aliflname = "";
	/**
	 * Local path of the cropped image, used as the upload source.
	 */
	String phonefile = "";
	String studengid;
	/**
	 * false in view mode (fields disabled, label 编辑), true in edit mode (label 完成).
	 */
	boolean isbianji;

	@Override
	public boolean showBack() {
		return true;
	}

	@Override
	public int setMyContentView() {
		return R.layout.addchild;
	}

	@Override
	public String setTitile() {
		return "编辑孩子信息";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		studengid = getIntent().getStringExtra("id");
		initview();
		iscanbianji();
		getdata();
	}

	void initview() {
		selectImagePopupWindow = new SelectImagePopupWindow(this);
		selectImagePopupWindow.addOnCompleteListener(this);
		showRegister("编辑");
		tv_register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in order and stop at the first blank field, so only one message
				// shows per tap.
				if (isbianji) {
					if (xingmingEtAddchild.getText().toString().trim().equals("")) {
						ToastUtil.show(Bianjihaizixinxi.this, "请输入学生姓名");
					} else if (shengriTvAddchild.getText().toString().trim().equals("")) {
						ToastUtil.show(Bianjihaizixinxi.this, "请选择学生生日");
					} else if (xuexiaoEtAddchild.getText().toString().trim().equals("")) {
						ToastUtil.show(Bianjihaizixinxi.this, "请输入就读学校");
					} else {
						if (aliflname == "") {
							postdata();
						} else {
							// postdata runs only from the upload callbacks, so headImg is never
							// sent before the upload has finished.
							AliUploadFile aliUploadFile = new AliUploadFile();
							aliUploadFile.uploadfile(phonefile, aliflname);
							aliUploadFile.requestResult = new AliUploadFile.RequestResult() {
								@Override
								public void result1(String http) {
									postdata();
								}

								@Override
								public void result2(String http) {
									ToastUtil.show(Bianjihaizixinxi.this, "头像上传失败");
									aliflname = "";//头像未上传，不提交新头像
									postdata();
								}
							};
						}
					}
				} else {
					// From view mode a tap only unlocks the form; nothing is sent.
					isbianji = !isbianji;
					iscanbianji();
				}

			}
		});
	}

	void getdata() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("studentId", studengid);
		RequestData requestData = new RequestData();
		requestData.requestGet(map, null, null, "http://www.eduapp.example:8080/education-web-app/app/student/findStudent", this);
		requestData.requestResult = new RequestData.RequestResult() {
			@Override
			public void result1(String object) {
				List<ChildlistJson> listtemp = new Gson().fromJson(object, new TypeToken<List<ChildlistJson>>() {
				}.getType());
				// Only the first element is used, so the reply must hold at least one student.
				ChildlistJson json = listtemp.get(0);
				ImageLoader.getInstance().displayImage(json.getHeadImg(), touxiangiv_addchild);
				bianhaoEtAddchild.setText(json.getBraceletNum());
				xingmingEtAddchild.setText(json.getStudentName());
				// Sex code "2" shows as 女 and any other code shows as 男; postdata maps 男 back to
				// "1" and everything else to "2".
				if (json.getStudentSex().equals("2")) {
					xingbieTvAddchild.setText("女");
				} else {
					xingbieTvAddchild.setText("男");
				}
				shengriTvAddchild.setText(json.getBirthday());
				xuexiaoEtAddchild.setText(json.getSchool());
			}

			@Override
			public void result2(String object) {

			}
		};
	}

	void postdata() {
		RequestData requestData = new RequestData();
		Map<String, String> map = new HashMap<String, String>();
		map.put("studentName", xingmingEtAddchild.getText().toString().trim());
		if (xingbieTvAddchild.getText().toString().trim().equals("男")) {
			map.put("studentSex", "1");
		} else {
			map.put("studentSex", "2");
		}
		map.put("birthday", shengriTvAddchild.getText().toString().trim());
		map.put("school", xuexiaoEtAddchild.getText().toString().trim());
		// The request carries headImg only after a crop, or after a successful upload of one.
		if (aliflname != "") {
			map.put("headImg", aliflname);
		}
		map.put("id", studengid);
		requestData.requestPost(map, null, null, "http://www.eduapp.example:8080/education-web-app/app/student/update", Bianjihaizixinxi.this);
		requestData.requestResult = new RequestData.RequestResult() {
			@Override
			public void result1(String object) {
				ToastUtil.show(Bianjihaizixinxi.this, "编辑成功");
				// Success flips back to view mode and locks the fields again.
				isbianji = !isbianji;
				iscanbianji();
			}

			@Override
			public void result2(String object) {

			}
		};
	}

	/**
	 * Applies isbianji to the button label and to the avatar, name, gender, birthday and school
	 * controls, so calling it after each flip keeps them in step.
	 */
	void iscanbianji() {
		if (!isbianji) {
			tv_register.setText("编辑");
		} else {
			tv_register.setText("完成");
		}
		// Disabled rows don't react to taps, so the avatar, gender and birthday pickers only open
		// in edit mode.
		touxiangrelative_addchild.setEnabled(isbianji);
		xingmingEtAddchild.setEnabled(isbianji);
		xingbieRelativeAddchild.setEnabled(isbianji);
		shengriRelativeAddchild.setEnabled(isbianji);
		xuexiaoEtAddchild.setEnabled(isbianji);
	}

	@OnClick({R.id.touxiangrelative_addchild, R.id.xingbie_relative_addchild, R.id.shengri_relative_addchild})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.touxiangrelative_addchild: {
				requestMorePermissions();
			}
			break;
			case R.id.xingbie_relative_addchild: {
				// The gender and birthday pickers are handed the text view; postdata reads gender
				// and birthday only from these views.
				Dialogtishikuang dialogtishikuang = new Dialogtishikuang(Bianjihaizixinxi.this, xingbieTvAddchild, xingbieTvAddchild.getText().toString());
			}
			break;
			case R.id.shengri_relative_addchild: {
				Bluetime bluetime = new Bluetime(Bianjihaizixinxi.this, shengriTvAddchild);
			}
			break;
		}
	}

	public static final int REQUEST_CODE_PERMISSIONS = 2;
	public static final String[] PERMISSIONS = new String[]{
			Manifest.permission.CAMERA,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};

	/**
	 * When PermissionUtils reports that the permissions are held, the picker opens through
	 * onHasPermission; a request made under REQUEST_CODE_PERMISSIONS is answered in
	 * onRequestPermissionsResult.
	 */
	public void requestMorePermissions() {
		PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
			@Override
			public void onHasPermission() {
				selectImagePopupWindow.setIsgetpohto(0, 1);
				selectImagePopupWindow.showAtLocation(
						Bianjihaizixinxi.this.getWindow().getDecorView(),
						Gravity.CENTER, 0, 0);
			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			case REQUEST_CODE_PERMISSIONS:
				PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
					@Override
					public void onHasPermission() {
						selectImagePopupWindow.setIsgetpohto(0, 1);
						selectImagePopupWindow.showAtLocation(
								Bianjihaizixinxi.this.getWindow().getDecorView(),
								Gravity.CENTER, 0, 0);
					}

					@Override
					public void onUserHasAlreadyTurnedDown(String... permission) {
						Toast.makeText(Bianjihaizixinxi.this, "我们需要" + Arrays.toString(permission) + "权限", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
						Toast.makeText(Bianjihaizixinxi.this, "我们需要" + Arrays.toString(permission) + "权限", Toast.LENGTH_SHORT).show();
						PermissionUtils.showToAppSettingDialog(Bianjihaizixinxi.this);

					}
				});
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Camera and gallery results are forwarded to the popup so it can process the picked or
		// captured image.
		selectImagePopupWindow.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSelectImage(List<Uri> uris) {
	}

	@Override
	public void onCropImage(List<String> uris) {
		// Example: a crop at /storage/x/crop_1.jpg gives aliflname android/crop_1.jpg and
		// phonefile the full path; only the first path in the list is used.
		ImageLoader.getInstance().displayImage(selectImagePopupWindow.geturi(uris.get(0)), touxiangiv_addchild);
		aliflname = "android/" + new File(uris.get(0)).getName();
		phonefile = uris.get(0);
	}

	@Override
	public void onCaptureImage(Uri uri) {
	}

	@Override
	public void onCaptureVidio(Uri uri) {
	}

}

/*
 * Lets a parent view and edit their profile. On create, the fields start read-only, then the
 * profile is fetched, written into the views, and its record id is kept for the later save. The
 * top-right button switches into edit mode. Pressing it again checks the required fields, uploads
 * a newly cropped avatar if there is one, and then posts the whole form. Choosing an avatar runs
 * through a permission check, the image popup and onCropImage, which sets aliflname and phonefile.
 * A successful save copies phonefile into tempfilename, so the same image is not uploaded again.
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
import com.alvevel.main.myjson.MyinfoJson;
import com.google.gson.Gson;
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

public class SettingActivity extends BaseActivity implements SelectImagePopupWindow.OnCompleteListener {
    @Bind(R.id.touxiangiv_setting)
    RoundImageView touxiangivSetting;
    @Bind(R.id.touxiangrelative_setting)
    RelativeLayout touxiangrelativeSetting;
    @Bind(R.id.xingming_setting)
    EditText xingming_setting;
    @Bind(R.id.nickname_setting)
    EditText nicknameSetting;
    @Bind(R.id.xingbie_setting)
    TextView xingbieSetting;
    @Bind(R.id.xinbielinear_setting)
    RelativeLayout xinbielinearSetting;
    @Bind(R.id.shengri_setting)
    TextView shengriSetting;
    @Bind(R.id.shengrilinear_setting)
    RelativeLayout shengrilinearSetting;
    @Bind(R.id.shouji_setting)
    EditText shoujiSetting;
    @Bind(R.id.email_setting)
    EditText emailSetting;
    /**
     * Record id taken from the fetched profile and sent back unchanged as "id" when saving.
     */
    int id;
    /**
     * Edit-mode flag. It is false by default, so the form opens read-only.
     */
    boolean isbianji;
    private SelectImagePopupWindow selectImagePopupWindow;
    String aliflname = "";
    /**
     * Local path of the last cropped image. It is used as the upload source.
     */
    String phonefile = "";
    /**
     * Holds the phonefile value of the last successful save. phonefile equal to this means the
     * image has already been uploaded.
     */
    String tempfilename = "";//为了给加载头像文件看的

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.setting;
    }

    @Override
    public String setTitile() {
        return "设置";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        // Runs before getdata so the edit texts are disabled and the button reads "编辑" before any
        // data arrives.
        iscanbianji();
        getdata();
    }

    void initview() {
        selectImagePopupWindow = new SelectImagePopupWindow(this);
        selectImagePopupWindow.addOnCompleteListener(this);
        tv_register.setVisibility(View.VISIBLE);
        tv_register.setText("编辑");
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isbianji) {
                    // Checks stop at the first empty field and show its message without saving.
                    // Values are not trimmed, so a field of spaces passes. The phone field is not
                    // checked.
                    if(xingming_setting.getText().toString().equals("")){
                        ToastUtil.show(SettingActivity.this,"请输入家长姓名");
                    }else if(nicknameSetting.getText().toString().equals("")){
                        ToastUtil.show(SettingActivity.this,"请输入昵称");
                    }else if(shengriSetting.getText().toString().equals("")){
                        ToastUtil.show(SettingActivity.this,"请选择生日");
                    }else if(emailSetting.getText().toString().equals("")){
                        ToastUtil.show(SettingActivity.this,"请输入邮箱");
                    }else {
                        // The upload runs only when a crop exists and its path differs from the
                        // last saved one. For example, after cropping a.jpg and saving, a second
                        // edit-and-save skips the upload because tempfilename is already a.jpg,
                        // yet headImg is still sent, since aliflname is unchanged.
                        if(!aliflname.equals("") && !tempfilename.equals(phonefile)){
                            AliUploadFile aliUploadFile = new AliUploadFile();
                            aliUploadFile.uploadfile(phonefile, aliflname);
                            aliUploadFile.requestResult = new AliUploadFile.RequestResult() {
                                @Override
                                public void result1(String object) {
                                    // postdate is called only from the upload callbacks, so the
                                    // save request is sent after the upload has reported back.
                                    postdate();//头像上传后再提交
                                }

                                @Override
                                public void result2(String object) {
                                    ToastUtil.show(SettingActivity.this,"头像上传失败");
                                    aliflname = "";//头像未上传，不提交新头像
                                    postdate();
                                }
                            };
                        } else {
                            postdate();//请求上传
                        }
                    }

                } else {
                    // Only entering edit mode happens here. Leaving it happens in postdate's
                    // success callback, so a failed save keeps the form editable.
                    isbianji = !isbianji;
                    iscanbianji();
                }
            }
        });
    }

    /**
     * Gender and birthday are not text inputs; instead, onClick opens their pickers only while
     * isbianji is true.
     */
    void iscanbianji() {
        if (!isbianji) {
            tv_register.setText("编辑");
        } else {
            tv_register.setText("完成");
        }
        xingming_setting.setEnabled(isbianji);
        nicknameSetting.setEnabled(isbianji);
        shoujiSetting.setEnabled(isbianji);
        emailSetting.setEnabled(isbianji);
    }

    void getdata() {
        RequestData requestData = new RequestData();
        requestData.requestGet(null, null, null, "http://www.campus-portal.example:8080/education-web-app/app/parent/findInfoByToken", SettingActivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Gson gson = new Gson();
                MyinfoJson json = gson.fromJson(object, MyinfoJson.class);
                ImageLoader.getInstance().displayImage(json.getHeadImg(), touxiangivSetting);
                xingming_setting.setText(json.getParentName());
                nicknameSetting.setText(json.getNickname());
                id = json.getId();
                // A sex value of 1 shows "男" and any other value shows "女". postdate maps these
                // back as "男" to "1" and anything else to "2".
                if (json.getSex() == 1) {
                    xingbieSetting.setText("男");
                } else {
                    xingbieSetting.setText("女");
                }
                shengriSetting.setText(json.getBirthday());
                shoujiSetting.setText(json.getPhoneNum());
                emailSetting.setText(json.getMailbox());
            }

            @Override
            public void result2(String object) {

            }
        };

    }

    void postdate() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        map.put("parentName", xingming_setting.getText().toString());
        map.put("nickname", nicknameSetting.getText().toString());
        // headImg is added only when a new avatar name is set; otherwise the request carries no
        // headImg key.
        if (aliflname != "") {
            map.put("headImg", aliflname);
        }

        map.put("phoneNum", shoujiSetting.getText().toString());
        if (xingbieSetting.getText().toString().equals("男")) {
            map.put("sex", "1");
        } else {
            map.put("sex", "2");
        }
        map.put("birthday", shengriSetting.getText().toString());
        // Of all the fields, only the email is trimmed before sending.
        map.put("mailbox", emailSetting.getText().toString().trim());
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://www.campus-portal.example:8080/education-web-app/app/parent/editInfo", SettingActivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                // On success, the form goes back to view mode and the uploaded path is recorded so
                // a repeat save skips the upload.
                isbianji=!isbianji;
                tempfilename=phonefile;
                iscanbianji();
            }

            @Override
            public void result2(String object) {

            }
        };

    }

    /**
     * Each row acts only in edit mode; in view mode, taps on these rows do nothing.
     */
    @OnClick({R.id.xinbielinear_setting, R.id.touxiangrelative_setting, R.id.shengrilinear_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.touxiangrelative_setting:
                if (isbianji) {
                    requestMorePermissions();

                }
                break;
            case R.id.xinbielinear_setting:
                if (isbianji) {
                    // The dialog is given the gender TextView and its current text. The object is
                    // not kept by this activity.
                    Dialogtishikuang dialogtishikuang = new Dialogtishikuang(SettingActivity.this, xingbieSetting, xingbieSetting.getText().toString());
                }
                break;
            case R.id.shengrilinear_setting:
                if (isbianji) {
                    // The date picker is given the birthday TextView. The object is not kept by
                    // this activity.
                    Bluetime bluetime = new Bluetime(SettingActivity.this, shengriSetting);
                }
                break;
        }
    }

    /**
     * Matched in onRequestPermissionsResult to pick out this screen's permission request.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 请求多个权限并判断是否通过
     */
    public void requestMorePermissions() {
        // The grant path here and the one in onRequestPermissionsResult configure and show the
        // popup in the same way, so both routes lead to the same picker.
        PermissionUtils.checkAndRequestMorePermissions(SettingActivity.this, PERMISSIONS,
                REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {

                        selectImagePopupWindow.setIsgetpohto(0, 1);
                        selectImagePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                });
    }

    /**
     * 请求权限结果回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results for other request codes are ignored.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(SettingActivity.this, PERMISSIONS,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                selectImagePopupWindow.setIsgetpohto(0, 1);
                                selectImagePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                Toast.makeText(SettingActivity.this, "我们需要" + Arrays.toString(permission)
                                        + "权限", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                // After a denial with "don't ask again", the message is followed
                                // by a dialog leading to the app's settings.
                                Toast.makeText(SettingActivity.this, "我们需要" + Arrays.toString(permission)
                                        + "权限", Toast.LENGTH_SHORT).show();
                                PermissionUtils.showToAppSettingDialog(SettingActivity.this);
                            }
                        });
                break;

            default:
                break;
        }
    }

    /**
     * 跳到其他activity之后回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to the popup, which reports back through the
        // OnCompleteListener methods below.
        selectImagePopupWindow.onActivityResult(requestCode, resultCode, data);
    }

    //选择多张类型的回调
    @Override
    public void onSelectImage(List<Uri> result) {

    }

    //裁切原地址的回调
    @Override
    public void onCropImage(List<String> result) {
        //裁剪之后获得uri并加载图片
        ImageLoader.getInstance().displayImage(selectImagePopupWindow.geturi(result.get(0)), touxiangivSetting);

        // Only the first path is used. For example, /x/y/crop123.jpg gives aliflname
        // "android/crop123.jpg", while phonefile keeps the full path for the upload.
        aliflname = "android/" + new File(result.get(0)).getName();
        phonefile = result.get(0);
    }

    //进行拍照的回调
    @Override
    public void onCaptureImage(Uri uri) {

    }

    //进行录像的回调
    @Override
    public void onCaptureVidio(Uri uri) {

    }
}

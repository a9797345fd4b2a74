/*
 * Collects a new child's avatar, name, gender, birthday and school, then saves the child through a
 * student insert request. Picking an avatar first checks the camera and storage permissions and
 * then opens an image popup. The popup's crop callback records the local file and the remote name
 * for upload. On save, the form is checked, the avatar is uploaded, and only then is postdata
 * called. postdata also runs after a failed upload, with the avatar name cleared. A successful
 * insert shows a toast and closes the screen.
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

public class AddchildActivity extends BaseActivity implements SelectImagePopupWindow.OnCompleteListener {
    @Bind(R.id.touxiangrelative_addchild)
    RelativeLayout touxiangrelative_addchild;
    @Bind(R.id.touxiangiv_addchild)
    RoundImageView touxiangiv_addchild;
    @Bind(R.id.bianhao_et_addchild)
    EditText bianhaoEtAddchild;
    @Bind(R.id.bianhaorelative_addchild)
    RelativeLayout bianhaorelative_addchild;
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
     * Remote name for the avatar, set by onCropImage as "android/" plus the file name. Empty means
     * no avatar was picked; it is sent as headImg.
     */
    String aliflname = "";

    /**
     * Local path of the cropped image; the upload reads from it.
     */
    String phonefile = "";
    /**
     * 申请多个权限的请求码
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;

    /**
     * 申请多个权限
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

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
        return "新增孩子";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The number row stays hidden, so the form has no number field to fill in.
        bianhaorelative_addchild.setVisibility(View.GONE);
        initview();
    }


    void initview() {
        selectImagePopupWindow = new SelectImagePopupWindow(this);
        selectImagePopupWindow.addOnCompleteListener(this);
        // showRegister is called before tv_register gets its listener here; the button is labelled
        // "保存".
        showRegister("保存");

        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: avatar, name, birthday, school. The first one that
                // fails shows its toast and nothing is sent. Gender is not checked; postdata maps
                // any text other than "男" to 2.
                if (aliflname.equals("")) {
                    ToastUtil.show(AddchildActivity.this, "请选择头像");
                } else if (xingmingEtAddchild.getText().toString().trim().equals("")) {

                    ToastUtil.show(AddchildActivity.this, "请输入学生姓名");
                } else if (shengriTvAddchild.getText().toString().trim().equals("")) {

                    ToastUtil.show(AddchildActivity.this, "请选择学生生日");
                } else if (xuexiaoEtAddchild.getText().toString().trim().equals("")) {

                    ToastUtil.show(AddchildActivity.this, "请输入就读学校");
                } else {
                    // The insert waits for the upload result. Both result1 and result2 lead to
                    // postdata, so the child is saved either way, with or without an avatar.
                    AliUploadFile uploadfile = new AliUploadFile();
                    uploadfile.uploadfile(phonefile, aliflname);
                    uploadfile.requestResult = new AliUploadFile.RequestResult() {
                        @Override
                        public void result1(String object) {
                            postdata();
                        }

                        @Override
                        public void result2(String object) {
                            ToastUtil.show(AddchildActivity.this, "头像上传失败");
                            aliflname = "";//头像未上传，不提交新头像
                            postdata();
                        }
                    };
                }
            }
        });
    }

    /**
     * Sends the form as query parameters. Sex is "1" for "男" and "2" otherwise, including an empty
     * gender. Birthday and school are the trimmed text as shown on screen.
     */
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
        map.put("headImg", aliflname);
        requestData.requestGet(map, null, null, "http://www.school-api.example:8080/education-web-app/app/student/insert", this);

        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                // The screen closes only on success; result2 does nothing, so after a failure the
                // form stays filled in.
                ToastUtil.show(AddchildActivity.this, "添加成功");
                finish();
            }

            @Override
            public void result2(String object) {

            }
        };
    }

    @OnClick({R.id.touxiangrelative_addchild, R.id.xingbie_relative_addchild, R.id.shengri_relative_addchild})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.touxiangrelative_addchild:
                // The avatar row goes through the permission check; the popup opens only once
                // access is granted.
                requestMorePermissions();

                break;
            case R.id.xingbie_relative_addchild:
                // The dialog gets the gender text view and its current text.
                Dialogtishikuang dialogtishikuang = new Dialogtishikuang(AddchildActivity.this, xingbieTvAddchild, xingbieTvAddchild.getText().toString());


                break;
            case R.id.shengri_relative_addchild:
                // The birthday picker gets the text view its chosen date belongs in.
                new Bluetime(AddchildActivity.this, shengriTvAddchild);
                break;
        }
    }


    /**
     * If all three permissions are already held, the callback opens the popup at once. Otherwise
     * the user's answer comes back through onRequestPermissionsResult.
     */
    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(AddchildActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                //执行申请成功后的操作
                selectImagePopupWindow.setIsgetpohto(0, 1);
                selectImagePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                // A grant opens the popup the same way requestMorePermissions does. A denial shows
                // the needed permissions in a toast. A denial marked don't-ask-again also opens
                // the dialog that leads to app settings.
                PermissionUtils.onRequestMorePermissionsResult(AddchildActivity.this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        selectImagePopupWindow.setIsgetpohto(0, 1);
                        selectImagePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        Toast.makeText(AddchildActivity.this, "我们需要" + Arrays.toString(permission) + "权限", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        Toast.makeText(AddchildActivity.this, "我们需要" + Arrays.toString(permission) + "权限", Toast.LENGTH_SHORT).show();
                        PermissionUtils.showToAppSettingDialog(AddchildActivity.this);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the popup, whatever its request code.
        selectImagePopupWindow.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSelectImage(List<Uri> uris) {


    }

    @Override
    public void onCropImage(List<String> uris) {
        // Only the first path is used; an empty list would throw here. A path ending in "a.jpg"
        // gives aliflname "android/a.jpg" and phonefile set to the full path.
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

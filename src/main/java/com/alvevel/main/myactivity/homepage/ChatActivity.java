/*
 * Hosts an EaseChatFragment chat screen in the container_chat FrameLayout. On creation it hides
 * the title, asks for camera and storage permissions, builds the fragment from the launching
 * intent's extras and sends a GET to findInfoByToken. The fragment is added only when that request
 * reports back, on success or on failure. Permission refusals get a toast, plus a settings dialog
 * when the user also chose not to be asked again.
 */
package com.alvevel.main.myactivity.homepage;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.myjson.MyinfoJson;
import com.google.gson.Gson;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.util.Arrays;

public class ChatActivity extends BaseActivity {
    /**
     * Links the request made in requestMorePermissions to the matching case in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PERMISSIONS =  2;
    public static final String[] PERMISSIONS = new String[]{//相机、读写权限
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @Bind(R.id.container_chat) FrameLayout containerChat;
    EaseChatFragment chatFragment;
    @Override
    public boolean showBack() {
        return false;
    }

    @Override
    public int setMyContentView() {
        return R.layout.chatlinear;
    }

    @Override
    public String setTitile() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); ButterKnife.bind(this);
        disTitle();
        requestMorePermissions();
        chatFragment=new EaseChatFragment();
        // The extras carry whatever the caller put in, such as the userId, img and title that
        // InteractiveAreaActivity sets before opening this screen.
        chatFragment.setArguments(getIntent().getExtras());
        RequestData requestData=new RequestData();
        requestData.requestGet(null,null,null,"http://www.edu-portal.example:8080/education-web-app/app/parent/findInfoByToken",
                ChatActivity.this);
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                MyinfoJson myinfoJson =new Gson().fromJson(object, MyinfoJson.class);
                // The user's head image is stored under "sendimge" before the fragment is added,
                // so the value is in place by the time the chat appears.
                SpUtil.putString(ChatActivity.this,"sendimge",myinfoJson.getHeadImg());
                // 此处添加EaseUI的fragment
                getSupportFragmentManager().beginTransaction().add(R.id.container_chat,chatFragment).commit();
            }

            @Override
            public void result2(String object) {
                // On failure the chat is still shown, but no head image is stored.
                getSupportFragmentManager().beginTransaction().add(R.id.container_chat,chatFragment).commit();
            }
        };

    }

    /**
     * 动态申请权限
     */
    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            // Nothing extra is needed when the permissions are already held, so the success
            // callback is empty.
            @Override
            public void onHasPermission() {

            }
        });
    }

    /**
     * 处理权限申请结果，被拒绝时提示用户
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Only results for request code 2 are handled; any other code is ignored.
            case REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        Toast.makeText(ChatActivity.this, "我们需要" + Arrays.toString(permission) + "权限", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        Toast.makeText(ChatActivity.this, "我们需要" + Arrays.toString(permission) + "权限", Toast.LENGTH_SHORT).show();
                        // Only when the user has refused and asked not to be asked again is the
                        // app settings dialog offered, since the system prompt will no longer
                        // appear.
                        PermissionUtils.showToAppSettingDialog(ChatActivity.this);
                    }
                });
                break;
            default:
                break;
        }
    }
}

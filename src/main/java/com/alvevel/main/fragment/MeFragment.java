/*
 * Shows the user's profile screen: it loads profile data from the server on every resume, fills
 * the bound views with it, and routes taps on the menu entries to other screens. Views are bound
 * in onCreateView and released in onDestroyView, so asynchronous callbacks check for a detached
 * fragment before touching them. The json field is shared state: getdata replaces it, and the
 * phone-change entry and avatar upload read the phone number and id from it. Tapping the avatar
 * runs a permission check and then the image popup. A cropped image is uploaded, its object name
 * is posted back as the head image, and the profile reloads.
 */
package com.alvevel.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.LoginActivity;
import com.alvevel.main.myactivity.mepage.BaomingkechengActivity;
import com.alvevel.main.myactivity.mepage.ChildlistActivity;
import com.alvevel.main.myactivity.mepage.HuanbangshoujiActivity;
import com.alvevel.main.myactivity.mepage.JigoushoucangActivity;
import com.alvevel.main.myactivity.mepage.KechengshoucangActivity;
import com.alvevel.main.myactivity.mepage.PingjialistActivity;
import com.alvevel.main.myactivity.mepage.SettingActivity;
import com.alvevel.main.myactivity.mepage.ShangkejiluActivity;
import com.alvevel.main.myactivity.mepage.XiaoxizhongxinActivity;
import com.alvevel.main.myactivity.mepage.ZuoyejiluActivity;
import com.alvevel.main.myjson.GetvistionJson;
import com.alvevel.main.myjson.MyinfoJson;
import com.alvevel.main.updataapk.UpDataAPK;
import com.google.gson.Gson;
import com.mytools.AliUploadFile;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.Getvisition;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.RoundImageView;
import com.dalrolio.tools.SelectImagePopupWindow;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the popup's listener so crop results come back through onCropImage. Of the four
 * callbacks, only that one does any work.
 */
public class MeFragment extends Fragment implements SelectImagePopupWindow.OnCompleteListener {



    @Bind(R.id.kcblistfg_tv_title)
    TextView kcblistfgTvTitle;
    @Bind(R.id.setting_me)
    LinearLayout settingMe;
    @Bind(R.id.ico_me)
    RoundImageView icoMe;
    @Bind(R.id.name_me)
    TextView nameMe;
    @Bind(R.id.phone_me)
    TextView phoneMe;
    @Bind(R.id.xiugai_me)
    TextView xiugai_me;

    @Bind(R.id.kechengshoucang_tv_me)
    TextView kechengshoucangTvMe;
    @Bind(R.id.kechengshoucang_linear_me)
    LinearLayout kechengshoucangLinearMe;
    @Bind(R.id.jigoushoucang_tv_me)
    TextView jigoushoucangTvMe;
    @Bind(R.id.jigoushoucang_linear_me)
    LinearLayout jigoushoucangLinearMe;
    @Bind(R.id.xiaoxizhongxin_tv_me)
    TextView xiaoxizhongxinTvMe;
    @Bind(R.id.weiduxiaoxi_tv_me)
    TextView weiduxiaoxiTvMe;
    @Bind(R.id.xiaoxizhongxin_linear_me)
    LinearLayout xiaoxizhongxinLinearMe;
    @Bind(R.id.version_tab4)
    TextView version_tab4;


    /**
     * Starts as an empty instance so the click and upload code can read it before the first
     * response arrives. getdata replaces it with each parsed response.
     */
    MyinfoJson json=new MyinfoJson();

    /**
     * Created in onCreate rather than onCreateView, so it survives view recreation and is
     * available when onActivityResult forwards results to it.
     */
    private SelectImagePopupWindow selectImagePopupWindow;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectImagePopupWindow = new SelectImagePopupWindow(getActivity());
        selectImagePopupWindow.addOnCompleteListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.main_tab4_fragment,container,false);
        // Must run before version_tab4 is used on the next line, since the bound fields stay null
        // until bind.
        ButterKnife.bind(this,view);
        // Shows the installed version string. The version check in onClick compares the server's
        // answer against this same call.
        version_tab4.setText(Getvisition.getVersion(getActivity()));
        return view;
    }

    /**
     * Fetches the profile with a GET and fills the header and counters. It runs from onResume and
     * again after a head-image change, so each return to this screen refreshes the numbers.
     */
    public void getdata(){
        RequestData requestData=new RequestData();
        requestData.requestGet(null,null,null,
                "http://app.example:8080/education-web-app/app/parent/findInfoByToken",getActivity());
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                // onDestroyView nulls every bound field. A response that arrives after the view is
                // gone therefore returns here instead of dereferencing null views.
                if (nameMe==null){
                    return;
                }
                // Replaces the shared json wholesale, so the phone number and id read later come
                // from the latest parsed response.
                json=new Gson().fromJson(object,MyinfoJson.class);
                ImageLoader.getInstance().displayImage(json.getHeadImg(),icoMe);
                nameMe.setText(json.getNickname());
                phoneMe.setText(json.getPhoneNum());
                kechengshoucangTvMe.setText(""+json.getMessage().getCourse_count());
                jigoushoucangTvMe.setText(""+json.getMessage().getSchool_count());
                xiaoxizhongxinTvMe.setText(""+json.getMessage().getMessage_count());
                // Example: an unread count of 3 shows "3" and makes the badge visible, while 0 or
                // less hides it with GONE so it takes no layout space.
                if (json.getMessage().getMessage_unread_count()>0){
                    // Concatenating with an empty string passes text to setText. A bare int would
                    // be taken as a string resource id.
                    weiduxiaoxiTvMe.setText(""+json.getMessage().getMessage_unread_count());
                    weiduxiaoxiTvMe.setVisibility(View.VISIBLE);
                }else {
                    weiduxiaoxiTvMe.setVisibility(View.GONE);
                }

            }

            @Override
            public void result2(String object) {

            }
        };
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The null check in getdata's callback relies on this.
        ButterKnife.unbind(this);
    }

    /**
     * One handler serves all thirteen ids, and the binder attaches a debounced listener to each of
     * them.
     */
    @OnClick({R.id.chilemsg_me, R.id.kechengshoucang_linear_me, R.id.setting_me, R.id.jigoushoucang_linear_me, R.id.baomingkecheng_me,
            R.id.xiaoxizhongxin_linear_me, R.id.ico_me, R.id.pingjia_me, R.id.shangkejilu_me, R.id.zuoyejilu_me,R.id.jianchabanben_me,
            R.id.tuichu_me,R.id.xiugai_me})
    public void onClick(View view) {
        Intent i=null;
        // Most cases just start an activity. The avatar, version check, logout and phone-change
        // cases run their own flows below.
        switch (view.getId()) {
            case R.id.chilemsg_me:
                i=new Intent(getActivity(), ChildlistActivity.class);
                startActivity(i);
                break;
            case R.id.kechengshoucang_linear_me:
                i=new Intent(getActivity(), KechengshoucangActivity.class);
                startActivity(i);
                break;
            case R.id.setting_me:
                i=new Intent(getActivity(), SettingActivity.class);
                startActivity(i);
                break;
            case R.id.jigoushoucang_linear_me:
                i=new Intent(getActivity(), JigoushoucangActivity.class);
                startActivity(i);
                break;
            case R.id.baomingkecheng_me:
                i=new Intent(getActivity(), BaomingkechengActivity.class);
                startActivity(i);
                break;
            case R.id.xiaoxizhongxin_linear_me:
                i=new Intent(getActivity(), XiaoxizhongxinActivity.class);
                startActivity(i);
                break;
            case R.id.ico_me:
                // The avatar tap does not open the picker directly. It asks for camera and storage
                // permissions, and the picker opens from the granted callback.
                requestMorePermissions();
                break;
            case R.id.pingjia_me:
                i=new Intent(getActivity(), PingjialistActivity.class);
                startActivity(i);
                break;
            case R.id.shangkejilu_me:
                i=new Intent(getActivity(), ShangkejiluActivity.class);
                startActivity(i);
                break;
            case R.id.zuoyejilu_me:
                i=new Intent(getActivity(), ZuoyejiluActivity.class);
                startActivity(i);
                break;
            case R.id.jianchabanben_me:
                Map<String,String> map=new HashMap<>();
                map.put("mobileType","0");
                map.put("portType","0");
                RequestData requestData=new RequestData();
                requestData.requestPost(map,null,null, "http://app.example:8080/education-web-app/app/login/getVersion",getActivity());
                requestData.requestResult=new RequestData.RequestResult() {
                    @Override
                    public void result1(String object) {
                        // The response can arrive after the fragment is detached. getActivity() is
                        // then null, and the method returns before Gson or the toast need a
                        // context.
                        if (getActivity()==null){
                            return;
                        }
                        GetvistionJson json=new Gson().fromJson(object, GetvistionJson.class);
                        // Uses plain string inequality, so any difference hands the download URL
                        // to UpDataAPK. For example, server "1.3" against installed "1.2" triggers
                        // the update, and equal strings show a toast instead.
                        if (!json.getName().equals(Getvisition.getVersion(getActivity()))){
                            UpDataAPK upapk=new UpDataAPK(getActivity(),json.getDownloadurl());
                            upapk.checkUpdataInfo();
                        }else {
                            ToastUtil.show(getActivity(),"已经是最新版本");
                        }
                    }

                    @Override
                    public void result2(String object) {
                        Log.e("","result1: " );
                    }
                };
                break;
            case R.id.tuichu_me:
                // The dialog is only built here. Logout itself runs in the callback assigned next.
                Dialogtishikuang dtk=new Dialogtishikuang(getActivity(),"确定要退出登录？");
                dtk.dialoginterface=new Dialogtishikuang.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        // SpUtil.clear runs before LoginActivity starts. Finishing the host
                        // activity means Back from the login screen does not return here.
                        SpUtil.clear(getActivity());
                        Intent i=new Intent(getActivity(), LoginActivity.class);
                        startActivity(i);
                        getActivity().finish();
                    }
                };
                break;
            case R.id.xiugai_me:
                // json may still be the empty initial instance. When its phone number is null, the
                // tap does nothing.
                if (json.getPhoneNum()!=null){
                    i=new Intent(getActivity(), HuanbangshoujiActivity.class);
                    // The current number is passed under the key "phone".
                    i.putExtra("phone",json.getPhoneNum());
                    startActivity(i);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the counters each time the user returns from a screen that
        // onClick opened.
        getdata();
    }

    /**
     * Object name of the most recently cropped head image. The upload callback reads it later, so
     * it is set before the upload starts.
     */
    String aliflname="";

    /**
     * Local path of the most recently cropped image, which is the file handed to the uploader.
     */
    String phonefile="";

    @Override
    public void onSelectImage(List<Uri> uris) {

    }

    @Override
    public void onCropImage(List<String> uris) {
        // Only the first path is used, so the list must hold at least one entry. The object name
        // is "android/" plus the file's base name: "/sdcard/x/crop_17.jpg" becomes
        // "android/crop_17.jpg".
        aliflname="android/"+ new File(uris.get(0)).getName();
        phonefile=uris.get(0);
        AliUploadFile aliUploadFile=new AliUploadFile();
        aliUploadFile.uploadfile(phonefile,aliflname);
        // The profile edit is sent from inside this callback's first branch, so it follows the
        // upload's result. The second branch only shows a toast.
        aliUploadFile.requestResult=new AliUploadFile.RequestResult() {
            @Override
            public void result1(String object) {

        Map<String ,String> map=new HashMap<>();
        // The id comes from the last profile loaded into json.
        map.put("id",""+json.getId());
        map.put("headImg",aliflname);
        RequestData requestData=new RequestData();
        requestData.requestPost(map,null,null,"http://app.example:8080/education-web-app/app/parent/editInfo",getActivity());
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                // Reloads the profile so the header shows the new avatar and the shared json is
                // refreshed.
                getdata();
            }

            @Override
            public void result2(String object) {

            }
        };
            }

            @Override
            public void result2(String object) {
                ToastUtil.show(getActivity(),"头像上传失败");
            }
        };

    }

    @Override
    public void onCaptureImage(Uri uri) {

    }

    @Override
    public void onCaptureVidio(Uri uri) {

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the popup unfiltered, and super is not called.
        selectImagePopupWindow.onActivityResult(requestCode, resultCode, data);
    }



    //动态申请权限
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Ties the request made in requestMorePermissions to the matching case in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;

    public void requestMorePermissions() {

        // The request code passed here is the one onRequestPermissionsResult switches on. The
        // callback opens the popup when the permissions are held.
        PermissionUtils.checkAndRequestMorePermissions(getActivity(), PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {//有权限
                selectImagePopupWindow.setIsgetpohto(0,1);
                // The decor view serves only as the window anchor. Gravity.CENTER with zero
                // offsets places the popup in the middle of the screen.
                selectImagePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code fall to default and are ignored.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(getActivity(), PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {//有权限

                        // Mirrors the success path in requestMorePermissions, so granting in the
                        // prompt opens the picker without a second tap.
                        selectImagePopupWindow.setIsgetpohto(0,1);
                        selectImagePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {//某权限弹窗中点了取消
                        // The toast lists the declined permissions through Arrays.toString, for
                        // example "[android.permission.CAMERA]".
                        Toast.makeText(getActivity(), "我们需要" + Arrays.toString(permission) + "权限", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {//某权限弹窗中点了取消,并且不再提示
                        Toast.makeText(getActivity(), "我们需要" + Arrays.toString(permission) + "权限", Toast.LENGTH_SHORT).show();
                        // After the user has chosen not to be asked again, the system prompt
                        // cannot reappear. The user is therefore sent to the app settings dialog.
                        PermissionUtils.showToAppSettingDialog(getActivity());
                    }
                });
                break;
            default:
                break;
        }
    }
}

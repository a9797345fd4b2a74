/*
 * Screen where the user scores the teacher of an order on six rating bars, writes a comment, and
 * attaches up to six photos and one video before moving on to KechengpingjiaActivity. onCreate
 * binds the views, reads the order id, wires the photo grid, video thumbnail and back button, and
 * posts the id to the server; the reply fills addpingjson and shows the teacher's head image. The
 * photo and video buttons set select, request camera and storage permissions, and then open
 * SelectImagePopupWindow. Its listener callbacks onCropImage and onCaptureVidio add to listphoto
 * or set shipinJson. Submit validates the ratings and text, builds a PostPingjiaJson from these
 * fields and addpingjson, and hands both on in a Bundle.
 */
package com.alvevel.main.myactivity.mepage.pingjia;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.adpter.AddphotoGvadpter;
import com.alvevel.main.myjson.AddpingjiaJson;
import com.alvevel.main.myjson.PostPingjiaJson;
import com.alvevel.main.myjson.addPhotoJson;
import com.alvevel.main.myview.NoScrollview.NoScrollGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SelectImagePopupWindow;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.VideoUtils;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Pingjiajiangshi extends BaseActivity implements SelectImagePopupWindow.OnCompleteListener {
    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.pingjiajiangshi;
    }

    @Override
    public String setTitile() {
        return "授课老师评价";
    }

    @Bind(R.id.jiangshitouxiang_pjjs)
    ImageView jiangshitouxiangPjjs;
    @Bind(R.id.ratingstar_pjjs)
    RatingBar ratingstarPjjs;
    @Bind(R.id.et_pjjs)
    EditText etPjjs;
    @Bind(R.id.picgv_pjjs)
    NoScrollGridView picgvPjjs;
    @Bind(R.id.vidio_pjjs)
    ImageView vidioPjjs;
    @Bind(R.id.jhjxzs_star_pjjs)
    RatingBar jhjxzsStarPjjs;
    @Bind(R.id.jxtd_star_pjjs)
    RatingBar jxtdStarPjjs;
    @Bind(R.id.jxkynl_star_pjjs)
    RatingBar jxkynlStarPjjs;
    @Bind(R.id.bknl_star_pjjs)
    RatingBar bknlStarPjjs;
    @Bind(R.id.jxzzglnl_star_pjjs)
    RatingBar jxzzglnlStarPjjs;
    /**
     * Read once in initdata and 0 when the starting intent carries no orderid extra. It is sent
     * both as the request id in getdata and as the order id in the submitted post.
     */
    int orderid;
    private SelectImagePopupWindow selectImagePopupWindow;
    AddphotoGvadpter gvadpter;
    /**
     * Backs the photo grid: initview hands this list to the adapter, and onCropImage appends to it
     * and then notifies the adapter. Its size caps new photos at six.
     */
    List<addPhotoJson> listphoto = new ArrayList<>();
    /**
     * Holds the single video. The long-press handler nulls its fields and onCaptureVidio refills
     * them. Submit only includes it while its urlpath is non-empty.
     */
    addPhotoJson shipinJson = new addPhotoJson();

    public static final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * Camera and both storage permissions are requested together for photos and video alike. They
     * use REQUEST_CODE_PERMISSIONS so that onRequestPermissionsResult can recognise the reply.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * ButterKnife.bind must come first because initview uses the bound grid and video view.
     * initdata must precede getdata, which sends orderid.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initdata();
        initview();
        getdata();
    }

    void initdata() {
        orderid = getIntent().getIntExtra("orderid", 0);
    }

    void initview() {
        this.selectImagePopupWindow = new SelectImagePopupWindow(this);
        this.selectImagePopupWindow.addOnCompleteListener(this);
        gvadpter = new AddphotoGvadpter(this, listphoto);
        picgvPjjs.setAdapter(gvadpter);
        // The video is cleared only from the dialog's callback, which also hides the thumbnail so
        // that submit leaves the video out.
        vidioPjjs.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Dialogtishikuang dialogtishikuang = new Dialogtishikuang(Pingjiajiangshi.this, "确定要删除视频？");
                dialogtishikuang.dialoginterface = new Dialogtishikuang.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        shipinJson.setUrlpath(null);
                        shipinJson.setPhonepath(null);
                        shipinJson.setPhonename(null);
                        vidioPjjs.setVisibility(View.GONE);
                    }
                };
                return true;
            }
        });
        vidioPjjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(shipinJson.getUrlpath());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                startActivity(intent);
            }
        });
        // The toolbar back button does the same as the hardware back key in onKeyDown: it clears
        // the activity list, then finishes.
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearActivityList();
                finish();
            }
        });
    }

    AddpingjiaJson addpingjson;

    /**
     * Posts the order id (orderid 42 is sent as id "42") and parses the reply as a JSON array of
     * AddpingjiaJson, keeping only the first element. result2 does nothing, so a failed request
     * leaves addpingjson null, and submit refuses to continue until it is set.
     */
    void getdata() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("id", orderid + "");
        requestData.requestPost(map, null, null,
                "http://api.example:8080/education-web-app/app/comment/getListInfo", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("", "result1: " );
                List<AddpingjiaJson> listtemp = new Gson().fromJson(object, new TypeToken<ArrayList<AddpingjiaJson>>() {
                }.getType());
                addpingjson = listtemp.get(0);
                ImageLoader.getInstance().displayImage(addpingjson.getHead_img(), jiangshitouxiangPjjs);
            }

            @Override
            public void result2(String object) {

            }
        };
    }

    /**
     * Remembers which button asked for permissions, 0 for photos and 1 for video. The permission
     * callback runs later and reads this field to know which picker mode to open.
     */
    int select = 0;

    /**
     * Submit checks run in a fixed order and stop at the first failure with a toast: the teacher
     * rating, the comment text, the five category ratings, and then whether the order info has
     * arrived.
     */
    @OnClick({R.id.addpic_pjjs, R.id.addvdio_pjjs, R.id.bt_pjjs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addpic_pjjs:
                if (listphoto.size() >= 6) {
                    ToastUtil.show(Pingjiajiangshi.this, "最多只能选择6张图片");
                    return;
                }
                select = 0;
                requestMorePermissions();
                break;
            case R.id.addvdio_pjjs:
                select = 1;
                requestMorePermissions();
                break;
            case R.id.bt_pjjs:
                if (ratingstarPjjs.getRating() == 0) {
                    ToastUtil.show(Pingjiajiangshi.this, "请给讲师打分");
                    return;
                }
                // Whitespace-only text counts as empty; the trimmed text is what gets sent.
                if (etPjjs.getText().toString().trim().equals("")) {
                    ToastUtil.show(Pingjiajiangshi.this, "请输入评价内容");
                    return;
                }
                if (jhjxzsStarPjjs.getRating() == 0) {
                    ToastUtil.show(Pingjiajiangshi.this, "请评价综合教育指数");
                    return;
                }
                if (jxtdStarPjjs.getRating() == 0) {
                    ToastUtil.show(Pingjiajiangshi.this, "请评价教学态度");
                    return;
                }
                if (jxkynlStarPjjs.getRating() == 0) {
                    ToastUtil.show(Pingjiajiangshi.this, "请评价教学科研能力");
                    return;
                }
                if (bknlStarPjjs.getRating() == 0) {
                    ToastUtil.show(Pingjiajiangshi.this, "请评价备课能力");
                    return;
                }
                if (jxzzglnlStarPjjs.getRating() == 0) {
                    ToastUtil.show(Pingjiajiangshi.this, "请评价教学组织管理能力");
                    return;
                }
                // addpingjson stays null until getdata's reply arrives, and after it failed
                if (addpingjson == null) {
                    ToastUtil.show(Pingjiajiangshi.this, "未获取到订单信息");
                    return;
                }
                PostPingjiaJson postjson = new PostPingjiaJson();
                postjson.setOrderId(orderid);
                postjson.setShoolId(addpingjson.getSchool_id());
                postjson.setCourseId(addpingjson.getCourse_id());
                postjson.setTeacherId(addpingjson.getTeacher_id());
                postjson.setTeacher_Comment(etPjjs.getText().toString().trim());
                // Photo names are joined with commas in list order; for example, photos named
                // android/a.jpg and android/b.jpg give "android/a.jpg,android/b.jpg". With no
                // photos the value stays empty.
                String teacher_image_url = "";
                // A fresh PostPingjiaJson may return null here, so a new list is created in that
                // case. The list then gets every photo, followed by the video if there is one.
                List<addPhotoJson> listfile = postjson.getListfile();
                if(listfile==null){
                    listfile=new ArrayList<>();
                }
                if (listphoto != null && listphoto.size() != 0) {
                    for (int i = 0; i < listphoto.size(); i++) {
                        if (teacher_image_url == "") {
                            teacher_image_url = listphoto.get(i).getPhonename();
                        } else {
                            teacher_image_url = teacher_image_url + "," + listphoto.get(i).getPhonename();
                        }
                    }
                    listfile.addAll(listphoto);
                }
                postjson.setTeacher_image_url(teacher_image_url);
                if (shipinJson != null && shipinJson.getUrlpath() != null && !shipinJson.getUrlpath().equals("")) {
                    postjson.setTeacher_video_url(shipinJson.getPhonename());
                    listfile.add(shipinJson);
                }
                postjson.setListfile(listfile);
                // The float ratings are cast to int, which drops any fraction, so a rating of 3.5
                // would be sent as 3.
                postjson.setTeacher_score((int) ratingstarPjjs.getRating());
                postjson.setTeachScore((int) jhjxzsStarPjjs.getRating());
                postjson.setAttitudScore((int) jxtdStarPjjs.getRating());
                postjson.setScienceScore((int) jxkynlStarPjjs.getRating());
                postjson.setPrepareScore((int) bknlStarPjjs.getRating());
                postjson.setManageScore((int) jxzzglnlStarPjjs.getRating());
                // putSerializable requires both objects to be Serializable. The next screen
                // receives them under the keys json and data.
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("json", postjson);
                bundle1.putSerializable("data", addpingjson);
                clearActivityList();
                addActivityList();
                goToActivityforBundle(KechengpingjiaActivity.class, bundle1);
                break;
        }
    }

    /**
     * 请求多个权限
     */
    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, successCallBack);
    }

    /**
     * Passed to checkAndRequestMorePermissions and also called from onRequestPermissionsResult
     * once the user grants the permissions. For photos it passes mode 0 with the number still
     * allowed; for example, 4 photos already chosen leave 6 - 4 = 2. For video it passes mode 1
     * with a count of 1.
     */
    PermissionUtils.PermissionRequestSuccessCallBack successCallBack = new PermissionUtils.PermissionRequestSuccessCallBack() {
        @Override
        public void onHasPermission() {
            if (select == 0) {
                selectImagePopupWindow.setIsgetpohto(0,6 - listphoto.size());
            } else {
                selectImagePopupWindow.setIsgetpohto(1, 1);
            }
            selectImagePopupWindow.showAtLocation(Pingjiajiangshi.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    };

    /**
     * Only the reply to REQUEST_CODE_PERMISSIONS is handled. A grant takes the same path as
     * already holding the permissions. A refusal shows a toast listing the refused permissions,
     * and a refusal with do-not-ask-again also offers the app settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        successCallBack.onHasPermission();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        Toast.makeText(Pingjiajiangshi.this, "我们需要" + Arrays.toString(permission) + "权限", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        Toast.makeText(Pingjiajiangshi.this, "我们需要" + Arrays.toString(permission) + "权限", Toast.LENGTH_SHORT).show();
                        PermissionUtils.showToAppSettingDialog(Pingjiajiangshi.this);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Picker and camera results are forwarded to the popup window, which initview registered with
     * this activity as its OnCompleteListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        selectImagePopupWindow.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSelectImage(List<Uri> uris) {

    }

    /**
     * Each returned path becomes one entry. The name sent is android/ plus the file name, so a
     * path ending in p1.jpg gives android/p1.jpg. The local path is kept, and urlpath comes from
     * the popup's geturi.
     */
    @Override
    public void onCropImage(List<String> uris) {
        for (int i = 0; i < uris.size(); i++) {
            addPhotoJson json = new addPhotoJson();
            json.setPhonename("android/" + new File(uris.get(i)).getName());
            json.setPhonepath(uris.get(i));
            json.setUrlpath(selectImagePopupWindow.geturi(uris.get(i)));
            listphoto.add(json);
        }
        gvadpter.notifyDataSetChanged();
    }

    @Override
    public void onCaptureImage(Uri uri) {

    }

    /**
     * Resolves the uri to a file path. It rejects videos whose length from VideoUtils exceeds 30 *
     * 1000 = 30000, or whose file is larger than 20 * 1024 * 1024 = 20971520 bytes.
     */
    @Override
    public void onCaptureVidio(Uri uri) {
        String vidiopath = selectImagePopupWindow.getRealFilePath(uri);
        String fliename = "android/" + new File(vidiopath).getName();
        if (VideoUtils.getsplength1(vidiopath) > 30 * 1000) {
            ToastUtil.show(this, "选择的视频不能超过30秒");
            return;
        }
        if (new File(vidiopath).length() > 20 * 1024 * 1024) {
            ToastUtil.show(Pingjiajiangshi.this, "选择的视频不能大于20M");
            return;
        }
        // only an accepted video replaces the one to be submitted
        shipinJson.setPhonename(fliename);
        shipinJson.setUrlpath("" + uri);
        shipinJson.setPhonepath(vidiopath);
        // getFrameAtTime with no argument returns a representative frame, which is used as the
        // thumbnail. release is wrapped in a try so that a failure there still lets the thumbnail
        // be shown.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(selectImagePopupWindow.getRealFilePath(uri));
        Bitmap bitmap = media.getFrameAtTime();
        try {
            media.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        vidioPjjs.setImageBitmap(bitmap);
        vidioPjjs.setVisibility(View.VISIBLE);
    }

    /**
     * Only the first back press (repeat count 0) is consumed, clearing the activity list and
     * finishing. Held-key repeats and all other keys go to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            clearActivityList();
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

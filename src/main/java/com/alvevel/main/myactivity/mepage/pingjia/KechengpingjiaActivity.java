/*
 * Collects a course evaluation: an overall star rating, comment text, five more star ratings, up
 * to six photos and one video, then passes them on to PingjiajigouActivity. onCreate reads the
 * PostPingjiaJson and AddpingjiaJson extras, and initview shows the course image and wires up the
 * photo grid and the video thumbnail. The click handler either opens the picker popup after a
 * permission check or validates the form and submits. Photo and video picks come back through the
 * popup's listener callbacks, which fill listphoto and shipinJson; submit reads both and copies
 * them into postjson.
 */
package com.alvevel.main.myactivity.mepage.pingjia;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.SelectImagePopupWindow;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.VideoUtils;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  课程评价
 */

public class KechengpingjiaActivity extends BaseActivity implements SelectImagePopupWindow.OnCompleteListener  {
    @Bind(R.id.image_pjkc)
    ImageView imagePjkc;
    @Bind(R.id.ratingstar_pjkc)
    RatingBar ratingstarPjkc;
    @Bind(R.id.et_pjkc)
    EditText etPjkc;
    @Bind(R.id.picgv_pjkc)
    NoScrollGridView picgvPjkc;
    @Bind(R.id.vidio_pjkc)
    ImageView vidioPjkc;
    /**
     * Tells the next permission callback which picker to open: 0 for photos, 1 for video. It is
     * set before requestMorePermissions because the grant can arrive later in
     * onRequestPermissionsResult, which reads it then.
     */
    int select = 0;
    @Bind(R.id.kcdgap_star_pjkc)
    RatingBar kcdgapStarPjkc;
    @Bind(R.id.nycd_star_pjkc)
    RatingBar nycdStarPjkc;
    @Bind(R.id.kchdqk_star_pjkc)
    RatingBar kchdqkStarPjkc;
    @Bind(R.id.xxfw_star_pjkc)
    RatingBar xxfwStarPjkc;
    @Bind(R.id.llysjjhd_star_pjkc)
    RatingBar llysjjhdStarPjkc;


    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.pingjiakecheng;
    }

    @Override
    public String setTitile() {
        return "课程评价";
    }

    AddphotoGvadpter gvadpter;
    List<addPhotoJson> listphoto = new ArrayList<addPhotoJson>();
    /**
     * Holds the one chosen video. The object is never replaced: onCaptureVidio sets its fields and
     * the delete dialog clears them. Submit treats a null or empty url path as no video.
     */
    addPhotoJson shipinJson = new addPhotoJson();
    AddpingjiaJson addpingjson;
    PostPingjiaJson postjson;
    List<addPhotoJson> listfileqian; //上一步带来的文件

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Both extras must be present, since postjson is used on the next line and addpingjson in
        // initview.
        postjson = (PostPingjiaJson) getIntent().getSerializableExtra("json");
        addpingjson = (AddpingjiaJson) getIntent().getSerializableExtra("data");
        listfileqian = postjson.getListfile();
        initview();
    }

    void initview() {
        ImageLoader.getInstance().displayImage(addpingjson.getCourseImg(), imagePjkc);
        selectImagePopupWindow = new SelectImagePopupWindow(this);
        selectImagePopupWindow.addOnCompleteListener(this);
        // onCropImage adds to listphoto and then calls notifyDataSetChanged on this adapter, which
        // was built over that list.
        gvadpter = new AddphotoGvadpter(this, listphoto);
        picgvPjkc.setAdapter(gvadpter);
        vidioPjkc.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Confirming clears the video's name and both paths and hides the thumbnail. With
                // the url path null, submit no longer uploads or names a video.
                final Dialogtishikuang dialogtishikuang = new Dialogtishikuang(KechengpingjiaActivity.this, "确定要删除视频？");
                dialogtishikuang.dialoginterface = new Dialogtishikuang.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        shipinJson.setUrlpath(null);
                        shipinJson.setPhonepath(null);
                        shipinJson.setPhonename(null);
                        vidioPjkc.setVisibility(View.GONE);
                    }
                };
                return true;
            }
        });
        vidioPjkc.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                 // Opens the picked video in another app; the url path is the uri string stored by
                 // onCaptureVidio.
                 Uri uri = Uri.parse(shipinJson.getUrlpath());

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.addpic_pjkc, R.id.addvdio_pjkc, R.id.bt_pjkc})
    public void onClick(View view) {
            switch(view.getId())
        {
            case R.id.addpic_pjkc: {
                // Six photos is the cap. The picker is later asked for 6 minus the current count,
                // so with 4 already chosen it allows 2.
                if(listphoto.size()>=6) {
                    ToastUtil.show(KechengpingjiaActivity.this, "最多只能选择6张图片");
                }else {
                    select = 0;
                    requestMorePermissions();
                }
                break;
            }
            case R.id.addvdio_pjkc: {
                select = 1;
                requestMorePermissions();
                break;
            }
            case R.id.bt_pjkc: {
                // The checks run in a fixed order and stop at the first failure: the overall
                // rating, then non-blank comment text, then each of the five other ratings. A
                // rating of zero means no star was given.
                if(ratingstarPjkc.getRating()==0) {
                    ToastUtil.show(KechengpingjiaActivity.this, "请给课程打分");
                }else
                    if(etPjkc.getText().toString().trim().equals("")) {
                        ToastUtil.show(KechengpingjiaActivity.this, "请输入评价内容");
                    }else
                        if(kcdgapStarPjkc.getRating()==0) {
                            ToastUtil.show(KechengpingjiaActivity.this, "请评价课程大纲安排");
                        }else
                            if(nycdStarPjkc.getRating()==0) {
                                ToastUtil.show(KechengpingjiaActivity.this, "请评价难易程度");
                            }else
                                if(kchdqkStarPjkc.getRating()==0) {
                                    ToastUtil.show(KechengpingjiaActivity.this, "请评价课程互动情况");
                                }else
                                    if(xxfwStarPjkc.getRating()==0) {
                                        ToastUtil.show(KechengpingjiaActivity.this, "请评价学习氛围");
                                    }else
                                        if(llysjjhdStarPjkc.getRating()==0) {
                                            ToastUtil.show(KechengpingjiaActivity.this, "请评价理论与实践的结合度");
                                        }else {
                                    postjson.setCourse_Comment(etPjkc.getText().toString().trim());

                                    String kecheng_image_url = "";
                                    // Photos and the video are added after the files postjson
                                    // carried in; each submit starts again from those, so a
                                    // second submit repeats no file and drops a deleted video.
                                    List<addPhotoJson> listfile = listfileqian == null ? null : new ArrayList<addPhotoJson>(listfileqian);
                                    if (listfile == null) {
                                        listfile = new ArrayList<addPhotoJson>();
                                    }
                                    if (listphoto != null) {
                                        if (listphoto.size() != 0) {
                                            for (int i = 0; i < listphoto.size(); i++) {
                                                // Builds a comma-joined list of photo names. For
                                                // names android/a.jpg and android/b.jpg the result
                                                // is android/a.jpg,android/b.jpg; with no photos it
                                                // stays empty.
                                                if (kecheng_image_url == "") {
                                                    kecheng_image_url = listphoto.get(i).getPhonename();
                                                } else {
                                                    kecheng_image_url = kecheng_image_url + "," + listphoto.get(i).getPhonename();
                                                }
                                            }
                                            listfile.addAll(listphoto);
                                        }
                                    }
                                    postjson.setCourse_image_url(kecheng_image_url);
                                    // Cleared first so that a video removed since an earlier
                                    // submit does not stay in postjson. It is set again only when
                                    // a video url path is present.
                                    postjson.setCourse_video_url(null);
                                    if (shipinJson != null) {
                                        if (shipinJson.getUrlpath() != null && !shipinJson.getUrlpath().equals("")) {
                                            postjson.setCourse_video_url(shipinJson.getPhonename());
                                            listfile.add(shipinJson);
                                        }
                                    }
                    postjson.setListfile(listfile);
                    // RatingBar values are floats and the cast truncates them, so a rating of 3.5
                    // is sent as 3.
                    postjson.setCourse_score((int)ratingstarPjkc.getRating());
                    postjson.setOutlineScore((int)kcdgapStarPjkc.getRating());
                    postjson.setDifficultyScore((int)nycdStarPjkc.getRating());
                    postjson.setInteractScore((int)kchdqkStarPjkc.getRating());
                    postjson.setAuraScore((int)xxfwStarPjkc.getRating());
                    postjson.setCombineScore((int)llysjjhdStarPjkc.getRating());
                    Bundle bundle = new Bundle();
                    // The next activity receives the updated postjson and the unchanged
                    // addpingjson under the same keys this activity read them from.
                    bundle.putSerializable("json", postjson);
                    bundle.putSerializable("data", addpingjson);
                    addActivityList();
                    goToActivityforBundle(PingjiajigouActivity.class, bundle);
                }
                break;
            }
        }
}
    private SelectImagePopupWindow selectImagePopupWindow;
    /**
     * The camera permission and both storage permissions are requested together, for photo and
     * video picking alike.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public static final int REQUEST_CODE_PERMISSIONS = 2;

    /**
     * When the permissions are already held, the callback opens the picker at once. A request made
     * with REQUEST_CODE_PERMISSIONS is answered in onRequestPermissionsResult, which repeats the
     * same picker setup. Photo mode asks for up to the remaining slots and video mode for one
     * item.
     */
    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                if(select==0){
                    selectImagePopupWindow.setIsgetpohto(0, 6-listphoto.size());
                }else{
                    selectImagePopupWindow.setIsgetpohto(1, 1);

                }
                selectImagePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only results for REQUEST_CODE_PERMISSIONS are handled. A grant opens the picker as in
        // requestMorePermissions, and a refusal shows a toast that lists the refused permissions.
        // A permanent refusal also offers the app settings dialog.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                if(select==0){
                                    selectImagePopupWindow.setIsgetpohto(0, 6-listphoto.size());
                                }else{
                                    selectImagePopupWindow.setIsgetpohto(1, 1);
                                }
                                selectImagePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,
                                        0, 0);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                Toast.makeText(KechengpingjiaActivity.this, "我们需要" + Arrays.toString(permission) + "权限",
                                        Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                Toast.makeText(KechengpingjiaActivity.this, "我们需要" + Arrays.toString(permission) + "权限",
                                        Toast.LENGTH_SHORT).show();
                                PermissionUtils.showToAppSettingDialog(KechengpingjiaActivity.this);
                            }
                        });
                break;
            default:
                break;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Every result is handed to the popup window, which was given this activity as its
        // completion listener in initview; super.onActivityResult is not called.
        selectImagePopupWindow.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSelectImage(List<Uri> uris) {

    }

    @Override
    public void onCropImage(List<String> uris) {
        // Each cropped path becomes one addPhotoJson. Its name is android/ plus the file name,
        // which submit joins into the image url list; the local path is kept, and the url path
        // comes from the popup's geturi.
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

    @Override
    public void onCaptureVidio(Uri uri) {

        // A video is checked in two steps before it is kept. The length from
        // VideoUtils.getsplength1 must be at most 30000, and then the file size must be at most
        // 20971520 bytes, which is 20 × 1024 × 1024. A rejected video leaves any earlier pick in
        // place.
        String vidiopath = selectImagePopupWindow.getRealFilePath(uri);
       String fliename = "android/" +new File(vidiopath).getName();
        long sionglength = VideoUtils.getsplength1(vidiopath);
        if (sionglength > 30000) {
            ToastUtil.show(KechengpingjiaActivity.this, "选择的视频不能超过30秒");
        } else {
            long lengthvoide = new File(vidiopath).length();
           if(lengthvoide>20971520){
               ToastUtil.show(KechengpingjiaActivity.this,"选择的视频不能大于20M");
           }else{
               // only an accepted video replaces the one to upload
               shipinJson.setPhonename(fliename);
               shipinJson.setUrlpath("" + uri);
               shipinJson.setPhonepath(vidiopath);
                // The retriever takes a frame with getFrameAtTime() to use as the thumbnail and is
                // released right after; a failure on release is only logged.
                MediaMetadataRetriever media = new MediaMetadataRetriever();
               media.setDataSource(selectImagePopupWindow.getRealFilePath(uri));
               Bitmap bitmap = media.getFrameAtTime();
               try {
                   media.release();
               } catch (Exception e) {
                   e.printStackTrace();
               }
                vidioPjkc.setImageBitmap(bitmap);
               vidioPjkc.setVisibility(View.VISIBLE);
            }
        }
    }
}

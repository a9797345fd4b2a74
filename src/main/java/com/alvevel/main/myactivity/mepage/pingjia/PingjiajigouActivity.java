/*
 * Runs the institution step of a review flow. It reads a partly filled PostPingjiaJson and an
 * AddpingjiaJson from the starting intent. The user may add up to six photos and one video through
 * SelectImagePopupWindow, which opens only once the camera and storage permissions are held. On
 * submit, six ratings and a comment are checked, this screen's files are merged with those from
 * earlier steps, an upload service is started with the file list, and every field is posted as a
 * form. The shared field select records whether photos or a video were asked for, and the
 * permission callbacks read it to open the picker in the right mode.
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
import com.alvevel.main.myservice.Postaliyunservice;
import com.alvevel.main.myview.NoScrollview.NoScrollGridView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SelectImagePopupWindow;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.VideoUtils;
import com.dalrolio.tools.activity.BaseActivity;
import com.dalrolio.tools.quanxianutils.PermissionUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing OnCompleteListener lets the popup deliver chosen photos to onCropImage and a
 * recorded video to onCaptureVidio on this activity.
 */
public class PingjiajigouActivity extends BaseActivity implements SelectImagePopupWindow.OnCompleteListener{
    @Bind(R.id.jiangshitouxiang_pjjg)
    ImageView jiangshitouxiangPjjg;
    private SelectImagePopupWindow selectImagePopupWindow;

    @Bind(R.id.ratingstar_pjjg)
    RatingBar ratingstarPjjg;
    @Bind(R.id.et_pjjg)
    EditText etPjjg;
    @Bind(R.id.picgv_pjjg)
    NoScrollGridView picgvPjjg;
    @Bind(R.id.vidio_pjjg)
    ImageView vidioPjjg;
    @Bind(R.id.jxzl_star_pjjg)
    RatingBar jxzlStarPjjg;
    @Bind(R.id.kcsjap_star_pjjg)
    RatingBar kcsjapStarPjjg;
    @Bind(R.id.jiageshoufei_star_pjjg)
    RatingBar jiageshoufeiStarPjjg;
    @Bind(R.id.xxjhzyghbz_star_pjjg)
    RatingBar xxjhzyghbzStarPjjg;
    @Bind(R.id.szll_star_pjjg)
    RatingBar szllStarPjjg;

    /**
     * 0 means photos, 1 means a video; onClick sets it before the permission request, because the
     * picker is opened later from a callback.
     */
    int select=0;
    /**
     * The grid adapter is built on this same list, so adding to it and then calling
     * notifyDataSetChanged updates the grid.
     */
    List<addPhotoJson> listphoto=new ArrayList<>();
    AddphotoGvadpter gvadpter;
    /**
     * This object is never replaced, only mutated; a null or empty urlpath is what marks "no
     * video" on submit.
     */
    addPhotoJson shipinJson =new addPhotoJson(); //选择的视频的json

    AddpingjiaJson addpingjson;
    PostPingjiaJson postjson;
    /**
     * Kept apart from postjson's list so each submit can rebuild the upload list from these files
     * alone.
     */
    List<addPhotoJson> listfileqian; //前两步带来的文件
    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.pingjiajigou;
    }

    @Override
    public String setTitile() {
        return "评价机构";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // postjson is used straight away, so the intent must carry both the "json" and "data"
        // extras or onCreate fails here.
        postjson = (PostPingjiaJson) getIntent().getSerializableExtra("json");
        addpingjson= (AddpingjiaJson) getIntent().getSerializableExtra("data");
        listfileqian=postjson.getListfile();
        initview();

    }
    /**
     * Must run after ButterKnife.bind, since it uses the bound views.
     */
    void initview(){
        ImageLoader.getInstance().displayImage(addpingjson.getSchoolImg(),jiangshitouxiangPjjg);
        selectImagePopupWindow = new SelectImagePopupWindow(this);
        selectImagePopupWindow.addOnCompleteListener(this);

        gvadpter=new AddphotoGvadpter(this,listphoto);
        picgvPjjg.setAdapter(gvadpter);

        // Confirming the dialog clears the video's name, path and uri and hides the preview;
        // submit then skips the video because urlpath is null.
        vidioPjjg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Dialogtishikuang dialogtishikuang = new Dialogtishikuang(PingjiajigouActivity.this,"确定要删除视频？");
                dialogtishikuang.dialoginterface = new Dialogtishikuang.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        shipinJson.setUrlpath(null);
                        shipinJson.setPhonepath(null);
                        shipinJson.setPhonename(null);
                        vidioPjjg.setVisibility(View.GONE);
                    }
                };

                return true;
            }
        });
        vidioPjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse(shipinJson.getUrlpath());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                startActivity(intent);
            }
        });
    }
    @OnClick({R.id.addpic_pjjg, R.id.addvdio_pjjg,R.id.bt_pjjg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addpic_pjjg:
                // With six photos already added, nothing opens; otherwise the picker's limit
                // becomes 6 minus the current count.
                if(listphoto.size()>=6){
                    ToastUtil.show(this,"最多只能选择6张图片");
                }else {
                    select=0;
                    requestMorePermissions();
                }

                break;
            case R.id.addvdio_pjjg:
                select=1;
                requestMorePermissions();
                break;
            case R.id.bt_pjjg:
                // Checks run in order and stop at the first unrated bar or empty comment, so only
                // one toast shows; a rating of 0 means the bar was not touched.
                if(ratingstarPjjg.getRating()==0){
                    ToastUtil.show(this,"请给机构打分");
                }
                else if(etPjjg.getText().toString().trim().equals("")){
                    ToastUtil.show(this,"请输入评价内容");
                }else if(jxzlStarPjjg.getRating()==0){
                    ToastUtil.show(this,"请评价机构教学质量");
                }else if(kcsjapStarPjjg.getRating()==0){
                    ToastUtil.show(this,"请评价课程时间安排");
                }else if(jiageshoufeiStarPjjg.getRating()==0){
                    ToastUtil.show(this,"请评价价格收费");
                }else if(xxjhzyghbzStarPjjg.getRating()==0){
                    ToastUtil.show(this,"请评价学习计划/职业规划帮助");
                }else if(szllStarPjjg.getRating()==0){
                    ToastUtil.show(this,"请评价师资力量");
                }else {
                    postjson.setSchool_Comment(etPjjg.getText().toString().trim()); //机构评价的内容
                    // Joins the photo names with commas; for example, two photos give
                    // "android/a.jpg,android/b.jpg", and with none it stays empty.
                    String school_image_url="";
                    // Files from earlier steps are kept. This screen's photos and video are appended
                    // so one upload covers all of them; each submit starts again from the earlier
                    // files, so a second submit repeats none.
                    List<addPhotoJson> listfile = listfileqian==null?null:new ArrayList<>(listfileqian);
                    if(listfile==null){
                        listfile=new ArrayList<>();
                    }
                    if(!(listphoto==null)){  //提文件名用
                        if(listphoto.size()!=0){
                            for(int i=0;i<listphoto.size();i++){
                                if(school_image_url==""){
                                    school_image_url=listphoto.get(i).getPhonename();
                                }else {
                                    school_image_url=school_image_url+","+listphoto.get(i).getPhonename();
                                }
                            }
                            listfile.addAll(listphoto);

                        }
                    }
                    postjson.setSchool_image_url(school_image_url);
                    // Cleared on every submit so a deleted video is not sent again on a later
                    // attempt.
                    postjson.setSchool_video_url(null);
                    if(!(shipinJson==null)) {
                        if(!(shipinJson.getUrlpath()==null||shipinJson.getUrlpath().equals(""))){
                            postjson.setSchool_video_url(shipinJson.getPhonename());
                            listfile.add(shipinJson);
                        }
                    }//提视频文件用
                    postjson.setListfile(listfile);
                    // The casts drop any fraction, so a half-star rating of 3.5 is sent as 3.
                    postjson.setSchool_score( (int) ratingstarPjjg.getRating());
                    postjson.setQualityScore( (int) jxzlStarPjjg.getRating());//教学

                    postjson.setTimeplanScore( (int) kcsjapStarPjjg.getRating());//时间安排
                    postjson.setPrizeScore( (int) jiageshoufeiStarPjjg.getRating());//价格收费

                    postjson.setPlanScore( (int) xxjhzyghbzStarPjjg.getRating());//学习计划/职业规划帮助
                    postjson.setFacultyScore( (int) szllStarPjjg.getRating());//师资力量
                    Postdata();

                }

                break;
        }
    }
    //上传评价
    void Postdata( ){

        // The upload service is started with the merged file list before the form is posted, and
        // startService returns at once, so the post does not wait for the files to finish
        // uploading.
        Intent intent = new Intent(this, Postaliyunservice.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) postjson.getListfile());
        intent.putExtras(bundle);
        this.startService(intent);
        // The course and teacher fields are filled in by earlier steps, so this screen sends the
        // whole review in one request; the string fields go in as they are, which may be null.
        Map<String,String> map=new HashMap<>();
        map.put("school_image_url",postjson.getSchool_image_url());
        map.put("school_video_url",postjson.getSchool_video_url());
        map.put("school_Comment",postjson.getSchool_Comment());

        map.put("course_image_url",postjson.getCourse_image_url());
        map.put("course_video_url",postjson.getCourse_video_url());
        map.put("course_Comment",postjson.getCourse_Comment());

        map.put("teacher_image_url",postjson.getTeacher_image_url());
        map.put("teacher_video_url",postjson.getTeacher_video_url());
        map.put("teacher_Comment",postjson.getTeacher_Comment());

        // Adding "" turns each numeric id and score into its decimal text, such as 4 into "4".
        map.put("orderId",postjson.getOrderId()+"");

        map.put("schoolId",postjson.getShoolId()+"");
        map.put("courseId",postjson.getCourseId()+"");
        map.put("teacherId",postjson.getTeacherId()+"");

        map.put("school_score",postjson.getSchool_score()+"");
        map.put("course_score",postjson.getCourse_score()+"");
        map.put("teacher_score",postjson.getTeacher_score()+"");

        map.put("qualityScore",postjson.getQualityScore()+"");
        map.put("timeplanScore",postjson.getTimeplanScore()+"");
        map.put("prizeScore",postjson.getPrizeScore()+"");

        map.put("planScore",postjson.getPlanScore()+"");
        map.put("facultyScore",postjson.getFacultyScore()+"");

        map.put("outlineScore",postjson.getOutlineScore()+"");
        map.put("difficultyScore",postjson.getDifficultyScore()+"");
        map.put("interactScore",postjson.getInteractScore()+"");
        map.put("auraScore",postjson.getAuraScore()+"");
        map.put("combineScore",postjson.getCombineScore()+"");

        map.put("teachScore",postjson.getTeachScore()+"");
        map.put("attitudScore",postjson.getAttitudScore()+"");
        map.put("scienceScore",postjson.getScienceScore()+"");
        map.put("prepareScore",postjson.getPrepareScore()+"");
        map.put("manageScore",postjson.getManageScore()+"");

        RequestData requestData=new RequestData();
        requestData.requestPost(map,null,null, "http://www.edu-app.example:8080/education-web-app/app/comment/insert",this);
        // On success, all activities of the flow are closed, not just this one; on failure the
        // only effect is a log line.
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                ToastUtil.show(PingjiajigouActivity.this,"评价成功");
                finishAllActivity();
                finish();
            }

            @Override
            public void result2(String object) {
                Log.e("", "result2: ");
            }
        };
    }

    /**
     * Photos and video share one request for all three permissions, so both buttons go through the
     * same check.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * If every permission is already held, the picker opens at once. Otherwise the system prompt
     * appears, and onRequestPermissionsResult opens the same picker. For example, with four photos
     * already added, the picker is allowed two more.
     */
    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this,
                PERMISSIONS,
                REQUEST_CODE_PERMISSIONS,
                new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        if(select==0){
                            selectImagePopupWindow.setIsgetpohto(0,6-listphoto.size());
                        }else {
                            selectImagePopupWindow.setIsgetpohto(1,1);
                        }

                        selectImagePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                // Repeats the same picker setup as the direct path, so both paths open the popup
                // with the same limits.
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                // open the picker for what was asked for: photos or a video
                                if(select==0){
                                    selectImagePopupWindow.setIsgetpohto(0,6-listphoto.size());
                                }else {
                                    selectImagePopupWindow.setIsgetpohto(1,1);
                                }
                                selectImagePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                Toast.makeText(PingjiajigouActivity.this, "我们需要" + Arrays.toString(permission) + "权限", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                Toast.makeText(PingjiajigouActivity.this, "我们需要" + Arrays.toString(permission) + "权限", Toast.LENGTH_SHORT).show();
                                // When the user has chosen not to be asked again, the request
                                // cannot reach the prompt, so the user is sent to the app settings
                                // screen instead.
                                PermissionUtils.showToAppSettingDialog(PingjiajigouActivity.this);
                            }
                        });
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the popup, which owns the camera and gallery requests;
        // super is not called.
        selectImagePopupWindow.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Left empty; photos are only recorded when they arrive through onCropImage.
     */
    @Override
    public void onSelectImage(List<Uri> uris) {

    }

    @Override
    public void onCropImage(List<String> uris) {

        // Each path becomes an entry: the name is "android/" plus the file name (for example,
        // /sdcard/DCIM/a.jpg gives android/a.jpg), the local path is kept for the upload, and the
        // popup supplies the uri shown in the grid. The limit of six is not checked here; it
        // relies on the maximum given to the picker.
        for(int i=0;i<uris.size();i++){
            addPhotoJson json=new addPhotoJson();
            json.setPhonename("android/"+new File(uris.get(i)).getName());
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
    public void onCaptureVidio(Uri data) {
        // The content uri is turned into a file path because both the length check and the size
        // check need a real file.
        final String vidiopath = selectImagePopupWindow.getRealFilePath(data);
        String fliename="android/"+new File(vidiopath).getName();
        // Too long is tested first; the limit is 30000 in VideoUtils' units, which the toast
        // reports as 30 seconds.
        if(VideoUtils.getsplength1(vidiopath)>30000){
            ToastUtil.show(this,"选择的视频不能超过30秒");

        }else if(  new File(vidiopath).length()>20971520 ){
            ToastUtil.show(this,"选择的视频不能大于20M");
        }else {
            // Only a video within both limits gets a thumbnail frame and has its preview made
            // visible, and replaces the one to be submitted.
            shipinJson.setPhonename(fliename);
            // The uri's text is kept for playback and also serves as the non-empty marker that
            // submit checks.
            shipinJson.setUrlpath(data+"");
            shipinJson.setPhonepath(vidiopath);
            // getFrameAtTime with no argument returns one representative frame, used as the
            // preview image; release errors are only printed, so the preview is still shown.
            MediaMetadataRetriever media = new MediaMetadataRetriever();

            media.setDataSource(selectImagePopupWindow.getRealFilePath(data));
            Bitmap bitmap = media.getFrameAtTime();
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            vidioPjjg.setImageBitmap(bitmap);
            vidioPjjg.setVisibility(View.VISIBLE);
        }

    }
}

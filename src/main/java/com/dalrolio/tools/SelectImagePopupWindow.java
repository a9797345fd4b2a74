/*
 * Lets the user take a photo or video, or pick one from the gallery, through a popup, and passes
 * the result to an OnCompleteListener. setIsgetpohto sets the mode and the limit, and those two
 * fields decide which intent each button starts and how many results are kept. The host Activity
 * must forward its onActivityResult calls here, because the request codes below are how results
 * are routed. Photos come back as local file paths through onCropImage. Videos, whether recorded
 * or picked, come back as a Uri through onCaptureVidio.
 */
package com.dalrolio.tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrolio.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片/视频：拍照(录像)或从相册选，结果由宿主 Activity 的 onActivityResult 转给本类的 onActivityResult
 */
public class SelectImagePopupWindow extends PopupWindow {

    /**
     * Request codes used to route forwarded results; the host's own request codes must not reuse
     * these values, or its results would be taken as this popup's.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_GALLERY = 1002;
    private static final int REQUEST_VIDEO = 1003;

    private Activity activity;
    private OnCompleteListener onCompleteListener;
    /*0:图片 1:视频*/
    private int type;
    /*最多选几张*/
    private int maxCount = 1;
    /**
     * Label switched between photo and video wording by setIsgetpohto.
     */
    private TextView cameratv;

    public SelectImagePopupWindow(final Activity activity) {
        // Focusable popup sized to its content; the transparent background together with
        // setOutsideTouchable lets a touch outside the popup close it.
        super(View.inflate(activity, R.layout.lib_selectimagepopupwindow, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimationPreview);
        View view = getContentView();
        cameratv = (TextView) view.findViewById(R.id.lib_select_camera);
        cameratv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the camera starts, so it is not left showing when the
                // user returns.
                dismiss();
                if (type == 0) {
                    // 不指定 EXTRA_OUTPUT，相机在 data 里返回图片
                    activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // Recording is capped at 30 seconds.
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
                    activity.startActivityForResult(intent, REQUEST_VIDEO);
                }
            }
        });
        view.findViewById(R.id.lib_select_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (type == 0) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Multi-select is requested only when more than one item is allowed; for
                    // example, maxCount 1 gives false and the gallery returns a single item.
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
                    activity.startActivityForResult(intent, REQUEST_GALLERY);
                } else {
                    // A picked video also uses REQUEST_VIDEO, so recorded and picked videos reach
                    // the listener in the same way.
                    activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_VIDEO);
                }
            }
        });
        view.findViewById(R.id.lib_select_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void addOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * @param type     0:图片 1:视频
     * @param maxCount 最多选几张
     */
    public void setIsgetpohto(int type, int maxCount) {
        // Call before showing the popup; until then type is 0 (image) and maxCount is 1.
        this.type = type;
        this.maxCount = maxCount;
        cameratv.setText(type == 0 ? "拍照" : "录像");
    }

    /*宿主 Activity 把每个结果都转过来：图片以文件路径给 onCropImage，视频给 onCaptureVidio*/
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty result produces no callback at all.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<String> paths = new ArrayList<>();
        switch (requestCode) {
            case REQUEST_CAMERA:
                // Without EXTRA_OUTPUT the camera returns a bitmap in the "data" extra, and it is
                // written to a cache file so the listener receives a path.
                paths.add(saveBitmap((Bitmap) data.getExtras().get("data")));
                onCompleteListener.onCropImage(paths);
                break;
            case REQUEST_GALLERY:
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // Keeps at most maxCount items; for example, 5 picked with maxCount 3 gives
                    // the first 3 paths, and any item whose path cannot be resolved is added as
                    // null.
                    for (int i = 0; i < clipData.getItemCount() && i < maxCount; i++) {
                        paths.add(getRealFilePath(clipData.getItemAt(i).getUri()));
                    }
                } else {
                    // A single pick arrives as getData with no ClipData.
                    paths.add(getRealFilePath(data.getData()));
                }
                onCompleteListener.onCropImage(paths);
                break;
            case REQUEST_VIDEO:
                onCompleteListener.onCaptureVidio(data.getData());
                break;
        }
    }

    /*拍照的图片存到缓存目录，返回路径*/
    private String saveBitmap(Bitmap bitmap) {
        // The file name comes from the current time in milliseconds, so photos taken at different
        // moments get different names.
        File file = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Written as a JPEG at quality 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /*本地路径转成图片加载用的 uri*/
    public String geturi(String path) {
        return "file://" + path;
    }

    /*content:// 或 file:// 转成文件路径*/
    public String getRealFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // Uris with no scheme or with the file scheme already carry the path.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * This class calls only onCropImage and onCaptureVidio; the listener must be set before any
     * result is forwarded.
     */
    public interface OnCompleteListener {
        /*多选的 uri*/
        void onSelectImage(List<Uri> uris);

        /*图片的本地路径*/
        void onCropImage(List<String> localPaths);

        void onCaptureImage(Uri uri);

        /*视频*/
        void onCaptureVidio(Uri uri);
    }
}

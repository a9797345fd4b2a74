/*
 * Walks the three-step review of order 1, teacher then course then school, each screen built from
 * the intent the one before started, and checks that one final post stores three comments while
 * the media go to an upload service. Helpers make video files of zero bytes with a duration
 * registered on ShadowMediaMetadataRetriever, and make a long press by idling the looper past the
 * long-press timeout. After the post the test reads the server's comments table by reflection,
 * runs the upload service itself and fetches the uploaded bytes from the bucket; a second test
 * cuts the network so the order never loads.
 */
package com.alvevel.main.mepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.TextView;

import backend.BackendServer;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.mepage.pingjia.KechengpingjiaActivity;
import com.alvevel.main.myactivity.mepage.pingjia.Pingjiajiangshi;
import com.alvevel.main.myactivity.mepage.pingjia.PingjiajigouActivity;
import com.alvevel.main.myjson.addPhotoJson;
import com.alvevel.main.myservice.Postaliyunservice;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Reviewing an order: teacher, course and school, with photos and a video, then one post. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest extends MeTestBase {

    /**
     * 2000 zero bytes whose duration in milliseconds is registered with the shadow retriever, so
     * the screens read a length with no real video to decode.
     */
    File video(String name, String millis) throws Exception {
        File f = file(name, 2000);
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, millis);
        return f;
    }

    /** A finger held on the view past the long-press time, then lifted. */
    static void longPress(View v) {
        // Both events share the down time t; idling past the long-press timeout plus 200 ms lets
        // the view's pending long-press callback fire before the finger lifts.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void threeStepsCheckTheirFormsThenPostTheReviewAndUploadTheFiles() throws Exception {
        // teacher: the checks come in order; a video asked for before the permissions opens the video picker once granted
        Pingjiajiangshi t = Robolectric.buildActivity(Pingjiajiangshi.class, new Intent(app, Pingjiajiangshi.class).putExtra("orderid", 1)).setup().get();
        settle();
        click(t, R.id.bt_pjjs);
        assertEquals("请给讲师打分", toast());
        rate(t, R.id.ratingstar_pjjs, 4);
        click(t, R.id.bt_pjjs);
        assertEquals("请输入评价内容", toast());
        type(t, R.id.et_pjjs, "老师很耐心");
        click(t, R.id.bt_pjjs);
        assertEquals("请评价综合教育指数", toast());
        rate(t, R.id.jhjxzs_star_pjjs, 3, R.id.jxtd_star_pjjs, 5, R.id.jxkynl_star_pjjs, 4, R.id.bknl_star_pjjs, 4, R.id.jxzzglnl_star_pjjs, 5);
        click(t, R.id.addvdio_pjjs);
        grant();
        // The permission callback is called by hand with every result 0, meaning granted; the
        // pending video request then opens the picker, whose camera entry reads 录像.
        t.onRequestPermissionsResult(Pingjiajiangshi.REQUEST_CODE_PERMISSIONS, Pingjiajiangshi.PERMISSIONS, new int[]{0, 0, 0});
        assertEquals("录像", ((TextView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(com.dalrolio.R.id.lib_select_camera)).getText().toString());
        // 10000 ms is under the 30 s limit, so the video is accepted and its view shown.
        pick(t, video("t.mp4", "10000"));
        View vidio = t.findViewById(R.id.vidio_pjjs);
        assertEquals(View.VISIBLE, vidio.getVisibility());
        // A long press asks to delete the video, and none of the started activities may be a VIEW
        // intent, so nothing is played.
        longPress(vidio);
        assertEquals("确定要删除视频？", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.dalrolio.R.id.call_dialog_phoneNum)).getText().toString());
        for (Intent i; (i = shadowOf(t).getNextStartedActivity()) != null; ) assertNotEquals(Intent.ACTION_VIEW, i.getAction());
        // Cancel keeps the video, so it goes with the teacher's review.
        dialogClick(com.dalrolio.R.id.call_dialog_cancel);
        // The form now passes every check and starts the course step, whose intent builds the next
        // activity.
        click(t, R.id.bt_pjjs);

        // course: six photos at most; a long-press removes one
        KechengpingjiaActivity k = Robolectric.buildActivity(KechengpingjiaActivity.class, shadowOf(t).getNextStartedActivity()).setup().get();
        rate(k, R.id.ratingstar_pjkc, 5, R.id.kcdgap_star_pjkc, 5, R.id.nycd_star_pjkc, 3, R.id.kchdqk_star_pjkc, 4, R.id.xxfw_star_pjkc, 5, R.id.llysjjhd_star_pjkc, 4);
        type(k, R.id.et_pjkc, "课程安排合理");
        click(k, R.id.addpic_pjkc);
        List<File> photos = new ArrayList<>();
        // Six photos of 301 to 306 bytes, sizes that differ so each upload can be matched to its
        // file.
        for (int i = 1; i <= 6; i++) photos.add(file("p" + i + ".png", 300 + i));
        pick(k, photos.toArray(new File[0]));
        GridView grid = k.findViewById(R.id.picgv_pjkc);
        assertEquals(6, grid.getAdapter().getCount());
        // With six already chosen, adding more is refused.
        click(k, R.id.addpic_pjkc);
        assertEquals("最多只能选择6张图片", toast());
        // Long-pressing the first thumbnail and confirming removes p1, leaving p2 to p6.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.publishThumbnails).performLongClick();
        dialogClick(com.dalrolio.R.id.call_dialog_confirm);
        assertEquals(5, grid.getAdapter().getCount());
        // a long-press on the video plays nothing; submitted again after deleting it, no file repeats and no video goes
        click(k, R.id.addvdio_pjkc);
        pick(k, video("c.mp4", "10000"));
        click(k, R.id.bt_pjkc);
        longPress(k.findViewById(R.id.vidio_pjkc));
        // Draining started activities here also takes the school intent from the first submit, so
        // the one read below comes from the second submit.
        for (Intent i; (i = shadowOf(k).getNextStartedActivity()) != null; ) assertNotEquals(Intent.ACTION_VIEW, i.getAction());
        dialogClick(com.dalrolio.R.id.call_dialog_confirm);
        click(k, R.id.bt_pjkc);

        // school: a video over 30 s is refused and not sent
        PingjiajigouActivity s = Robolectric.buildActivity(PingjiajigouActivity.class, shadowOf(k).getNextStartedActivity()).setup().get();
        rate(s, R.id.ratingstar_pjjg, 5, R.id.jxzl_star_pjjg, 4, R.id.kcsjap_star_pjjg, 4, R.id.jiageshoufei_star_pjjg, 3, R.id.xxjhzyghbz_star_pjjg, 4);
        type(s, R.id.et_pjjg, "环境很好");
        // With every other star set, the missing staff rating is still caught.
        click(s, R.id.bt_pjjg);
        assertEquals("请评价师资力量", toast());
        rate(s, R.id.szll_star_pjjg, 5);
        click(s, R.id.addvdio_pjjg);
        // 40000 ms is over 30 s, so the video is refused with a toast and its view stays hidden.
        pick(s, video("long.mp4", "40000"));
        assertEquals("选择的视频不能超过30秒", toast());
        assertEquals(View.GONE, s.findViewById(R.id.vidio_pjjg).getVisibility());
        // The school submit posts all three comments in one go, and success finishes every step's
        // activity.
        click(s, R.id.bt_pjjg);
        settle();
        assertEquals("评价成功", toast());
        assertTrue(t.isFinishing() && k.isFinishing() && s.isFinishing());

        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        List<String> kinds = new ArrayList<>();
        // Only order 1's comments are kept, as kind, score and content; the expected list gives
        // their stored order: school, course, then teacher.
        for (JsonObject c : ((Map<String, List<JsonObject>>) db.get(server)).get("comments")) {
            if (c.get("orderId").getAsInt() != 1) continue;
            kinds.add(c.get("kind").getAsString() + " " + c.get("score").getAsInt() + " " + c.get("content").getAsString());
            if (c.get("kind").getAsString().equals("teacher")) {
                // Only the teacher comment carries the video key android/t.mp4 and the sub-score
                // teachScore 3; the course's deleted video leaves its field empty.
                assertEquals(3, c.getAsJsonObject("sub").get("teachScore").getAsInt());
                assertEquals("android/t.mp4", c.get("video").getAsString());
            } else assertEquals("", c.get("video").getAsString());
        }
        assertEquals(List.of("school 5 环境很好", "course 5 课程安排合理", "teacher 4 老师很耐心"), kinds);

        // the service uploads the teacher's video and the course's five photos
        Intent upload = shadowOf(s).getNextStartedService();
        List<String> names = new ArrayList<>();
        for (addPhotoJson f : (List<addPhotoJson>) upload.getSerializableExtra("list")) names.add(f.getPhonename());
        assertEquals(List.of("android/t.mp4", "android/p2.png", "android/p3.png", "android/p4.png", "android/p5.png", "android/p6.png"), names);
        // The service is built and started by hand and stops itself once the uploads end; the
        // bucket then returns p6's 306 bytes and the video's 2000.
        Postaliyunservice service = Robolectric.buildService(Postaliyunservice.class, upload).create().startCommand(0, 1).get();
        until(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(306, fetch("http://oss-bucket.example/android/p6.png").length);
        assertEquals(2000, fetch("http://oss-bucket.example/android/t.mp4").length);
    }

    @Test
    public void teacherFormSubmittedWithoutTheOrderSaysSo() throws Exception {
        // Port 1 refuses every request, so the order never loads; a complete form must then toast
        // instead of moving on.
        System.setProperty("http.proxyPort", "1");
        Pingjiajiangshi t = Robolectric.buildActivity(Pingjiajiangshi.class, new Intent(app, Pingjiajiangshi.class).putExtra("orderid", 1)).setup().get();
        settle();
        rate(t, R.id.ratingstar_pjjs, 4, R.id.jhjxzs_star_pjjs, 3, R.id.jxtd_star_pjjs, 5, R.id.jxkynl_star_pjjs, 4, R.id.bknl_star_pjjs, 4, R.id.jxzzglnl_star_pjjs, 5);
        type(t, R.id.et_pjjs, "老师很耐心");
        click(t, R.id.bt_pjjs);
        assertEquals("未获取到订单信息", toast());
        // No course step is started.
        assertNull(shadowOf(t).getNextStartedActivity());
    }
}

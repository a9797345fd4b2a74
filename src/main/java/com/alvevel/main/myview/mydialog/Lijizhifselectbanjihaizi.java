/*
 * Shows a bottom-anchored dialog with course details from a KechengdetailJson, fills two grids
 * from HTTP requests and lets the user check one entry in each before confirming. The constructor
 * shows the dialog, binds the views and attaches adapters to the shared lists listclass and
 * listchild. It then starts Getchildmessage and Getclassmessage, whose callbacks refill those
 * lists. Grid taps store banjiid and haiziid, and tapping ljzfLjzfdialog1 validates both and
 * passes them to dialoginterface.
 */
package com.alvevel.main.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Selectbanjihaiziadpter;
import com.alvevel.main.adpter.Selecthaiziadpter;
import com.alvevel.main.myactivity.mepage.ChildlistActivity;
import com.alvevel.main.myjson.ChildlistJson;
import com.alvevel.main.myjson.ClasslistJson;
import com.alvevel.main.myjson.KechengdetailJson;
import com.alvevel.main.myview.NoScrollview.NoScrollGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Lijizhifselectbanjihaizi {
    /**
     * onClick calls this without a null check once both ids are positive, and the constructor
     * never sets it, so the caller must assign it after construction.
     */
    public Dialoginterface dialoginterface;
    List<ChildlistJson> listchild = new ArrayList<>();
    List<ClasslistJson> listclass = new ArrayList<>();
    Context context;
    AlertDialog alertDialog;
    /**
     * Both ids start at 0, and onClick accepts them only when they are above 0; haiziid becomes -1
     * when the placeholder child is tapped.
     */
    int banjiid, haiziid;
    Selectbanjihaiziadpter banjiadpter;
    Selecthaiziadpter haiziadpter;
    @Bind(R.id.guanbi_ljzfdialog1)
    ImageView guanbiLjzfdialog1;
    @Bind(R.id.kechengimage_ljzfdialog1)
    ImageView kechengimageLjzfdialog1;
    @Bind(R.id.kemu_ljzfdialog1)
    TextView kemuLjzfdialog1;
    @Bind(R.id.jigou_ljzfdialog1)
    TextView jigouLjzfdialog1;
    @Bind(R.id.price_ljzfdialog1)
    TextView priceLjzfdialog1;
    @Bind(R.id.selectbanji_ljzfdialog1)
    NoScrollGridView selectbanjiLjzfdialog1;
    @Bind(R.id.selecthaizi_ljzfdialog1)
    NoScrollGridView selecthaiziLjzfdialog1;
    @Bind(R.id.ljzf_ljzfdialog1)
    TextView ljzfLjzfdialog1;

    public Lijizhifselectbanjihaizi(Context context, int kechengid, KechengdetailJson kechengjson) {
        this.context = context;
        // show runs before setContentView and setLayout so that the content goes onto the shown
        // dialog's window; ButterKnife.bind must follow setContentView, or the views are not yet
        // in the decor view.
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(R.layout.lijizhifuselectbanjihaizi);
        window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An alpha of 0 makes the window background fully transparent, so only the layout's own
        // drawing shows.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(dw);
        ButterKnife.bind(this, window.getDecorView());

        kemuLjzfdialog1.setText(kechengjson.getCourseName());
        jigouLjzfdialog1.setText(kechengjson.getSchoolName());
        // A price that prints as 99 is shown as ¥99.
        priceLjzfdialog1.setText("¥" + kechengjson.getCoursePrize());
        ImageLoader.getInstance().displayImage(kechengjson.getImageUrl(), kechengimageLjzfdialog1);
        // Both adapters exist before the requests start, because the two result callbacks call
        // notifyDataSetChanged on them.
        banjiadpter = new Selectbanjihaiziadpter(context, listclass);
        selectbanjiLjzfdialog1.setAdapter(banjiadpter);
        selectbanjiLjzfdialog1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection is single-choice, and tapping an already checked entry does nothing.
                // With three entries and index 1 tapped, indices 0 and 2 end up false, index 1
                // ends up true, and banjiid takes that entry's getOrderClassId.
                if (!listclass.get(position).isIschekck()) {
                    for (int i = 0; i < listclass.size(); i++) {
                        listclass.get(i).setIschekck(false);
                    }
                    listclass.get(position).setIschekck(true);
                    banjiid = listclass.get(position).getOrderClassId();
                    banjiadpter.notifyDataSetChanged();
                }
            }
        });
        haiziadpter = new Selecthaiziadpter(context, listchild);
        selecthaiziLjzfdialog1.setAdapter(haiziadpter);
        selecthaiziLjzfdialog1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!listchild.get(position).isIscheck()) {
                    for (int i = 0; i < listchild.size(); i++) {
                        listchild.get(i).setIscheck(false);
                    }
                    listchild.get(position).setIscheck(true);
                    haiziadpter.notifyDataSetChanged();
                    // parseInt runs before the placeholder check, so a non-numeric id throws here;
                    // the placeholder yields -1, which onClick rejects like an unset value.
                    haiziid = Integer.parseInt(listchild.get(position).getId());
                    // The "-1" entry is the "add child" placeholder
                    if (listchild.get(position).getId().equals("-1")) {
                        Intent intent = new Intent(context, ChildlistActivity.class);
                        context.startActivity(intent);
                        alertDialog.dismiss();
                    }
                }
            }
        });
        Getchildmessage(context, kechengid);
        Getclassmessage(context, kechengid);
    }

    @OnClick({R.id.guanbi_ljzfdialog1, R.id.ljzf_ljzfdialog1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guanbi_ljzfdialog1:
                alertDialog.dismiss();
                break;
            case R.id.ljzf_ljzfdialog1:
                // The checks run in order, so with neither grid picked only the first toast shows;
                // Dialoginterface1 fires only when both ids are positive, for example banjiid 12
                // and haiziid 5.
                if (banjiid <= 0) {
                    ToastUtil.show(context, "请选择班级");
                } else if (haiziid <= 0) {
                    ToastUtil.show(context, "请选择孩子");
                } else {
                    dialoginterface.Dialoginterface1(banjiid, haiziid);
                }

                break;
        }
    }

    /**
     * An empty reply is replaced by one entry with id -1, so the grid always has something to tap,
     * and tapping that entry opens ChildlistActivity.
     */
    void Getchildmessage(Context context, int kechengid) {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("studentId", "0");
        requestData.requestGet(map, null, null,
                "http://www.eduapp.example:8080/education-web-app/app/student/findStudent", context);
        // result1 parses the response as a JSON array of ChildlistJson; result2 ignores its
        // response, so the list stays as it was.
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String response) {
                List<ChildlistJson> list = new Gson().fromJson(response, new TypeToken<List<ChildlistJson>>() {
                }.getType());
                if (list.size() == 0) {
                    ChildlistJson json = new ChildlistJson();
                    json.setId("-1");
                    json.setStudentName("添加孩子");
                    list.add(json);
                }
                // clear and addAll change the same list object the adapter was given instead of
                // replacing the field, so the grid shows the new data after notifyDataSetChanged.
                listchild.clear();
                listchild.addAll(list);
                haiziadpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String response) {

            }
        };
    }

    void Getclassmessage(Context context, int kechengid) {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("course_id", kechengid + "");
        requestData.requestGet(map, null, null,
                "http://www.eduapp.example:8080/education-web-app/app/course/getOrderClassList", context);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String response) {
                List<ClasslistJson> list = new Gson().fromJson(response, new TypeToken<List<ClasslistJson>>() {
                }.getType());
                // Replacing the contents removes any earlier check flags, while banjiid keeps its
                // last value until the next tap.
                listclass.clear();
                listclass.addAll(list);
                banjiadpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String response) {

            }
        };
    }

    /**
     * The confirm path in onClick never dismisses the dialog, so the caller closes it through this
     * method, for example after handling Dialoginterface1.
     */
    public void Dissmiss() {
        alertDialog.dismiss();
    }

    /**
     * The caller implements this to receive the two ids, which are both positive when onClick
     * calls it.
     */
    public interface Dialoginterface {
        void Dialoginterface1(int banjiid, int haiziid);
    }


}

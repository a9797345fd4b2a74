/*
 * Shows one record whose id arrives in the "id" Intent extra from the list screen. onCreate binds
 * the views, reads the id and posts it to the server. A successful reply is parsed into
 * Zuoyexiangqingjson, and its fields fill the image, the text views and the title. It then posts a
 * ZuoyejiluEven with this id and is_read 1 on the default EventBus, and ZuoyejiluActivity uses
 * that event to mark the same row as read.
 */
package com.alvevel.main.myactivity.mepage;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.evenbus.ZuoyejiluEven;
import com.alvevel.main.myjson.Zuoyexiangqingjson;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Zuoyexiangqing extends BaseActivity {

    @Bind(R.id.image_zyxq)
    ImageView imageZyxq;
    @Bind(R.id.kemu_zyjl)
    TextView kemuZyjl;
    @Bind(R.id.banji_zyjl)
    TextView banjiZyjl;
    @Bind(R.id.time_zyjl)
    TextView timeZyjl;
    @Bind(R.id.zuoyeneirong_zyxq)
    TextView zuoyeneirongZyxq;
    int id;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.zuoyexiangqing;
    }

    @Override
    public String setTitile() {
        // Returns no title here; the title is set later from the reply's topic in result1.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Falls back to 0 when the Intent has no "id" extra.
        id=getIntent().getIntExtra("id",0);
        getData();
    }

    void getData(){
        Map<String,String>map=new HashMap<>();
        map.put("id",id+"");
        RequestData requestData=new RequestData();
        requestData.requestPost(map,null,null,"http://www.edu-school.example:8080/education-web-app/app/studentWorkRecord/studentWorkReadById",Zuoyexiangqing.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("", "result1: ");
                Zuoyexiangqingjson zuoyexiangqingjson=new Gson().fromJson(object,Zuoyexiangqingjson.class);
                // ImageLoader loads image_url and displays it in imageZyxq.
                ImageLoader.getInstance().displayImage(zuoyexiangqingjson.getImage_url(),imageZyxq);
                kemuZyjl.setText(zuoyexiangqingjson.getCourse_name());
                banjiZyjl.setText(zuoyexiangqingjson.getOrderclass_name());
                timeZyjl.setText(zuoyexiangqingjson.getCreate_time());
                zuoyeneirongZyxq.setText(zuoyexiangqingjson.getContent());
                tv_title.setText(zuoyexiangqingjson.getTopic());

                // tell the record list that this entry has been read
                ZuoyejiluEven json=new ZuoyejiluEven();
                // The event is posted only after a successful reply, so a failed load leaves the
                // list row's read flag unchanged.
                json.setId(id);
                json.setIs_read(1);
                EventBus.getDefault().post(json);

            }

            @Override
            public void result2(String object) {
                // A failure is only logged: the views stay empty and no read event is posted.
                Log.e("", "result1: ");
            }
        };
    }

}

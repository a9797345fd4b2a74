/*
 * Binds the thirteen views of the zhifuwancheng layout in onCreate and otherwise answers the
 * BaseActivity hooks with fixed values: showBack true, that layout and the title 报名详情. No values
 * are written into the bound views here, and the handler bound to chakankebiao_zfwc has an empty
 * body.
 */
package com.alvevel.main.myactivity.homepage;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.dalrolio.tools.activity.BaseActivity;

/**
 * 支付完成
 */

public class ZhifuwanchengActivity extends BaseActivity {

    @Bind(R.id.zfztiv_zfwc)
    ImageView zfztivZfwc;
    @Bind(R.id.zfzttv_zfwc)
    TextView zfzttvZfwc;
    @Bind(R.id.dingdanhao_zfwc)
    TextView dingdanhaoZfwc;
    @Bind(R.id.zffs_zfwc)
    TextView zffsZfwc;
    @Bind(R.id.time_zfwc)
    TextView timeZfwc;
    @Bind(R.id.jine_zfwc)
    TextView jineZfwc;
    @Bind(R.id.kechenganpai_zfwc)
    TextView kechenganpaiZfwc;
    @Bind(R.id.kemu_zfwc)
    TextView kemuZfwc;
    @Bind(R.id.banji_zfwc)
    TextView banjiZfwc;
    @Bind(R.id.zhujiang_zfwc)
    TextView zhujiangZfwc;
    @Bind(R.id.jigou_zfwc)
    TextView jigouZfwc;
    @Bind(R.id.chakankebiao_zfwc)
    TextView chakankebiaoZfwc;
    @Bind(R.id.dizhi_zfwc)
    TextView dizhiZfwc;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.zhifuwancheng;
    }

    @Override
    public String setTitile() {
        return "报名详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the views are looked up in the activity's content at
        // this moment; a missing ID throws and leaves later fields unset.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.chakankebiao_zfwc)
    public void onClick() {
    }
}

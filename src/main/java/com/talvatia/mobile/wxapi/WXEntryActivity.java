/*
 * An Activity holding a payment form with merchant code, amount, merchant order number and user
 * number fields; the order number is prefilled at start. Opening the Activity initialises FyPay
 * with setDev(false) before the form is bound. WeChatPay and Pay, both reachable as layout click
 * handlers, check the fields in the same order. They then join the fields with fixed values into a
 * pipe-separated string, take its MD5, and keep the lowercased result in temp.
 */
package com.talvatia.mobile.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.navi.R;
import com.talvatia.mobile.FyPay;
import com.talvatia.mobile.util.DialogUtils;
import com.talvatia.mobile.util.EncryptUtils;
import com.talvatia.mobile.util.KeyUtilRandom;

/**
 * 微信支付(这里使用为FYPay)
 *
 */

public class WXEntryActivity extends Activity {

    private EditText mchntorderid;
    private EditText amout;
    private EditText mchnt_cd;
    private EditText mchntCd;
    private Button WeChatPay;
    TextView release_tv;
    /**
     * Sent as the fifth segment of the signing string.
     */
    private String backurl = "www.baidu.com";
    /**
     * Holds the lowercased MD5 from the last successful submit and stays null until then.
     */
    private String temp;
    private String ordernumber;
    String mchnt_key = "";
    public static final int THREAD_FIRST = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ae_navigation_footer_portrait);
        FyPay.init(this);
        FyPay.setDev(false);
        initView();
    }



    private void initView(){
        mchntCd = (EditText) findViewById(R.id.mchntCd);
        amout = (EditText) findViewById(R.id.amout);
        mchntorderid = (EditText) findViewById(R.id.mchntorderid);
        mchnt_cd = (EditText) findViewById(R.id.mchnt_cd);
        WeChatPay = (Button) findViewById(R.id.WeChatPay);
        // Prefills the order-number field with a value that KeyUtilRandom generates from length
        // argument 9 and the NUMBER type.
        String Key = KeyUtilRandom.getRandom(9, KeyUtilRandom.TYPE.NUMBER);

        mchntorderid.setText(Key);


    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Public with a single View argument, as a layout onClick handler requires. The checks run in
     * a fixed order: merchant code, then amount, then order number, then user number. Only the
     * first failing field shows a dialog, and nothing is signed then.
     */
    public void WeChatPay(View view) {

        // The double negation in the amount test reduces to contains("."), so any amount with a
        // decimal point is rejected: "100" passes, "1.00" fails.
        if(mchntCd.getText().toString() == null||"".equals(mchntCd.getText().toString())){
            DialogUtils.showDialog(this,"请输入正确的商户号");
        }else if(amout.getText().toString() == null||"".equals(amout.getText().toString())||!(!amout.getText().toString().contains("."))){
            DialogUtils.showDialog(this,"请输入正确的金额");
        }else if(mchntorderid.getText().toString() == null||"".equals(mchntorderid.getText().toString())){
            DialogUtils.showDialog(this,"请输入正确的商户订单号");
        }else {
            if (mchnt_cd.getText().toString() == null||"".equals(mchnt_cd.getText().toString())){
                DialogUtils.showDialog(this,"请输入正确的用户编号");
                // Only this check returns explicitly; the earlier ones fall through the else-if
                // chain to the end of the method.
                return;
            }

            //拼接签名串后做MD5
            String temp1 = mchntCd.getText().toString() + "|" + mchntorderid.getText().toString() + "|" +
                    mchnt_cd.getText().toString()+"|"+amout.getText().toString()+"|"+
                    backurl+"|"+"08"+"|"+"2.0"+"|"+"YOUR_MCHNT_KEY";

            // Segment order is merchant code, order number, user number, amount and backurl, then
            // three fixed literals. trim strips only the ends of the whole string, so inner spaces
            // in a field stay and change the hash.
            temp = EncryptUtils.md5Encrypt(temp1.trim());
            temp = temp.toLowerCase();

            Bundle bundle = new Bundle();
            bundle.putString("actualMoney",amout.getText().toString());
            bundle.putString("mchntCd",mchntCd.getText().toString());//商户号
            bundle.putString("payType","weixin");
        }

    }

    /**
     * Same validation and signing as WeChatPay; its bundle omits the payType entry.
     */
    public void Pay(View view) {

        if(mchntCd.getText().toString() == null||"".equals(mchntCd.getText().toString())){
            DialogUtils.showDialog(this,"请输入正确的商户号");
        }else if(amout.getText().toString() == null||"".equals(amout.getText().toString())||!(!amout.getText().toString().contains("."))){
            DialogUtils.showDialog(this,"请输入正确的金额");
        }else if(mchntorderid.getText().toString() == null||"".equals(mchntorderid.getText().toString())){
            DialogUtils.showDialog(this,"请输入正确的商户订单号");
        }else {
            if (mchnt_cd.getText().toString() == null||"".equals(mchnt_cd.getText().toString())){
                DialogUtils.showDialog(this,"请输入正确的用户编号");
                return;
            }

            //拼接签名串后做MD5
            String temp1 = mchntCd.getText().toString() + "|" + mchntorderid.getText().toString() + "|" +
                    mchnt_cd.getText().toString()+"|"+amout.getText().toString()+"|"+
                    backurl+"|"+"08"+"|"+"2.0"+"|"+"YOUR_MCHNT_KEY";

            temp = EncryptUtils.md5Encrypt(temp1.trim());
            temp = temp.toLowerCase();

            Bundle bundle = new Bundle();
            bundle.putString("actualMoney",amout.getText().toString());
            bundle.putString("mchntCd",mchntCd.getText().toString());//商户号
        }

    }

}

/*
 * Presents a coin-exchange form. onCreate binds the views and fills the balance and the
 * exchangeable amount from the stored user info. Confirm validates the typed amount before passing
 * it to the ExChangeListener set through setListener. Every close path goes through the overridden
 * dismiss, which hides the soft keyboard first.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.common.R;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.NumberUtil;

import java.math.BigDecimal;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class CoinsExchangeDialog extends Dialog implements View.OnClickListener{
    private ExChangeListener listener;
    private Context mContext;
    private TextView tv_my_coins,tv_can_exchange,tv_exchange,tv_cancel,tv_confirm;
    private EditText et_exchange_money;

    public CoinsExchangeDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coins_exchange);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.popwin_anim_style);
        tv_my_coins = findViewById(R.id.tv_my_coins);
        tv_can_exchange = findViewById(R.id.tv_can_exchange);
        et_exchange_money = findViewById(R.id.et_exchange_money);
        tv_exchange = findViewById(R.id.tv_exchange);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        UserInfoEntity userInfoResp = AppUtil.getUserInfoResp(mContext);
        // The same rate fills both placeholders of coins_hints.
        Integer coinsRate = 100;
        // Without stored user info, the two balance lines keep their layout text.
        if (userInfoResp!=null){
            tv_my_coins.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.sign_my_coins_exchange), NumberUtil.removeTrim(userInfoResp.getUserInfo().getGoldCoin()))));
            // The exchangeable amount is goldCoin / 100 kept to two decimals, rounding toward
            // zero: 12345 gives 123.45 and 7.9 gives 0.07. yaoqingCoin fills the second
            // placeholder unchanged.
            tv_can_exchange.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.sign_coins_is_exchange), NumberUtil.removeTrim(new BigDecimal(userInfoResp.getUserInfo().getGoldCoin()).divide(new BigDecimal(100),2, BigDecimal.ROUND_DOWN).toString()), userInfoResp.getUserInfo().getYaoqingCoin()+"")));
        }
        tv_exchange.setText(String.format(mContext.getResources().getString(R.string.coins_hints), coinsRate,coinsRate));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            String money = et_exchange_money.getText().toString();
            // Rejects empty input, input starting with ".", and any value numerically zero;
            // compareTo ignores scale, so "0" and "0.00" both count as zero. The check runs on the
            // untrimmed text, while the listener receives the trimmed text.
            if (TextUtils.isEmpty(money)||money.startsWith(".")||new BigDecimal(0).compareTo(new BigDecimal(money))==0) {
                ToastUtils.showShort(R.string.sign_exchange_hint);
            } else {
                // Without a listener, a valid amount reaches no one and the dialog stays open.
                if (listener!=null){
                    listener.clickExchange(et_exchange_money.getText().toString().trim());
                    dismiss();
                }
            }
        }
    }
    /**
     * Runs for cancel, confirm and any other dismissal, so the keyboard is hidden before the
     * window goes away.
     */
    @Override
    public void dismiss() {
        AppUtil.hideSoftKeyBoard(mContext, et_exchange_money);
        super.dismiss();
    }

    public void setListener(ExChangeListener listener) {
        this.listener = listener;
    }

    public interface ExChangeListener{
        void clickExchange(String money);
    }
}

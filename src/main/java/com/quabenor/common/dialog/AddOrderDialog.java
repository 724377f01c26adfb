/*
 * Shows an order-count dialog that recomputes a displayed total as the user types, and hands the
 * entered count to a TopListener on confirm. The constructor parses the unit price once. onCreate
 * inflates the binding, wires the buttons and the text callback, then loads from the release
 * config the rate that the callback multiplies by.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.quabenor.common.R;
import com.quabenor.common.databinding.DialogAddOrderBinding;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.NumberUtil;

import java.math.BigDecimal;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddOrderDialog extends Dialog {
    private TopListener listener;
    private Context mContext;
    private DialogAddOrderBinding binding;
    private String orderPrice;//订单价格
    private final BigDecimal hundred;
    private BigDecimal price;//订单价格
    private BigDecimal maidPrice;
    /**
     * orderPrice must be a numeric string, because it is parsed into price here before the dialog
     * is ever shown.
     */
    public AddOrderDialog(Context context, String orderPrice, TopListener listener) {
        super(context, R.style.MyDialog);
        this.listener = listener;
        mContext = context;
        this.orderPrice = orderPrice;
        price = new BigDecimal(orderPrice);
        hundred = new BigDecimal(100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_order, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.popwin_anim_style);
        viewOnClick();
        viewListener();
        // TASK_A_MAID is divided by 100 exactly. For example, 15 becomes 0.15 and 9 becomes 0.09.
        maidPrice = new BigDecimal(AppUtil.getReleaseConfig(mContext).getTASK_A_MAID()).divide(hundred);
    }

    /**
     * Total = count × price + count × price × maidPrice. With count 3, price 10 and maidPrice 0.15
     * that is 30 + 4.5 = 34.5, which is formatted into tvPrice. The callback reads maidPrice,
     * which onCreate assigns after this registration.
     */
    private void viewListener() {
        AppUtil.setEditTextInput(binding.etOrderNum, (String s) -> {
            if (!TextUtils.isEmpty(orderPrice)) {
                BigDecimal multiply = new BigDecimal(s).multiply(price);
                BigDecimal multiply1 = multiply.multiply(maidPrice);
                binding.tvPrice.setText(String.format(mContext.getResources().getString(R.string.add_order_num_price), NumberUtil.removeTrim(multiply.add(multiply1).toString())));
            }
        });
    }

    /**
     * Confirm with an empty field shows a hint toast and keeps the dialog open. With text, the
     * count is parsed as an int and passed on, and the dialog closes only when a listener was
     * supplied.
     */
    private void viewOnClick() {
        binding.tvConfirm.setOnClickListener((view) -> {
            if (TextUtils.isEmpty(binding.etOrderNum.getText().toString())) {
                ToastUtils.showShort(R.string.add_order_num_hint1);
                return;
            }
            if (listener != null) {
                listener.viewClick(Integer.parseInt(binding.etOrderNum.getText().toString()));
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener((view) -> {
            dismiss();
        });
    }

    public interface TopListener {
        void viewClick(int num);
    }
}

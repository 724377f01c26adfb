/*
 * Shows a full-width dropdown that lays out options in a three-column grid and reports taps as
 * text plus position. The constructor builds the RecyclerView and MyAdapter once; setData later
 * swaps the list inside the same adapter. The adapter turns each item into text by its runtime
 * type. setCurrent highlights one position by redrawing every row. The listener given to the
 * window passes straight to the adapter, which delivers the taps.
 */
package com.quabenor.common.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.R;
import com.quabenor.common.entity.req.TaskTypeSortEntity;
import com.quabenor.common.entity.resp.TaskTypeEntity;

import java.util.List;

public class SpinerPopWindow<T> extends PopupWindow {

    private Context mContext;
    private LayoutInflater inflater;
    private MyAdapter.OnItemClickListener mListener;
    private RecyclerView mRv;
    /**
     * Public so callers can reach setCurrent. It is created as a raw type, so the element type is
     * not checked at compile time.
     */
    public MyAdapter adapter;
    private List<T> list;

    public SpinerPopWindow(Context context, List<T> list, MyAdapter.OnItemClickListener listener) {
        super(context);

        mContext = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        mListener = listener;
        init();
    }

    public void setData(List<T> list) {
        this.list = list;
        // setNewInstance gives the adapter this list as its data and refreshes the grid. The
        // window keeps the same reference in list.
        adapter.setNewInstance(list);
    }

    private void init() {
        View view = inflater.inflate(R.layout.spinner_window_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A fully transparent background, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        mRv = view.findViewById(R.id.rv);
        // Three columns: for example, seven items fill rows of 3, 3 and 1.
        mRv.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter = new MyAdapter(R.layout.item_dialog_text, list, mListener);
        mRv.setAdapter(adapter);

    }

    public static class MyAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
        /**
         * The position drawn in red. The start value of -1 matches no row, so at first every row
         * uses the default color.
         */
        private int current = -1;
        private OnItemClickListener mListener;

        public MyAdapter(int layoutResId, @Nullable List<T> data, OnItemClickListener listener) {
            super(layoutResId, data);
            mListener = listener;
        }

        /**
         * notifyDataSetChanged redraws every row, which also clears the red from the row selected
         * before.
         */
        public void setCurrent(int current) {
            this.current = current;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // Items that are none of the three handled types show empty text and report "" when
            // tapped.
            String value = "";
            if (item instanceof String) {
                value = (String) item;
            } else if (item instanceof TaskTypeSortEntity) {
                value = ((TaskTypeSortEntity) item).getName();
            } else if (item instanceof TaskTypeEntity.TaskTypesBean) {
                value = ((TaskTypeEntity.TaskTypesBean) item).getTitle();
            }
            TextView tv = helper.getView(R.id.tv_text);
            tv.setText(value);
            final String finalValue = value;
            helper.getView(R.id.layout_item).setOnClickListener(view -> {
                if (mListener != null) {
                    // The position is read at tap time rather than at bind time, so it reflects
                    // the item's current place in the list.
                    mListener.itemClick(finalValue, helper.getAdapterPosition());
                }
            });
            // The color is set on every bind in both branches, because a recycled row would
            // otherwise keep the color of the item it last showed.
            if (helper.getAdapterPosition() == current) {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            } else {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_555));
            }
        }

        public interface OnItemClickListener {
            void itemClick(String text, int position);
        }
    }

}

// Stand-in for SmartRefreshLayout's classic footer: one line of text telling the state of the
// load-more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Unlike the library's ClassicsFooter, which is a layout with an arrow and a progress image beside
 * its title, this stub is one TextView.
 */
public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight(DensityUtil.dp2px(50));
        onStateChanged(SmartRefreshLayout.STATE_NONE);
    }

    /** Called by SmartRefreshLayout with one of its STATE_ constants. */
    public void onStateChanged(int state) {
        switch (state) {
            case SmartRefreshLayout.STATE_RELEASE:
                setText("释放立即加载");
                break;
            case SmartRefreshLayout.STATE_WORKING:
                setText("正在加载...");
                break;
            case SmartRefreshLayout.STATE_DONE:
                setText("加载完成");
                break;
            case SmartRefreshLayout.STATE_NO_MORE:
                setText("没有更多数据了");
                break;
            default:
                setText("上拉加载更多");
        }
    }
}

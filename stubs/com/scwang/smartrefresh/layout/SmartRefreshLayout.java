// Stand-in for the refresh layout library's layout: each new one takes its header from the default creater.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater headerCreater;
    private RefreshHeader header;

    public SmartRefreshLayout(Context context) {
        super(context);
        // The header is made here only if a creater is set. The library adds it on attach and
        // falls back to a default one.
        if (headerCreater != null) {
            header = headerCreater.createRefreshHeader(context, this);
            addView((View) header);
        }
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        headerCreater = creater;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return header;
    }
}

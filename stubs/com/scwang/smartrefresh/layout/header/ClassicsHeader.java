// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.header): the served v2 ClassicsHeader under the v1 name.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}

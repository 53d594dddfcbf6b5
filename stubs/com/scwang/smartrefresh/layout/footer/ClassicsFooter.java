// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.footer): the served v2 ClassicsFooter under the v1 name.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }
}

// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api): the v1 layout type, with the v2 interface's members.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}

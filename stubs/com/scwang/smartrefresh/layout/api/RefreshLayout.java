// Stand-in for the refresh layout library's layout type (1.0.x is not served).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshHeader getRefreshHeader();
}

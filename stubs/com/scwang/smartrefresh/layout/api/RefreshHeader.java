// Stand-in for the refresh layout library's header type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}

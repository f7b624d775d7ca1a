/*
 * binders builds a new ui$$Binder and data$$Binder on every call and returns them in a fixed-size
 * list. Adding or removing entries therefore throws UnsupportedOperationException.
 */
package com.teldafen.mobile.meipai;

import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsBinders;

import java.util.Arrays;
import java.util.List;

/**
 * The plug-in's JS modules, loaded by the host's JsBinders.initPlugin.
 */
public class PluginEntryPoint$$JsBinders implements JsBinders.Index {
  @Override
  public List<JsBinder> binders() {
    return Arrays.<JsBinder>asList(new ui$$Binder(), new data$$Binder());
  }
}

/*
 * A JsBinder for the JS module "data" that routes method names to handler objects and returns
 * their results. inject resets both collections and lists the six supported names. invoke must
 * only be called after inject, because the handler map is created there. invoke creates each
 * handler on first use and caches it by class name, so several methods can share one instance.
 * release passes the release call on to every cached handler that implements JsLifecycleProvider.
 */
package com.teldafen.mobile.meipai;

import android.content.Context;

import com.teldafen.mobile.meipai.js.MeipaiBasicInfo;
import com.teldafen.mobile.meipai.js.MeipaiFansRank;
import com.teldafen.mobile.meipai.js.MpToken;
import com.teldafen.mobile.meipai.js.MpUid;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class data$$Binder implements JsBinder{
  /**
   * Maps a fully qualified handler class name to its instance. For example, appVersion,
   * getAnchorId and getLiveId all look up the same MeipaiFansRank entry.
   */
  private Map<String, Object> objects;
  /**
   * Holds the names contains() recognises, which are filled only by inject.
   */
  private List<String> methods;


  @Override
  public void inject() {
    if(objects == null) {
      objects = new ConcurrentHashMap<String, Object>();
    }
    // Calling inject again drops the handlers cached so far without releasing them, so the next
    // invoke builds new ones.
    objects.clear();
    if(methods == null) {
      methods = new CopyOnWriteArrayList<String>();
    }
    methods.clear();
    methods.add("getThirdToken");
    methods.add("getThirdUid");
    methods.add("appVersion");
    methods.add("getAnchorId");
    methods.add("getLiveId");
    methods.add("getUserInfo");
  }

  @SuppressWarnings("unchecked")
  @Override
  public String invoke(String method, String json, IApiModule.IJSCallback finishCallback, JsApiParam param) {
    // A null name returns null, while an unknown name returns the error string at the end.
    if(method == null) {
      return null;
    }
    // Stays null for methods that answer only through finishCallback. In this module only
    // getThirdUid sets it from a return value.
    String result = null;
    Context context = null;
    if("getThirdToken".equals(method)) {
      // The handler is created lazily on the first call to any method that uses it, and later
      // calls reuse it.
      if(objects.get( "com.teldafen.mobile.meipai.js.MpToken" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.MpToken", new MpToken() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      ((MpToken)objects.get( "com.teldafen.mobile.meipai.js.MpToken" )).invoke( finishCallback);
    } else if("getThirdUid".equals(method)) {
      if(objects.get( "com.teldafen.mobile.meipai.js.MpUid" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.MpUid", new MpUid() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      // getThirdUid is the only method here whose handler result goes straight back to the JS
      // caller.
      result = ((MpUid)objects.get( "com.teldafen.mobile.meipai.js.MpUid" )).invoke( finishCallback);
    } else if("appVersion".equals(method)) {
      // The appVersion branch builds and uses the MeipaiFansRank handler, which also serves
      // getAnchorId and getLiveId.
      if(objects.get( "com.teldafen.mobile.meipai.js.MeipaiFansRank" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.MeipaiFansRank", new MeipaiFansRank() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      ((MeipaiFansRank)objects.get( "com.teldafen.mobile.meipai.js.MeipaiFansRank" )).getAppVersion( json,  finishCallback);
    } else if("getAnchorId".equals(method)) {
      if(objects.get( "com.teldafen.mobile.meipai.js.MeipaiFansRank" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.MeipaiFansRank", new MeipaiFansRank() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      ((MeipaiFansRank)objects.get( "com.teldafen.mobile.meipai.js.MeipaiFansRank" )).getAnchorId( json,  finishCallback);
    } else if("getLiveId".equals(method)) {
      if(objects.get( "com.teldafen.mobile.meipai.js.MeipaiFansRank" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.MeipaiFansRank", new MeipaiFansRank() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      ((MeipaiFansRank)objects.get( "com.teldafen.mobile.meipai.js.MeipaiFansRank" )).getLiveId( json,  finishCallback);
    } else if("getUserInfo".equals(method)) {
      // This MeipaiBasicInfo instance belongs to this binder's map only. The ui binder keeps its
      // own instance.
      if(objects.get( "com.teldafen.mobile.meipai.js.MeipaiBasicInfo" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.MeipaiBasicInfo", new MeipaiBasicInfo() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      ((MeipaiBasicInfo)objects.get( "com.teldafen.mobile.meipai.js.MeipaiBasicInfo" )).getUserInfo( finishCallback);
    } else {
      return "error:not match the method";
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void release() {
    if(objects == null || objects.values() == null) {
      return;
    }
    // Handlers stay in the map after release, so a later invoke without a new inject reuses the
    // released instances.
    for(Object obj : objects.values()) {
      if(obj != null && obj instanceof JsLifecycleProvider) {
        ((JsLifecycleProvider) obj).release();
      }
    }
  }

  @Override
  public boolean contains(String method) {
    // Returns false before inject has run, even for a supported name.
    if(methods != null) {
      return methods.contains(method);
    }
    return false;
  }

  @Override
  public String getModuleName() {
    // The module name under which these methods are grouped.
    return "data";
  }
}

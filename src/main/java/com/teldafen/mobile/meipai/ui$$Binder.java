/*
 * A JsBinder for the JS module "ui" that dispatches ten method names to five handler classes.
 * inject resets the handler map and fills the list of names, and invoke depends on it because the
 * map is created there. On each call, invoke creates the matching handler only if the map lacks
 * it, reads an optional Context from the call parameters, and calls the handler. Some handlers
 * answer through finishCallback and others through the returned string. release passes the release
 * call on to cached handlers that implement JsLifecycleProvider, and contains checks names against
 * the list.
 */
package com.teldafen.mobile.meipai;

import android.content.Context;

import com.teldafen.mobile.meipai.js.GotoMeipaiPage;
import com.teldafen.mobile.meipai.js.MeipaiBasicInfo;
import com.teldafen.mobile.meipai.js.MeipaiJsComponent;
import com.teldafen.mobile.meipai.js.TurntableJsBridge;
import com.teldafen.mobile.meipai.js.VerifiedAccount;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ui$$Binder implements JsBinder{
  /**
   * Maps a handler class name to one shared instance. TurntableJsBridge serves openGift, closeDial
   * and isDialRunning. MeipaiJsComponent serves both youngster-mode methods, and MeipaiBasicInfo
   * serves the three vendor methods.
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
    // Re-running inject discards the cached handlers without releasing them.
    objects.clear();
    if(methods == null) {
      methods = new CopyOnWriteArrayList<String>();
    }
    methods.clear();
    methods.add("openMeiPaiRouteUrl");
    methods.add("isVerifiedAccount");
    methods.add("openGift");
    methods.add("closeDial");
    methods.add("isDialRunning");
    methods.add("isYoungsterMode");
    methods.add("showYoungsterDialog");
    methods.add("vendorDeviceid");
    methods.add("vendorChanneltoken");
    methods.add("vendorClientid");
  }

  @SuppressWarnings("unchecked")
  @Override
  public String invoke(String method, String json, IApiModule.IJSCallback finishCallback, JsApiParam param) {
    // A null name returns null, and an unmatched name returns the error string below.
    if(method == null) {
      return null;
    }
    // Stays null unless a branch assigns it. Only isYoungsterMode, vendorDeviceid and
    // vendorClientid assign it, while the other branches reply, if at all, through finishCallback.
    String result = null;
    Context context = null;
    if("openMeiPaiRouteUrl".equals(method)) {
      if(objects.get( "com.teldafen.mobile.meipai.js.GotoMeipaiPage" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.GotoMeipaiPage", new GotoMeipaiPage() );
      }
      // The context is null when param or its context holder is null. In that case the route
      // handler receives null.
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      ((GotoMeipaiPage)objects.get( "com.teldafen.mobile.meipai.js.GotoMeipaiPage" )).invoke( json, context);
    } else if("isVerifiedAccount".equals(method)) {
      if(objects.get( "com.teldafen.mobile.meipai.js.VerifiedAccount" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.VerifiedAccount", new VerifiedAccount() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      ((VerifiedAccount)objects.get( "com.teldafen.mobile.meipai.js.VerifiedAccount" )).invoke( finishCallback);
    } else if("openGift".equals(method)) {
      // Created on the first of its three methods to be called, and shared by them afterwards.
      if(objects.get( "com.teldafen.mobile.meipai.js.TurntableJsBridge" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.TurntableJsBridge", new TurntableJsBridge() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      ((TurntableJsBridge)objects.get( "com.teldafen.mobile.meipai.js.TurntableJsBridge" )).openMPGiftComponent( json,  finishCallback);
    } else if("closeDial".equals(method)) {
      if(objects.get( "com.teldafen.mobile.meipai.js.TurntableJsBridge" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.TurntableJsBridge", new TurntableJsBridge() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      ((TurntableJsBridge)objects.get( "com.teldafen.mobile.meipai.js.TurntableJsBridge" )).closeMPTurntableComponent( finishCallback);
    } else if("isDialRunning".equals(method)) {
      if(objects.get( "com.teldafen.mobile.meipai.js.TurntableJsBridge" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.TurntableJsBridge", new TurntableJsBridge() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      ((TurntableJsBridge)objects.get( "com.teldafen.mobile.meipai.js.TurntableJsBridge" )).isDialRunning( json,  finishCallback);
    } else if("isYoungsterMode".equals(method)) {
      if(objects.get( "com.teldafen.mobile.meipai.js.MeipaiJsComponent" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.MeipaiJsComponent", new MeipaiJsComponent() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      // The handler's return value is serialised with JsonParser.toJson, and that JSON text is
      // what the JS side receives.
      result = JsonParser.toJson(((MeipaiJsComponent)objects.get( "com.teldafen.mobile.meipai.js.MeipaiJsComponent" )).isYoungsterMode( json));
    } else if("showYoungsterDialog".equals(method)) {
      if(objects.get( "com.teldafen.mobile.meipai.js.MeipaiJsComponent" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.MeipaiJsComponent", new MeipaiJsComponent() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      ((MeipaiJsComponent)objects.get( "com.teldafen.mobile.meipai.js.MeipaiJsComponent" )).showYoungsterDialog( );
    } else if("vendorDeviceid".equals(method)) {
      if(objects.get( "com.teldafen.mobile.meipai.js.MeipaiBasicInfo" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.MeipaiBasicInfo", new MeipaiBasicInfo() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      // The device ID is returned directly as the result string, and the callback is also passed
      // to the handler.
      result = ((MeipaiBasicInfo)objects.get( "com.teldafen.mobile.meipai.js.MeipaiBasicInfo" )).getDeviceId( finishCallback);
    } else if("vendorChanneltoken".equals(method)) {
      if(objects.get( "com.teldafen.mobile.meipai.js.MeipaiBasicInfo" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.MeipaiBasicInfo", new MeipaiBasicInfo() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      ((MeipaiBasicInfo)objects.get( "com.teldafen.mobile.meipai.js.MeipaiBasicInfo" )).getAccessToken( finishCallback);
    } else if("vendorClientid".equals(method)) {
      if(objects.get( "com.teldafen.mobile.meipai.js.MeipaiBasicInfo" ) == null) {
        objects.put( "com.teldafen.mobile.meipai.js.MeipaiBasicInfo", new MeipaiBasicInfo() );
      }
      if(param != null && param.getContextHolder() != null) {
        context = (Context)param.getContextHolder().get();
      }
      // The client ID is returned directly, in the same way as the device ID.
      result = ((MeipaiBasicInfo)objects.get( "com.teldafen.mobile.meipai.js.MeipaiBasicInfo" )).getClientId( finishCallback);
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
    // Released handlers are not removed from the map, so later invocations reuse them until inject
    // clears the map.
    for(Object obj : objects.values()) {
      if(obj != null && obj instanceof JsLifecycleProvider) {
        ((JsLifecycleProvider) obj).release();
      }
    }
  }

  @Override
  public boolean contains(String method) {
    // Returns false before inject has filled the list.
    if(methods != null) {
      return methods.contains(method);
    }
    return false;
  }

  @Override
  public String getModuleName() {
    // The module name under which these ten methods are grouped.
    return "ui";
  }
}

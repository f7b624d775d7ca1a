/*
 * An enum singleton that serves as the plugin's entry point, with three entry methods called from
 * outside. initialize wires the plugin into the host: it sets up the generated dependency factory
 * and core objects, injects and registers routes, binds JS modules, adds fallback implementations
 * for four bridge interfaces, preloads images, sets the default pull-to-refresh header and reads a
 * remote DNS switch. mainEntry then maps each incoming intent action to a processor call that
 * upgrades or downgrades one room class. terminate undoes none of this setup.
 */
package com.teldafen.mobile.meipai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.PluginInitalizer;
import com.alibaba.android.arouter.facade.template.IPluginInitalizer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.duowan.mobile.basemedia.watchlive.activity.ViewingRoomProcessor;
import com.duowan.mobile.jsannotation.PluginInit;
import com.example.configcenter.Publess;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.teldafen.mobile.meipai.api.YY2MPAppSafeModelAction;
import com.teldafen.mobile.meipai.api.YY2MPInfoAction;
import com.teldafen.mobile.meipai.api.YY2MPLoginAction;
import com.teldafen.mobile.meipai.api.YY2MPStartLivePermissionAction;
import com.teldafen.mobile.meipai.gift.core.IMPGiftCore;
import com.teldafen.mobile.meipai.gslb.GslbConfigData;
import com.teldafen.mobile.meipai.mpapi.impl.ActionRegister;
import com.teldafen.mobile.meipai.mpapi.impl.TestYY2MPAppSafeModelActionImpl;
import com.teldafen.mobile.meipai.mpapi.impl.TestYY2MPInfoActionImpl;
import com.teldafen.mobile.meipai.mpapi.impl.TestYY2MPLoginActionImpl;
import com.teldafen.mobile.meipai.mpapi.impl.TestYY2MPStartLivePermissionActionImpl;
import com.teldafen.mobile.meipai.program.core.PopularityAndTimesReceiver;
import com.teldafen.mobile.meipai.template.anchor.MeiPaiAnchorViewingRoom;
import com.teldafen.mobile.meipai.template.audience.MeiPaiAudienceEndViewingRoom;
import com.teldafen.mobile.meipai.template.audience.MeiPaiAudienceViewingRoom;
import com.teldafen.mobile.meipai.turntable.core.IMPTurntableCore;
import com.yy.android.small.pluginbase.IPluginEntryPoint;
import com.yy.android.small.pluginbase.IPluginManager;
import com.yy.android.sniper.annotation.sneak.DartsInitialize;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.android.sniper.apt.darts.meipai$$$DartsFactory$$$proxy;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.entrypoint.annotation.LibEntryPoint;
import com.yy.mobile.http.OkHttpDns;
import com.yy.mobile.js.JsBinders;
import com.yy.mobile.pluginstartlive.template.AnchorRoomProcessor;
import com.yy.mobile.replugin.ApiBridge;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

@PluginInit
@LibEntryPoint(priority = 5)
public enum PluginEntryPoint implements IPluginEntryPoint {

    /**
     * The single constant is the only instance, and it is the object handed to ARouter injection
     * and to JsBinders during initialize.
     */
    INSTANCE;

    private static final String TAG = "PluginMeiPaiEntryPoint";

    @PluginInitalizer
    public IPluginInitalizer mPluginInitalizer;

    @Override
    public void initialize(IPluginManager pluginManager) {
        // Called explicitly as the first step, so the Darts factory, the cores and the popularity
        // receiver exist before routing and JS binding are set up.
        dartsInitialize();

        ARouter.getInstance().inject(this);
        ARouter.getInstance().addPluginRouteMap(mPluginInitalizer);
        // Runs before initAction, which only registers a fallback for an interface that still has
        // no entry. Anything ActionRegister registers here is therefore kept.
        ActionRegister.register();
        JsBinders.INSTANCE.initPlugin(this);
        initAction();

        preloadResources();
        setUpRefreshLayout();
        // Only changes a static HTTP DNS flag, and only after the config pull emits a value.
        initGslbSwitch();
    }

    @Override
    public void mainEntry(Intent intent, Activity activity, ViewGroup content) {
        // A null action returns early, and an action matching no branch does nothing. Each start
        // action is paired with a destroy action that passes the same class to the same processor.
        // For example, START_MEIPAI_ANCHOR_ACTION upgrades the anchor room class on
        // AnchorRoomProcessor, and DESTROY_MEIPAI_ANCHOR_ACTION downgrades that class.
        String action = intent.getAction();
        MLog.info(TAG, "mainEntry: action = %s", action);
        if (action == null) {
            return;
        }
        if ("START_ACTION_MEIPAI_MAIN".equals(action)) {
            // Audience rooms go through ViewingRoomProcessor, while anchor rooms go through
            // AnchorRoomProcessor.
            ViewingRoomProcessor.getInstance().upgradeRoomClz(MeiPaiAudienceViewingRoom.class);
        } else if ("START_ACTION_MEIPAI_DESTROY".equals(action)) {
            ViewingRoomProcessor.getInstance().downgradeRoomClz(MeiPaiAudienceViewingRoom.class);
        } else if ("START_MEIPAI_ANCHOR_ACTION".equals(action)) {
            AnchorRoomProcessor.getInstance().upgradeRoomClz(MeiPaiAnchorViewingRoom.class);
        } else if ("DESTROY_MEIPAI_ANCHOR_ACTION".equals(action)) {
            AnchorRoomProcessor.getInstance().downgradeRoomClz(MeiPaiAnchorViewingRoom.class);
        } else if ("START_ACTION_MEIPAI_END_MAIN".equals(action)) {
            // Handles the end-of-live audience room, which is a separate class from the normal
            // audience room and has its own start/destroy pair.
            ViewingRoomProcessor.getInstance().upgradeRoomClz(MeiPaiAudienceEndViewingRoom.class);
        }
        else if ("DESTROY_ACTION_MEIPAI_END_MAIN".equals(action)) {
            ViewingRoomProcessor.getInstance().downgradeRoomClz(MeiPaiAudienceEndViewingRoom.class);
        }

    }

    /**
     * Left empty, so route maps, API registrations, the refresh header creator and the DNS flag
     * all stay in effect after termination.
     */
    @Override
    public void terminate(IPluginManager pluginManager) {

    }

    @DartsInitialize(automatic = false)
    public void dartsInitialize() {
        // The factory array holds one generated proxy, and it is initialised before the getCore
        // calls below. The return values of getCore are discarded.
        DartsApi.init(new DartsFactory[]{
                new meipai$$$DartsFactory$$$proxy()
        });
        // 初始化礼物core
        ICoreManagerBase.getCore(IMPGiftCore.class);
        // 初始化转盘的Core
        ICoreManagerBase.getCore(IMPTurntableCore.class);

        PopularityAndTimesReceiver.INSTANCE.init();
    }

    /**
     * Handles four bridge interfaces in the same way. If ApiBridge has no instance yet, it
     * registers a Function0 that constructs the Test implementation when invoked. Because of the
     * null check, an implementation that is already present is never replaced.
     */
    private void initAction() {
        if (ApiBridge.INSTANCE.getApi(YY2MPLoginAction.class) == null) {
            ApiBridge.INSTANCE.register(YY2MPLoginAction.class, new Function0<YY2MPLoginAction>() {
                @Override
                public YY2MPLoginAction invoke() {
                    return new TestYY2MPLoginActionImpl();
                }
            });
        }
        if (ApiBridge.INSTANCE.getApi(YY2MPAppSafeModelAction.class) == null) {
            ApiBridge.INSTANCE.register(YY2MPAppSafeModelAction.class, new Function0<YY2MPAppSafeModelAction>() {
                @Override
                public YY2MPAppSafeModelAction invoke() {
                    return new TestYY2MPAppSafeModelActionImpl();
                }
            });
        }
        if (ApiBridge.INSTANCE.getApi(YY2MPStartLivePermissionAction.class) == null) {
            ApiBridge.INSTANCE.register(YY2MPStartLivePermissionAction.class, new Function0<YY2MPStartLivePermissionAction>() {
                @Override
                public YY2MPStartLivePermissionAction invoke() {
                    return new TestYY2MPStartLivePermissionActionImpl();
                }
            });
        }
        if (ApiBridge.INSTANCE.getApi(YY2MPInfoAction.class) == null) {
            ApiBridge.INSTANCE.register(YY2MPInfoAction.class, new Function0<YY2MPInfoAction>() {
                @Override
                public YY2MPInfoAction invoke() {
                    return new TestYY2MPInfoActionImpl();
                }
            });
        }
    }

    /**
     * Reads the URL list from a string-array resource and has Glide preload each URL into its
     * cache without a target. Using the application context ties the requests to the app's
     * lifetime rather than an activity's. An empty array does nothing.
     */
    private void preloadResources() {
        Context context = BasicConfig.getInstance().getAppContext();
        String[] preloadResources = context.getResources().getStringArray(R.array.meipai_preload_resources);
        for (String url : preloadResources) {
            Glide.with(context).load(url).preload();
        }
    }

    /**
     * Sets a static, process-wide default. Any SmartRefreshLayout without its own header then gets
     * a ClassicsHeader built from that layout's context.
     */
    private void setUpRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public @NonNull
            RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
    }

    private void initGslbSwitch () {
        Publess.of(GslbConfigData.class).pull().subscribe(new Consumer<GslbConfigData>() {
            @Override
            public void accept(GslbConfigData gslbConfigData) throws Exception {
                // Only the value 1 turns GSLB on; any other value, such as 0 or 2, turns it off.
                // Each emitted config overwrites the previous setting.
                OkHttpDns.useGslb = (gslbConfigData.getGslbSwitch() == 1);
                MLog.info(TAG, "gslbConfigData = " + gslbConfigData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the flag is not touched, so OkHttpDns.useGslb keeps whatever value it
                // had before, and only the error is logged.
                MLog.info(TAG, "error = " + throwable);
            }
        });
    }
}

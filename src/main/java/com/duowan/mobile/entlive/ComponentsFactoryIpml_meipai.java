/*
 * Fills three lookup tables inherited from ComponentsFactory when initClzMap runs: which wrapper
 * class builds each component, which components each container config holds, and which plugin
 * config extends each of six container configs. Every component named in a config list also has a
 * wrapper entry, and every config with a component list also has a plugin entry, so a new
 * component or config needs an entry in each matching table. Each config gets its own list
 * instance, filled in a fixed order.
 */
package com.duowan.mobile.entlive;

import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiMultiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiOverBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsFactory;
import com.teldafen.mobile.meipai.banner.MeiPaiBannerInfoComponent;
import com.teldafen.mobile.meipai.chat.ui.MeiPaiChatComponent;
import com.teldafen.mobile.meipai.chat.ui.MeiPaiChatEmotionComponent;
import com.teldafen.mobile.meipai.danmaku.BarrageComponent;
import com.teldafen.mobile.meipai.function.anchor.MeiPaiAnchorDurationComponent;
import com.teldafen.mobile.meipai.function.anchor.MeiPaiAnchorInteractiveComponent;
import com.teldafen.mobile.meipai.function.anchor.MeiPaiAnchorTipsComponent;
import com.teldafen.mobile.meipai.function.audience.MeiPaiInteractiveComponent;
import com.teldafen.mobile.meipai.function.audience.MeiPaiLineInteractiveComponent;
import com.teldafen.mobile.meipai.gift.GiftAnimationModule;
import com.teldafen.mobile.meipai.gift.GiftAnimationTopModule;
import com.teldafen.mobile.meipai.lianmai.audience.MeiPaiLineAudienceVideoComponent;
import com.teldafen.mobile.meipai.lianmai.audience.MeiPaiLinePreviewComponent;
import com.teldafen.mobile.meipai.liveover.LiveOverComponent;
import com.teldafen.mobile.meipai.pk.ui.MeiPaiPkGuestComponent;
import com.teldafen.mobile.meipai.pk.ui.MeiPaiPkHostComponent;
import com.teldafen.mobile.meipai.program.MeiPaiProgramInfoComponent;
import com.teldafen.mobile.meipai.template.anchor.MeiPaiAnchorEndPluginConfig;
import com.teldafen.mobile.meipai.template.anchor.MeiPaiAnchorFormalPluginConfig;
import com.teldafen.mobile.meipai.template.anchor.MeiPaiAnchorPreviewPluginConfig;
import com.teldafen.mobile.meipai.template.audience.MeiPaiAudienceEndPluginConfig;
import com.teldafen.mobile.meipai.template.audience.MeiPaiAudienceMultiPluginConfig;
import com.teldafen.mobile.meipai.template.audience.MeiPaiAudiencePluginConfig;
import com.teldafen.mobile.meipai.touch.MeiPaiTouchComponent;
import com.teldafen.mobile.meipai.touch.MeipaiAfterClearComponent;
import com.teldafen.mobile.meipai.vacancy.ui.MeiPaiExtensibleVacancyComponent;
import com.teldafen.mobile.meipai.video.MeiPaiVideoWaterMarkComponent;
import com.teldafen.mobile.meipai.webact.MPWebActivityModule;
import com.yy.mobile.pluginstartlive.template.config.LiveEndBaseConfig;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import com.yy.mobile.pluginstartlive.template.config.LivePreviewBaseConfig;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import java.util.ArrayList;

/**
 * Needed because each list is created with a raw new ArrayList() and assigned to a generic type,
 * which the compiler reports as an unchecked conversion.
 */
@SuppressWarnings("unchecked")
public final class ComponentsFactoryIpml_meipai extends ComponentsFactory {


    /**
     * Works only by side effect on inherited fields and reads none of them back, so within this
     * method the three tables could be filled in any order.
     */
    @Override
    public final void initClzMap() {
        // Maps each component class to the wrapper class that builds it; there are 22 pairs, one
        // for each component used in the config lists below.
        mComponentWrappers.put(GiftAnimationModule.class,GiftAnimationModuleWrapper.class);
        mComponentWrappers.put(MeipaiAfterClearComponent.class,MeipaiAfterClearComponentWrapper.class);
        mComponentWrappers.put(MeiPaiAnchorDurationComponent.class,MeiPaiAnchorDurationComponentWrapper.class);
        mComponentWrappers.put(MeiPaiLineAudienceVideoComponent.class,MeiPaiLineAudienceVideoComponentWrapper.class);
        mComponentWrappers.put(MeiPaiPkHostComponent.class,MeiPaiPkHostComponentWrapper.class);
        mComponentWrappers.put(MeiPaiBannerInfoComponent.class,MeiPaiBannerInfoComponentWrapper.class);
        mComponentWrappers.put(MPWebActivityModule.class,MPWebActivityModuleWrapper.class);
        mComponentWrappers.put(MeiPaiLineInteractiveComponent.class,MeiPaiLineInteractiveComponentWrapper.class);
        mComponentWrappers.put(MeiPaiVideoWaterMarkComponent.class,MeiPaiVideoWaterMarkComponentWrapper.class);
        mComponentWrappers.put(BarrageComponent.class,BarrageComponentWrapper.class);
        // MeiPaiTouchComponent is built by MeiPaiBaseConfigWrapper, whose constructor holds init
        // settings for exactly the three configs whose lists below contain MeiPaiTouchComponent:
        // MeiPaiOverBaseConfig, MeiPaiMultiBaseConfig and MeiPaiBaseConfig.
        mComponentWrappers.put(MeiPaiTouchComponent.class,MeiPaiBaseConfigWrapper.class);
        mComponentWrappers.put(MeiPaiChatComponent.class,MeiPaiChatComponentWrapper.class);
        mComponentWrappers.put(MeiPaiPkGuestComponent.class,MeiPaiPkGuestComponentWrapper.class);
        mComponentWrappers.put(MeiPaiAnchorInteractiveComponent.class,MeiPaiAnchorInteractiveComponentWrapper.class);
        mComponentWrappers.put(LiveOverComponent.class,LiveOverComponentWrapper.class);
        mComponentWrappers.put(MeiPaiInteractiveComponent.class,MeiPaiInteractiveComponentWrapper.class);
        mComponentWrappers.put(MeiPaiAnchorTipsComponent.class,MeiPaiAnchorTipsComponentWrapper.class);
        mComponentWrappers.put(MeiPaiExtensibleVacancyComponent.class,MeiPaiExtensibleVacancyComponentWrapper.class);
        mComponentWrappers.put(MeiPaiProgramInfoComponent.class,MeiPaiProgramInfoComponentWrapper.class);
        mComponentWrappers.put(MeiPaiChatEmotionComponent.class,MeiPaiChatEmotionComponentWrapper.class);
        mComponentWrappers.put(GiftAnimationTopModule.class,GiftAnimationTopModuleWrapper.class);
        mComponentWrappers.put(MeiPaiLinePreviewComponent.class,MeiPaiLinePreviewComponentWrapper.class);
        // Components for LiveFormalBaseConfig, fourteen entries; it holds MeiPaiPkHostComponent
        // and the three components from the function.anchor package, and no MeiPaiTouchComponent.
        ArrayList<Class<? extends IComponent>> list=new ArrayList();
        list.add(MeiPaiVideoWaterMarkComponent.class);
        list.add(MeiPaiProgramInfoComponent.class);
        list.add(MeiPaiPkHostComponent.class);
        list.add(MeiPaiAnchorInteractiveComponent.class);
        list.add(MeiPaiExtensibleVacancyComponent.class);
        list.add(GiftAnimationModule.class);
        list.add(GiftAnimationTopModule.class);
        list.add(MeiPaiChatEmotionComponent.class);
        list.add(BarrageComponent.class);
        list.add(MeiPaiChatComponent.class);
        list.add(MeiPaiAnchorTipsComponent.class);
        list.add(MeiPaiAnchorDurationComponent.class);
        list.add(MPWebActivityModule.class);
        list.add(MeiPaiBannerInfoComponent.class);
        mConfigToComponentMap.put(LiveFormalBaseConfig.class,list);
        // A new list is made before each config so that no two configs are handed the same list
        // object.
        list=new ArrayList();
        list.add(LiveOverComponent.class);
        mConfigToComponentMap.put(LiveEndBaseConfig.class,list);
        list=new ArrayList();
        // The over config holds the touch component and LiveOverComponent, while LiveEndBaseConfig
        // above holds LiveOverComponent alone.
        list.add(MeiPaiTouchComponent.class);
        list.add(LiveOverComponent.class);
        mConfigToComponentMap.put(MeiPaiOverBaseConfig.class,list);
        // LivePreviewBaseConfig is registered with an empty list, so it maps to no components but
        // still has a key here and a plugin config below.
        list=new ArrayList();
        mConfigToComponentMap.put(LivePreviewBaseConfig.class,list);
        list=new ArrayList();
        // MeiPaiMultiBaseConfig list, fifteen entries: compared with the MeiPaiBaseConfig list
        // below it drops MeiPaiInteractiveComponent and MeiPaiPkGuestComponent and adds
        // MeiPaiLineInteractiveComponent, MeiPaiLineAudienceVideoComponent and
        // MeiPaiLinePreviewComponent, giving 14 - 2 + 3 = 15.
        list.add(MeiPaiVideoWaterMarkComponent.class);
        list.add(MeiPaiTouchComponent.class);
        list.add(MeiPaiChatEmotionComponent.class);
        list.add(BarrageComponent.class);
        list.add(MeiPaiChatComponent.class);
        list.add(MeiPaiLineInteractiveComponent.class);
        list.add(MeiPaiProgramInfoComponent.class);
        list.add(GiftAnimationModule.class);
        list.add(GiftAnimationTopModule.class);
        list.add(MeiPaiExtensibleVacancyComponent.class);
        list.add(MeipaiAfterClearComponent.class);
        list.add(MPWebActivityModule.class);
        list.add(MeiPaiBannerInfoComponent.class);
        list.add(MeiPaiLineAudienceVideoComponent.class);
        list.add(MeiPaiLinePreviewComponent.class);
        mConfigToComponentMap.put(MeiPaiMultiBaseConfig.class,list);
        // MeiPaiBaseConfig list, fourteen entries; the twelve components it shares with the multi
        // list keep the same relative order, with MeiPaiInteractiveComponent where the multi list
        // has MeiPaiLineInteractiveComponent.
        list=new ArrayList();
        list.add(MeiPaiVideoWaterMarkComponent.class);
        list.add(MeiPaiTouchComponent.class);
        list.add(MeiPaiChatEmotionComponent.class);
        list.add(BarrageComponent.class);
        list.add(MeiPaiChatComponent.class);
        list.add(MeiPaiInteractiveComponent.class);
        list.add(MeiPaiProgramInfoComponent.class);
        list.add(MeiPaiPkGuestComponent.class);
        list.add(GiftAnimationModule.class);
        list.add(GiftAnimationTopModule.class);
        list.add(MeiPaiExtensibleVacancyComponent.class);
        list.add(MeipaiAfterClearComponent.class);
        list.add(MPWebActivityModule.class);
        list.add(MeiPaiBannerInfoComponent.class);
        mConfigToComponentMap.put(MeiPaiBaseConfig.class,list);
        // Each of the six configs given a component list above gets one plugin config here: the
        // three from pluginstartlive map to MeiPaiAnchor plugin configs and the three MeiPai
        // configs map to MeiPaiAudience plugin configs.
        mConfigExtendMap.put(LivePreviewBaseConfig.class,MeiPaiAnchorPreviewPluginConfig.class);
        mConfigExtendMap.put(MeiPaiMultiBaseConfig.class,MeiPaiAudienceMultiPluginConfig.class);
        mConfigExtendMap.put(MeiPaiBaseConfig.class,MeiPaiAudiencePluginConfig.class);
        mConfigExtendMap.put(LiveEndBaseConfig.class,MeiPaiAnchorEndPluginConfig.class);
        mConfigExtendMap.put(MeiPaiOverBaseConfig.class,MeiPaiAudienceEndPluginConfig.class);
        mConfigExtendMap.put(LiveFormalBaseConfig.class,MeiPaiAnchorFormalPluginConfig.class);
    }

}

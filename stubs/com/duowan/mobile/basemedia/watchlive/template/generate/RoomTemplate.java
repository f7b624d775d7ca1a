// Stand-in for the host's room template: turns a container config into its plug-in layout with the
// config's components, each created by its wrapper with the config's bundle and added in its slot.
package com.duowan.mobile.basemedia.watchlive.template.generate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RoomTemplate {
    private final ComponentsFactory factory;

    public RoomTemplate(ComponentsFactory factory) {
        this.factory = factory;
        factory.initClzMap();
    }

    /** Shows the config in the activity's content and returns each slot id with its component. */
    public Map<Integer, IComponent> open(FragmentActivity activity, Class<? extends ContainerConfig> configClz) {
        try {
            ContainerConfig config = factory.mConfigExtendMap.get(configClz).getDeclaredConstructor().newInstance();
            View root = activity.getLayoutInflater().inflate(config.getLayoutId(), null);
            activity.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            List<AbstractComponentWrapper<?>> wrappers = new ArrayList<>();
            for (Class<? extends IComponent> component : factory.mConfigToComponentMap.get(configClz)) {
                wrappers.add(factory.mComponentWrappers.get(component).getDeclaredConstructor().newInstance());
            }
            wrappers.sort((a, b) -> b.mConfigs.get(configClz).priority - a.mConfigs.get(configClz).priority);
            Map<Integer, IComponent> placed = new LinkedHashMap<>();
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            for (AbstractComponentWrapper<?> wrapper : wrappers) {
                Bundle bundle = wrapper.getConfigBundle(config);
                IComponent component = wrapper.creatInstance(bundle);
                int viewId = wrapper.mConfigs.get(configClz).viewId;
                transaction.add(viewId, (Fragment) component);
                placed.put(viewId, component);
            }
            transaction.commitNow();
            return placed;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

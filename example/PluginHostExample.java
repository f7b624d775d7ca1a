/*
 * Runs under Robolectric as a JUnit test that sets up one anchor user, starts the plug-in through
 * PluginEntryPoint, then opens an audience room and an anchor room and prints the components
 * placed in each. Global state is set first: the app context, the logged-in uid, the channel owner
 * uid, and the user and task data held by MeiPaiServerStandIn.INSTANCE. The plug-in is initialized
 * once, and one RoomTemplate serves both rooms. Each room gets its own activity, and that
 * activity's content view is passed to mainEntry.
 */
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.duowan.mobile.basemedia.watchlive.activity.ViewingRoomProcessor;
import com.duowan.mobile.basemedia.watchlive.template.BaseViewingRoom;
import com.duowan.mobile.basemedia.watchlive.template.generate.RoomTemplate;
import com.duowan.mobile.entlive.ComponentsFactoryIpml_meipai;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.teldafen.mobile.meipai.PluginEntryPoint;
import com.yy.android.small.pluginbase.IPluginManager;
import com.yy.ent.mobile.meipai.nano.MeiPaiProtocol;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.pluginstartlive.template.AnchorRoomProcessor;
import com.yy.mobile.pluginstartlive.template.config.LiveFormalBaseConfig;
import com.yy.mobile.stub.MeiPaiServerStandIn;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;
import com.yymobile.core.ICoreManagerBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The host's part: starts the plug-in, switches to its rooms and prints each room's slots. */
@RunWith(RobolectricTestRunner.class)
public class PluginHostExample {
    /**
     * One uid serves as the login uid, the channel owner and the key in both MeiPaiServerStandIn
     * maps, so all of them refer to the same user.
     */
    private static final long ANCHOR_UID = 10001;

    @Test
    public void run() throws Exception {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        LoginUtil.setUid(ANCHOR_UID);
        ICoreManagerBase.getChannelLinkCore().setChannelOwUid(ANCHOR_UID);
        MeiPaiProtocol.UserInfo anchor = new MeiPaiProtocol.UserInfo();
        anchor.uid = ANCHOR_UID;
        anchor.nickname = "主播";
        MeiPaiServerStandIn.INSTANCE.getUsers().put(ANCHOR_UID, anchor);
        MeiPaiServerStandIn.INSTANCE.getTaskJson().put(ANCHOR_UID, "{\"level\":1,\"tasks\":[]}");

        // The anonymous IPluginManager has an empty body, which compiles only because the
        // interface leaves no abstract method to implement.
        PluginEntryPoint.INSTANCE.initialize(new IPluginManager() {
        });
        RoomTemplate template = new RoomTemplate(new ComponentsFactoryIpml_meipai());

        // setup() drives the activity through create, start and resume, so its content view exists
        // before mainEntry receives it.
        FragmentActivity audience = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PluginEntryPoint.INSTANCE.mainEntry(new Intent("START_ACTION_MEIPAI_MAIN"), audience, audience.findViewById(android.R.id.content));
        // The room class is read from the processor after mainEntry has run. Reflection needs an
        // accessible no-argument constructor, and any reflective exception escapes run().
        BaseViewingRoom room = ViewingRoomProcessor.getInstance().getRoomClz().getDeclaredConstructor().newInstance();
        print(audience, room, room.getContainerConfigs().get(0), template);

        FragmentActivity anchorActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PluginEntryPoint.INSTANCE.mainEntry(new Intent("START_MEIPAI_ANCHOR_ACTION"), anchorActivity, anchorActivity.findViewById(android.R.id.content));
        room = AnchorRoomProcessor.getInstance().getRoomClz().getDeclaredConstructor().newInstance();
        // The anchor room is printed with LiveFormalBaseConfig named directly, instead of an entry
        // from its getContainerConfigs().
        print(anchorActivity, room, LiveFormalBaseConfig.class, template);
    }

    private static void print(FragmentActivity activity, BaseViewingRoom room, Class<? extends ContainerConfig> config,
                              RoomTemplate template) {
        Map<Integer, IComponent> placed = template.open(activity, config);
        System.out.println(room.getClass().getSimpleName() + " / " + config.getSimpleName() + ": " + placed.size() + " components");
        for (Map.Entry<Integer, IComponent> slot : placed.entrySet()) {
            // getResourceEntryName turns each integer key into its resource name, and throws
            // Resources.NotFoundException for a key that is not a resource id.
            System.out.println("  " + activity.getResources().getResourceEntryName(slot.getKey()) + " -> "
                    + slot.getValue().getClass().getSimpleName());
        }
    }
}

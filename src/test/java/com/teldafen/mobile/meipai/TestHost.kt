/*
 * Holds helpers shared by the Robolectric tests: starting the plug-in, running the main looper,
 * opening a room config, finding placed components by type and reading TextView labels. Tests call
 * startPlugin first and then openRoom. openRoom runs the looper once before returning the activity
 * and the placed components.
 */
package com.teldafen.mobile.meipai

import android.support.v4.app.FragmentActivity
import android.view.ViewGroup
import android.widget.TextView
import com.duowan.mobile.basemedia.watchlive.template.generate.RoomTemplate
import com.duowan.mobile.entlive.ComponentsFactoryIpml_meipai
import com.duowan.mobile.entlive.domain.ContainerConfig
import com.yy.android.small.pluginbase.IPluginManager
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The host's part that the tests share: app context, logged-in uid, the plug-in started. */
fun startPlugin(loggedInUid: Long = 1) {
    // Work scheduled on io runs on the calling thread, so requests finish before the call returns.
    // Hops to the main thread still wait for idleMainLooper.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    BasicConfig.getInstance().appContext = RuntimeEnvironment.getApplication()
    LoginUtil.setUid(loggedInUid)
    PluginEntryPoint.INSTANCE.initialize(object : IPluginManager {})
}

/**
 * With 0, only tasks that are already due run. A larger value also advances the clock so that
 * delayed posts run, as the banner test does with 5000.
 */
fun idleMainLooper(millis: Long = 0) = ShadowLooper.idleMainLooper(millis)

/** Opens a container config through the host's room template, as the start does. */
fun openRoom(config: Class<out ContainerConfig>): Pair<FragmentActivity, Map<Int, IComponent>> {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val placed = RoomTemplate(ComponentsFactoryIpml_meipai()).open(activity, config)
    // Lets work that opening posted to the main thread run before the test inspects the room.
    idleMainLooper()
    return activity to placed
}

/**
 * single throws unless exactly one placed component has type T.
 */
inline fun <reified T> Map<Int, IComponent>.component() = values.filterIsInstance<T>().single()

/**
 * Every child must be a TextView, or the cast throws ClassCastException.
 */
fun ViewGroup.texts() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

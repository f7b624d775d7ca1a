// Stand-in for the host's API bridge between host and plug-in: every getApi calls the factory
// registered for the type; null when none is. clear() forgets all (for tests).
package com.yy.mobile.replugin

object ApiBridge {
    private val factories = mutableMapOf<Class<*>, () -> Any?>()

    fun <T> register(api: Class<T>, factory: () -> T) {
        factories[api] = factory
    }

    fun clear() = factories.clear()

    @Suppress("UNCHECKED_CAST")
    fun <T> getApi(api: Class<T>): T? = factories[api]?.invoke() as T?
}

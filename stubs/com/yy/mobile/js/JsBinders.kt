// Stand-in for the host web view's JS module registry: initPlugin loads the entry point's
// generated index `<entry point class>$$JsBinders`, injects each binder and serves calls by module name.
package com.yy.mobile.js

import com.yy.mobile.util.javascript.apiModule.IApiModule

object JsBinders {
    interface Index {
        fun binders(): List<JsBinder>
    }

    private val modules = mutableMapOf<String, JsBinder>()

    fun initPlugin(entryPoint: Any) {
        val index = Class.forName(entryPoint.javaClass.name + "\$\$JsBinders").getDeclaredConstructor().newInstance() as Index
        for (binder in index.binders()) {
            binder.inject()
            modules[binder.moduleName] = binder
        }
    }

    fun invoke(module: String, method: String?, json: String?, callback: IApiModule.IJSCallback?, param: JsApiParam?): String? {
        val binder = modules[module] ?: return null
        return binder.invoke(method, json, callback, param)
    }
}

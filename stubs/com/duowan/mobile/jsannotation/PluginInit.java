// Stand-in for the host's JS plug-in marker annotation.
package com.duowan.mobile.jsannotation;

public @interface PluginInit {
}

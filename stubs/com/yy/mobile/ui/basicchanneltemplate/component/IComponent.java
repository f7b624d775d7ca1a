// Stand-in for the host's live-room component type.
package com.yy.mobile.ui.basicchanneltemplate.component;

public interface IComponent {
}

// Stand-in for the MT SDK's context wrapper.
package com.meitu;

import android.content.Context;
import android.content.ContextWrapper;

public class MeipaiContextWrapper extends ContextWrapper {
    public MeipaiContextWrapper(Context base) {
        super(base);
    }
}

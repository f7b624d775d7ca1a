// Stand-in for the host DI annotation on a plug-in's Darts set-up.
package com.yy.android.sniper.annotation.sneak;

public @interface DartsInitialize {
    boolean automatic();
}

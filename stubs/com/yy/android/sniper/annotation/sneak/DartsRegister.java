// Stand-in for the host DI annotation: the class serves `dependent`.
package com.yy.android.sniper.annotation.sneak;

public @interface DartsRegister {
    Class<?> dependent();
}

// Stand-in for the host DI's generated factory: the class registered for a dependent, or null.
package com.yy.android.sniper.api.darts;

public interface DartsFactory {
    Class<?> getDartsClass(Class<?> dependent);
}

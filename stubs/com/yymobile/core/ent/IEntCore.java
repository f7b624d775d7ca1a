// Stand-in for the host's ent protocol core: requests go out with send, responses and pushes come
// back as broadcasts of their class. MeiPaiServerStandIn serves it.
package com.yymobile.core.ent;

import io.reactivex.Observable;

public interface IEntCore {
    <T> Observable<T> registerBroadcast(Class<T> broadcast);

    void send(Object request);
}

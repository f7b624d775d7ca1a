// Stand-in for the host app's Rx presenter: binds streams to its lifecycle with rxlifecycle2.
package com.yy.mobile.mvplifecycle2;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;

import io.reactivex.subjects.BehaviorSubject;

public class RxMvpPresenter<V extends MvpView> extends MvpPresenter<V> {
    private final BehaviorSubject<MvpPresenterEvent> events = BehaviorSubject.create();

    public <T> LifecycleTransformer<T> bindUntilEvent(MvpPresenterEvent event) {
        return RxLifecycle.bindUntilEvent(events, event);
    }

    @Override
    public void detachView() {
        events.onNext(MvpPresenterEvent.DETACH);
        super.detachView();
    }

    @Override
    public void onDestroy() {
        events.onNext(MvpPresenterEvent.DESTROY);
    }
}

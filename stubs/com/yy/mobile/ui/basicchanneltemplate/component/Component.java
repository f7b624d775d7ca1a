// Stand-in for the host's live-room component: a support Fragment that creates its @DelegateBind
// presenter, injects its @Autowired fields, binds EventCompat and ends bound streams with its view.
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.yy.android.sniper.annotation.mvp.DelegateBind;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;

import io.reactivex.subjects.BehaviorSubject;

public class Component<P extends MvpPresenter<V>, V extends MvpView> extends Fragment implements IComponent {
    protected P mPresenter;
    private final BehaviorSubject<String> viewEvents = BehaviorSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (getClass().isAnnotationPresent(DelegateBind.class)) {
            mPresenter = MvpPresenter.create((MvpView) this, getArguments());
            mPresenter.onCreate(savedInstanceState);
        }
        if (this instanceof EventCompat) {
            ((EventCompat) this).onEventBind();
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    /** Ends a stream when the view is destroyed. */
    @SuppressWarnings("rawtypes")
    public LifecycleTransformer bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(viewEvents, "destroyView");
    }

    @Override
    public void onDestroyView() {
        viewEvents.onNext("destroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (this instanceof EventCompat) {
            ((EventCompat) this).onEventUnBind();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}

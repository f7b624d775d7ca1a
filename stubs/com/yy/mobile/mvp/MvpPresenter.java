// Stand-in for the host app's MVP presenter: holds its view and the view's arguments.
package com.yy.mobile.mvp;

import android.os.Bundle;

import com.yy.android.sniper.annotation.mvp.DelegateBind;

public class MvpPresenter<V extends MvpView> {
    private V view;
    private Bundle arguments;

    /** Creates the presenter that the view's @DelegateBind names, attached to the view. */
    @SuppressWarnings("unchecked")
    public static <P extends MvpPresenter> P create(MvpView view, Bundle arguments) {
        DelegateBind bind = view.getClass().getAnnotation(DelegateBind.class);
        try {
            P presenter = (P) bind.presenter().getDeclaredConstructor().newInstance();
            ((MvpPresenter<?>) presenter).arguments = arguments;
            presenter.attachView(view);
            return presenter;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }
}

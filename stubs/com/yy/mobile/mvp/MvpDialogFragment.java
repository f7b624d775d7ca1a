// Stand-in for the host app's MVP dialog fragment: creates the @DelegateBind presenter.
package com.yy.mobile.mvp;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class MvpDialogFragment<P extends MvpPresenter<V>, V extends MvpView> extends DialogFragment implements MvpView {
    protected P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = MvpPresenter.create(this, getArguments());
        mPresenter.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        mPresenter.detachView();
        super.onDestroy();
    }
}

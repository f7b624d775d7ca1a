/*
 * Loads simple user info for the current channel's admin uids and passes the result to the admin
 * list dialog. The logged-in user is left out of the list. The one subscription is held in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.teldafen.mobile.meipai.function.anchor

import com.teldafen.mobile.meipai.userinfo.MeiPaiUserInfoCore
import com.teldafen.mobile.meipai.userinfo.entity.MPSimpleUserInfo
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class MeipaiAnchorAdminListPresenter : MvpPresenter<MeipaiAnchorAdminListComponent>() {

    private val disposable = CompositeDisposable()

    fun requestListOfUserInfo() {

        // the current user is left out of the admin list
        disposable.add(
            MeiPaiUserInfoCore.requestListOfSimpleUserInfo(
                ICoreManagerBase.getChannelLinkCore().currentChannelAdminListInfo.channelAdminList.filter {
                    // Null entries are kept because of the ?: true, so only a non-null uid equal
                    // to the login uid is dropped. For example, [null, 5, own uid] becomes [null,
                    // 5].
                    it?.let { adminUid ->
                        adminUid != LoginUtil.getUid()
                    } ?: true
                })
                .subscribe(Consumer<List<MPSimpleUserInfo>> { infos ->
                    view?.apply {
                        // If the view has already gone, the result is dropped.
                        updateRecyclerView(infos)
                    }
                }, Consumer<Throwable> {
                    // Failures are only logged, so the dialog keeps showing an empty list.
                    MLog.error(TAG, "requestListOfUserInfo error: $it")
                }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a late response from calling back into the destroyed view.
        disposable.dispose()
    }

    companion object {
        const val TAG = "MeipaiAnchorAdminListPresenter"
    }

}

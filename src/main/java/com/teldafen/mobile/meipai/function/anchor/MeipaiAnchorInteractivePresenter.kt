/*
 * Keeps the channel owner's basic info and share info cached so the share dialog can open without
 * waiting. onCreate prefetches both values through requestShareInfo. That method chains two
 * requests, rejects responses that lack either URL, and retries. getShareInfo shows the dialog at
 * once when the cache is valid. Otherwise it tries the cache again and falls back to a fresh
 * request. The presenter also checks the shopping whitelist, and on destroy it dismisses the share
 * UI and disposes pending work.
 */
package com.teldafen.mobile.meipai.function.anchor

import android.os.Bundle

import com.teldafen.mobile.meipai.api.YY2MPShareAction
import com.teldafen.mobile.meipai.api.YYShareCallback
import com.teldafen.mobile.meipai.api.YYShareInfo
import com.teldafen.mobile.meipai.shopping.MeiPaiShoppingListCore
import com.teldafen.mobile.meipai.userinfo.MeiPaiUserInfoCore
import com.teldafen.mobile.meipai.userinfo.entity.MPBasicUserInfo
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MeipaiAnchorInteractivePresenter : MvpPresenter<MeiPaiAnchorInteractiveComponent>() {


    private val disposable = CompositeDisposable()

    /**
     * These cache fields are written inside requestShareInfo's map step and again by the onCreate
     * subscriber.
     */
    private var basicUserInfo: MPBasicUserInfo? = null
    private var shareInfo: YYShareInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The prefetch lets a later share tap use the cache instead of waiting on the network.
        disposable.add(
            requestShareInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({(userInfo, shareInfo) ->
                    MLog.info(TAG, "onCreate： userInfo = $userInfo, shareInfo = $shareInfo")
                    basicUserInfo = userInfo
                    this@MeipaiAnchorInteractivePresenter.shareInfo= shareInfo
                }, RxUtils.errorConsumer(TAG))
        )
    }

    private fun requestShareInfo(): Single<Pair<MPBasicUserInfo, YYShareInfo>> {
        // The share request needs the owner's user info, so flatMap runs it only after the first
        // request succeeds and pairs the two results.
        return MeiPaiUserInfoCore.requestMPBasicUserInfo(ICoreManagerBase.getChannelLinkCore().channelOwUid)
                       .flatMap { userInfo ->
                           MeiPaiUserInfoCore.requestYYShareInfo(userInfo).map { Pair(userInfo, it) }
                       }
                       .map {
                           // An empty share or image URL counts as invalid. Throwing turns it into
                           // an error, so the retry below runs the whole chain again.
                           return@map if(it?.first != null && it.second != null && !it.second.shareUrl?.isEmpty()!! && !it.second.imgUrl?.isEmpty()!!) {
                                        basicUserInfo = it.first
                                        shareInfo = it.second
                                        return@map it
                                      }else {
                                        throw RuntimeException("current response is invalid data = $it")
                                      }
                       }
                       .retry(3)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
    }


    private fun getCacheShareInfo(): Single<Pair<MPBasicUserInfo, YYShareInfo>> {
        return Single.create<Pair<MPBasicUserInfo, YYShareInfo>> { emitter ->
            val basicUserInfo = basicUserInfo
            val shareInfo = shareInfo
            // This is the same validity rule as requestShareInfo applies, here checked against the
            // cached values.
            if(basicUserInfo != null && shareInfo != null && shareInfo.shareUrl.isNotEmpty() && shareInfo.imgUrl.isNotEmpty()) {
                emitter.onSuccess(Pair(basicUserInfo, shareInfo))
            }else {
                MLog.error(TAG, "the cache is invalid, cache = $shareInfo, $basicUserInfo")
                emitter.onError(RuntimeException("getCacheShareInfo: there is no cache"))
            }
        }
    }


    fun getShareInfo() {
        // Fast path: a valid cache opens the dialog on the spot.
        if(basicUserInfo != null && shareInfo != null && shareInfo?.shareUrl?.isEmpty() != true && shareInfo?.imgUrl?.isEmpty() != true) {
            showShareDialog(basicUserInfo!!, shareInfo!!)
        } else {
            disposable.add(getCacheShareInfo()
                .onErrorResumeNext { requestShareInfo() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({(userInfo, shareInfo) ->
                    MLog.info(TAG, "getShareInfo： userInfo = $userInfo, shareInfo = $shareInfo")
                    showShareDialog(userInfo, shareInfo)
                }, {
                    MLog.error(TAG, "getShareInfo error: $it")
                })
            )
        }
    }

    private fun showShareDialog(userInfo: MPBasicUserInfo, shareInfo: YYShareInfo) {
        // If no view is attached, nothing is shown. The callback passed to the view only logs the
        // share info.
        view?.apply {
            showShareDialog(shareInfo, YYShareCallback {
                MLog.info(TAG, "share callback, shareInfo = $shareInfo")
            })
        }
    }

    /**
     * Checks whether the logged-in uid is on the shopping list. The work runs on the IO scheduler
     * and the result arrives on the main thread.
     */
    fun requestAnchorInShoppingWhiteList(): Single<Boolean> = MeiPaiShoppingListCore.anchorInShoppingList(LoginUtil.getUid())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun onDestroy() {
        // The share UI for the view's activity is dismissed first. If the share API is not
        // available, this step is skipped.
        ApiBridge.getApi(YY2MPShareAction::class.java)?.dismiss(view?.activity)
        super.onDestroy()
        // Disposing cancels the prefetch and any share request still pending, so neither updates
        // the cache or opens a dialog after destroy.
        disposable.dispose()
    }

    companion object {
        const val TAG = "MeipaiAnchorInteractivePresenter"
    }
}

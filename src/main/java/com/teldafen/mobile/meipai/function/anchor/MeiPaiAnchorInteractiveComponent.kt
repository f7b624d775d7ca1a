/*
 * Builds the anchor's interactive toolbar and wires its buttons to dialogs, popups and share
 * actions. onCreateView inflates the layout and makes a PK icon delegate for the new view the only
 * one held by the shared PkInconViewUpdateDelegateMgr. onViewCreated then attaches the click
 * handlers. The share button is an Rx click stream whose subscription lives in disposable and is
 * released on destroy. onDestroyView tells the delegate manager the view is gone and then empties
 * it, so the manager never outlives the view it was given.
 */
package com.teldafen.mobile.meipai.function.anchor

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.api.YY2MPShareAction
import com.teldafen.mobile.meipai.api.YY2MPShoppingCartAction
import com.teldafen.mobile.meipai.api.YYShareCallback
import com.teldafen.mobile.meipai.api.YYShareInfo
import com.teldafen.mobile.meipai.channel.statistic.MPAudienceLiveStatistic
import com.teldafen.mobile.meipai.facesticker.MeipaiFaceStickerComponent
import com.teldafen.mobile.meipai.gift.ui.GiftReceiveInLiveDailog
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.PkIconViewUpdateDelegate
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.PkInconViewUpdateDelegateMgr
import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.pluginstartlive.component.cover.preview.MobileLiveFilterSelectComponent
import com.yy.mobile.pluginstartlive.component.cover.preview.core.IMobileLiveFilterCore
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.utils.clicks
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase
import io.reactivex.disposables.Disposable

@DelegateBind(presenter = MeipaiAnchorInteractivePresenter::class)
class MeiPaiAnchorInteractiveComponent : Component<MeipaiAnchorInteractivePresenter, MeiPaiAnchorInteractiveComponent>(), MvpView {

    /**
     * Holds the share-button click subscription; it is disposed before any rebinding and again in
     * onDestroy.
     */
    private var disposable: Disposable? = null

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent, so the root's layout params are ignored; the lint
        // suppression above covers this.
        val view = inflater.inflate(R.layout.meipai_fragment_anchor_interactive_expand, null)
        // The manager is shared state, so it is cleared first; otherwise a recreated view would
        // add a second delegate beside one that still points at an old view.
        PkInconViewUpdateDelegateMgr.clear()
        PkInconViewUpdateDelegateMgr.add(PkIconViewUpdateDelegate(view, activity))
        PkInconViewUpdateDelegateMgr.callOnInitView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // assignViews reads the fragment's view property, which is only set after onCreateView has
        // returned.
        assignViews()
    }

    private fun assignViews() {
        view?.findViewById<ImageView>(R.id.meipai_more_button)?.apply {
            setOnClickListener {
                // The whitelist result becomes the popup's third argument; if the request fails,
                // the popup still opens with false.
                presenter?.requestAnchorInShoppingWhiteList()?.subscribe({ isWhite ->
                    MeipaiAnchorMorePopupWindow(this@MeiPaiAnchorInteractiveComponent.context!!, childFragmentManager, isWhite).showUpon(view?.findViewById<ImageView>(R.id.meipai_more_button)!!)
                }, {
                    MLog.error("MeiPaiAnchorInteractiveComponent", "requestAnchorInShoppingWhiteList error = $it", it)
                    MeipaiAnchorMorePopupWindow(this@MeiPaiAnchorInteractiveComponent.context!!, childFragmentManager, false).showUpon(view?.findViewById<ImageView>(R.id.meipai_more_button)!!)
                })
                // Only in the MEIPAI flavor, the immersion bar is re-initialised on every tap of
                // the more button.
                if (Spdt.currentFlavor() is MEIPAI) {
                    activity?.apply {
                        ImmersionBar.with(this).init()
                    }
                }
            }
        }

        view?.findViewById<ImageView>(R.id.meipai_gift_button)?.apply {
            setOnClickListener {
                // actid can be null when there is no current anchor info; it is passed to the
                // dialog unchanged.
                val anchorInfo = ICoreManagerBase.getCore(IAnchorLiveCore::class.java).currentAnchorInfo
                val giftDialog = GiftReceiveInLiveDailog.newInstance(anchorInfo?.actid)
                // The isAdded check keeps show from being called on a dialog that is already
                // attached.
                if (!giftDialog.isAdded) {
                    giftDialog.show(activity)
                }
            }
        }

        view?.findViewById<ImageView>(R.id.meipai_sticker_button)?.apply {
            setOnClickListener {
                MeipaiFaceStickerComponent.instance().show(activity?.supportFragmentManager, MeipaiFaceStickerComponent::class.java.name)
            }
        }

        view?.findViewById<ImageView>(R.id.meipai_beauty_button)?.apply {
            setOnClickListener {
                MobileLiveFilterSelectComponent.newInstance().show(activity?.supportFragmentManager, MobileLiveFilterSelectComponent::class.java.name)
            }
        }

        // Any earlier share subscription is released first, so repeated calls to assignViews never
        // leave two live click streams.
        disposable?.dispose()
        disposable = view?.findViewById<ImageView>(R.id.meipai_toolbar_share_btn)?.clicks()?.subscribe({
            MPAudienceLiveStatistic.clickShare()
            // Only requests the share info; opening the dialog happens later through
            // showShareDialog.
            mPresenter.getShareInfo()
        }, RxUtils.errorConsumer("MeiPaiAnchorInteractiveComponent"))

        // When the filter core reports beautify level 3, the whole beauty container is hidden, not
        // only the button; the !! expects the layout to contain that frame.
        if (ICoreManagerBase.getCore(IMobileLiveFilterCore::class.java).getBeautifyLevel() == 3) {
            view?.findViewById<FrameLayout>(R.id.meipai_beauty_parent)!!.setVisibility(View.GONE)
        }

    }

    override fun onDestroy() {
        // Runs before super.onDestroy while activity is still available to the shopping-cart API.
        ApiBridge.getApi(YY2MPShoppingCartAction::class.java)?.dismiss(activity)
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Does nothing when the component is not attached to an activity, or when no share API is
     * registered with the bridge.
     */
    public fun showShareDialog(yyShareInfo: YYShareInfo, yyShareCallBack: YYShareCallback?) {
        activity?.apply {
            ApiBridge.getApi(YY2MPShareAction::class.java)?.showShareDialog(this, yyShareInfo, yyShareCallBack, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the share API so a share started from this component can
        // finish.
        ApiBridge.getApi(YY2MPShareAction::class.java)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The destroy notice is sent before clearing, so the delegate can release its view before
        // the manager drops it.
        PkInconViewUpdateDelegateMgr.callOnDestroyView()
        PkInconViewUpdateDelegateMgr.clear()
    }
}

/*
 * Builds the action list for a user's personal card menu and runs whichever action is tapped:
 * admin role changes, blacklisting, chat bans, reporting, or cancel. onCreate reads the target uid
 * and context from the arguments, derives the admin, anchor and chat-ban flags, and builds the
 * list. It then rebuilds the list once an asynchronous blacklist query returns. The inner builder
 * turns those flags into MoreItemClick entries whose lambdas call the presenter's channel and
 * blacklist methods and dismiss the view. Every item click ends by dismissing the view.
 */
package com.teldafen.mobile.meipai.personalcard

import android.os.Bundle

import com.teldafen.mobile.meipai.blacklist.MeipaiBlackListCore
import com.teldafen.mobile.meipai.chat.model.MPPublicChatViewModel
import com.teldafen.mobile.meipai.personalcard.MeipaiMorePageAdapter.MoreItemClick
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder.FromWhereArea
import com.teldafen.mobile.meipai.personalcard.MeipaiPersonalCardBuilder.FromWhoType
import com.teldafen.mobile.meipai.report.MeipaiReportModule
import com.teldafen.mobile.meipai.userinfo.MeiPaiUserInfoCore
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.role.RoleMobuleUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MeipaiMorePagePresenter : MvpPresenter<MeipaiMorePageComponent>() {
    /**
     * Falls back to 0 when the arguments hold no uid; every later call uses this value as the
     * target user.
     */
    var uid: Long = 0
        private set
    private lateinit var fromType: FromWhoType
    private var isAdmin: Boolean = false
    private var isInBlackList: Boolean = false
    private var isForbidChat: Boolean = false
    private var isAnchor: Boolean = false
    /**
     * Reassigned on each createDataSet call, so holders of an older reference keep the previous
     * list.
     */
    lateinit var dataSet: MutableList<MoreItemClick>
    internal var mReportModule: MeipaiReportModule? = null
    private lateinit var fromWhereArea: FromWhereArea
    private val disposables: CompositeDisposable = CompositeDisposable()
    internal var messageSend: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The blacklist query starts before fromType is read. Its result is delivered through the
        // main thread, so when onCreate runs there the callback sees all the assignments below.
        uid = arguments?.getLong("PERSONAL_CARD_UID") ?: 0L
        disposables.add(
            MeipaiBlackListCore.queryBlackStatus(uid)
                .subscribeOn(
                    Schedulers.io()
                ).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(
                    {
                        this.isInBlackList = it
                        // Rebuilds the whole list so the blacklist item switches between its add
                        // and remove forms; until this runs, the list built at the end of onCreate
                        // assumes the user is not blacklisted.
                        createDataSet()
                        view?.notifyItemsChange()
                        MLog.info(TAG, "onCreate: queryBlackStatus")
                    },
                    {
                        // On failure the first list stays in place and isInBlackList stays false.
                        MLog.error(TAG, "onCreate: queryBlackStatus error", it)
                    }
                )
        )

        fromType = arguments?.getSerializable("PERSONAL_CARD_FROM_WHO_TYPE") as? FromWhoType ?: FromWhoType.ANCHOR
        fromWhereArea =
                arguments?.getSerializable("PERSONAL_CARD_FROM_WHERE_AREA") as? FromWhereArea ?: FromWhereArea.ANCHOR
        messageSend = arguments?.getString("PERSONAL_CARD_MESSAGE_SEND") ?: ""
        isAnchor = arguments?.getBoolean("PERSONAL_CARD_IS_ANCHOR") ?: false
        // A role value of 200 or more counts as admin; promoteAdmin and removeAdmin move the role
        // between 25 and 200.
        isAdmin = RoleMobuleUtil.getUserRole(uid) >= 200
        isForbidChat = ICoreManagerBase.getChannelLinkCore().forbiddenTextUserIdList.contains(uid)

        createDataSet()
    }

    private fun createDataSet() {
        // Item order follows the builder call order. ANCHOR yields 5 items (admin, blacklist,
        // chat, report, cancel). ADMINISTRATOR yields 4, or 3 when the target is an anchor or
        // admin. Any other type yields 3.
        dataSet = when (fromType) {
            FromWhoType.ANCHOR -> {
                MoreItemDataSetBuilder().adminOperation().blackListOperation().chatOperation()
                    .normalOperation()
                    .build()
            }
            FromWhoType.ADMINISTRATOR -> {
                MoreItemDataSetBuilder().blackListOperation().chatOperation(true).normalOperation()
                    .build()
            }
            else -> {
                MoreItemDataSetBuilder().blackListOperation().normalOperation().build()
            }
        }
    }

    /**
     * Each operation appends to this builder's own list and returns the builder, so calls chain;
     * the item for each toggle is chosen from the presenter's flags at build time.
     */
    inner class MoreItemDataSetBuilder {
        private val dataSet: MutableList<MoreItemClick> = mutableListOf()

        fun build(): MutableList<MoreItemClick> {
            // Returns the list itself, not a copy.
            return dataSet
        }

        fun adminOperation(): MoreItemDataSetBuilder {
            return if (isAdmin) {
                dismissAdmin()
            } else {
                promoteAdmin()
            }
        }

        fun blackListOperation(): MoreItemDataSetBuilder {
            return if (isInBlackList) {
                removeFromBlackList()
            } else {
                addIntoBlackList()
            }

        }

        fun chatOperation(fromAdmin: Boolean = false): MoreItemDataSetBuilder {
            // An administrator gets no chat item for an anchor or another admin; with the default
            // false, the check is skipped and one chat item is always added.
            if (fromAdmin && (isAnchor || isAdmin)) {
                return this
            }

            return if (isForbidChat) {
                restoreTalk()
            } else {
                banTalk()
            }
        }

        fun normalOperation(): MoreItemDataSetBuilder {
            return report()
                .cancel()
        }

        private fun promoteAdmin(): MoreItemDataSetBuilder {
            dataSet.add(MoreItemClick("设为管理员", {
                ICoreManagerBase.getChannelLinkCore().setUserChannelRoler(
                    ICoreManagerBase.getChannelLinkCore().currentChannelInfo.topSid.toInt().toLong(),
                    ICoreManagerBase.getChannelLinkCore().currentChannelInfo.subSid.toInt(),
                    uid,
                    25,
                    200
                )
                // The click lambdas update the flags but do not rebuild dataSet. The new state
                // only shows when createDataSet runs again.
                isAdmin = true
                view?.dismiss()
            }))
            return this@MoreItemDataSetBuilder
        }

        private fun dismissAdmin(): MoreItemDataSetBuilder {
            dataSet.add(MoreItemClick("取消管理员", {
                removeAdmin()
                isAdmin = false
                view?.dismiss()
            }))
            return this@MoreItemDataSetBuilder
        }

        private fun addIntoBlackList(): MoreItemDataSetBuilder {
            dataSet.add(MoreItemClick("加入黑名单", {
                // Starts the blacklist request and dismisses at once without waiting for the
                // result.
                intoBlackList()
                view?.dismiss()
            }))
            return this@MoreItemDataSetBuilder
        }

        private fun removeFromBlackList(): MoreItemDataSetBuilder {
            dataSet.add(MoreItemClick("移除黑名单", {
                view?.dismiss()
            }))
            return this@MoreItemDataSetBuilder
        }

        private fun banTalk(): MoreItemDataSetBuilder {
            dataSet.add(MoreItemClick("禁言", {
                // Qualified so it calls the presenter's banTalk rather than this builder's private
                // method of the same name.
                this@MeipaiMorePagePresenter.banTalk()
                isForbidChat = true
                view?.dismiss()
            }))
            return this@MoreItemDataSetBuilder
        }

        private fun restoreTalk(): MoreItemDataSetBuilder {
            dataSet.add(MoreItemClick("已禁言", {
                this@MeipaiMorePagePresenter.restoreTalk()
                isForbidChat = false
                view?.dismiss()
            }))
            return this@MoreItemDataSetBuilder
        }

        private fun report(): MoreItemDataSetBuilder {
            dataSet.add(MoreItemClick("举报", {


                // Created on first report and kept for later ones; view?.activity!! throws if no
                // activity is attached at that moment.
                if (mReportModule == null) {
                    mReportModule = MeipaiReportModule(view?.activity!!)
                }

                when (fromWhereArea) {
                    FromWhereArea.ANCHOR -> {
                        mReportModule?.reportAnchor(
                            uid,
                            MeiPaiUserInfoCore.getMPBasicUserInfoFromCache(uid)?.nickname ?: ""
                        )
                    }
                    // Reports the same way as ANCHOR, with an empty nickname when the user is not
                    // in the cache.
                    FromWhereArea.SECOND_ANCHOR -> {
                        mReportModule?.reportAnchor(
                            uid,
                            MeiPaiUserInfoCore.getMPBasicUserInfoFromCache(uid)?.nickname ?: ""
                        )
                    }
                    FromWhereArea.CHAT_USER -> {
                        val activity = view?.activity
                        if (activity != null) {
                            // report together with the user's public chat lines and the message that opened the card
                            mReportModule?.reportChatAudience(uid, MPPublicChatViewModel.get(activity)
                                .requestPublicChatText(uid)
                                .map {
                                    it.toString()
                                }.toMutableList().also {
                                    // Adds the opening message only if it is absent. With lines
                                    // ["a","b"] and messageSend "c", the list becomes
                                    // ["a","b","c"]; with messageSend "a", it stays ["a","b"].
                                    if (!it.contains(messageSend)) {
                                        it.add(messageSend)
                                    }
                                })
                            view?.dismiss()
                            // Leaves the lambda early, since the view was just dismissed and the
                            // dismiss at the end would repeat it.
                            return@MoreItemClick
                        }
                        // Without an activity the chat lines cannot be fetched, so the report
                        // carries a single empty string.
                        mReportModule?.reportChatAudience(uid, listOf(""))
                    }
                    else -> {
                        // Every area other than ANCHOR, SECOND_ANCHOR and CHAT_USER reports the
                        // user as a normal audience member.
                        mReportModule?.reportNormalAudience(uid)
                    }
                }
                view?.dismiss()
            }))
            return this@MoreItemDataSetBuilder
        }

        private fun cancel(): MoreItemDataSetBuilder {
            dataSet.add(MoreItemClick("取消", {
                view?.dismiss()
            }))
            return this@MoreItemDataSetBuilder
        }
    }

    fun intoBlackList() {
        // The callbacks reach a disposable that is only assigned after subscribe returns. The
        // callbacks are posted to the main thread, so it is set by the time they run. This
        // subscription is not in disposables; it disposes itself on success or error.
        var disposable: Disposable? = null
        disposable = MeipaiBlackListCore.intoBlackList(uid)
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({
                disposable?.dispose()
            }, {
                MLog.error(TAG, "intoBlackList error", it)
                disposable?.dispose()
            })
    }

    fun banTalk() {
        val channelInfo = ICoreManagerBase.getChannelLinkCore().currentChannelInfo
        // Passes true to forbid comments for uid in the current top and sub channel; restoreTalk
        // sends the same call with false.
        ICoreManagerBase.getChannelLinkCore().forbidUserComment(
            channelInfo.topSid,
            channelInfo.subSid,
            true,
            uid,
            null
        )
    }

    fun restoreTalk() {
        val channelInfo = ICoreManagerBase.getChannelLinkCore().currentChannelInfo
        ICoreManagerBase.getChannelLinkCore().forbidUserComment(
            channelInfo.topSid,
            channelInfo.subSid,
            false,
            uid,
            null
        )
    }

    fun removeAdmin() {
        MLog.info(TAG, "removeAdmin: uid - $uid")
        // Passes the role values in the reverse order from promoteAdmin, moving the user from 200
        // back to 25.
        ICoreManagerBase.getChannelLinkCore().setUserChannelRoler(
            ICoreManagerBase.getChannelLinkCore().currentChannelInfo.topSid.toInt().toLong(),
            ICoreManagerBase.getChannelLinkCore().currentChannelInfo.subSid.toInt(),
            uid,
            200,
            25
        )
    }

    companion object {
        const val TAG = "MeipaiMorePagePresenter"
    }
}

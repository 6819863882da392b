/*
 * Shows the distribution section of an expert page as a list built from an ExperDristationBean
 * passed in objectParame. renderView creates the RecyclerView and adapter, and that must happen
 * before onDataSetChanged runs, since both fields are lateinit. fbtype 1 reveals a clickable empty
 * layout, and fbtype 2 fills the list with rows. Tapping the empty layout or a tv_buy view opens
 * the membership screen for users whose stored info has a phone, and the login screen for everyone
 * else.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.common.RBasePage
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.module.main.model.datail.zhuanjia.Adapter.ExpertDratributeAdapter
import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExperDristationBean
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class ExpertDistraction(context: Context) : RBasePage(context), OnItemChildClickListener {
    /**
     * Assigned only in initRecycleView.
     */
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var expertDistributeAdapter: ExpertDratributeAdapter
    override fun loadViewLayout() {
        setUiContentView(R.layout.layout_drstribute_top)
    }

    override fun initData() {
    }

    override fun renderView() {
        initRecycleView()
    }

    override fun onDataSetChanged() {
        // Any fbtype other than 1 or 2 leaves the list and the empty layout unchanged.
        if (objectParame != null) {
            val exp = objectParame as ExperDristationBean
            if (exp.fbtype == 1) {
                // Reverses the GONE set during setup, so the empty layout becomes the visible tap
                // target.
                expertDistributeAdapter.emptyLayout?.visibility = View.VISIBLE
            }
            if (exp.fbtype == 2) {
                // Each fb entry becomes a data row, and one header entry is appended last, so the
                // header layout appears below the rows. For example, two fb entries give three
                // list items.
                val datas: MutableList<LiveBattleSectionEntity> = ArrayList()
                for (i in exp.fb.indices) {
                    datas.add(LiveBattleSectionEntity(false, exp.fb[i]))
                }
                datas.add(LiveBattleSectionEntity(true))
                expertDistributeAdapter.setList(datas)
            }
        }
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }

    private fun initRecycleView() {
        mRecyclerView = findViewById<RecyclerView>(R.id.rv_list)
        mRecyclerView.isFocusable = false
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        expertDistributeAdapter = ExpertDratributeAdapter()
        expertDistributeAdapter.addChildClickViewIds(R.id.tv_buy)
        expertDistributeAdapter.setOnItemChildClickListener(this)
        mRecyclerView.adapter = expertDistributeAdapter
        expertDistributeAdapter.setEmptyView(R.layout.live_zq_zj_zjfafb_empter)
        // A user whose stored info has a non-empty phone goes to the membership screen. Everyone
        // else, including when no user info bean exists, goes to login with "0".
        expertDistributeAdapter.emptyLayout?.setOnClickListener { v: View? ->
            val dataBean =
                getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java).userInfoDataBean
            if (dataBean != null && !TextUtils.isEmpty(dataBean.phone)) {
                UserMemberActivity.start(context, context as Activity)
            } else {
                LoginActivity.start(context, context as Activity, "0")
            }
        }
        // Stays hidden until a payload with fbtype 1 arrives.
        expertDistributeAdapter.emptyLayout?.visibility = View.GONE
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only tv_buy clicks from this page's adapter are handled, using the same phone check as
        // the empty layout's listener.
        if (adapter === expertDistributeAdapter && view.id == R.id.tv_buy) {
            val dataBean =
                getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java).userInfoDataBean
            if (dataBean != null && !TextUtils.isEmpty(dataBean.phone)) {
                UserMemberActivity.start(context, context as Activity)
            } else {
                LoginActivity.start(context, context as Activity, "0")
            }
        }
    }
}

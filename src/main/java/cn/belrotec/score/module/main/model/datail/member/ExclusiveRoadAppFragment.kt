/*
 * Builds the exclusive-road screen of the match detail. It has a league tab strip, two lists
 * filled with the strings "1" to "5", and a pull-to-refresh that only closes itself. newInstance
 * stores the match id in the arguments under "LIVE_MATCH_ID", and initView reads it back with the
 * same key. After building the views, initView sets the collapsing toolbar flags and pushes them
 * to the host activity.
 */
package cn.belrotec.score.module.main.model.datail.member

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseFragment
import cn.belrotec.score.databinding.FragmentExclusiveRoadAppBinding
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.module.main.model.datail.member.exclusive.adapter.ExclusiveRoadLeftAdapter
import com.google.android.material.appbar.AppBarLayout

class ExclusiveRoadAppFragment : RBaseFragment<FragmentExclusiveRoadAppBinding>() {
    /** 赛事ID*/
    private var matchId: String?=null

    override fun setFragmentLayoutRes(): Int = R.layout.fragment_exclusive_road_app

    /**
     * 联赛分类筛选
     */
    private val filtrtitles = arrayOf("英超", "西甲", "德甲", "意甲", "法甲")

    private lateinit var exclusiveRoadLeftAdapter:ExclusiveRoadLeftAdapter
    private lateinit var exclusiveRoadRightAdapter:ExclusiveRoadLeftAdapter

    override fun initView(savedInstanceState: Bundle?) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID")

        // No data is reloaded; the refresh indicator closes after a 500 ms delay.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.finishRefresh(500)
        }

        // Tabs are labelled from filtrtitles in array order.
        mBinding.tabLeague.setTabData(filtrtitles)

        mBinding.rvLeft.layoutManager = LinearLayoutManager(requireContext())
        exclusiveRoadLeftAdapter = ExclusiveRoadLeftAdapter(R.layout.item_exclusive_left_item)
        mBinding.rvLeft.adapter = exclusiveRoadLeftAdapter
        val dataList:ArrayList<String> = ArrayList()
        for (index in 1..5){
            dataList.add(index.toString())
        }
        exclusiveRoadLeftAdapter.setList(dataList)

        mBinding.rvRight.layoutManager = LinearLayoutManager(requireContext())
        // The right list reuses the left adapter class with a different item layout, so both lists
        // bind the same kind of string items.
        exclusiveRoadRightAdapter = ExclusiveRoadLeftAdapter(R.layout.item_exclusive_right_item)
        mBinding.rvRight.adapter = exclusiveRoadRightAdapter
        val dataList1:ArrayList<String> = ArrayList()
        for (index in 1..5){
            dataList1.add(index.toString())
        }
        exclusiveRoadRightAdapter.setList(dataList1)

        // The inherited flags field is set before it is pushed to the host activity's
        // collapsing toolbar.
        flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        updateCollapsingToolbarLayoutFlag()
    }

    override fun setFragmentContainerResId(): Int = 0

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Does nothing unless the fragment's context is a MatchDetailActivity. In that case it passes
     * the current flags to that activity. initView sets those flags to scroll plus
     * exit-until-collapsed.
     */
    fun updateCollapsingToolbarLayoutFlag() {
        if (requireContext() is MatchDetailActivity) {
            (containerActivity as MatchDetailActivity).setCollapsingToolbarLayoutFlag(this.flags)
        }
    }

    companion object {
        /**
         * The argument key must match the key initView reads. A null id is stored as it is.
         */
        fun newInstance(matchid : String?)
                : RBaseFragment<*> {
            return ExclusiveRoadAppFragment().also {
                fragment ->
                fragment.arguments = android.os.Bundle().also {
                    it.putString("LIVE_MATCH_ID", matchid)
                }
            }
        }
    }

}

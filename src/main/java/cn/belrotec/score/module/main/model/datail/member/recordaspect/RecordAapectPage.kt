/*
 * Shows a match's record analysis from a JSON string: onDataSetChanged parses objectParame into a
 * RecordAapectBean and updateView writes it into the bound FragmentMemberJxtzBinding. updateView
 * fills the two near-10 cards through updateNear10View and sizes the three head-to-head labels
 * through setWeight. It builds the prediction text as coloured HTML through updateResult and
 * getColor, then hands a five-entry section list to the RecordAapectAdapter that renderView
 * creates. renderView must run before data arrives, because updateView skips the list while
 * nodeAdapter is still null, and nothing is drawn while mBinding is null.
 */
package cn.belrotec.score.module.main.model.datail.member.recordaspect

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.common.RBasePage
import cn.belrotec.score.databinding.FragmentMemberJxtzBinding
import cn.belrotec.score.databinding.LiveZqHyJxtzItem1Binding
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.utils.GsonUtils

/**
 * Page that inflates fragment_member_jxtz and keeps no state besides the adapter; both
 * constructors pass straight to RBasePage, the second also forwarding obj.
 */
class RecordAapectPage : RBasePage {
    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)

    override fun loadViewLayout() {
        setUiContentView(R.layout.fragment_member_jxtz)
    }

    /**
     * Created once in renderView and reused afterwards; updateView pushes the section list through
     * it and skips the list entirely while it is null.
     */
    private var nodeAdapter: RecordAapectAdapter? = null

    override fun renderView() {
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(this@RecordAapectPage.context)
            // The layout manager is replaced on every call, but the null check keeps the first
            // adapter, so a second renderView does not drop a list that is already set.
            if (nodeAdapter == null) {
                nodeAdapter = RecordAapectAdapter()
                adapter = nodeAdapter
            }
        }
    }

    override fun initData() {
    }

    /**
     * objectParame is cast to String, so it must hold the JSON text; a non-String value throws
     * here, and a null value leaves the page as it was.
     */
    override fun onDataSetChanged() {
        objectParame?.let {
            updateView(GsonUtils.fromJson<RecordAapectBean>(it as String, RecordAapectBean::class.java))
        }
    }

    /**
     * With a null bean, updateNear10View returns at once and the let block below is skipped, so
     * every view keeps its previous content.
     */
    private fun updateView(recordAapectBean: RecordAapectBean?) {
        mBinding?.let {
            with(it as FragmentMemberJxtzBinding) {
                //近10场胜负情况
                updateNear10View(near10Result, recordAapectBean?.base_info, 1)
                //近10场主客胜负情况
                updateNear10View(near10HomeResult, recordAapectBean?.base_info, 2)
                recordAapectBean?.let { bean ->
                    //近6场交战
                    near6CrossResult.tvOneApprovalRate.text = bean.base_info.near6_cross_result.win.toString() + "胜"
                    // When win, draw and loss are all equal, each weight is forced to 1 so the
                    // three labels share the row evenly; this covers 0/0/0, which would otherwise
                    // give all three weight 0. Otherwise the counts themselves are the weights, so
                    // 3/1/2 splits the row 3:1:2.
                    var tag = false
                    if (bean.base_info.near6_cross_result.win == bean.base_info.near6_cross_result.draw && bean.base_info.near6_cross_result.draw == bean.base_info.near6_cross_result.loss) {
                        tag = true
                    }
                    setWeight(near6CrossResult.tvOneApprovalRate, if (tag) "1" else bean.base_info.near6_cross_result.win.toString())
                    near6CrossResult.tvTwoApprovalRate.text = bean.base_info.near6_cross_result.draw.toString() + "平"
                    setWeight(near6CrossResult.tvTwoApprovalRate, if (tag) "1" else bean.base_info.near6_cross_result.draw.toString())
                    near6CrossResult.tvThreeApprovalRate.text = bean.base_info.near6_cross_result.loss.toString() + "负"
                    setWeight(near6CrossResult.tvThreeApprovalRate, if (tag) "1" else bean.base_info.near6_cross_result.loss.toString())
                    //赛果预测
                    val ivArrow = predictResult.ivArrow
                    val llWinresult = predictResult.llWinresult
                    val tvResult = predictResult.tvResult
                    val tvRightPer = predictResult.tvRightPer
                    // With a prediction present, the arrow and result row are shown; with predict
                    // null, both are hidden and the earlier text stays in the hidden views.
                    bean.predict?.let {
                        ivArrow.visibility = View.VISIBLE
                        llWinresult.visibility = View.VISIBLE
                        tvResult.text = Html.fromHtml(updateResult(it))
                        tvRightPer.text = String.format("模型准确率：%s", it.right_per)
                    } ?: let {
                        llWinresult.visibility = View.GONE
                        ivArrow.visibility = View.GONE
                    }
                    // The list is rebuilt on every update. It starts with a header entry (true)
                    // carrying the European odds, followed by four history sections flagged false
                    // with type 1, each titled just before it is added.
                    nodeAdapter?.let { adapter ->
                        val list = ArrayList<LiveBattleSectionEntity>()
                        //欧亚赔
                        list.add(
                            LiveBattleSectionEntity(
                                true,
                                bean.adv_info.europe_odds
                            )
                        )
                        //交战历史详情
                        bean.adv_info.home_away_his_result.title = "基本+交锋"
                        // The titles are written into the parsed bean's own objects, so whatever
                        // the JSON carried in title is overwritten before the adapter sees it.
                        list.add(
                            LiveBattleSectionEntity(
                                false,
                                bean.adv_info.home_away_his_result,
                                1
                            )
                        )
                        bean.adv_info.cross_his_result.title = "基本+主客"
                        list.add(LiveBattleSectionEntity(false, bean.adv_info.cross_his_result, 1))

                        bean.adv_info.handicap_his_result.title = "基本+同盘"
                        list.add(
                            LiveBattleSectionEntity(
                                false,
                                bean.adv_info.handicap_his_result,
                                1
                            )
                        )
                        bean.adv_info.europe_odds_his_result.title = "基本+同赔"
                        list.add(
                            LiveBattleSectionEntity(
                                false,
                                bean.adv_info.europe_odds_his_result,
                                1
                            )
                        )
                        // setList replaces the adapter's whole content, so repeated updates never
                        // stack entries; the result is always exactly five entries.
                        adapter.setList(list)
                    }
                }

            }
        }

    }

    /**
     * 判断赛果
     */
    private fun updateResult(predictBean: RecordAapectBean.PredictBean?): String {
        // A null prediction yields an empty string. Otherwise first is wrapped in a font tag, and
        // second, if non-empty, follows after four non-breaking spaces. For example, "胜" and "平"
        // give '<font color="#E65353">胜</font>&nbsp;&nbsp;&nbsp;&nbsp;<font
        // color="#007AFF">平</font>'.
        val resultBeanBuffer = StringBuffer()
        if (predictBean == null) return resultBeanBuffer.toString()
        val one: String = predictBean.first
        val format1: String =
            String.format("<font color=\"%s\">%s</font>", getColor(one), one)
        resultBeanBuffer.append(format1)
        val two: String = predictBean.second
        if (!TextUtils.isEmpty(two)) {
            val format2 = "&nbsp;&nbsp;&nbsp;&nbsp;"
            resultBeanBuffer.append(format2)
            val format: String =
                String.format("<font color=\"%s\">%s</font>", getColor(two), two)
            resultBeanBuffer.append(format)
        }
        return resultBeanBuffer.toString()
    }

    /**
     * Only the exact labels 胜, 负 and 平 get their own colour; any other string, including an empty
     * one, falls through to black.
     */
    private fun getColor(value: String): String {
        var c = "#000000"
        when (value) {
            "胜" -> c = "#E65353"
            "负" -> c = "#6FC382"
            "平" -> c = "#007AFF"
        }
        return c
    }

    /**
     * 近10场战绩
     * 近10场战绩 1  //近10场主客战绩 2
     */
    private fun updateNear10View(
        near10Result: LiveZqHyJxtzItem1Binding,
        baseInfoBean: RecordAapectBean.BaseInfoBean?,
        type: Int
    ) {
        // Type 1 reads the overall near-10 home and away results, and type 2 reads the
        // home-at-home and away-at-away results into the same binding fields. Any other type, or a
        // null baseInfoBean, leaves the card unchanged.
        baseInfoBean?.let {
            when (type) {
                1 -> {
                    near10Result.tvTitle.text = "近10场战绩"
                    near10Result.tvShootLeft1.text = baseInfoBean.near10_home_result.win.toString() + "场"
                    near10Result.tvShootLeft2.text =
                        baseInfoBean.near10_home_result.draw.toString() + "场"
                    near10Result.tvShootLeft3.text =
                        baseInfoBean.near10_home_result.loss.toString() + "场"
                    near10Result.tvShootRight1.text =
                        baseInfoBean.near10_away_result.win.toString() + "场"
                    near10Result.tvShootRight2.text =
                        baseInfoBean.near10_away_result.draw.toString() + "场"
                    near10Result.tvShootRight3.text =
                        baseInfoBean.near10_away_result.loss.toString() + "场"
                    near10Result.tvHomeResult.text = Html.fromHtml(
                        "进<font color=\"#E65353\">${baseInfoBean.near10_home_result.goal}</font> 失<font color=\"#44C67B\">${baseInfoBean.near10_home_result.concede}</font>"
                    )
                    near10Result.tvAwayResult.text = Html.fromHtml(
                        "进<font color=\"#E65353\">${baseInfoBean.near10_away_result.goal}</font> 失<font color=\"#44C67B\">${baseInfoBean.near10_away_result.concede}</font>"
                    )
                    // A num of 0 is replaced by 1 so the percentages below never divide by zero;
                    // with no matches the counts should also be 0, so the bars read 0.
                    val statHome = if (baseInfoBean.near10_home_result.num == 0) 1 else baseInfoBean.near10_home_result.num
                    val statAway = if (baseInfoBean.near10_away_result.num == 0) 1 else baseInfoBean.near10_away_result.num
                    // Progress is an integer percentage truncated by division. For example, 6 wins
                    // out of num 10 gives 600 / 10 = 60, and 1 out of 3 gives 33, so the three
                    // bars of one side may sum to less than 100.
                    var homePer = (baseInfoBean.near10_home_result.win * 100) / statHome
                    near10Result.pbShootLeft1.progress = homePer
                    homePer = (baseInfoBean.near10_home_result.draw * 100) / statHome
                    near10Result.pbShootLeft2.progress = homePer
                    homePer = (baseInfoBean.near10_home_result.loss * 100) / statHome
                    near10Result.pbShootLeft3.progress = homePer
                    val awayPer = (baseInfoBean.near10_away_result.win * 100) / statAway
                    near10Result.pbShootRight1.progress = awayPer
                    // homePer is reused for the away draw and loss values; they still go only to
                    // the right-hand bars, with statAway as the divisor.
                    homePer = (baseInfoBean.near10_away_result.draw * 100) / statAway
                    near10Result.pbShootRight2.progress = homePer
                    homePer = (baseInfoBean.near10_away_result.loss * 100) / statAway
                    near10Result.pbShootRight3.progress = homePer

                }
                2 -> {
                    near10Result.tvTitle.text = "近10场主客战绩"
                    near10Result.tvShootLeft1.text =
                        baseInfoBean.near10_home_home_result.win.toString() + "场"
                    near10Result.tvShootLeft2.text =
                        baseInfoBean.near10_home_home_result.draw.toString() + "场"
                    near10Result.tvShootLeft3.text =
                        baseInfoBean.near10_home_home_result.loss.toString() + "场"
                    near10Result.tvShootRight1.text =
                        baseInfoBean.near10_away_away_result.win.toString() + "场"
                    near10Result.tvShootRight2.text =
                        baseInfoBean.near10_away_away_result.draw.toString() + "场"
                    near10Result.tvShootRight3.text =
                        baseInfoBean.near10_away_away_result.loss.toString() + "场"
                    near10Result.tvHomeResult.text = Html.fromHtml(
                        "进<font color=\"#E65353\">${baseInfoBean.near10_home_home_result.goal}</font>失<font color=\"#44C67B\">${baseInfoBean.near10_home_home_result.concede}</font>"
                    )
                    near10Result.tvAwayResult.text = Html.fromHtml(
                        "进<font color=\"#E65353\">${baseInfoBean.near10_away_away_result.goal}</font>失<font color=\"#44C67B\">${baseInfoBean.near10_away_away_result.concede}</font>"
                    )
                    // Same zero guard as type 1, applied to the home-at-home and away-at-away
                    // counts.
                    val statHome = if (baseInfoBean.near10_home_home_result.num == 0) 1 else baseInfoBean.near10_home_home_result.num
                    val statAway = if (baseInfoBean.near10_away_away_result.num == 0) 1 else baseInfoBean.near10_away_away_result.num
                    var homePer = (baseInfoBean.near10_home_home_result.win * 100) / statHome
                    near10Result.pbShootLeft1.progress = homePer
                    homePer = (baseInfoBean.near10_home_home_result.draw * 100) / statHome
                    near10Result.pbShootLeft2.progress = homePer
                    homePer = (baseInfoBean.near10_home_home_result.loss * 100) / statHome
                    near10Result.pbShootLeft3.progress = homePer
                    val awayPer = (baseInfoBean.near10_away_away_result.win * 100) / statAway
                    near10Result.pbShootRight1.progress = awayPer
                    homePer = (baseInfoBean.near10_away_away_result.draw * 100) / statAway
                    near10Result.pbShootRight2.progress = homePer
                    homePer = (baseInfoBean.near10_away_away_result.loss * 100) / statAway
                    near10Result.pbShootRight3.progress = homePer
                }
            }
        }
    }

    /**
     * The cast assumes the label's parent is a LinearLayout and throws otherwise. A rate that does
     * not parse as a number gives weight 0, which collapses that label's share of the row.
     */
    private fun setWeight(view: TextView, rate: String) {
        val params = view.layoutParams as LinearLayout.LayoutParams
        var weight: Float
        try {
            weight = rate.toFloat()
        } catch (e: NumberFormatException) {
            weight = 0.0f
        }
        params.weight = weight
        // Assigning the params back is what requests a new layout; changing params.weight in place
        // alone would not resize the label right away.
        view.layoutParams = params
    }

    /**
     * The page listens for no messages, so both receiver hooks stay empty.
     */
    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }
}

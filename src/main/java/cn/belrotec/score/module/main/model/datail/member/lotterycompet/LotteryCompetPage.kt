/*
 * Shows odds statistics for the match whose id arrives as objectParame, filtered by the bound type
 * chosen in a radio group. renderView builds the adapter once, with a summary header and a
 * recommendation footer both added as header views, then wires the radio listener.
 * onDataSetChanged and each radio change send a request. A successful response is parsed with Gson
 * and passed to setList, which fills the header counts, the circular progress bars, the footer
 * result line and the row list. A fault with code "3000" clears the cached VIP fields and posts a
 * refresh event.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.common.RBasePage
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter.LotteryCompetAdapter
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.TeamDataBean
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ToastUtils
import cn.belrotec.score.widget.CircleProgressBar

import java.text.NumberFormat
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * 竞彩同赔
 */
class LotteryCompetPage : RBasePage {

    private var rvList: RecyclerView? = null
    private var nodeAdapter: LotteryCompetAdapter? = null
    private var headerView: View? = null
    private var bottomView: View? = null
    private var boundGroup: RadioGroup? = null
    /**
     * Filter code sent to the server as a string: 0 all, 1 initial, 2 change, 3 last, set by the
     * radio listener.
     */
    private var type: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun initData() {
    }

    override fun loadViewLayout() {
        setUiContentView(R.layout.fragment_member_jctj)
    }

    override fun renderView() {
        rvList = findViewById<RecyclerView>(R.id.zhiboList)
        // The layout manager is set on every renderView call, but the adapter and its two header
        // views are created only once.
        rvList!!.layoutManager = LinearLayoutManager(context)
        if (nodeAdapter == null) {
            nodeAdapter = LotteryCompetAdapter()
            headerView = layoutInflater.inflate(R.layout.live_zq_hy_jctj_head, rvList, false)
            // Both views go in as adapter headers, at index 0 and index 1, so they scroll together
            // with the rows.
            nodeAdapter!!.addHeaderView(headerView!!, 0)
            bottomView = layoutInflater.inflate(R.layout.live_zq_hy_jctj_bottom, rvList, false)
            nodeAdapter!!.addHeaderView(bottomView!!, 1)
            rvList!!.adapter = nodeAdapter
        }
        // Runs on every renderView, and only binds when headerView exists, so it relies on the
        // adapter block above having run at least once.
        initListen()
    }

    private fun initListen() {
        if (headerView != null) {
            boundGroup = headerView!!.findViewById(R.id.rb_bound_group)
            // Each change stores the new type and sends a request at once, so rechecking a button
            // from code also triggers a fetch.
            boundGroup!!.setOnCheckedChangeListener { radioGroup, i ->
                when (i) {
                    R.id.rb_init_bound -> type = 1
                    R.id.rb_all_bound -> type = 0
                    R.id.rb_last_bound -> type = 3
                    R.id.rb_change_bound -> type = 2
                }
                doRequest(type)
            }
        }
    }

    /**
     * A non-null bean fills the header, the footer and the rows. A null bean clears the rows and
     * shows the empty layout; that branch uses !! on the adapter and both views, so renderView
     * must already have run.
     */
    private fun setList(baseValueBean: LotteryCompetBean?) {
        if (baseValueBean != null) {
            findViewById<View>(R.id.ly_empty).visibility = View.GONE
            if (bottomView != null) {
                bottomView!!.visibility = View.VISIBLE
                val arrow = bottomView!!.findViewById<ImageView>(R.id.iv_arrow)
                val winLy = bottomView!!.findViewById<LinearLayout>(R.id.ll_winresult)
                val result = bottomView!!.findViewById<TextView>(R.id.tv_result)
                val rightPer = bottomView!!.findViewById<TextView>(R.id.tv_rightPer)
                // The arrow and the result line are shown only when a model accuracy value
                // (recommend_r) is present.
                if (baseValueBean.recommend_r != null) {
                    arrow.visibility = View.VISIBLE
                    winLy.visibility = View.VISIBLE
                    result.text = Html.fromHtml(updateResult(baseValueBean))
                    rightPer.text = String.format("模型准确率：%s", baseValueBean.recommend_r)
                } else {
                    winLy.visibility = View.GONE
                    arrow.visibility = View.GONE
                }
            }
            if (headerView != null) {
                headerView!!.findViewById<LinearLayout>(R.id.ll_pro).visibility = View.VISIBLE
                headerView!!.findViewById<TextView>(R.id.tv_total).text = "共" + baseValueBean.total + "场比赛符合条件"
                headerView!!.findViewById<TextView>(R.id.tv_win).text = baseValueBean.win.toString() + "场"
                headerView!!.findViewById<TextView>(R.id.tv_draw).text = baseValueBean.draw.toString() + "场"
                headerView!!.findViewById<TextView>(R.id.tv_lose).text = baseValueBean.lose.toString() + "场"
                // win, draw, lose and total must all be non-null here, or !! throws. For example,
                // win 3 of total 12 gives a sweep of -90 and a label of "25%".
                headerView!!.findViewById<CircleProgressBar>(R.id.pb_win_cirecle).update(getProgress(baseValueBean.win!!,
                        baseValueBean.total!!),
                        getRate(baseValueBean.win!!, baseValueBean.total!!))
                headerView!!.findViewById<CircleProgressBar>(R.id.pb_draw_cirecle).update(getProgress(baseValueBean.draw!!,
                        baseValueBean.total!!),
                        getRate(baseValueBean.draw!!, baseValueBean.total!!))
                headerView!!.findViewById<CircleProgressBar>(R.id.pb_lose_cirecle).update(getProgress(baseValueBean.lose!!,
                        baseValueBean.total!!),
                        getRate(baseValueBean.lose!!, baseValueBean.total!!))
            }

            if (nodeAdapter != null) {
                // A null or empty list clears the adapter's current rows and returns here.
                val list = baseValueBean.lst
                if (list == null || list.isEmpty()) {
                    nodeAdapter!!.setList(null)
                    return
                }
                val data = ArrayList<LiveBattleSectionEntity>()
                // The list starts with one section-header entry (true), followed by one item entry
                // per bean, each tagged with 1.
                data.add(LiveBattleSectionEntity(true))
                list.forEach { bean ->
                    data.add(LiveBattleSectionEntity(false, bean, 1))
                }
                nodeAdapter!!.setList(data)
            }
        } else {
            nodeAdapter!!.setList(null)
            bottomView!!.visibility = View.GONE
            headerView!!.findViewById<LinearLayout>(R.id.ll_pro).visibility = View.GONE
            findViewById<View>(R.id.ly_empty).visibility = View.VISIBLE
        }

    }

    /**
     * A size of 0 returns "0%" so there is no division by zero, and num equal to size returns
     * "100%" directly. Otherwise the percent formatter rounds to a whole number, so 1 of 3 gives
     * 33%, written in the default locale's percent style.
     */
    private fun getRate(num: Int, size: Int): String {
        if (size == 0) return "0%"
        if (size == num) return "100%"
        val numberFormat = NumberFormat.getPercentInstance()
        numberFormat.maximumFractionDigits = 0
        return numberFormat.format(num.toDouble() / size.toDouble())
    }

    /**
     * Wraps each recommend entry in a font tag coloured by getColor. Once the first tag has been
     * appended the buffer is longer than 1, so four non-breaking spaces go before every later
     * entry. The result is empty when recommend_r is null.
     */
    private fun updateResult(baseValueBean: LotteryCompetBean): String {
        val sb = StringBuffer()
        if (baseValueBean.recommend_r == null) return sb.toString()
        for (it in baseValueBean.recommend) {
            if (sb.length > 1) {
                sb.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            }
            sb.append(String.format("<font color=\"%s\">%s</font>", getColor(it), it))
        }
        return sb.toString()
    }

    /**
     * Maps the win, draw and lose characters to fixed hex colours. Null or any other value falls
     * back to black.
     */
    private fun getColor(value: String?): String {
        return when (value) {
            "胜" -> "#E65353"
            "平" -> "#007AFF"
            "负" -> "#6FC382"
            else -> "#000000"
        }
    }

    /**
     * Colours the largest of win, draw and loss red and the others gray, and leaves all three gray
     * when they are equal. Ties at the top share the red: win 5, draw 5, loss 2 makes win and draw
     * red.
     */
    private fun setColorRes(playerDataBean: TeamDataBean) {
        val maxValue = getMaxValue(playerDataBean.win, playerDataBean.draw, playerDataBean.loss)
        var winColor = Color.parseColor("#333333")
        var drawColor = Color.parseColor("#333333")
        var lossColor = Color.parseColor("#333333")
        if (playerDataBean.win != playerDataBean.draw || playerDataBean.draw != playerDataBean.loss) {
            if (maxValue == playerDataBean.win) {
                winColor = Color.parseColor("#F34B4A")
            }
            if (maxValue == playerDataBean.draw) {
                drawColor = Color.parseColor("#F34B4A")
            }
            if (maxValue == playerDataBean.loss) {
                lossColor = Color.parseColor("#F34B4A")
            }
        }

        playerDataBean.winColor = winColor
        playerDataBean.drawColor = drawColor
        playerDataBean.lossColor = lossColor
    }

    override fun onDataSetChanged() {
        // If a different button was checked, check() fires the listener, which sets type to 0 and
        // sends its own request before the one below.
        reset()
        if (objectParame != null) {
            val id = objectParame as String
            doRequest(type)
        }
    }

    private fun reset() {
        if (boundGroup != null) {
            boundGroup?.check(R.id.rb_all_bound)
        }
    }

    /**
     * Every filter change goes to the same-odds endpoint.
     */
    private fun doRequest(type: Int) {
        doFootballJcSametRequest(type)
    }


    fun createObserve() {
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }

    /**
     * 竞彩同赔
     */
    private fun doFootballJcSametRequest(type: Int) {
        // objectParame must be a String holding a decimal integer; toInt throws on anything else.
        val id = objectParame as String
        DataRepository.getInstance().registerFootballVipJcSame(id.toInt(), type.toString(), OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                // A null parse result goes to setList's empty-state branch.
                val baseValueBean = GsonUtils.fromJson(result, LotteryCompetBean::class.java)
                setList(baseValueBean)
            }

            // errorMsg must be JSON with "msg" and "code". The msg is shown as a toast. Code
            // "3000" marks the cached user info as non-VIP and posts true on REFRESHMEMBERLIMIT
            // for its listeners. The method returns true both after handling and after a JSON
            // parse failure.
            override fun onFault(errorMsg: String): Boolean {
                try {
                    val `object` = JSONObject(errorMsg)
                    ToastUtils.showShortToast(`object`.getString("msg"))
                    if ("3000" == `object`.getString("code")) {
                        val infoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java) as DataUserInfo
                        val userInfoDataBean = infoData.userInfoDataBean
                        if (userInfoDataBean != null) {
                            userInfoDataBean.is_vip = 0
                            userInfoDataBean.vip_limit = "0"
                        }
                        LiveDataBus.with("REFRESHMEMBERLIMIT", Boolean::class.java).postData(true)
                    }
                    return true
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onEnd() {
            }
        }, context, false))
    }

    /**
     * 竞彩同赔
     */
    private fun doFootballLotterySameInfotRequest(type: Int) {
        // Same id parsing, parsing and fault handling as the request above, but against the
        // lottery same-info endpoint.
        val id = objectParame as String
        DataRepository.getInstance().registerFootballLotterySameInfo(id.toInt(), type.toString(), OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                val baseValueBean = GsonUtils.fromJson(result, LotteryCompetBean::class.java)
                setList(baseValueBean)
            }

            override fun onFault(errorMsg: String): Boolean {
                try {
                    val `object` = JSONObject(errorMsg)
                    ToastUtils.showShortToast(`object`.getString("msg"))
                    if ("3000" == `object`.getString("code")) {
                        val infoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java) as DataUserInfo
                        val userInfoDataBean = infoData.userInfoDataBean
                        if (userInfoDataBean != null) {
                            userInfoDataBean.is_vip = 0
                            userInfoDataBean.vip_limit = "0"
                        }
                        LiveDataBus.with("REFRESHMEMBERLIMIT", Boolean::class.java).postData(true)
                    }
                    return true
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onEnd() {
            }
        }, context, false))
    }

    /**
     * Returns the largest of the three values; with <=, ties resolve to the same value either way.
     * For example, 2, 7 and 4 give 7.
     */
    private fun getMaxValue(x: Int, y: Int, z: Int): Int {
        var maxValue = x
        if (maxValue <= y) {
            maxValue = y
        }
        if (maxValue <= z) {
            maxValue = z
        }
        return maxValue
    }

    /**
     * Turns a share of the total into degrees, negated: 3 of 12 gives -90. A zero total gives 0 so
     * there is no division by zero.
     */
    private fun getProgress(loseNum: Int, countNum: Int): Float {
        if (countNum == 0) return 0f
        val px = loseNum / countNum.toFloat();
        return -px * 360f
    }

}

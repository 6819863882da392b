/*
 * Shows a match's discrete-model analysis as a result header plus a list of probability rows.
 * onDataSetChanged parses the JSON string held in objectParame, takes its predict part and passes
 * it to setList. setList shows or hides the header depending on is_right, then builds up to six
 * rows from the bean's count fields, each given a label, help text, help image and highlight
 * colors. Rows only fill once renderView has created nodeAdapter; before that the row step is
 * skipped. Tapping a row's help icon opens a bubble popup with that row's label and text.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.common.RBasePage
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean
import cn.belrotec.score.module.main.model.datail.member.bean.DiscreteAnalysisBean
import cn.belrotec.score.module.main.model.datail.member.playervalue.adapter.TeamValueAdapter
import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.TeamDataBean
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.ScreenUtils

import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.cpiz.android.bubbleview.BubblePopupWindow
import com.cpiz.android.bubbleview.RelativePos

class DiscreteAnalysisPage : RBasePage {
    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)

    private var rvList: RecyclerView? = null

    override fun loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_lsfx)
    }

    override fun renderView() {
        val recyclerView = findViewById<RecyclerView>(R.id.rv_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter and its click listener are set up only once, so later renderView calls keep
        // the existing adapter and its data.
        if (nodeAdapter == null) {
            nodeAdapter = TeamValueAdapter(R.layout.live_zq_hy_lsfx_item)
            //增加item子控件点击
            nodeAdapter!!.addChildClickViewIds(R.id.tv_type, R.id.iv_help)
            // Only the help icon leads to a popup; other registered child views pass through this
            // listener with no effect.
            nodeAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                if (view.getId() == R.id.iv_help) {
                    val data =
                        adapter.getItem(position) as LiveBattleSectionEntity
                    // Header entries carry no TeamDataBean, so they are skipped before the cast
                    // below.
                    if (data.isHeader) {
                        return@setOnItemChildClickListener
                    }
                    val playerDataBean =
                        data.`object` as TeamDataBean
                    // Every row built in setList has its name and content set first, so these
                    // non-null assertions hold for those rows.
                    val name = playerDataBean.name!!
                    val contents = playerDataBean.content!!
                    showPopupBubble(view, name, contents)
                }
            }

            recyclerView.adapter = nodeAdapter
        }
    }

    private var nodeAdapter: TeamValueAdapter? = null
    private fun setList(baseValueBean: DiscreteAnalysisBean?) {
        // A missing predict part leaves both the header and the list exactly as they were.
        if (baseValueBean == null) return
        val ivArrow = findViewById<ImageView>(R.id.iv_arrow)
        val llWinresult = findViewById<LinearLayout>(R.id.ll_winresult)
        val tvResult = findViewById<TextView>(R.id.tv_result)
        val tvRightPer = findViewById<TextView>(R.id.tv_rightPer)
        // The header appears only when is_right is present, and its value is shown unchanged as
        // the accuracy text.
        if (baseValueBean.is_right != null) {
            ivArrow.visibility = View.VISIBLE
            llWinresult.visibility = View.VISIBLE
            tvResult.text = Html.fromHtml(updateResult(baseValueBean))
            tvRightPer.text = String.format("模型准确率：%s", baseValueBean.is_right)
        } else {
            llWinresult.visibility = View.GONE
            ivArrow.visibility = View.GONE
        }
        nodeAdapter?.let { adapter ->
            val datas = adapter.data ?: mutableListOf()
            datas.clear()
            // Rows are added in a fixed order: first_discrete_count, discrete_count,
            // amplitude_count, mean_count, variable_count, assoc_count. A null field simply drops
            // its row, so the list holds anywhere from zero to six entries.
            if (baseValueBean.first_discrete_count != null) {
                val base = baseValueBean.first_discrete_count!!
                base.name = "变幅分析"
                base.content =
                    "示例数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的变动幅度无限趋近的胜平负概率分布"
                base.helpRes = R.drawable.discrete_pic1
                setColorRes(base)
                datas.add(LiveBattleSectionEntity(false, base))
            }
            if (baseValueBean.discrete_count != null) {
                val base = baseValueBean.discrete_count!!
                base.name = "均值分析"
                base.content =
                    "示例数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的平均差值无限趋近的胜平负概率分布。"
                base.helpRes = R.drawable.discrete_pic2
                setColorRes(base)
                datas.add(LiveBattleSectionEntity(false, base))
            }
            if (baseValueBean.amplitude_count != null) {
                val base = baseValueBean.amplitude_count!!
                base.name = "变量分析"
                base.content =
                    "示例数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的绝对变量无限趋近的胜平负概率分布。"
                base.helpRes = R.drawable.discrete_pic3
                setColorRes(base)
                datas.add(LiveBattleSectionEntity(false, base))
            }
            if (baseValueBean.mean_count != null) {
                val base = baseValueBean.mean_count!!
                base.name = "初离分析"
                base.content =
                    "示例数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的初始数值无限趋近的胜平负概率分布。"
                base.helpRes = R.drawable.discrete_pic4
                setColorRes(base)
                datas.add(LiveBattleSectionEntity(false, base))
            }
            if (baseValueBean.variable_count != null) {
                val base = baseValueBean.variable_count!!
                base.name = "即离分析"
                base.content =
                    "示例数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的即时数值无限趋近的胜平负概率分布"
                base.helpRes = R.drawable.discrete_pic5
                setColorRes(base)
                datas.add(LiveBattleSectionEntity(false, base))
            }
            if (baseValueBean.assoc_count != null) {
                val base = baseValueBean.assoc_count!!
                base.name = "聚合分析"
                // Only this row is flagged isBottom, and when present it is always the last one
                // added.
                base.isBottom = true
                base.content =
                    "示例数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的多维聚合无限趋近的胜平负概率分布"
                base.helpRes = R.drawable.discrete_pic6
                setColorRes(base)
                datas.add(LiveBattleSectionEntity(false, base))
            }
            adapter.setList(datas)
        }
    }

    /**
     * Builds the HTML for the header, with the first result colored and, when second is non-empty,
     * four non-breaking spaces followed by the colored second result. For example, first "胜" and
     * second "平" give the two values in #E65353 and #007AFF separated by the spaces.
     */
    private fun updateResult(baseValueBean: DiscreteAnalysisBean): String {
        val stringBuffer = StringBuffer()
        if (baseValueBean.is_right == null) return stringBuffer.toString()
        val result = baseValueBean.first
        val result1 = setColor(result)
        stringBuffer.append(result1)
        val result2 = baseValueBean.second ?: ""
        if (!TextUtils.isEmpty(result2)) {
            stringBuffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            val result3 = setColor(result2)
            stringBuffer.append(result3)
        }
        return stringBuffer.toString()
    }

    private fun setColor(wludc: String?): String {
        // The three outcome labels get fixed colors, and any other value, including null, falls
        // back to black.
        val color = when (wludc) {
            "胜" -> {
                "#E65353"
            }
            "平" -> {
                "#007AFF"
            }
            "负" -> {
                "#6FC382"
            }
            else -> {
                "#000000"
            }
        }
        return String.format("<font color=\"%s\">%s</font>", color, wludc)
    }

    /**
     * The popup view is inflated without a parent and filled with the row's label and text. It is
     * then shown with its arrow at the tapped icon, zero offsets and 15dp padding converted to
     * pixels.
     */
    private fun showPopupBubble(view: View, name: String, contents: String) {
        val relativePos = RelativePos(0, 1)
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.popup_bubble_layout, null)
        val bubbleLinearLayout = contentView
            .findViewById<BubbleLinearLayout>(R.id.bl_bubble)
        val tv_type = contentView
            .findViewById<TextView>(R.id.tv_type)
        tv_type.text = name
        val popupBubble = contentView
            .findViewById<TextView>(R.id.popup_bubble)
        popupBubble.text = contents
        val bubblePopupWindow = BubblePopupWindow(contentView, bubbleLinearLayout)
        bubblePopupWindow.setPadding(ScreenUtils.dip2px(context, 15))
        bubblePopupWindow.showArrowTo(view, relativePos, 0, 0)
    }

    /**
     * Marks the largest of win, draw and loss in #F34B4A and leaves the rest at #333333. Ties at
     * the top are all marked. For example, win 40, draw 40 and loss 20 give a max of 40, so win
     * and draw turn red while loss stays grey. When all three are equal, none are marked.
     */
    private fun setColorRes(playerDataBean: TeamDataBean) {
        val maxValue = getMaxValue(playerDataBean.win, playerDataBean.draw, playerDataBean.loss)
        var winColor = Color.parseColor("#333333")
        var drawColor = Color.parseColor("#333333")
        var lossColor = Color.parseColor("#333333")
        if (playerDataBean.win == playerDataBean.draw && playerDataBean.draw == playerDataBean.loss) {
            //相同则都保持默认颜色
        } else {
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

    //获取最大值
    private fun getMaxValue(number1: Int, number2: Int, number3: Int): Int {
        // Because the comparisons use <=, a tie still ends on the same maximum value. For example,
        // 3, 7 and 5 leave max at 7 after the second check and it stays 7 after the third.
        var max = number1
        /* 此处假设第一个数number1最大，然后将该值赋值给最大值变量max,
                */
        if (max <= number2) {
            /*将number2和最大值max比较，如果number2大，就将number2赋值给max,
                    * 否则最大值max不变。
                    */
            max = number2
        }
        if (max <= number3) {
            max = number3
        }
        return max
    }

    fun createObserve() {

    }

    override fun initData() {
    }

    override fun registerMessageReceiver() {

    }

    override fun unRegisterMessageReceiver() {

    }

    /**
     * objectParame is cast to String and parsed, so it must hold the model's JSON. A null predict
     * in the parsed bean is handled by the early return in setList.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            val json = objectParame
            val bean = GsonUtils.fromJson(json as String, DiscretaModelBean::class.java)
            val baseValueBean = bean.predict
            setList(baseValueBean)
        }
    }
}

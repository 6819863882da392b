/*
 * Binds one match row per TradeAllBean.ListBean into the item_user_hit_profit_item layout. convert
 * resolves league and team details by id through MatchinfoUtils, loads team logos with Glide, and
 * formats the kick-off time, scores and hit rate. It then switches between the VIP and non-VIP
 * sections. For VIP rows it fills ll_page with child views built from the JSON of the trade data,
 * and switchSuccess maps a numeric match state to a result drawable.
 */
package cn.belrotec.score.module.hitrate.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout

import cn.belrotec.score.R
import cn.belrotec.score.module.hitrate.bean.TradeAllBean
import cn.belrotec.score.module.main.model.datail.member.transaction.TrandBetErrorPage
import cn.belrotec.score.module.main.model.datail.member.transaction.TransHotAnalyData
import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean
import cn.belrotec.score.utils.ColorUtils
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.MatchinfoUtils
import cn.belrotec.score.utils.StringUtils
import cn.belrotec.score.utils.VeDate

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

class UserHitTrandeAdapter : BaseQuickAdapter<TradeAllBean.ListBean, BaseViewHolder>(R.layout.item_user_hit_profit_item) {

    override fun convert(holder: BaseViewHolder, item: TradeAllBean.ListBean) {
        // A null league_id or a lookup that returns null leaves the league label empty.
        val type = item.league_id?.let { MatchinfoUtils.getInstance().getLeague_Type(it) }
        if (type != null) {
            holder.setText(R.id.tv_type_saishi, type.name_nomal)
            holder.setTextColor(R.id.tv_type_saishi, ColorUtils.HextoColor(type.color))
        } else {
            holder.setText(R.id.tv_type_saishi, "")
        }

        holder.setText(R.id.tv_issue_num, item.issue_num)

        // team_icon stands in while loading, when the model is null and when loading fails.
        val requestOptions = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)

        val hometeamBean = item.home_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        val homeIcon = holder.getView<ImageView>(R.id.iv_A_dui)
        try{

            if (hometeamBean!=null){
                Glide.with(context).load(hometeamBean.logo).apply(requestOptions).into(homeIcon)
                holder.setText(R.id.tv_A_dui, hometeamBean.name_nomal)
            } else {
                // Loading the default icon replaces any logo left in a recycled holder by an
                // earlier row.
                Glide.with(context).load(R.drawable.team_icon).into(homeIcon)
                holder.setText(R.id.tv_A_dui, "")
            }

        }catch (e:Exception){

        }

        val awayteamBean = item.away_id?.let { MatchinfoUtils.getInstance().getTeam_Type(it) }
        val awayIcon = holder.getView<ImageView>(R.id.iv_B_dui)
        try{

            if (awayteamBean!=null){
                Glide.with(context).load(awayteamBean.logo).apply(requestOptions).into(awayIcon)
                holder.setText(R.id.tv_B_dui, awayteamBean.name_nomal)
            } else {
                Glide.with(context).load(R.drawable.team_icon).into(awayIcon)
                holder.setText(R.id.tv_B_dui, "")
            }

        }catch (e:Exception){

        }

        try {
            // The time shows as, for example, "03-15 20:30"; on ParseException the view keeps
            // whatever text it already had.
            holder.setText(R.id.tv_time, VeDate.getStringDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Half-time scores are formatted as "(1 : 0)"; String.format writes a null field as
        // "null".
        holder.setText(R.id.tv_half_score, String.format("(%s : %s)", item.home_score_half, item.away_score_half))
        // Only states "-1", "2" and "5" show the full score, as in "2 : 1"; any other state shows
        // "VS" in the secondary text colour.
        holder.setText(R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) String.format("%s : %s", item.home_score, item.away_score) else "VS")
        holder.setTextColorRes(R.id.tv_score, if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) R.color.result_score else R.color.common_text_color2)



        // setGone(id, true) hides the view, so is_vip == 1 hides the buy prompt and shows the
        // match rate, and any other value does the reverse.
        holder.setGone(R.id.ll_buyvip,item.is_vip == 1)
        holder.setGone(R.id.ll_match_rate,item.is_vip != 1)

        // TextUtils.isEmpty is true for null as well as "", so a missing rightPer shows "--%".
        holder.setText(R.id.tv_rate,
                if(TextUtils.isEmpty(item.rightPer)) "--%"
                else StringUtils.removePercentage(item.rightPer).toString() + "%")

        holder.setText(R.id.tv_match_rate,
                if(!TextUtils.isEmpty(item.rightPer)) StringUtils.removePercentage(item.rightPer).toString() + "%"
                else "--%")


        holder.setGone(R.id.ll_left_tag, item.tag?.left == null)
        holder.setGone(R.id.ll_right_tag, item.tag?.right == null)

        holder.setGone(R.id.ll_left_tag, true)
        holder.setGone(R.id.ll_right_tag, true)
        if (item.tag!=null && item.tag?.left!=null ){
            holder.setText(R.id.tv_left_key, item.tag?.left?.key)
            holder.setText(R.id.tv_left_value, item.tag?.left?.value)
        }
        if (item.tag!=null && item.tag?.right!=null ){
            holder.setText(R.id.tv_right_key, item.tag?.right?.key)
            holder.setText(R.id.tv_right_value, item.tag?.right?.value)
        }
        var img = 0
        try {
            // State "-1" picks pic6 when isRight is 1 and pic7 otherwise; other states are parsed
            // to Int, and a non-numeric state throws NumberFormatException, which the catch
            // handles by hiding the icon.
            img = if ("-1" == item.match_state)
                if (item.isRight == 1) R.drawable.publish_cases_pic6 else R.drawable.publish_cases_pic7
            else
                item.match_state?.toInt()?.let { switchSuccess(it) } ?: 0
            holder.setImageResource(R.id.iv_results, img)
            holder.setGone(R.id.iv_results, img == 0)
        } catch (e: NumberFormatException) {
            holder.setGone(R.id.iv_results, true)
        }

        holder.setGone(R.id.iv_results,true)
        val mChildLayout = holder.getView<LinearLayout>(R.id.ll_page)
        // Clearing ll_page first stops child views from a previously bound row from piling up when
        // the holder is reused.
        mChildLayout.removeAllViews()


        if (item.is_vip == 1 ){



            if (item.trade!=null ){

                // The win data is preferred, and letWin is used only when win is null.
                var dataItem: TransAnalySisBean.BaseTransBean? = null
                if (item.trade?.win!=null){
                    dataItem = item.trade?.win
                }else {
                    dataItem = item.trade?.letWin
                }

                if (dataItem!=null){

                    if (dataItem.dev!=null){
                        // Each child page receives its section as a JSON string rather than the
                        // bean itself, and dev is added before analyze.
                        mChildLayout.addView(TrandBetErrorPage(context, GsonUtils.toJson(dataItem.dev)))
                    }
                    if (dataItem.analyze!=null){
                        mChildLayout.addView(TransHotAnalyData(context, GsonUtils.toJson(dataItem.analyze)))
                    }
                }

            }
        }

    }
    /**
     * Codes -10 to -14 map to their drawables; any other code returns 0, which the caller treats
     * as no icon.
     */
    private fun switchSuccess(succ: Int): Int {
        when (succ) {
            -10 // 取消
            -> return R.drawable.publish_cases_pic16
            -11 // 推广赢
            -> return R.drawable.publish_cases_pic19
            -12 // 推广输
            -> return R.drawable.publish_cases_pic20
            -13 // 推广平
            -> return R.drawable.publish_cases_pic21
            -14 // 推广输赢各一半
            -> return R.drawable.publish_cases_pic13
        }
        return 0
    }
}

/*
 * Binds each balance record to a row with its type label, formatted time and signed amount. The
 * label comes from type_cn when present, otherwise from getType's fixed code table. Amounts of
 * zero or more get a "+" and an orange colour, negatives a dark grey, and the tips line is always
 * hidden.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class UserSilkDetailAdapter extends BaseQuickAdapter<UserCoinDetailBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public UserSilkDetailAdapter(){
        super(R.layout.item_coin_detail_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, UserCoinDetailBean.ListBean bean) {
        if(TextUtils.isEmpty(bean.getType_cn())){
            holder.setText(R.id.tv_banlance_type, getType(bean.getType()));
        }else{
            holder.setText(R.id.tv_banlance_type, bean.getType_cn());
        }
        try {
            // If op_time cannot be parsed, the time text is left unchanged.
            holder.setText(R.id.tv_banlance_time, VeDate.getStringDate(bean.getOp_time(), "yyyy-MM-dd    HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // getProp must parse as a float; "0" shows "+0" in #FDAC3F, while "-10" keeps its own
        // minus sign and shows "-10" in #383838.
        if(Float.parseFloat(bean.getProp())>=0){
            holder.setTextColor(R.id.tv_balance_change,Color.parseColor("#FDAC3F"));
            holder.setText(R.id.tv_balance_change, "+"+bean.getProp());
        }else{
            holder.setText(R.id.tv_balance_change, bean.getProp());
            holder.setTextColor(R.id.tv_balance_change,Color.parseColor("#383838"));
        }
        holder.setGone(R.id.tv_coin_tips,true);
    }

    /**
     * 流水类型（1消耗，2返还，3充值，4钻石兑换，5签到
     */
    private String getType(String type){
        // type must be an integer string for parseInt; a code outside 1 to 5 yields an empty
        // label.
        String typeStr="";
        switch (Integer.parseInt(type)){
            case 1:
                typeStr="消耗";
                break;
            case 2:
                typeStr="返还";
                break;
            case 3:
                typeStr="充值";
                break;
            case 4:
                typeStr="钻石兑换";
                break;
            case 5:
                typeStr="签到";
                break;
        }

        return typeStr;
    }
}

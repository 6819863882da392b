/*
 * Lists live basketball events. Each row shows a period-and-clock label, the score, an event text
 * and a team logo loaded by Glide. getMatchLiveTime builds the label from the numeric match state
 * and the remaining time. v_top is hidden on the first data row and v_bottom on the last, with
 * header views left out of the position.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveMatchScoreItemBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveMatchScoreAdapter extends BaseQuickAdapter<BasketLiveMatchScoreItemBean, BaseViewHolder> {
    public LiveMatchScoreAdapter() {
        super(R.layout.item_live_lq_zb_ssbf);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BasketLiveMatchScoreItemBean item) {
        baseViewHolder.setText(R.id.tv_match_state, getMatchLiveTime(item.getMatch_state(),item.getRemain_time()));
        baseViewHolder.setText(R.id.tv_score, item.getScore());
        baseViewHolder.setText(R.id.tv_content, item.getContent());

        ImageView imageView = baseViewHolder.getView(R.id.iv_teamImg);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)//占位的图片
                .fallback(R.drawable.team_icon)//url为空图片
                .error(R.drawable.team_icon);//加载失败的图片
        Glide.with(baseViewHolder.itemView.getContext()).load(item.getTeamImge()).apply(options).into(imageView);

        int layoutPosition = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
        baseViewHolder.setGone(R.id.v_top, layoutPosition == 0);
        // A list with a single item hides both views on that one row.
        baseViewHolder.setGone(R.id.v_bottom, layoutPosition == getData().size() - 1);
    }

    /**
     * match_state must be a decimal integer string, because a null or non-numeric value makes
     * Integer.parseInt throw NumberFormatException. States 0 or below return an empty string and
     * ignore remain_time. States 1 to 7 and 50 put a period label in front, and any other positive
     * state returns remain_time alone. Example: ("2", t) returns the second-period label followed
     * by t unchanged.
     */
    public String getMatchLiveTime(String match_state, String remain_time) {
        int state = Integer.parseInt(match_state);
        StringBuffer stringBuffer = new StringBuffer();
        if (state > 0) {
            switch (state) {
                case 1:
                    stringBuffer.append("第一节");
                    break;
                case 2:
                    stringBuffer.append("第二节");
                    break;
                case 3:
                    stringBuffer.append("第三节");
                    break;
                case 4:
                    stringBuffer.append("第四节");
                    break;
                case 5:
                    stringBuffer.append("第一节加时");
                    break;
                case 6:
                    stringBuffer.append("第二节加时");
                    break;
                case 7:
                    stringBuffer.append("第三节加时");
                    break;
                case 50:
                    stringBuffer.append("中场");
                    break;
                default:
                    break;
            }
            stringBuffer.append(remain_time);
        }
        return stringBuffer.toString();
    }
}

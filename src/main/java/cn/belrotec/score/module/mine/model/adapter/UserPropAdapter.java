/*
 * Binds each user prop to a coupon row showing its title, value and end time. Used and unused
 * items are told apart by swapping tv_use and iv_state and by tinting the left image grey or red.
 * Two helpers map a type string to a coupon drawable, and to a rounded outline coloured by
 * getTextColor.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserPropBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserPropAdapter extends BaseQuickAdapter<UserPropBean, BaseViewHolder> implements LoadMoreModule {
    public UserPropAdapter(){
        super(R.layout.item_user_coupon_item);
    }


    /**
     * getPUse must be non-null, because equals is called directly on it.
     */
    @Override
    protected void convert(BaseViewHolder holder, UserPropBean bean) {
        holder.setText(R.id.tv_title,bean.getPTitle());
        holder.setText(R.id.tv_value,bean.getOriginPrice());
        holder.setText(R.id.tv_time,bean.getpEndtime());
        // The end time is set first and then hidden when empty, so an empty value leaves no blank
        // line.
        holder.setGone(R.id.tv_time,TextUtils.isEmpty(bean.getpEndtime()));

        // "1" hides tv_use and shows iv_state with coupon_pic5, and "0" does the reverse; any
        // other value leaves both visible with the red tint.
        holder.setGone(R.id.tv_use,bean.getPUse().equals("1"));
        holder.setGone(R.id.iv_state,bean.getPUse().equals("0"));

        AppCompatImageView ivLeft = holder.getView(R.id.iv_left);

        ColorStateList colorStateList;
        if(bean.getPUse().equals("1")){
            colorStateList = ColorStateList.valueOf(Color.parseColor("#d8d8d8"));
            holder.setImageResource(R.id.iv_state, R.drawable.coupon_pic5);
        }else{
            colorStateList = ColorStateList.valueOf(Color.parseColor("#FF6565"));
        }
        ivLeft.setImageTintList(colorStateList);
    }

    /**
     * Types "1" and "4" give coupon_pic2, "3" gives coupon_pic8, and any other non-null type gives
     * coupon_pic1.
     */
    private int getImageName(String type){
        int imageName=0;
        switch (type){
            case "1":
            case "4":
                imageName=R.drawable.coupon_pic2;
                break;
            case "3":
                imageName=R.drawable.coupon_pic8;
                break;
            case "2":
            case "5":
            default:
                imageName=R.drawable.coupon_pic1;
                break;
        }

        return imageName;
    }


    private StateListDrawable getTextBackGround(String type) {
        // 创建GradientDrawable对象
        int colorText = getTextColor(type);
        // Radius 6 and stroke width 1 are raw pixel values, not density-scaled; the outline is
        // added under an empty state set, which matches every view state.
        GradientDrawable drawable = new GradientDrawable();
        float cornersRadius = 6;
        drawable.setCornerRadius(cornersRadius);
        int strokeWidth = 1;
        // 设置边框的颜色及宽度
        drawable.setStroke(strokeWidth, colorText);
        // 创建StateListDrawable对象
        StateListDrawable drawableStateListDrawable = new StateListDrawable();
        // 设置默认的背景
        drawableStateListDrawable.addState(new int[]{}, drawable);
        return drawableStateListDrawable;
    }
    /**
     * Type "4" gives #FDAC3F, "3" and "5" give #FA8C16, and "1" gives #2B2B2B; "2" and any other
     * value keep the default #FF6565.
     */
    private int getTextColor(String type) {
        int color= Color.parseColor("#FF6565");
        switch (type) {
            case "4":
                color= Color.parseColor("#FDAC3F");
                break;
            case "2":
                color= Color.parseColor("#FF6565");
                break;
            case "3":
            case "5":
                color= Color.parseColor("#FA8C16");
                break;
            case "1":
                color= Color.parseColor("#2B2B2B");
                break;
        }

        return color;
    }
}

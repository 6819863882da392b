/*
 * Renders each coupon in a paged list: title, reduction value, validity range and a use button
 * whose outline and text color depend on the coupon type c_type. select_type 0 marks an active
 * coupon, which shows the button and tints the left image with the type color. Any other value
 * hides the button, greys the left image and shows a state stamp instead.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserCouponBean;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class UserCouponAdapter extends BaseQuickAdapter<UserCouponBean, BaseViewHolder> implements LoadMoreModule {
    public UserCouponAdapter() {
        super(R.layout.item_user_coupon_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCouponBean item) {
        helper.setText(R.id.tv_title, item.getC_title());
        helper.setText(R.id.tv_value, item.getC_reduce());
        try {
            // Start and end are each reformatted to yyyy.MM.dd and joined with a hyphen; a parse
            // failure on either is only printed, so the view keeps its previous text.
            helper.setText(R.id.tv_time, VeDate.getStringDate(item.getC_start(), "yyyy.MM.dd") + "-" + VeDate.getStringDate(item.getC_end(), "yyyy.MM.dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int textColor = getTextColor(item.getC_type());
        TextView tv = helper.getView(R.id.tv_use);
        // A new outline drawable is built on every bind, stroked in the same color as the button
        // text.
        StateListDrawable textBackGround = getTextBackGround(item.getC_type());
        tv.setBackground(textBackGround);
        helper.setTextColor(R.id.tv_use, textColor);
        // setGone hides a view when its flag is true, so select_type 0 shows tv_use and hides
        // iv_state, and any other value does the reverse.
        helper.setGone(R.id.tv_use, item.getSelect_type() != 0);
        helper.setGone(R.id.iv_state, item.getSelect_type() == 0);
        // Type "7" hides tv_dollal and shows tv_zhekou; every other type does the opposite.
        helper.setGone(R.id.tv_dollal, item.getC_type().equals("7"));
        helper.setGone(R.id.tv_zhekou, !item.getC_type().equals("7"));
        AppCompatImageView tv1 = helper.getView(R.id.iv_left);
        ColorStateList color;
        if (item.getSelect_type() != 0) {
            color = ColorStateList.valueOf(Color.parseColor("#d8d8d8"));
            // Non-zero select_type shows coupon_pic5 for 1 and coupon_pic6 for any other value.
            helper.setImageResource(R.id.iv_state, item.getSelect_type() == 1 ? R.drawable.coupon_pic5 : R.drawable.coupon_pic6);
        } else {
            color = ColorStateList.valueOf(textColor);
        }
        tv1.setImageTintList(color);
    }

    private int getImageName(String type) {
        int name = R.drawable.coupon_pic1;
        switch (type) {
            case "1":
            case "4":
                name = R.drawable.coupon_pic2;
                break;
            case "3":
                name = R.drawable.coupon_pic8;
                break;
        }
        return name;
    }

    /**
     * Wraps a 6-pixel-radius, 1-pixel outline in the type color into a StateListDrawable whose
     * only entry is the empty default state, so it looks the same in every view state.
     */
    private StateListDrawable getTextBackGround(String type) {
        int textColor = getTextColor(type);
        GradientDrawable ugd = new GradientDrawable();
        ugd.setCornerRadius(6);
        ugd.setStroke(1, textColor);
        StateListDrawable sd = new StateListDrawable();
        sd.addState(new int[]{}, ugd);
        return sd;
    }

    /**
     * Types not listed, such as "6" or "7", keep the initial color, the same one type "2" sets.
     */
    private int getTextColor(String type) {
        int color = Color.parseColor("#FF6565");
        switch (type) {
            case "1":
                color = Color.parseColor("#2B2B2B");
                break;
            case "2":
                color = Color.parseColor("#FF6565");
                break;
            case "3":
            case "5":
                color = Color.parseColor("#FA8C16");
                break;
            case "4":
                color = Color.parseColor("#FDAC3F");
                break;
            case "8":
                color = Color.parseColor("#2B2B2B");
                break;
        }
        return color;
    }
}

/*
 * Builds one single-line text view per notice for the notice flipper and serves two lists as one
 * sequence. Positions below the first list's size come from that list, and the rest come from the
 * second. Each view's click listener reports type 1 or 2 with the notice. It is not a framework
 * adapter: NoticeView calls getCount and getView directly.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices of the home page's scrolling notice line: the type-1 notices first, then the
 * others, one line each. A tap reports the notice and its type (1 for the first list, 2 for the
 * others).
 */
public class NoticeAdapter {
    private final List<HomePageWholeV2Bean.BroadcastBean> typeOneNotices;
    private final List<HomePageWholeV2Bean.BroadcastBean> otherNotices;
    private OnItemClickLitener onItemClickLitener;

    public interface OnItemClickLitener {
        void onClick(int type, HomePageWholeV2Bean.BroadcastBean broadcastBean);
    }

    public NoticeAdapter(List<HomePageWholeV2Bean.BroadcastBean> typeOneNotices, List<HomePageWholeV2Bean.BroadcastBean> otherNotices) {
        // Null lists become empty ones, so getCount and getView need no null checks. Non-null
        // lists are used as given, not copied.
        this.typeOneNotices = typeOneNotices == null ? new ArrayList<HomePageWholeV2Bean.BroadcastBean>() : typeOneNotices;
        this.otherNotices = otherNotices == null ? new ArrayList<HomePageWholeV2Bean.BroadcastBean>() : otherNotices;
    }

    public void setOnItemClickListener(OnItemClickLitener listener) {
        this.onItemClickLitener = listener;
    }

    public int getCount() {
        return typeOneNotices.size() + otherNotices.size();
    }

    public View getView(Context context, int position) {
        // Example: with 2 type-one and 3 other notices, position 1 is typeOneNotices[1] and
        // position 3 is otherNotices[1]. Valid positions run from 0 to getCount() - 1.
        final boolean typeOne = position < typeOneNotices.size();
        final HomePageWholeV2Bean.BroadcastBean bean = typeOne ? typeOneNotices.get(position)
                : otherNotices.get(position - typeOneNotices.size());
        // A new view is built on every call; nothing is reused.
        TextView textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(bean.getTitle());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the views were built still
                // gets the taps.
                if (onItemClickLitener != null) {
                    onItemClickLitener.onClick(typeOne ? 1 : 2, bean);
                }
            }
        });
        return textView;
    }
}

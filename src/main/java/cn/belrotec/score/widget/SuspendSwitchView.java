/*
 * A vertical RecyclerView that lists SupenedBean names and highlights each bean whose selected
 * flag is set. The view owns its list and adapter. updateSupendList replaces the data,
 * setSelectedPosition rewrites every flag and scrolls to the chosen row, and a tap on a row runs
 * the same selection before telling the listener. The selection lives in the beans, so a newly
 * supplied list shows its flags as given until the next selection.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.detailBean.SupenedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The floating index beside the analysis list: one entry a section, the selected one
 * highlighted. A tap selects the entry and reports its position.
 */
public class SuspendSwitchView extends RecyclerView {
    /**
     * The list is copied, but the beans are shared with the caller, so setSelected changes the
     * caller's objects.
     */
    private final List<SupenedBean> mDatas = new ArrayList<>();
    private final SuspendAdapter adapter = new SuspendAdapter();
    private OnSelectClickListener onSelectClickListener;

    public interface OnSelectClickListener {
        void setOnItemSelectClick(int position);
    }

    public SuspendSwitchView(@NonNull Context context) {
        this(context, null);
    }

    public SuspendSwitchView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuspendSwitchView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout manager and adapter are set here, so callers only supply data and the
        // listener.
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setOnSelectClickListener(OnSelectClickListener listener) {
        this.onSelectClickListener = listener;
    }

    public void updateSupendList(List<SupenedBean> list) {
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Every bean's flag is rewritten, so at most one ends up selected. A position outside the list
     * clears them all and skips the scroll. The whole list is rebound because two rows can change.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
        if (position >= 0 && position < mDatas.size()) {
            // Brings the selected row into view without animation.
            scrollToPosition(position);
        }
    }

    private class SuspendAdapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Six dp of padding on every side, converted with this view's display metrics.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            SupenedBean bean = mDatas.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(bean.getName());
            textView.setTextColor(bean.isSelected() ? Color.WHITE : Color.parseColor("#666666"));
            textView.setBackgroundColor(bean.isSelected() ? Color.parseColor("#F05A4A") : Color.TRANSPARENT);
            // A new listener is set on each bind. It reads the holder's adapter position at tap
            // time instead of the position it was bound with, which can differ after data changes.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    // NO_POSITION means the row is no longer tied to an adapter item, so the tap
                    // is ignored.
                    if (pos == NO_POSITION) {
                        return;
                    }
                    // Selection is updated before the listener runs, so the highlight has already
                    // moved when it is called.
                    setSelectedPosition(pos);
                    if (onSelectClickListener != null) {
                        onSelectClickListener.setOnItemSelectClick(pos);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }
}

/*
 * Shows filter leagues grouped under headers in one RecyclerView, built once from a map of group
 * key to league list. The constructor flattens the map into dataList, with a header entry per key
 * followed by one entry per league. numList and indexList record where each key's header sits, so
 * getIndexPosition can jump to a group. Tapping a league row toggles its check box and reports the
 * position, new state and bound league to the listener.
 */
package cn.belrotec.score.module.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.FilterLeagueData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchFilterAllAdapter extends RecyclerView.Adapter {
    //表头
    public static final int ITEM_HEAD = 0;
    //内容
    public static final int ITEM_CONTENT = 1;
    /**
     * Headers hold type head and the key as name; league rows hold their group key as type and the
     * FilterLeagueData as name.
     */
    public List<Map<String, Object>> dataList = new ArrayList<>();
    /**
     * numList and indexList run in parallel: numList holds the dataList position of the header for
     * the key at the same index of indexList.
     */
    public List<Integer> numList = new ArrayList<>();
    public List<String> indexList = new ArrayList<>();
    public Context mContext;
    private LayoutInflater mInflater;

    private int mNormalResid = 0;

    public MatchFilterAllAdapter(Context context, Map<String, List<FilterLeagueData>> map, int normalResid) {
        Log.e("CityChooseRecyclerAdapt", "MatchFilterAllAdapter: ");
        mInflater = LayoutInflater.from(context);
        mContext = context;
        //数据封装
        List<String> _indexList = new ArrayList<String>(map.keySet());
        for (String s : _indexList) {
            List<FilterLeagueData> tempList = map.get(s);
            numList.add(dataList.size());
            Map<String, Object> mapTemp = new HashMap<String, Object>();
            mapTemp.put("type", "head");
            mapTemp.put("name", s);
            dataList.add(mapTemp);
            for (int i = 0; i < tempList.size(); i++) {
                Map<String, Object> mapTemp2 = new HashMap<String, Object>();
                mapTemp2.put("type", s);
                mapTemp2.put("name", tempList.get(i));
                dataList.add(mapTemp2);
            }
        }
        indexList = _indexList;
        mNormalResid = normalResid;
    }

    @Override
    public int getItemViewType(int position) {
        Map<String, Object> map = dataList.get(position);
        String type = (String) map.get("type");
        // A null or empty type, or any value other than head, yields a content row.
        if (TextUtils.isEmpty(type)) {
            return ITEM_CONTENT;
        } else if ("head".equals((String) map.get("type"))) {
            return ITEM_HEAD;
        } else {
            return ITEM_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers use the fixed title layout and league rows use the layout passed to the
        // constructor.
        CityChooseGridRViewHolder holder = null;
        switch (viewType) {
            case ITEM_HEAD:
                holder = new CityChooseGridRViewHolder(mInflater.inflate(R.layout.item_grid_title, null, false), viewType);
                break;
            case ITEM_CONTENT:
                holder = new CityChooseGridRViewHolder(mInflater.inflate(mNormalResid, null, false), viewType);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityChooseGridRViewHolder holder2 = (CityChooseGridRViewHolder) holder;
        // The position and bound object are stored in the holder because the click handler reports
        // them later; each rebind after recycling refreshes both.
        holder2.position = position;
        Map<String, Object> map = dataList.get(position);
        holder2.object = map.get("name");
        Object name = map.get("name");

        if (holder2.tv_name != null) {
            String name_temp = (String) name;
            // The key ! shows a leading icon and the text 热门赛事. Other names clear the icon, since
            // a recycled holder may still carry it.
            if ("!".equals(name_temp)) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.selection_pic2);
                holder2.tv_name.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder2.tv_name.setCompoundDrawablePadding(0);
                name_temp = "热门赛事";
            } else {
                holder2.tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder2.tv_name.setCompoundDrawablePadding(0);
            }
            holder2.tv_name.setText(name_temp);
        }
        // Only content holders look up a check box, so this branch runs for league rows, where
        // name is a FilterLeagueData.
        if (holder2.checkBox != null) {
            FilterLeagueData filterLeagueData = (FilterLeagueData) name;
            holder2.checkBox.setChecked(filterLeagueData.isSelect());
            holder2.checkBox.setText(filterLeagueData.getLeague_name());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public int getIndexPosition(String index) {
        // An unknown key makes indexOf return -1, so numList.get throws and the catch returns 0,
        // the top of the list. With the example above, B returns 3.
        int ret = 0;
        try {
            ret = numList.get(indexList.indexOf(index));
        } catch (Exception e) {
        }
        return ret;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void setOnItemClick(int position, boolean selected, Object object);

        void setOnItemCheckedChanged(int position, boolean isChecked);

        void onItemLongClick(int position, View view);
    }

    private class CityChooseGridRViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_name;
        CheckedTextView checkBox;
        private int position;
        private Object object;

        public CityChooseGridRViewHolder(View itemView, int viewType) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            // Only league rows get a check box and click listener. Header holders leave checkBox
            // null, which both binding and clicking use to skip them.
            if (viewType == ITEM_CONTENT) {
                checkBox = itemView.findViewById(R.id.checkbox);
                checkBox.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                if (checkBox != null) {
                    // The view is toggled before the listener is called, so the listener receives
                    // the new checked state; the FilterLeagueData itself is not changed here.
                    checkBox.setChecked(!checkBox.isChecked());
                    onItemClickListener.setOnItemClick(this.position, checkBox.isChecked(), this.object);
                }
            }
        }
    }
}

/*
 * Full-screen popup that lists coin prices for one prop type in a two-column grid and reports the
 * chosen price. showPopupWindows toggles the popup; on opening it records the type in
 * currentPropId and calls updatePropPay, which shows a cached list or fetches one through
 * DataRepository. The response is parsed into PointPricePayBean objects, cached per type in
 * typePriceMap, and shown only if that type is still current. Price taps keep at most one unlocked
 * bean flagged. Both the confirm button and the empty area hand that bean's prop, or 0, to the
 * listener set with setOnItemClick, then dismiss.
 */
package cn.belrotec.score.module.expert.model.plan.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PointPriceChoosePopWindow extends PopupWindow implements OnItemChildClickListener {

    private Context context;
    private View popView;

    private PointPricePayAdapter nodeAdapter;

    public PointPriceChoosePopWindow(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.popup_point_price, null);

        //点击空白处，popupwindow消失
        View popup_goods_noview = popView.findViewById(R.id.popup_goods_noview);
        // The view must be focusable in touch mode for its key listener to get the back key.
        popView.setFocusable(true);
        popView.setFocusableInTouchMode(true);
        popup_goods_noview.setOnClickListener(new CancelOnClickListener());
        // Back dismisses the popup. The listener returns true for every key, so it consumes all
        // key events reaching this view.
        popView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    PointPriceChoosePopWindow.this.dismiss();
                }
                return true;
            }
        });

        RecyclerView pricePayListView = popView.findViewById(R.id.rv_price_list);
        pricePayListView.setLayoutManager(new GridLayoutManager(context, 2));
        nodeAdapter = new PointPricePayAdapter();
        pricePayListView.setAdapter(nodeAdapter);
        nodeAdapter.addChildClickViewIds(R.id.bt_price);
        nodeAdapter.setOnItemChildClickListener(this);

        TextView commitBtn = popView.findViewById(R.id.bt_sure);
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交数据
                int price = 0;
                // Takes the prop of the last flagged bean. updateAdapter leaves at most one
                // flagged; with none the listener gets 0, the same value an entry priced 0 would
                // report.
                for (int i = 0; i < nodeAdapter.getData().size(); i++) {
                    if (nodeAdapter.getData().get(i).isClick()) {
                        price = nodeAdapter.getData().get(i).getProp();
                    }
                }
                if (sureLister != null) {
                    // The int is boxed into an Integer for the Object-typed callback.
                    sureLister.setOnItemClick(price);
                }
                dismiss();
            }
        });
        this.setContentView(popView);
        // MATCH_PARENT in both directions covers the screen, so the popup_goods_noview area
        // catches taps around the list.
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setOutsideTouchable(false);
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindows(int type) {
        // A call while the popup is showing closes it instead, so the same call both opens and
        // closes.
        if (!this.isShowing()) {
            this.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            // Set before updatePropPay so that a later response for this type is recognised as
            // current.
            currentPropId = type;
            updatePropPay(type);
        } else {
            this.dismiss();
        }
    }

    /**
     * 退出popupWindow
     */
    public class CancelOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int price = 0;
            for (int i = 0; i < nodeAdapter.getData().size(); i++) {
                if (nodeAdapter.getData().get(i).isClick()) {
                    price = nodeAdapter.getData().get(i).getProp();
                }
            }
            if (sureLister != null) {
                sureLister.setOnItemClick(price);
            }
            dismiss();

        }

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.bt_price) {
            Log.d("PointPriceChoosePopWind", "onItemChildClick: bt_price");
            Button mButton = (Button) view;
            // Inverts the button's own selected state and passes on the new value. convert later
            // resets the selection from the bean, so the bean data decides what stays shown.
            boolean selectState = mButton.isSelected();
            mButton.setSelected(!selectState);
            updateAdapter(position, mButton.isSelected());
        }
    }

    private void updateAdapter(int position, boolean result) {
        // Clears every flag, then sets only the tapped row, and only if its lock is 0. For
        // example, tapping unselected row 1 flags row 1 alone; tapping it again leaves nothing
        // flagged.
        for (int i = 0; i < nodeAdapter.getData().size(); i++) {
            PointPricePayBean bean = nodeAdapter.getData().get(i);
            bean.setClick(false);
            if (i == position) {
                if (bean.getLock() == 0) {
                    bean.setClick(result);
                }
            }
        }
        // A full refresh is needed because the row flagged before also changes.
        nodeAdapter.notifyDataSetChanged();
    }

    public interface OnButtonClickListener {
        /**
         * Receives the chosen price as an Object holding an Integer.
         */
        public void setOnItemClick(Object obj);
    }

    public void setOnItemClick(OnButtonClickListener sureClickListener) {
        this.sureLister = sureClickListener;
    }

    private OnButtonClickListener sureLister;

    /**
     * Price lists keyed by prop id. The map is created on the first successful parse and is never
     * cleared here.
     */
    private HashMap<Integer, List<PointPricePayBean>> typePriceMap;

    /**
     * The type last opened; responses for other types are cached but not displayed.
     */
    private int currentPropId;

    private void doFootballPropCoinsRequest(int propId) {
        DataRepository.getInstance().registerFootballCoinsPay(propId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<PointPricePayBean> listBean = new ArrayList<>();
                try {
                    // Expects a JSON array of objects, each converted to PointPricePayBean through
                    // GsonUtils. A body that is not an array raises JSONException, which is
                    // printed and leaves both the cache and the shown list unchanged.
                    JSONArray jsonArray = new JSONArray(result);
                    for (int ii = 0; ii < jsonArray.length(); ii++) {
                        listBean.add(GsonUtils.fromJson(jsonArray.getJSONObject(ii).toString(), PointPricePayBean.class));
                    }
                    if (typePriceMap == null) {
                        typePriceMap = new HashMap<>();
                    }
                    // Overwrites any earlier list for this id, then shows it if it is the current type.
                    typePriceMap.put(propId, listBean);

                    // The user may have switched type while the request was in flight, so only the
                    // current type refreshes the list.
                    if (propId == currentPropId) {
                        updatePropPay(propId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean onFault(String message) {
                // No retry or message happens here, and the shown list stays as it was.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, context, false));
    }

    private void updatePropPay(int propId) {
        // Until any response has been cached, the request is made without touching the displayed
        // list.
        if (typePriceMap == null) {
            doFootballPropCoinsRequest(propId);
        } else {
            List<PointPricePayBean> list = typePriceMap.get(propId);
            // A cached list, even an empty one, is shown without a new request.
            if (list != null) {
                if (nodeAdapter != null) {
                    nodeAdapter.setList(list);
                }
            } else {
                // A type that is not cached yet shows an empty list until its request completes.
                nodeAdapter.setList(null);
                doFootballPropCoinsRequest(propId);
            }
        }
    }
}

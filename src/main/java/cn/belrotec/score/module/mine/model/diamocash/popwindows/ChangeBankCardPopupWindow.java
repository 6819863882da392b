/*
 * Shows a full-screen popup that lists bank cards in a RecyclerView and lets the user mark one as
 * selected. The constructor inflates the layout and makes the outside area and the cancel text
 * report null to the listener and then close. It then builds the list. showPopupWindows stores the
 * given list, toggles visibility and pushes the list into the adapter. The selection lives in each
 * BankBean's select flag, which the item-click handler rewrites so that only the tapped entry is
 * set.
 */
package cn.belrotec.score.module.mine.model.diamocash.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.diamocash.adapter.ChangeBankCardAdapter;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 更换银行卡
 * */
public class ChangeBankCardPopupWindow extends PopupWindow {

    //当前活动PopupWindow的Activity
    private Context context;
    /**
     * Inflated root view, used both as the content view and as the anchor passed to
     * showAtLocation.
     */
    private View popView;
    //事件监听器
    private OnButtonClickListener sureLister;

    private ChangeBankCardAdapter nodeAdapter;             //银行卡适配器
    private RecyclerView banCardkList;                      //银行卡列表
    private View goodsNoView;                               //popView背景
    private List<UserDiamoCashBean.BankBean> BankList;      //银行卡列表

    public ChangeBankCardPopupWindow(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        //加载PopWindow
        popView = inflater.inflate(R.layout.popup_change_bank_card, null);
        banCardkList = popView.findViewById(R.id.rv_bank_list);
        //点击外围将其隐藏
        goodsNoView = popView.findViewById(R.id.vw_outside);
        goodsNoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives null when the popup is closed this way rather than by
                // choosing a card.
                if(sureLister!=null){
                    sureLister.setOnItemClick(null);
                }
                dismiss();
            }
        });

        //取消按钮
        TextView tv_cancle = popView.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same null report as the outside area, so both ways of cancelling look alike to
                // the listener.
                if(sureLister!=null){
                    sureLister.setOnItemClick(null);
                }
                dismiss();
            }
        });

        initRecycleView();
        //设置弹窗
        this.setContentView(popView);
        // Full-screen size with a transparent background lets the layout's own outside view catch
        // taps, while focusable lets the window take key input.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setOutsideTouchable(false);
    }

    /**
     * 显示popWindow
     */
    public void showPopupWindows(List<UserDiamoCashBean.BankBean> list) {
        //将数据缓存
        this.BankList = list;
        // Acts as a toggle: a call while the popup is showing closes it, yet the adapter still
        // receives the new list below.
        if (!this.isShowing()) {
            this.showAtLocation(this.popView, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
        updateBankSelect();
    }

    //设置点击事件监听
    public void setSureButtonListener(OnButtonClickListener listener) {
        sureLister = listener;
    }

    //按钮点击事件回调接口
    public interface OnButtonClickListener {
        void setOnItemClick(Object object);
    }

    //排列银行卡列表
    private void initRecycleView() {
        // Runs before setContentView in the constructor, so the list is fully wired before the
        // window can be shown.
        banCardkList.setLayoutManager(new LinearLayoutManager(context));
        nodeAdapter = new ChangeBankCardAdapter();
        //为mRecyclerView设置适配器
        banCardkList.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Clears every flag and then sets only the tapped position. Tapping position 2 of
                // four cards gives false, false, true, false. The full refresh redraws every row
                // because any of them may have changed.
                List<UserDiamoCashBean.BankBean> data = nodeAdapter.getData();
                for (int j = 0; j < data.size(); j++) {
                    UserDiamoCashBean.BankBean bankBean = data.get(j);
                    bankBean.setSelect(false);
                    if (j == i) {
                        bankBean.setSelect(true);
                    }
                }
                nodeAdapter.notifyDataSetChanged();
            }
        });
    }

    //刷新银行卡选取状态
    private void updateBankSelect(){
        // Hands the cached list, with any select flags it already carries, to the adapter in place
        // of its current data.
        nodeAdapter.setList(BankList);
    }


}

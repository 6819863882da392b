/*
 * Shows a contact-support screen as a list of contact entries fetched once from DataRepository
 * when the screen opens. Each row's copy button puts that entry's contact text on the clipboard
 * through DeviceUtil.copy. Setup runs in order: toolbar, then adapter, then the request that fills
 * the adapter.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding;
import cn.belrotec.score.module.mine.model.adapter.UserCustomerAdapter;
import cn.belrotec.score.module.mine.model.bean.UserCustomerBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 联系客服
 */

public class UserCustomerActivity extends RBaseActivity<CommonRecycleStatusViewBinding> implements OnItemChildClickListener {

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserCustomerActivity.class, activity);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The background is set on the shared recycler layout because this screen reuses the
        // common recycle status view.
        mBinding.contentView.setBackgroundResource(R.color.fragment_user_setting_common_bg_color);
        initTitleBar();
        initRecycleView();
        doUserCustomerRequest();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.common_recycle_status_view;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("联系客服");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built once, and only taps on the bt_copy view inside a row are sent to
        // onItemChildClick.
        if (nodeAdapter == null) {
            nodeAdapter = new UserCustomerAdapter();
            nodeAdapter.addChildClickViewIds(R.id.bt_copy);
            nodeAdapter.setOnItemChildClickListener(this);
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);
    }

    private UserCustomerAdapter nodeAdapter;

    //item click
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.bt_copy) {
            UserCustomerBean userCustomerBean = (UserCustomerBean) adapter.getItem(position);
            // Copies the getContant value of the tapped entry, not its label.
            DeviceUtil.copy(this, userCustomerBean.getContant());
        }
    }

    private void doUserCustomerRequest() {
        // One request with no paging. A successful reply replaces the whole list, and an empty
        // array leaves the list empty.
        DataRepository.getInstance().registerUserCustomer(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String t) throws JSONException {
                List<UserCustomerBean> arrayList = new ArrayList<>();
                UserCustomerBean organizeBean;
                try {
                    // A reply that is not a JSON array is logged, and the list keeps its previous
                    // contents.
                    JSONArray array = new JSONArray(t);

                    for (int i = 0; i < array.length(); i++) {
                        organizeBean = GsonUtils.fromJson(array.getJSONObject(i).toString(), UserCustomerBean.class);
                        arrayList.add(organizeBean);
                    }
                    nodeAdapter.setList(arrayList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, this, false));
    }

}

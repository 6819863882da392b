/*
 * Lists how an expert's records are spread across leagues, for one of three categories chosen in a
 * radio group. The expert id arrives from the previous page as a string and is parsed to an int.
 * Each change of radio selection sends a request with type 0, 1 or 2. A response that arrives
 * after the selection has changed is dropped. Otherwise the response becomes a list of beans,
 * whose league names are looked up locally, and that list replaces the adapter's data.
 */
package cn.belrotec.score.module.expert;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityExpertLeagueDistributionBinding;
import cn.belrotec.score.module.expert.adapter.ExpertLeagueDistributionAdapter;
import cn.belrotec.score.module.expert.bean.ExpertLeagueDistributionBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpertLeagueDistributionActivity extends RBaseActivity<ActivityExpertLeagueDistributionBinding> implements RadioGroup.OnCheckedChangeListener {
    /**
     * Created once in initRecycleView and reused by every request callback.
     */
    ExpertLeagueDistributionAdapter nodeAdapter;
    private int userId;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_league_distribution;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The stored value must be a decimal integer string, or parseInt throws and the screen
        // fails during setup.
        userId = Integer.parseInt(getStringFromPrePage("EXPERT_USER_ID"));
        initToolBar();
        // The adapter must exist before initCheck runs. Checking the first button triggers the
        // first request, and its callback writes into nodeAdapter.
        initRecycleView();
        initCheck();
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("擅长联赛");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initCheck() {
        // Clearing the group first ensures that setChecked(true) below is a real state change.
        // That fires onCheckedChanged and loads type 0 on entry.
        mBinding.checkGroup.clearCheck();
        mBinding.checkGroup.setOnCheckedChangeListener(this);
        mBinding.cbCheck1.setChecked(true);
    }

    private void initRecycleView() {
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (nodeAdapter == null) {
            nodeAdapter = new ExpertLeagueDistributionAdapter();
        }
        mBinding.recycleView.setAdapter(nodeAdapter);
    }

    /**
     * Stores the id under the same key that initEventAndData reads back.
     */
    public static void start(Context mContext, Activity mActivity,String userId) {
        putParmToNextPage("EXPERT_USER_ID",userId);
        toNextActivity(mContext, ExpertLeagueDistributionActivity.class, mActivity);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps the three buttons to request types 0, 1 and 2. Any other id sends no request.
        switch (i) {
            case R.id.cb_Check1:
                doExpertRecordSpread(0);
                break;
            case R.id.cb_Check2:
                doExpertRecordSpread(1);
                break;
            case R.id.cb_Check3:
                doExpertRecordSpread(2);
                break;
            default:
                break;
        }
    }

    /**
     * 获取达人数据
     */
    private void doExpertRecordSpread(int type) {
        // Captures the selection at request time. For example, the user picks button 2 while a
        // type-0 request is pending. When the type-0 response arrives, the ids differ, so it is
        // discarded rather than overwriting the type-1 list.
        final int requestCheckedId = mBinding.checkGroup.getCheckedRadioButtonId();
        DataRepository.getInstance().registerFootballExpertRecordSpread(userId, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (requestCheckedId != mBinding.checkGroup.getCheckedRadioButtonId()) {
                    return;
                }
                List<ExpertLeagueDistributionBean> mBean = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        ExpertLeagueDistributionBean bean = GsonUtils.fromJson(jsonObject.toString(), ExpertLeagueDistributionBean.class);
                        // The name is resolved locally from the league id. An unknown id gets an
                        // empty name instead of a null.
                        LeagueBean temp = MatchinfoUtils.getInstance().getLeague_Type(bean.getLeague_id());
                        bean.setLeague_name(temp != null ? temp.getName_nomal() : "");
                        mBean.add(bean);
                    }
                    // The adapter is replaced only after every element has parsed. A JSONException
                    // leaves the previous list on screen, and an empty array clears it.
                    nodeAdapter.setNewData(mBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this));
    }
}

/*
 * Shows a ranking list fetched from the server and lets the user narrow it with three pickers, for
 * sex, area and date. Each picker is built on its first use and keeps its choice as an index in a
 * field. When that choice changes, it calls doFootballDataFifaRankingRequest, which reads
 * sexSelect and areaSelect and sends the chosen date text. A successful response is stored in
 * dataFifaBean: its areas and time_list feed the area and date pickers, and its rankings go to the
 * adapter. The area and date pickers cannot open until the first response arrives, because they
 * are built from that data.
 */
package cn.belrotec.score.module.info.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.ActivityFifaBinding;
import cn.belrotec.score.module.info.adapter.DataFifaAdapter;
import cn.belrotec.score.module.info.bean.DataFifaBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public class DataFifaActivity extends RBaseActivity<ActivityFifaBinding> implements View.OnClickListener {

    private ArrayList<RBaseFragment> mFragments = new ArrayList<>();

    private int selectType = 0;

    //下拉框
    private int areaSelect = 0;
    /**
     * Index of the chosen date, or -1 when there is none, which makes the date picker open on its
     * first entry; updateTitle restores -1 after a sex change. areaSelect starts at 0 instead, so
     * the first request already asks for area 0.
     */
    private int timeSelect = -1;
    private OptionsPickerView timePicker;
    private OptionsPickerView areaPicker;
    private final String[] mSexStrs = new String[]{"男足", "女足"};
    /**
     * Stays -1 until the user picks. Both the request and updateTitle then fall back to the first
     * label.
     */
    private int sexSelect = -1;
    private OptionsPickerView sexPicker;
    //条件筛选
    private List<String> areaList = new ArrayList<>();
    /**
     * updateTimePicker replaces this list each time the date picker opens, as updateAreaPicker
     * does with areaList. Each picker's callback indexes into its list, so the list must be the
     * same one the wheel shows.
     */
    private List<String> timerList = new ArrayList<>();
    /**
     * Created in initRecycleView, which runs before the first request, so onSuccess can call
     * setList on it.
     */
    private DataFifaAdapter nodeAdapter;
    /**
     * The last parsed response, null until the first success. onClick checks it before opening the
     * area or date picker, and updateView reads areas and time_list from it.
     */
    private DataFifaBean dataFifaBean;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_fifa;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The listeners and the adapter are set up before the first request so that the response
        // can fill the list. The empty time asks for the default, and updateView then shows the
        // first time_list entry.
        initListen();
        initRecycleView();
        doFootballDataFifaRankingRequest("");
    }

    public static void start(Context mContext, Activity activity) {
        toNextActivity(mContext, DataFifaActivity.class, activity);
    }

    private void initListen() {
        mBinding.ivBreak.setOnClickListener(this);
        mBinding.tvMenuSex.setOnClickListener(this);
        mBinding.tvMenuArea.setOnClickListener(this);
        mBinding.tvMenuDate.setOnClickListener(this);
    }

    private void initRecycleView() {
        //recycleView
        mBinding.recycleView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        if (nodeAdapter == null) {
            nodeAdapter = new DataFifaAdapter();
        }
        mBinding.recycleView.recycleView.setAdapter(nodeAdapter);
    }

    /**
     * Builds the sex picker on first use and reuses it afterwards. Each call reloads the labels,
     * preselects the current choice, or the first entry if there is none, and shows the picker.
     * The select listener keeps the list passed on that first call, and the only caller always
     * passes the two labels from mSexStrs.
     */
    private void updateSexPicker(List<String> list) {
        if (sexPicker == null) {
            sexPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String tvSex = list.get(options1);
                    mBinding.tvMenuSex.setText(tvSex);
                    // Only a changed index triggers work. A new sex resets the date choice through
                    // updateTitle and requests with an empty time, so the default date is shown
                    // and the area index is kept. Picking the current sex again only rewrites the
                    // label.
                    if (sexSelect != options1) {
                        sexSelect = options1;
                        updateTitle();
                        //请求体育接口
                        doFootballDataFifaRankingRequest("");
                    }
                }
            })
                    .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                            TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData passes the wheel's current position to the select
                                    // listener above, so a pick takes effect only on finish.
                                    // Cancel just dismisses the picker.
                                    sexPicker.returnData();
                                    sexPicker.dismiss();
                                }
                            });

                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sexPicker.dismiss();
                                }
                            });
                        }
                    })
                    .isDialog(false)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                    .setDecorView(((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content)))
                    .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_custom_option_wheelview_out_text_color))
                    .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_text_color2))
                    .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_live_bssjtj_title_color))
                    .build();
        }
        sexPicker.setPicker(list);
        sexPicker.setSelectOptions(sexSelect != -1 ? sexSelect : 0);
        sexPicker.show();
    }

    /**
     * Built the same lazy way as the sex picker, but its wheel shows the name_cn of each AreasBean
     * from the response.
     */
    private void updateAreaPicker(List<DataFifaBean.AreasBean> list) {
        if (areaPicker == null) {
            areaPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String tvArea = areaList.get(options1);
                    mBinding.tvMenuArea.setText(tvArea);
                    // A new area requests again with the date text now on screen, so the chosen
                    // date is kept. That text is set by then, because this picker opens only after
                    // a response has been stored and shown. For example, with areaSelect 0,
                    // picking index 2 sends area 2 together with the displayed date.
                    if (areaSelect != options1) {
                        areaSelect = options1;
                        String time = mBinding.tvMenuDate.getText().toString();
                        //请求体育接口
                        doFootballDataFifaRankingRequest(time);
                    }
                }
            })
                    .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                            TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    areaPicker.returnData();
                                    areaPicker.dismiss();
                                }
                            });

                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    areaPicker.dismiss();
                                }
                            });
                        }
                    })
                    .isDialog(false)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                    .setDecorView(((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content)))
                    .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_custom_option_wheelview_out_text_color))
                    .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_text_color2))
                    .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_live_bssjtj_title_color))
                    .build();
        }
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            nameList.add(list.get(i).getName_cn());
        }
        areaList = nameList;
        areaPicker.setPicker(nameList);
        areaPicker.setSelectOptions(areaSelect != -1 ? areaSelect : 0);
        areaPicker.show();

    }

    /**
     * Opens the date picker over the response's time_list and swaps timerList to that list, so the
     * listener resolves the picked index against the same entries.
     */
    private void updateTimePicker(List<String> list) {
        if (timePicker == null) {
            timePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String tvDate = timerList.get(options1);
                    mBinding.tvMenuDate.setText(tvDate);
                    // After a sex change timeSelect is -1, so even picking index 0 counts as a
                    // change and sends a request with that date.
                    if (timeSelect != options1) {
                        timeSelect = options1;
                        //请求体育接口
                        doFootballDataFifaRankingRequest(tvDate);
                    }
                }
            })
                    .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                            TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    timePicker.returnData();
                                    timePicker.dismiss();
                                }
                            });

                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    timePicker.dismiss();
                                }
                            });
                        }
                    })
                    .isDialog(false)
                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                    .setDecorView(((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content)))
                    .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_custom_option_wheelview_out_text_color))
                    .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_text_color2))
                    .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_live_bssjtj_title_color))
                    .build();
        }
        timerList = list;
        timePicker.setPicker(list);
        timePicker.setSelectOptions(timeSelect != -1 ? timeSelect : 0);
        timePicker.show();

    }

    @Override
    public void onClick(View v) {
        // These are independent checks rather than else-if, and at most one matches because each
        // compares against a different view. Taps on area and date are ignored until a response
        // has been stored.
        if (v == mBinding.ivBreak) {
            finish();
        }
        if (v == mBinding.tvMenuSex) {
            updateSexPicker(Arrays.asList(mSexStrs));
        }
        if (v == mBinding.tvMenuArea && dataFifaBean != null) {
            updateAreaPicker(dataFifaBean.getAreas());
        }
        if (v == mBinding.tvMenuDate && dataFifaBean != null) {
            updateTimePicker(dataFifaBean.getTime_list());
        }
    }


    /**
     * 世界排名
     */
    private void doFootballDataFifaRankingRequest(String time) {
        // the server expects 1 for men's and 2 for women's football
        int sex = sexSelect == -1 ? 1 : sexSelect + 1;
        // The area is sent as the picker index. updateView reuses that same number as an index
        // into the returned areas list to set the label.
        int area = areaSelect == -1 ? 0 : areaSelect;

        // sex, area and time are captured when the request is sent. updateView therefore labels
        // the screen with the values this response was requested for, even if a selection changes
        // meanwhile.
        DataRepository.getInstance().registerFootballDataFifaRanking(sex, area, time,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // The bean is stored before updateView runs, because updateView reads
                        // areas and time_list from dataFifaBean. A get past the end of either list
                        // there would throw before setList runs.
                        DataFifaBean bean = GsonUtils.fromJson(result, DataFifaBean.class);
                        dataFifaBean = bean;
                        updateView(sex, area, time);
                        // For example, with sexSelect 1 and areaSelect 2 the request sent sex 2
                        // and area 2. The labels then read 女足 and the third area name, and the
                        // rankings fill the list.
                        nodeAdapter.setList(bean.getRankings());
                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this));
    }

    private void updateView(int sex, int area, String time) {
        if (dataFifaBean == null) {
            return;
        }
        //update view
        //sex
        String tvSex = sex == 1 ? "男足" : "女足";
        mBinding.tvMenuSex.setText(tvSex);
        //area
        String tvArea = dataFifaBean.getAreas().get(area).getName_cn();
        // The area label comes from the response at the requested index, not from areaList, so it
        // reflects the data this request returned.
        mBinding.tvMenuArea.setText(tvArea);
        //date
        String tvDate = TextUtils.isEmpty(time) ? dataFifaBean.getTime_list().get(0) : time;
        // An empty time means the default was requested, so the first time_list entry is shown.
        // This shown text is also what a later area change sends as time.
        mBinding.tvMenuDate.setText(tvDate);
    }

    private void updateTitle() {
        // Falls back to the first label when nothing has been picked. For example, sexSelect 1
        // gives the title 女足世界排名.
        int sex = sexSelect == -1 ? 0 : sexSelect;
        mBinding.tvTitle.setText(String.format("%s世界排名", mSexStrs[sex]));
        // Resetting the date choice keeps the date picker in step with the next request. That
        // request is sent with an empty time, so the screen shows the default date.
        timeSelect = -1;
    }

}

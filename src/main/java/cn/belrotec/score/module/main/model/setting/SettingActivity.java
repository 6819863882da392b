/*
 * Shows the match settings screen. Seven check boxes toggle sound, vibration, red-card sound and
 * vibration, card display, rank display and timeline display, and four wheel pickers choose the
 * home goal sound, away goal sound, prompt range and language. Every change goes to the server
 * through setConfig. Only when the server accepts it is the value written to local preferences and
 * a RefreshCell message sent to the MatchMain receiver. Stored and server values are 1-based
 * (pickers store index + 1, check boxes store 1 for on and 2 for off), and on failure the whole
 * screen is reloaded from preferences.
 */
package cn.belrotec.score.module.main.model.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivitySettingBinding;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.SoundPoolUtil;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public class SettingActivity extends RBaseActivity<ActivitySettingBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Each picker is built once in initEventAndData, and its own finish and cancel buttons read
     * these fields when clicked, so they must be assigned before any picker is shown.
     */
    private OptionsPickerView homePicker;
    private OptionsPickerView awayPicker;
    private OptionsPickerView tipPicker;
    private OptionsPickerView leaguePicker;

    /**
     * The position in this list is the setting value minus one, and for the two goal-sound lists
     * it is also the key passed to getGoalSound. For example, index 2 is sent and stored as 3 and
     * previews R.raw.goal2.
     */
    private List<String> homePickStrList = Arrays.asList("默认", "哨子", "鼓声", "广播", "号角", "胜利");
    private List<String> awayPickStrList = Arrays.asList("默认", "哨子", "鼓声", "广播", "号角", "胜利");
    /**
     * Three entries, so the prompt range saved in preferences must be 1 to 3 for
     * getPreferenceConfig to look up its label with get(value - 1).
     */
    private List<String> tipPickStrList = Arrays.asList("全部比赛", "关注比赛", "一级比赛");
    private List<String> leaguePickStrList = Arrays.asList("简体中文", "繁体中文");
    /**
     * Created lazily by the first playSound call and released in onDestroy, so it stays null if
     * the user never scrolls a goal-sound wheel.
     */
    private SoundPoolUtil soundPool ;
    /**
     * Set only while onFault reloads saved values. It makes onCheckedChanged ignore the setChecked
     * calls from getPreferenceConfig, so restoring a box does not post another setConfig.
     */
    private boolean restoringConfig;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The pickers must exist before getPreferenceConfig, because that method calls
        // setSelectOptions on all four of them.
        initToolBar();
        initHomePicker();
        initAwayPicker();
        initTipPicker();
        initLeaguePicker();
        getPreferenceConfig();
        // Listeners are attached last so that the setChecked calls in getPreferenceConfig during
        // startup do not send every saved value back to the server.
        initClick();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where no sound was ever previewed, because playSound is
        // the only place that creates the pool.
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, SettingActivity.class, activity);
    }

    private void initToolBar() {
        // Back finishes the activity and the menu item is hidden, so the back arrow is the only
        // toolbar action.
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(R.string.match_setting);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initClick() {
        // The four text rows open the home, away, prompt-range and language pickers through
        // onClick. Note that cbItem10 maps to show_rank and cbItem11 to show_cards in
        // onCheckedChanged.
        mBinding.tvItem13.setOnClickListener(this);
        mBinding.tvItem14.setOnClickListener(this);
        mBinding.tvItem8.setOnClickListener(this);
        mBinding.tvItem9.setOnClickListener(this);

        mBinding.cbItem3.setOnCheckedChangeListener(this);
        mBinding.cbItem4.setOnCheckedChangeListener(this);
        mBinding.cbItem6.setOnCheckedChangeListener(this);
        mBinding.cbItem7.setOnCheckedChangeListener(this);
        mBinding.cbItem10.setOnCheckedChangeListener(this);
        mBinding.cbItem11.setOnCheckedChangeListener(this);
        mBinding.cbItem16.setOnCheckedChangeListener(this);
    }

    private void initHomePicker() {
        // Called only when the finish button calls returnData. options1 is the 0-based wheel
        // index, and the label is updated right away, before the server replies.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = homePickStrList.get(options1);
                mBinding.tvItem13.setText(tx);
                // Sends index + 1. For example, the second entry (index 1) is sent as 2, and on
                // failure onFault puts the label back to the saved value.
                setConfig("sys_goal_sound_home", options1 + 1);
            }

        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            // Finish commits the current wheel position through returnData and then dismisses.
            // Cancel only dismisses, so the selection callback never runs and nothing is sent.
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                final TextView title = v.findViewById(R.id.tv_title);
                title.setText("主队进球声");
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The homePicker field is read when the button is clicked, which happens
                        // after the assignment below has finished.
                        homePicker.returnData();
                        homePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        homePicker.dismiss();
                    }
                });
            }
        });

        // With isDialog(false) the picker is placed inside the activity's content view, and its
        // colours are read from the current theme attributes.
        homePicker = pickerBuilder.isDialog(false)
                .setItemVisibleCount(5) //设置可见数目
                .setLineSpacingMultiplier(2.0f)//设置行间距
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content)) //装饰根布局
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_live_bssjtj_title_color))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        // Previews the sound at the wheel's current index on every scroll, before
                        // the user confirms, and makes no server call.
                        playSound(options1);
                    }
                })
                .build();
        // A single list gives a one-wheel picker, so only options1 is meaningful in the callbacks.
        homePicker.setPicker(homePickStrList);
    }

    private void initAwayPicker() {
        // Same flow as the home picker, but it updates tvItem14 and sends sys_goal_sound_away.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = awayPickStrList.get(options1);
                mBinding.tvItem14.setText(tx);
                // Index + 1, so the six sounds map to values 1 to 6.
                setConfig("sys_goal_sound_away", options1 + 1);
            }

        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                final TextView title = v.findViewById(R.id.tv_title);
                title.setText("客队进球声");
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the awayPicker field at click time, after build has assigned it.
                        awayPicker.returnData();
                        awayPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        awayPicker.dismiss();
                    }
                });
            }
        });


        awayPicker = pickerBuilder.isDialog(false)
                .setItemVisibleCount(5) //设置可见数目
                .setLineSpacingMultiplier(2.0f)//设置行间距
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content)) //装饰根布局
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_live_bssjtj_title_color))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        // The scroll preview uses the same getGoalSound mapping as the home
                        // picker.
                        playSound(options1);
                    }
                })
                .build();
        awayPicker.setPicker(awayPickStrList);
    }

    private void initTipPicker() {
        // This picker has no scroll preview (its change listener is empty); confirming sends the
        // prompt range.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = tipPickStrList.get(options1);
                mBinding.tvItem8.setText(tx);
                // Values are 1 to 3, matching the three entries of tipPickStrList.
                setConfig("sys_prompt_range", options1 + 1);
            }

        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                final TextView title = v.findViewById(R.id.tv_title);
                title.setText("提示范围");
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData triggers the selection callback above; cancel skips it.
                        tipPicker.returnData();
                        tipPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipPicker.dismiss();
                    }
                });
            }
        });


        tipPicker = pickerBuilder.isDialog(false)
                .setItemVisibleCount(5) //设置可见数目
                .setLineSpacingMultiplier(2.0f)//设置行间距
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content)) //装饰根布局
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_live_bssjtj_title_color))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                    }
                })
                .build();
        tipPicker.setPicker(tipPickStrList);
    }

    private void initLeaguePicker() {
        // The language selection follows the same commit path as the other pickers, using the key
        // sys_lang.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = leaguePickStrList.get(options1);
                mBinding.tvItem9.setText(tx);
                // The first entry is sent as 1 and the second as 2.
                setConfig("sys_lang", options1 + 1);
            }

        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                final TextView title = v.findViewById(R.id.tv_title);
                title.setText("语言切换");
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Commits the selection and closes the picker, as the other finish buttons
                        // do.
                        leaguePicker.returnData();
                        leaguePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        leaguePicker.dismiss();
                    }
                });
            }
        });


        leaguePicker = pickerBuilder.isDialog(false)
                .setItemVisibleCount(5) //设置可见数目
                .setLineSpacingMultiplier(2.0f)//设置行间距
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content)) //装饰根布局
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_live_bssjtj_title_color))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                    }
                })
                .build();
        leaguePicker.setPicker(leaguePickStrList);
        // This preselects index 1, but getPreferenceConfig runs afterwards and overrides it with
        // the saved language (default 1, so index 0).
        leaguePicker.setSelectOptions(1);
    }

    @Override
    public void onClick(View view) {
        // The branches are independent checks on the clicked view, and each opens only its own
        // picker.
        if (view == mBinding.tvItem13) {
            if (homePicker != null) {
                homePicker.show();
            }
        }

        if (view == mBinding.tvItem14) {
            if (awayPicker != null) {
                awayPicker.show();
            }
        }
        if (view == mBinding.tvItem8) {
            if (tipPicker != null) {
                tipPicker.show();
            }
        }
        if (view == mBinding.tvItem9) {
            if (leaguePicker != null) {
                leaguePicker.show();
            }
        }

    }

    /**
     * The value is sent as a decimal string. Only success writes preferences and notifies
     * MatchMain; failure reloads every control from preferences rather than just the changed one.
     */
    private void setConfig(final String keyname, final int vale) {
        DataRepository.getInstance().registerFootballSettingConfig(keyname, vale + "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Writing only after the server accepts keeps local preferences in step with what
                // the server has stored.
                setPreferenceConfig(keyname, vale);
                StoneMessage stoneMessage = new StoneMessage();
                // The server key is sent as the message param so the receiver can tell which
                // setting changed.
                stoneMessage.messageId = MesssageId.MatchMessageId.RefreshCell;
                stoneMessage.param = keyname;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
            }

            @Override
            public boolean onFault(String error) {
                // Reverting a check box through setChecked fires onCheckedChanged because the
                // state really changes. Without this flag it would call setConfig again, and
                // repeated failures would keep the request going back and forth.
                restoringConfig = true;
                getPreferenceConfig();
                restoringConfig = false;
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Skips the restore done by onFault, so only the user's own toggles reach the server.
        if (restoringConfig) {
            return;
        }
        if (compoundButton == mBinding.cbItem3) {
            // Checked sends 1 and unchecked sends 2. For example, unchecking cbItem3 sends
            // sys_sound as "2", and the same encoding applies to every box below.
            setConfig("sys_sound", b ? 1 : 2);
        }
        if (compoundButton == mBinding.cbItem4) {
            setConfig("sys_shake", b ? 1 : 2);
        }
        if (compoundButton == mBinding.cbItem6) {
            setConfig("sys_red_sound", b ? 1 : 2);
        }
        if (compoundButton == mBinding.cbItem7) {
            setConfig("sys_red_shake", b ? 1 : 2);
        }
        if (compoundButton == mBinding.cbItem11) {
            setConfig("sys_show_cards", b ? 1 : 2);
        }
        if (compoundButton == mBinding.cbItem10) {
            setConfig("sys_show_rank", b ? 1 : 2);
        }
        if (compoundButton == mBinding.cbItem16) {
            setConfig("sys_show_timeline", b ? 1 : 2);
        }
    }

    private void getPreferenceConfig() {
        // Each missing key falls back to 1 (on, or the first picker entry), except show_rank,
        // which defaults to 2 (off).
        int sys_sound = (int) SPUtils.get("SETTING_SYS_SOUND", 1);
        mBinding.cbItem3.setChecked(sys_sound == 1);

        int sys_goal_sound_home = (int) SPUtils.get("SETTING_SYS_GOAL_SOUND_HOME", 1);
        // The stored value minus one is the wheel index. For example, a stored 4 selects index 3
        // and shows homePickStrList.get(3).
        homePicker.setSelectOptions(sys_goal_sound_home - 1);
        String homeSound = homePickStrList.get(sys_goal_sound_home - 1);
        mBinding.tvItem13.setText(homeSound);

        // The away goal sound is decoded the same way as the home one, so a stored value must be
        // between 1 and 6.
        int sys_goal_sound_away = (int) SPUtils.get("SETTING_SYS_GOAL_SOUND_AWAY", 1);
        awayPicker.setSelectOptions(sys_goal_sound_away - 1);
        String awaySound = awayPickStrList.get(sys_goal_sound_away - 1);
        mBinding.tvItem14.setText(awaySound);

        int sys_shake = (int) SPUtils.get("SETTING_SYS_SHAKE", 1);
        mBinding.cbItem4.setChecked(sys_shake == 1);

        int sys_red_sound = (int) SPUtils.get("SETTING_SYS_RED_SOUND", 1);
        mBinding.cbItem6.setChecked(sys_red_sound == 1);

        int sys_red_shake = (int) SPUtils.get("SETTING_SYS_RED_SHAKE", 1);
        mBinding.cbItem7.setChecked(sys_red_shake == 1);

        // With the default of 1, the first prompt-range entry is selected.
        int promptRange = (int) SPUtils.get("SETTING_SYS_PROMPT_RANGE", 1);
        tipPicker.setSelectOptions(promptRange - 1);
        String promptRangeStr = tipPickStrList.get(promptRange - 1);
        mBinding.tvItem8.setText(promptRangeStr);

        int sys_show_cards = (int) SPUtils.get("SETTING_SYS_SHOW_CARDS", 1);
        mBinding.cbItem11.setChecked(sys_show_cards == 1);

        // Unlike the other boxes, rank display starts unchecked on a fresh install because of the
        // default of 2.
        int sys_show_rank = (int) SPUtils.get("SETTING_SYS_SHOW_RANK", 2);
        mBinding.cbItem10.setChecked(sys_show_rank == 1);

        int sys_show_timeline = (int) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1);
        mBinding.cbItem16.setChecked(sys_show_timeline == 1);

        // This overrides the preselection set in initLeaguePicker; the stored value must be 1 or
        // 2.
        int sys_lang = (int) SPUtils.get("SETTING_SYS_LANG", 1);
        leaguePicker.setSelectOptions(sys_lang - 1);
        String lang = leaguePickStrList.get(sys_lang - 1);
        mBinding.tvItem9.setText(lang);
    }

    private void setPreferenceConfig(String keyname, int vale) {
        // Unknown server keys are stored under their own name
        String keyConfigName = keyname;
        // Translates each server key into its local preference key, the same names that
        // getPreferenceConfig reads.
        switch (keyname) {
            case "sys_sound":
                keyConfigName = "SETTING_SYS_SOUND";
                break;
            case "sys_shake":
                keyConfigName = "SETTING_SYS_SHAKE";
                break;
            case "sys_red_sound":
                keyConfigName = "SETTING_SYS_RED_SOUND";
                break;
            case "sys_red_shake":
                keyConfigName = "SETTING_SYS_RED_SHAKE";
                break;
            case "sys_prompt_range":
                keyConfigName = "SETTING_SYS_PROMPT_RANGE";
                break;
            case "sys_show_cards":
                keyConfigName = "SETTING_SYS_SHOW_CARDS";
                break;
            case "sys_show_rank":
                keyConfigName = "SETTING_SYS_SHOW_RANK";
                break;
            case "sys_show_timeline":
                keyConfigName = "SETTING_SYS_SHOW_TIMELINE";
                break;
            case "sys_lang":
                keyConfigName = "SETTING_SYS_LANG";
                break;
            case "sys_goal_sound_home":
                keyConfigName = "SETTING_SYS_GOAL_SOUND_HOME";
                break;
            case "sys_goal_sound_away":
                keyConfigName = "SETTING_SYS_GOAL_SOUND_AWAY";
                break;
            default:
                break;
        }

        // The value is stored as the int received, so getPreferenceConfig reads back the same
        // 1-based number.
        SPUtils.put(keyConfigName, vale);
    }

    private void playSound(int options1) {
        // The pool is created on first use, so it exists only after a goal-sound wheel has been
        // scrolled.
        if (soundPool == null)
            soundPool = new SoundPoolUtil(this);

        soundPool.play(getGoalSound(options1));
    }

    private int getGoalSound(int key) {
        int sound;
        // Wheel indexes 0 to 5 select goal0 to goal5. Any other key falls back to R.raw.goal,
        // which the six-entry goal-sound lists never reach.
        switch (key) {
            case 0:
                sound = R.raw.goal0;
                break;
            case 1:
                sound = R.raw.goal1;
                break;
            case 2:
                sound = R.raw.goal2;
                break;
            case 3:
                sound = R.raw.goal3;
                break;
            case 4:
                sound = R.raw.goal4;
                break;
            case 5:
                sound = R.raw.goal5;
                break;
            default:
                sound = R.raw.goal;
                break;
        }
        return sound;
    }

}

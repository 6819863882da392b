/*
 * Shows live football event alerts in a transparent, undimmed, non-focusable dialog that stacks
 * one row per event. show() stores the event and calling activity, then either adds a row at once
 * (dialog already on screen) or hands the dialog to DialogManageUtils, after which onViewCreated
 * builds the first row. createGoalAlert filters each event by the prompt-range setting, followed
 * matches and super leagues, then inflates a row at the top of llMain, colours it, plays a sound
 * or vibrates, and removes it after five seconds. When the last row is gone the dialog is taken
 * down through DialogManageUtils, and onDismiss(DialogInterface) resets the flags, clears the
 * shared instance and releases the sound pool.
 */
package cn.belrotec.score.view;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.databinding.LayoutLivescoreItemBinding;
import cn.belrotec.score.databinding.LayoutLivescoreWindowBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.DialogManageUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.local.SPUtils;

import java.util.List;
import java.util.Objects;

public class FootballLiveScoreGoalWindow extends DialogFragment {
    private static final String FOOTBALL_EVENT_INFO = "footballEventInfo";
    /**
     * Shared instance handed out by getInstance; cleared on dismissal so the next call builds a
     * new fragment.
     */
    private static FootballLiveScoreGoalWindow instance;

    /**
     * Activity passed to the last show call; used to inflate rows and to detect that a different
     * activity is now calling.
     */
    private Context context;
    private LayoutLivescoreWindowBinding mBinding;
    /**
     * Set once the view exists and cleared on dismissal; while true, show adds rows directly
     * instead of showing the dialog again.
     */
    private boolean visable = false;
    private boolean init = false;
    /**
     * Counts rows created since the last dismissal.
     */
    private int index = 0;
    private LiveScoreBean liveScoreBean;
    private Vibrator vib = null;
    private SoundPool soundPool;

    /**
     * Only delayAutoDismiss posts to this handler; row timeouts are posted on the row views
     * instead.
     */
    private Handler dismissHandle = new Handler();

    public static FootballLiveScoreGoalWindow getInstance(LiveScoreBean liveScoreBean) {
        if (instance == null) {
            instance = new FootballLiveScoreGoalWindow();
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vib = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window sits 100dp below centre, spans the screen width and is wrapped in height.
        // Assigning FLAG_NOT_FOCUSABLE replaces every other flag, so the activity behind keeps
        // input focus and gets touches outside the dialog.
        try {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                WindowManager.LayoutParams params = window.getAttributes();
                params.y = ScreenUtils.dip2px((Context) Objects.requireNonNull(getActivity()), 100);
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the activity takes the dialog down rather than keeping it over a paused screen.
        onDismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_livescore_window, container, false);
        // The title feature must be requested before the dialog's content is attached, which
        // happens after this method returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view now exists, so the event stored by show is drawn here as the first row.
        visable = true;
        init = true;
        createGoalAlert();
    }

    public void show(Activity context, FragmentManager manager, LiveScoreBean bean) {
        try {
            // If a different activity calls while one is recorded, the current dialog is removed
            // and the context cleared, and this event is not shown; a later call from any activity
            // starts afresh.
            if (this.context != null && context != this.context) {
                onDismiss();
                this.context = null;
                return;
            }
        } catch (Exception ex) {

        }
        this.liveScoreBean = bean;
        this.context = context;
        if (visable) {
            createGoalAlert();
        } else {
            if (!init) {
                DialogManageUtils.getInstance().removeDialog(this);
                DialogManageUtils.getInstance().addDialog(this, 1, manager, "goal");
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Resetting state and nulling the shared instance means a later getInstance returns a
        // fresh fragment; the sound pool is released because it belongs to this instance.
        visable = false;
        init = false;
        index = 0;
        instance = null;
        if (soundPool != null) {
            soundPool.release();
        }
        dismissHandle.removeCallbacksAndMessages(null);
    }

    /**
     * Dismissal goes through DialogManageUtils so its list of managed dialogs stays in step with
     * what is on screen.
     */
    public void onDismiss() {
        DialogManageUtils.getInstance().removeDialog(this);
    }

    private void delayAutoDismiss() {
        dismissHandle.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding.llMain.getChildCount() == 0) {
                    onDismiss();
                }
            }
        }, 5000);
    }

    /**
     * Each guard drops the event silently: no stored event, a match filtered out by the prompt
     * range, a kind other than 1 or 2, no activity, or no cached match info.
     */
    private void createGoalAlert() {
        if (liveScoreBean == null) {
            return;
        }
        if (!bAttenMatch(liveScoreBean.getSchedule_id())) {
            return;
        }
        if (!bSuperMatch(liveScoreBean.getSchedule_id())) {
            return;
        }
        if (liveScoreBean.getKind() != 1 && liveScoreBean.getKind() != 2) {
            return;
        }
        if (context == null) {
            return;
        }
        FootballCellInfo cellInfo = getCellInfo(liveScoreBean.getSchedule_id());
        if (cellInfo == null) {
            return;
        }
        final LayoutLivescoreItemBinding itemBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_livescore_item, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs five seconds after the row is added; removing the last row closes the whole dialog.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mBinding.llMain.removeView(itemBinding.getRoot());
                if (mBinding.llMain.getChildCount() == 0) {
                    try {
                        onDismiss();
                    } catch (Exception ex) {

                    }
                }
            }
        };
        // Tapping a row removes it early, with the same closing rule as the timeout.
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.llMain.removeCallbacks(runnable);
                mBinding.llMain.removeView(itemBinding.getRoot());
                if (mBinding.llMain.getChildCount() == 0) {
                    try {
                        onDismiss();
                    } catch (Exception ex) {

                    }
                }
            }
        });
        // Index 0 puts the newest event at the top of the stack.
        mBinding.llMain.addView(itemBinding.getRoot(), 0);
        rotate(itemBinding.ivGoal);
        itemBinding.tvLiveTime.setText(liveScoreBean.getHappen_time() + "'");
        String home = MatchinfoUtils.getInstance().getTeam_Name(cellInfo.getHome_id());
        String away = MatchinfoUtils.getInstance().getTeam_Name(cellInfo.getAway_id());
        int colorHome = getResources().getColor(R.color.white);
        int colorAway = getResources().getColor(R.color.white);
        int colorGoalBall = getResources().getColor(R.color.white);
        // Only the side that caused the event is tinted; the other team stays white. For example,
        // an away red card (if_home not 1, kind 2) leaves home white and colours away with the red
        // text colour.
        if (liveScoreBean.getIf_home() == 1) {
            if (liveScoreBean.getKind() == 1) {
                colorHome = getResources().getColor(R.color.live_score_win_text_color);
            } else if (liveScoreBean.getKind() == 2) {
                colorHome = getResources().getColor(R.color.live_score_red_text_color);
            } else if (liveScoreBean.getKind() == 3) {
                colorHome = getResources().getColor(R.color.live_score_yellow_text_color);
            }
        } else {
            if (liveScoreBean.getKind() == 1) {
                colorAway = getResources().getColor(R.color.live_score_win_text_color);
            } else if (liveScoreBean.getKind() == 2) {
                colorAway = getResources().getColor(R.color.live_score_red_text_color);
            } else if (liveScoreBean.getKind() == 3) {
                colorAway = getResources().getColor(R.color.live_score_yellow_text_color);
            }
        }
        // The centre label text and its colour are chosen by kind and match the tint used for the
        // team.
        String goalBall = "";
        if (liveScoreBean.getKind() == 1) {
            goalBall = "进球";
            colorGoalBall = getResources().getColor(R.color.live_score_win_text_color);
        } else if (liveScoreBean.getKind() == 2) {
            goalBall = "红牌";
            colorGoalBall = getResources().getColor(R.color.live_score_red_text_color);
        } else if (liveScoreBean.getKind() == 3) {
            goalBall = "黄牌";
            colorGoalBall = getResources().getColor(R.color.live_score_yellow_text_color);
        }
        itemBinding.tvHomeName.setTextColor(colorHome);
        itemBinding.tvHomeScore.setTextColor(colorHome);
        itemBinding.tvAwayName.setTextColor(colorAway);
        itemBinding.tvAwayScore.setTextColor(colorAway);
        itemBinding.tvHomeName.setText(home);
        itemBinding.tvAwayName.setText(away);
        // Goals show the current score from the cached match info; card events hide the scores and
        // show the card shape from getKindName instead.
        if (liveScoreBean.getKind() == 1) {
            itemBinding.tvHomeScore.setText(cellInfo.getHome_score());
            itemBinding.tvAwayScore.setText(cellInfo.getAway_score());
        } else {
            itemBinding.ivState.setImageResource(getKindName(liveScoreBean.getKind()));
        }
        itemBinding.tvHomeScore.setVisibility(liveScoreBean.getKind() == 1 ? View.VISIBLE : View.GONE);
        itemBinding.tvAwayScore.setVisibility(liveScoreBean.getKind() == 1 ? View.VISIBLE : View.GONE);
        itemBinding.ivState.setVisibility(liveScoreBean.getKind() == 1 ? View.GONE : View.VISIBLE);
        itemBinding.tvGoalBall.setText(goalBall);
        itemBinding.tvGoalBall.setTextColor(colorGoalBall);
        playSound(liveScoreBean.getKind(), liveScoreBean.getIf_home() == 1);
        // The row is removed five seconds after creation unless it was tapped away first.
        itemBinding.getRoot().postDelayed(runnable, 5000);
        index++;
    }

    private FootballCellInfo getCellInfo(int scheduleId) {
        // Reads the shared match cache, so the row shows whatever score the cache holds when the
        // event arrives.
        DataMatchList dataMatchList = (DataMatchList) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.football_allData);
        FootballCellInfo cellInfo = dataMatchList.getMatchInfo("" + scheduleId);
        return cellInfo;
    }

    private void playSound(int kind, boolean isHome) {
        // Sound and shake default to on; kind 1 reads the goal settings and kind 2 the red card
        // settings, each defaulting to 1.
        int soundRes = 0;
        int sound = 1;
        int shake = 1;
        switch (kind) {
            case 1:
                soundRes = getGoalSound(isHome);
                sound = (int) SPUtils.get("SETTING_SYS_SOUND", 1);
                shake = (int) SPUtils.get("SETTING_SYS_SHAKE", 1);
                break;
            case 2:
                soundRes = R.raw.red;
                sound = (int) SPUtils.get("SETTING_SYS_RED_SOUND", 1);
                shake = (int) SPUtils.get("SETTING_SYS_RED_SHAKE", 1);
                break;
            case 3:
                soundRes = R.raw.card;
                break;
        }
        // Vibration does not depend on the sound setting and runs before the check for a missing
        // sound resource.
        if (shake == 1) {
            vib.vibrate(500);
        }
        if (soundRes == 0) {
            return;
        }
        if (sound == 1) {
            // The pool is built once, with a single stream, and reused for later events until
            // dismissal releases it. Newer platforms use the builder with a music stream type;
            // older ones use the system stream.
            if (soundPool == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    SoundPool.Builder builder = new SoundPool.Builder();
                    builder.setMaxStreams(1);
                    AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                    attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                    builder.setAudioAttributes(attrBuilder.build());
                    soundPool = builder.build();
                } else {
                    soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
                }
            }
            // Loading is asynchronous, so playback starts in the load-complete listener with the
            // sample id it is given; each call installs the listener again.
            soundPool.load(getActivity(), soundRes, 1);
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    soundPool.play(sampleId, 1, 1, 0, 0, 1);
                }
            });
        }
    }

    private int getGoalSound(boolean isHome) {
        // Home and away goals have separate settings, both defaulting to 1. Values 1 to 6 map to
        // goal0 to goal5 (for example 3 gives goal2); any other value keeps the generic goal
        // sound.
        int sound = isHome ? (int) SPUtils.get("SETTING_SYS_GOAL_SOUND_HOME", 1) : (int) SPUtils.get("SETTING_SYS_GOAL_SOUND_AWAY", 1);
        int soundRes = R.raw.goal;
        switch (sound) {
            case 1:
                soundRes = R.raw.goal0;
                break;
            case 2:
                soundRes = R.raw.goal1;
                break;
            case 3:
                soundRes = R.raw.goal2;
                break;
            case 4:
                soundRes = R.raw.goal3;
                break;
            case 5:
                soundRes = R.raw.goal4;
                break;
            case 6:
                soundRes = R.raw.goal5;
                break;
        }
        return soundRes;
    }

    private boolean bAttenMatch(int matchId) {
        // Prompt range defaults to 2. Values 1 and 3 skip this check; otherwise the match must be
        // in the followed list. Each listed id goes through parseInt, so a non-numeric id throws.
        int prompt_range = (int) SPUtils.get("SETTING_SYS_PROMPT_RANGE", 2);
        if (prompt_range == 1 || prompt_range == 3) {
            return true;
        }
        List<FootballCellInfo> footballList = ((DataMatchList) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.football_allData)).getFocuseList();
        for (int i = 0; i < footballList.size(); i++) {
            if (matchId == Integer.parseInt(footballList.get(i).getId())) {
                return true;
            }
        }
        return false;
    }

    private boolean bSuperMatch(int matchId) {
        // Values 1 and 2 skip this check; otherwise the match's league must have is_super equal to
        // 1. Together with bAttenMatch: 1 passes every match, 2 only followed ones, 3 only
        // super-league ones, and any other value needs both. A match or league missing from the
        // cache fails the check.
        int prompt_range = (int) SPUtils.get("SETTING_SYS_PROMPT_RANGE", 2);
        if (prompt_range == 1 || prompt_range == 2) {
            return true;
        }
        FootballCellInfo match = ((DataMatchList) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.football_allData)).getMatchIdInfo(String.valueOf(matchId));
        if (match == null) {
            return false;
        }
        LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(match.getLeague_id());
        if (league == null) {
            return false;
        }
        if ("1".equals(league.getIs_super())) {
            return true;
        }
        return false;
    }

    public void rotate(View view) {
        // One full turn about the view's centre, played once.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);// 创建旋转动画对象
        view.setAnimation(rotateAnimation);
        rotateAnimation.setDuration(1500);// 设置动画的执行时间
        view.startAnimation(rotateAnimation);
    }

    private int getKindName(int kind) {
        // Kind 2 maps to the red card shape and kind 3 to the yellow; any other kind gives 0.
        return kind == 2 ? R.drawable.shape_live_score_red : (kind == 3 ? R.drawable.shape_live_score_yellow : 0);
    }
}

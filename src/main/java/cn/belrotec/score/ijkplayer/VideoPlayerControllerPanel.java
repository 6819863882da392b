/*
 * A FrameLayout that inflates the video controller layout through data binding and manages a
 * slide-in list for choosing among several play sources. setClarity stores the sources and a
 * default index, and onPlayModeChanged switches backgrounds, the play button drawable and the
 * small or full control group, then rebuilds the list in that mode's item style. Tapping the
 * clarity label rebuilds the list and slides the panel in. Picking an item updates the label,
 * reports the choice to the registered listener and slides the panel out. mCurrentCheckedIndex is
 * the shared selection used by the label, the list and the listener calls.
 */
package cn.belrotec.score.ijkplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.databinding.LayoutVideoPlayerControllerViewBinding;
import cn.belrotec.score.module.main.model.datail.detailBean.PlaySourceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerControllerPanel extends FrameLayout implements View.OnClickListener, OnItemClickListener {
    private VideoPlayer videoPlayer;
    private OnClarityChangedListener mListener;
    private Context mContext;
    /**
     * Play mode values; playMode starts in normal mode and decides which item layout and margins
     * the clarity list uses when it is rebuilt.
     */
    public static final int MODE_NORMAL = 10;
    public static final int MODE_FULL_SCREEN = 11;
    private int playMode = MODE_NORMAL;

    private VideoPlayerAdapter nodeAdapter;


    /**
     * Sources that can be chosen. The clarity label is shown only when this holds at least two
     * entries.
     */
    private List<PlaySourceBean> clarities;
    private int defaultClarityIndex;//默认清晰度
    private int mCurrentCheckedIndex; //当前清晰度索引
    private LayoutVideoPlayerControllerViewBinding mBinding;

    public VideoPlayerControllerPanel(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerControllerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayerControllerPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this panel's child and the
        // binding's views live inside it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_video_player_controller_view, this, true);
        mBinding.tvClarity.setOnClickListener(this);
        // The clarity panel starts hidden with the slide-out animation applied, and is only shown
        // again when the clarity label is tapped.
        mBinding.llClarity.setVisibility(View.INVISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_right_out);
        mBinding.llClarity.startAnimation(animation);

        initRecycleView();
    }

    public LayoutVideoPlayerControllerViewBinding getBinding() {
        return mBinding;
    }

    /**
     * With at least two sources, the player immediately gets the default source's path. If
     * setClarity has not run yet, clarities is null and nothing is set, so setClarity should come
     * first for the default to be applied here.
     */
    public void setNiceVideoPlayer(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
        if (clarities != null && clarities.size() > 1) {
            videoPlayer.setPath(clarities.get(defaultClarityIndex).getSource(), null);
        }

    }

    /**
     * 播放模式改变时被调用
     *
     * @param playMode 播放模式
     */
    public void onPlayModeChanged(int playMode) {
        this.playMode = playMode;
        // The list is rebuilt in the new mode's style before the control visibilities are
        // switched.
        onChangeRes(playMode);
        switch (playMode) {
            case MODE_NORMAL:
                mBinding.ibScreen.setVisibility(VISIBLE);
                // The label rule is the same in both modes: visible only when there are two or
                // more sources.
                if (clarities != null && clarities.size() > 1) {
                    mBinding.tvClarity.setVisibility(VISIBLE);
                } else {
                    mBinding.tvClarity.setVisibility(GONE);
                }

                mBinding.clSmall.setVisibility(VISIBLE);
                mBinding.clFull.setVisibility(GONE);
                break;
            case MODE_FULL_SCREEN:
                mBinding.ibScreen.setVisibility(GONE);
                if (clarities != null && clarities.size() > 1) {
                    mBinding.tvClarity.setVisibility(VISIBLE);
                } else {
                    mBinding.tvClarity.setVisibility(GONE);
                }
                mBinding.clSmall.setVisibility(GONE);
                mBinding.clFull.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * 设置清晰度
     *
     * @param clarities 清晰度描述
     */
    public void setClarity(List<PlaySourceBean> clarities, int defaultIndex) {
        // With zero or one source there is nothing to choose, so the button is hidden, the list
        // is replaced and the indexes keep their previous values. defaultIndex must be a valid
        // position in clarities, or get throws.
        if (clarities == null || clarities.size() <= 1) {
            this.clarities = clarities;
            mBinding.tvClarity.setVisibility(GONE);
            return;
        }
        this.clarities = clarities;
        this.defaultClarityIndex = defaultIndex;
        this.mCurrentCheckedIndex = defaultIndex;
        // The label shows the default source's type. For example, defaultIndex 1 in a list of
        // three shows the second source's type.
        mBinding.tvClarity.setText(clarities.get(defaultIndex).getType());
    }


    /**
     * Does nothing until setNiceVideoPlayer has supplied a player.
     */
    public void setPath(String path) {
        if (videoPlayer != null) {
            videoPlayer.setPath(path, null);
        }
    }

    public int getmCurrentCheckedIndex() {
        return mCurrentCheckedIndex;
    }

    public void setmCurrentCheckedIndex(int mCurrentCheckedIndex) {
        this.mCurrentCheckedIndex = mCurrentCheckedIndex;
    }

    @Override
    public void onClick(View view) {
        // The clarity label is the only view given this listener in init.
        if (view == mBinding.tvClarity) {
            if (playMode == MODE_NORMAL) {
                // The list is rebuilt in the current mode's style with the current selection
                // highlighted before the panel slides in.
                setClarityGrade(mCurrentCheckedIndex);
            } else if (playMode == MODE_FULL_SCREEN) {
                setClarityFullGrade(mCurrentCheckedIndex);
            }
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_right_in);
            mBinding.llClarity.startAnimation(animation);
            // The panel is made visible both when sliding in starts and when it ends, so it stays
            // shown after the animation.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    mBinding.llClarity.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBinding.llClarity.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Builds one item per source, labelled with the source's type and selected only at
     * currentChecker. For example, three sources with currentChecker 2 give selections false,
     * false, true. A fresh normal-style adapter replaces the old one, the list scrolls to the
     * selection, and its vertical margins are set to 20.
     */
    public void setClarityGrade(int currentChecker) {
        if (clarities == null) {
            return;
        }
        mCurrentCheckedIndex = currentChecker;
        List<VideoPlayerBean> playerBeans = new ArrayList<>();
        for (int i = 0; i < clarities.size(); i++) {
            PlaySourceBean videoBean = clarities.get(i);
            VideoPlayerBean bean = new VideoPlayerBean();
            bean.setPlayStr(videoBean.getType());
            boolean isSelect = i == mCurrentCheckedIndex;
            bean.setSelect(isSelect);
            playerBeans.add(bean);
        }
        if (nodeAdapter != null) {
            // The previous adapter's data is cleared before a new adapter replaces it.
            nodeAdapter.setList(null);
        }
        nodeAdapter = new VideoPlayerAdapter(R.layout.item_change_clarity);
        mBinding.llList.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(this);
        nodeAdapter.setList(playerBeans);
        mBinding.llList.scrollToPosition(mCurrentCheckedIndex);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.llList.getLayoutParams();
        params.topMargin = 20;
        params.bottomMargin = 20;
    }

    /**
     * Same construction as setClarityGrade, but it uses the full-screen item layout and vertical
     * margins of 10.
     */
    public void setClarityFullGrade(int currentChecker) {
        if (clarities == null) {
            return;
        }
        mCurrentCheckedIndex = currentChecker;
        List<VideoPlayerBean> playerBeans = new ArrayList<>();
        for (int i = 0; i < clarities.size(); i++) {
            PlaySourceBean videoBean = clarities.get(i);
            VideoPlayerBean bean = new VideoPlayerBean();
            bean.setPlayStr(videoBean.getType());
            boolean isSelect = i == mCurrentCheckedIndex;
            bean.setSelect(isSelect);
            playerBeans.add(bean);
        }
        if (nodeAdapter != null) {
            nodeAdapter.setList(null);
        }
        nodeAdapter = new VideoPlayerAdapter(R.layout.item_change_full_clarity);
        mBinding.llList.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(this);
        nodeAdapter.setList(playerBeans);
        mBinding.llList.scrollToPosition(mCurrentCheckedIndex);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.llList.getLayoutParams();
        params.topMargin = 10;
        params.bottomMargin = 10;
    }

    /**
     * Applies the mode's backgrounds and play button drawable, then rebuilds the clarity list for
     * that mode. Any other mode value changes nothing.
     */
    private void onChangeRes(int mode) {
        switch (mode) {
            case MODE_NORMAL:
                mBinding.llClarity.setBackgroundResource(R.drawable.broadcast_pic18a);
                mBinding.ahrlController.setBackgroundResource(R.drawable.broadcast_pic15);
                mBinding.cbPlay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cb_selector4, 0, 0, 0);
                setClarityGrade(mCurrentCheckedIndex);
                break;
            case MODE_FULL_SCREEN:
                mBinding.llClarity.setBackgroundResource(R.drawable.broadcast_pic18);
                mBinding.ahrlController.setBackgroundResource(R.drawable.broadcast_pic17);
                mBinding.cbPlay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cb_selector5, 0, 0, 0);
                setClarityFullGrade(mCurrentCheckedIndex);
                break;
        }

    }

    /**
     * 初始化recycleView
     */
    private void initRecycleView() {
        //设置布局管理器
        mBinding.llList.setLayoutManager(new LinearLayoutManager(mContext));
        // 滑动列表时阻止父布局拦截触摸事件
        mBinding.llList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                // During a drag the parent is told not to intercept, so scrolling the list is not
                // taken over by an enclosing scrolling view. Returning false lets RecyclerView
                // keep handling the events itself.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent event) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Marks only the tapped item as selected in the adapter's items.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            VideoPlayerBean bean = (VideoPlayerBean) adapter.getItem(i);
            bean.setSelect(position == i);
        }
        // A new position is reported before it is stored. For example, with current index 0 a tap
        // on position 2 calls onClarityChanged(2), sets the index to 2 and shows the third
        // source's type. Tapping the current item calls onClarityNotChanged instead. Either path
        // needs a listener to have been set.
        if (position != mCurrentCheckedIndex) {
            mListener.onClarityChanged(position);
            mCurrentCheckedIndex = position;
            mBinding.tvClarity.setText(clarities.get(mCurrentCheckedIndex).getType());
        } else {
            mListener.onClarityNotChanged();
        }
        // The panel slides out and becomes GONE once the animation ends.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_right_out);
        mBinding.llClarity.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.llClarity.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 设置清晰度切换监听器
     */
    public void setOnClarityCheckedListener(OnClarityChangedListener listener) {
        // Must be called before the user can pick an item, since onItemClick calls the listener
        // directly.
        mListener = listener;
    }

    /**
     * 清晰度切换监听器
     */
    public interface OnClarityChangedListener {
        /**
         * clarityIndex is a position in the list passed to setClarity.
         */
        void onClarityChanged(int clarityIndex);

        void onClarityNotChanged();
    }
}

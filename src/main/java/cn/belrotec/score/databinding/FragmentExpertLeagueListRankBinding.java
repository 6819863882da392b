/*
 * Exposes the views of the fragment_expert_league_list_rank layout as typed final fields. These
 * range from an AppBarLayout and CollapsingToolbarLayout down to two RecyclerViews, a
 * SmartRefreshLayout and many text and image views. An instance comes either from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * Both routes hand off to ViewDataBinding, which constructs the concrete subclass and passes the
 * located views to the protected constructor. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated variants that take it
 * explicitly.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentExpertLeagueListRankBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView btCaiwang;

    /**
     * collapsing is a CollapsingToolbarLayout from the same Material library as appbar. Nothing in
     * this class configures either of them.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ImageView ivExpertBg;

    @NonNull
    public final ImageView ivExpertLeftBg;

    @NonNull
    public final ImageView ivExpertRightBg;

    /**
     * The left, mid and right names repeat across parallel sets of fields: a CircleImageView
     * avatar, a background ImageView, a VIP tag ImageView, a monthly ImageView, a name TextView
     * and a RoundTextView rate. The mid set's background, tag and monthly image drop the prefix
     * and appear as ivExpertBg, ivVipTag and ivMonthly.
     */
    @NonNull
    public final CircleImageView ivLeftAvater;

    @NonNull
    public final ImageView ivLeftMonthly;

    @NonNull
    public final CircleImageView ivMidAvater;

    @NonNull
    public final ImageView ivMonthly;

    @NonNull
    public final CircleImageView ivRightAvater;

    @NonNull
    public final ImageView ivRightMonthly;

    @NonNull
    public final ImageView ivUp;

    @NonNull
    public final ImageView ivVipLeftTag;

    @NonNull
    public final ImageView ivVipRightTag;

    @NonNull
    public final ImageView ivVipTag;

    @NonNull
    public final LinearLayout llLeague;

    /**
     * llLeft and llRight are RoundConstraintLayouts while llMid is a RoundLinearLayout. Code that
     * handles the three containers alike must therefore go through a shared supertype such as
     * ViewGroup.
     */
    @NonNull
    public final RoundConstraintLayout llLeft;

    @NonNull
    public final RoundLinearLayout llMid;

    @NonNull
    public final LinearLayout llRankLayout;

    @NonNull
    public final RoundConstraintLayout llRight;

    @NonNull
    public final LinearLayout llThreeLayout;

    /**
     * recyclerView and rvTab have the same type, so only the field name tells them apart. Binding
     * an adapter to the wrong one compiles without complaint.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * SmartRefreshLayout comes from the refresh library imported above. This class only holds the
     * reference and sets no refresh behaviour.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * rlLeftHead and rlRightHead are RelativeLayouts for the left and right sets; the mid set has
     * no matching head field.
     */
    @NonNull
    public final RelativeLayout rlLeftHead;

    @NonNull
    public final RelativeLayout rlRightHead;

    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvHome;

    /**
     * Five fields use the app's EmailCenterTextView: the four league text views and tvOpenRank.
     * The rest of the text fields are plain TextViews or RoundTextViews.
     */
    @NonNull
    public final EmailCenterTextView tvLeagueName;

    @NonNull
    public final EmailCenterTextView tvLeaguePlay;

    @NonNull
    public final EmailCenterTextView tvLeagueSucces;

    @NonNull
    public final EmailCenterTextView tvLeagueType;

    @NonNull
    public final TextView tvLeftName;

    /**
     * The three rate fields are RoundTextViews while the three name fields are plain TextViews, so
     * rounded-corner settings exist only on the rates.
     */
    @NonNull
    public final RoundTextView tvLeftRate;

    @NonNull
    public final TextView tvMidName;

    @NonNull
    public final RoundTextView tvMidRate;

    @NonNull
    public final EmailCenterTextView tvOpenRank;

    @NonNull
    public final TextView tvRightName;

    @NonNull
    public final RoundTextView tvRightRate;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are positional and mirror the alphabetical field order. Many neighbouring
     * parameters share a type (ImageView, TextView, EmailCenterTextView), so a misordered argument
     * in a subclass still compiles but silently binds the wrong view to a field.
     */
    protected FragmentExpertLeagueListRankBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbar, ImageView btCaiwang,
        CollapsingToolbarLayout collapsing, ImageView ivDown, ImageView ivExpertBg,
        ImageView ivExpertLeftBg, ImageView ivExpertRightBg, CircleImageView ivLeftAvater,
        ImageView ivLeftMonthly, CircleImageView ivMidAvater, ImageView ivMonthly,
        CircleImageView ivRightAvater, ImageView ivRightMonthly, ImageView ivUp,
        ImageView ivVipLeftTag, ImageView ivVipRightTag, ImageView ivVipTag, LinearLayout llLeague,
        RoundConstraintLayout llLeft, RoundLinearLayout llMid, LinearLayout llRankLayout,
        RoundConstraintLayout llRight, LinearLayout llThreeLayout, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, RelativeLayout rlLeftHead, RelativeLayout rlRightHead,
        RecyclerView rvTab, TextView tvHelp, TextView tvHome, EmailCenterTextView tvLeagueName,
        EmailCenterTextView tvLeaguePlay, EmailCenterTextView tvLeagueSucces,
        EmailCenterTextView tvLeagueType, TextView tvLeftName, RoundTextView tvLeftRate,
        TextView tvMidName, RoundTextView tvMidRate, EmailCenterTextView tvOpenRank,
        TextView tvRightName, RoundTextView tvRightRate, TextView tvTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btCaiwang = btCaiwang;
        this.collapsing = collapsing;
        this.ivDown = ivDown;
        this.ivExpertBg = ivExpertBg;
        this.ivExpertLeftBg = ivExpertLeftBg;
        this.ivExpertRightBg = ivExpertRightBg;
        this.ivLeftAvater = ivLeftAvater;
        this.ivLeftMonthly = ivLeftMonthly;
        this.ivMidAvater = ivMidAvater;
        this.ivMonthly = ivMonthly;
        this.ivRightAvater = ivRightAvater;
        this.ivRightMonthly = ivRightMonthly;
        this.ivUp = ivUp;
        this.ivVipLeftTag = ivVipLeftTag;
        this.ivVipRightTag = ivVipRightTag;
        this.ivVipTag = ivVipTag;
        this.llLeague = llLeague;
        this.llLeft = llLeft;
        this.llMid = llMid;
        this.llRankLayout = llRankLayout;
        this.llRight = llRight;
        this.llThreeLayout = llThreeLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlLeftHead = rlLeftHead;
        this.rlRightHead = rlRightHead;
        this.rvTab = rvTab;
        this.tvHelp = tvHelp;
        this.tvHome = tvHome;
        this.tvLeagueName = tvLeagueName;
        this.tvLeaguePlay = tvLeaguePlay;
        this.tvLeagueSucces = tvLeagueSucces;
        this.tvLeagueType = tvLeagueType;
        this.tvLeftName = tvLeftName;
        this.tvLeftRate = tvLeftRate;
        this.tvMidName = tvMidName;
        this.tvMidRate = tvMidRate;
        this.tvOpenRank = tvOpenRank;
        this.tvRightName = tvRightName;
        this.tvRightRate = tvRightRate;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true. A null root inflates the
     * views without parent layout params.
     */
    @NonNull
    public static FragmentExpertLeagueListRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpertLeagueListRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExpertLeagueListRankBinding>inflateInternal(inflater, R.layout.fragment_expert_league_list_rank, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, because the two-argument overload below passes null and false.
     */
    @NonNull
    public static FragmentExpertLeagueListRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpertLeagueListRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentExpertLeagueListRankBinding>inflateInternal(inflater, R.layout.fragment_expert_league_list_rank, null, false, component);
    }

    /**
     * Wraps a hierarchy already inflated from fragment_expert_league_list_rank instead of creating
     * new views.
     */
    public static FragmentExpertLeagueListRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component explicitly. The cast depends on the layout id
     * selecting this binding class.
     */
    @Deprecated
    public static FragmentExpertLeagueListRankBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentExpertLeagueListRankBinding)bind(component, view, R.layout.fragment_expert_league_list_rank);
    }
}

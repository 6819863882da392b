/*
 * Wires a LinearLayout root, five included sub-layouts and five RecyclerViews into the
 * LiveLqZbSjtjBinding fields, and runs the included bindings from its own rebind cycle. The static
 * tables tell mapBindings which of the 11 slots hold included layouts (1 to 5) and which hold
 * views found by id (6 to 10); the root is in slot 0. The constructor casts each slot into the
 * superclass, links the children to this binding, and then calls invalidateAll. That call sets the
 * full-rebind flag and requests a rebind. executeBindings clears mDirtyFlags and runs each child's
 * bindings. A change callback from a child sets that child's bit, which keeps hasPendingBindings
 * true until the next pass.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

public class LiveLqZbSjtjBindingImpl extends LiveLqZbSjtjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 is the total slot count, shared with the mapBindings call in the public
        // constructor, so adding a view means raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes fill slots 1 to 5 in array order, so slot 3 becomes a
        // basketball_live_data_player_count_bottom binding and slot 4 a
        // basketball_live_data_team_title binding. The casts in the private constructor depend on
        // this order.
        sIncludes.setIncludes(0, 
            new String[] {"basketball_live_data_team_title", "basketball_live_data_team_title", "basketball_live_data_player_count_bottom", "basketball_live_data_team_title", "basketball_live_data_player_count_bottom"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.basketball_live_data_team_title, R.layout.basketball_live_data_team_title, 
                R.layout.basketball_live_data_player_count_bottom, R.layout.basketball_live_data_team_title, 
                R.layout.basketball_live_data_player_count_bottom});
        // Views looked up by id take the slots after the includes; for example, rv_data_count
        // lands in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_data_count, 6);
        sViewsWithIds.put(R.id.rv_home_player, 7);
        sViewsWithIds.put(R.id.rv_home_player_data, 8);
        sViewsWithIds.put(R.id.rv_away_player, 9);
        sViewsWithIds.put(R.id.rv_away_player_data, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveLqZbSjtjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks. The count passed must cover the highest index used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiveLqZbSjtjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, matching cases 0
        // to 4 of onFieldChange. Arguments follow the superclass parameter order rather than slot
        // order, so slot 5 comes before slot 3, and slot 1 comes last among the includes.
        super(bindingComponent, root, 5
            , (cn.belrotec.score.databinding.BasketballLiveDataPlayerCountBottomBinding) bindings[5]
            , (cn.belrotec.score.databinding.BasketballLiveDataPlayerCountBottomBinding) bindings[3]
            , (cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBinding) bindings[4]
            , (cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBinding) bindings[2]
            , (cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Links each included binding to this one as its container, so a rebind requested by a
        // child is routed through this binding.
        setContainedBinding(this.inAwayPlayer);
        setContainedBinding(this.inHomePlayer);
        setContainedBinding(this.inTeamAway);
        setContainedBinding(this.inTeamHome);
        setContainedBinding(this.inTeamLay1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root LinearLayout once its slot has been read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last so every field above is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written inside synchronized(this), which keeps updates from
        // change callbacks and from executeBindings consistent across threads.
        synchronized(this) {
                // This is an assignment, not an OR, so any pending child bits are replaced by flag
                // 5 (0x20). That flag means a full rebind and belongs to no child.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated as well, so the next pass redraws their content too.
        inTeamLay1.invalidateAll();
        inTeamHome.invalidateAll();
        inHomePlayer.invalidateAll();
        inTeamAway.invalidateAll();
        inAwayPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the lock is released. One child with pending work makes the
        // result true even when this binding's own flags are 0.
        if (inTeamLay1.hasPendingBindings()) {
            return true;
        }
        if (inTeamHome.hasPendingBindings()) {
            return true;
        }
        if (inHomePlayer.hasPendingBindings()) {
            return true;
        }
        if (inTeamAway.hasPendingBindings()) {
            return true;
        }
        if (inAwayPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id, known or not, is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each included binding so that all of them observe data on one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inTeamLay1.setLifecycleOwner(lifecycleOwner);
        inTeamHome.setLifecycleOwner(lifecycleOwner);
        inHomePlayer.setLifecycleOwner(lifecycleOwner);
        inTeamAway.setLifecycleOwner(lifecycleOwner);
        inAwayPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping at the end of the class, from 0 for inTeamHome to
        // 4 for inTeamLay1. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInTeamHome((cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBinding) object, fieldId);
            case 1 :
                return onChangeInHomePlayer((cn.belrotec.score.databinding.BasketballLiveDataPlayerCountBottomBinding) object, fieldId);
            case 2 :
                return onChangeInTeamAway((cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBinding) object, fieldId);
            case 3 :
                return onChangeInAwayPlayer((cn.belrotec.score.databinding.BasketballLiveDataPlayerCountBottomBinding) object, fieldId);
            case 4 :
                return onChangeInTeamLay1((cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTeamHome(cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBinding InTeamHome, int fieldId) {
        // Only a change reported with the _all id sets bit 0x1. Any other field id returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHomePlayer(cn.belrotec.score.databinding.BasketballLiveDataPlayerCountBottomBinding InHomePlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInTeamAway(cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBinding InTeamAway, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAwayPlayer(cn.belrotec.score.databinding.BasketballLiveDataPlayerCountBottomBinding InAwayPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInTeamLay1(cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBinding InTeamLay1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change arriving during this pass leaves
        // a fresh bit for the next one instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in the same order as in invalidateAll; running them is the only work this
        // method does besides clearing flags.
        executeBindingsOn(inTeamLay1);
        executeBindingsOn(inTeamHome);
        executeBindingsOn(inHomePlayer);
        executeBindingsOn(inTeamAway);
        executeBindingsOn(inAwayPlayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTeamHome
        flag 1 (0x2L): inHomePlayer
        flag 2 (0x4L): inTeamAway
        flag 3 (0x8L): inAwayPlayer
        flag 4 (0x10L): inTeamLay1
        flag 5 (0x20L): null
    flag mapping end*/
}

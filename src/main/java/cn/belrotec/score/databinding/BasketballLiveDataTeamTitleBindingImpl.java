/*
 * Builds the team-title binding by mapping the header tree into a seven-slot array and reordering
 * the slots into the base constructor's alphabetical parameters. The layout has no variables or
 * observable fields, so the dirty-flag word only records whether a bind pass is pending.
 * invalidateAll, hasPendingBindings and executeBindings set, test and clear that word under the
 * binding's own lock.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class BasketballLiveDataTeamTitleBindingImpl extends BasketballLiveDataTeamTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each header view a slot from 1 to 6, in layout order; slot 0 holds the root
     * RelativeLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_icon, 1);
        sViewsWithIds.put(R.id.tv_home_name, 2);
        sViewsWithIds.put(R.id.tv_home_league, 3);
        sViewsWithIds.put(R.id.tv_away_league, 4);
        sViewsWithIds.put(R.id.tv_away_name, 5);
        sViewsWithIds.put(R.id.iv_away_icon, 6);
    }

    public BasketballLiveDataTeamTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BasketballLiveDataTeamTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here; for example ivAwayIcon is the first parameter but comes from
        // bindings[6], which holds R.id.iv_away_icon, and llItemParent comes from bindings[0], the
        // root. Adding a view means updating both the id map and this order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's mapping tag, then setRootTag stores this binding on the root so it can
        // be found from the view later.
        this.llItemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until the first executeBindings, since the flag starts as all ones and invalidateAll
     * sets it to 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id, as no variables are declared.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the dirty flag; there are no expressions to apply to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the data-count layout to its included team title binding. mapBindings fills three slots:
 * slot 1 is built as the included binding through the include table, and slot 2 is found by id.
 * onFieldChange routes local field 0 to a handler that sets bit 0x1 when the child reports a full
 * change, while invalidateAll sets bit 0x2 and also invalidates the child. hasPendingBindings,
 * executeBindings and setLifecycleOwner each check or forward to the child, so the two bindings
 * stay in step.
 */
package cn.belrotec.score.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

/**
 * This layout declares no variables or expressions, so the binding only tracks whether a rebind is
 * pending and passes rebinds on to its included layouts.
 */
public class LiveLqZbGrzgBindingImpl extends LiveLqZbGrzgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3 slots. Entry 0 says the view in slot 0 holds an include named
        // basketball_live_data_team_title, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"basketball_live_data_team_title"},
            new int[] {1},
            new int[] {R.layout.basketball_live_data_team_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id; the included layout gets its slot from the include table
        // instead.
        sViewsWithIds.put(R.id.rv_data_count, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveLqZbGrzgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveLqZbGrzgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field is declared, for the included binding. Arguments follow the superclass
        // constructor's order.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the container of the included one, so the child's rebind requests
        // pass up here and are run through executeBindingsOn. It must follow the super call, which
        // stores inTeamLay1.
        setContainedBinding(this.inTeamLay1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so a pending 0x1 from the child is replaced by 0x2.
                // The child is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its own views rebind on the next pass, not just
        // this binding's flag.
        inTeamLay1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's flag is set or, failing that, if the included binding
            // still has work, for example after only the child was invalidated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTeamLay1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here and none are forwarded to the child; every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included binding observes with the same lifecycle as its
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        inTeamLay1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id falls through to false.
            case 0 :
                return onChangeInTeamLay1((cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTeamLay1(cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBinding InTeamLay1, int fieldId) {
        // Only a change of every field (BR._all) sets bit 0x1 and returns true. A single-property
        // change returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the child's bindings, so a change raised during that
            // run is not wiped out.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass. Without it, the included
        // views would not be refreshed here.
        executeBindingsOn(inTeamLay1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTeamLay1
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the sign task layout: it resolves its views once in the constructor and
 * afterwards tracks only whether a rebind is pending. mapBindings walks the root into a 42-slot
 * array, placing each view that has an id at the slot given in sViewsWithIds and putting the root
 * at slot 0. The private constructor casts those slots into the parent's fields, clears the root's
 * tag, stores itself on the root and requests a first rebind. Because there are no bound
 * expressions, that rebind only clears the dirty flag.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class ActivityUserSignTaskBindingImpl extends ActivityUserSignTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow a fixed pattern for the seven numbered sets. Set k uses 5+4k for tvSilkbag,
        // 6+4k for ivSigned, 7+4k for tvDay and 8+4k for tvGift, so set 6 ends at 32. The
        // remaining views take slots 1 to 4 and 33 to 41.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_silknum, 1);
        sViewsWithIds.put(R.id.tv_silk_info, 2);
        sViewsWithIds.put(R.id.tv_count_day, 3);
        sViewsWithIds.put(R.id.tv_silk_tips, 4);
        sViewsWithIds.put(R.id.tv_silkbag_0, 5);
        sViewsWithIds.put(R.id.iv_signed_0, 6);
        sViewsWithIds.put(R.id.tv_day_0, 7);
        sViewsWithIds.put(R.id.tv_gift_0, 8);
        sViewsWithIds.put(R.id.tv_silkbag_1, 9);
        sViewsWithIds.put(R.id.iv_signed_1, 10);
        sViewsWithIds.put(R.id.tv_day_1, 11);
        sViewsWithIds.put(R.id.tv_gift_1, 12);
        sViewsWithIds.put(R.id.tv_silkbag_2, 13);
        sViewsWithIds.put(R.id.iv_signed_2, 14);
        sViewsWithIds.put(R.id.tv_day_2, 15);
        sViewsWithIds.put(R.id.tv_gift_2, 16);
        sViewsWithIds.put(R.id.tv_silkbag_3, 17);
        sViewsWithIds.put(R.id.iv_signed_3, 18);
        sViewsWithIds.put(R.id.tv_day_3, 19);
        sViewsWithIds.put(R.id.tv_gift_3, 20);
        sViewsWithIds.put(R.id.tv_silkbag_4, 21);
        sViewsWithIds.put(R.id.iv_signed_4, 22);
        sViewsWithIds.put(R.id.tv_day_4, 23);
        sViewsWithIds.put(R.id.tv_gift_4, 24);
        sViewsWithIds.put(R.id.tv_silkbag_5, 25);
        sViewsWithIds.put(R.id.iv_signed_5, 26);
        sViewsWithIds.put(R.id.tv_day_5, 27);
        sViewsWithIds.put(R.id.tv_gift_5, 28);
        sViewsWithIds.put(R.id.tv_silkbag_6, 29);
        sViewsWithIds.put(R.id.iv_signed_6, 30);
        sViewsWithIds.put(R.id.tv_day_6, 31);
        sViewsWithIds.put(R.id.tv_gift_6, 32);
        sViewsWithIds.put(R.id.rv_list, 33);
        sViewsWithIds.put(R.id.tv_sign, 34);
        sViewsWithIds.put(R.id.flLayout_bg, 35);
        sViewsWithIds.put(R.id.iv_close, 36);
        sViewsWithIds.put(R.id.ll_cont, 37);
        sViewsWithIds.put(R.id.txt_title, 38);
        sViewsWithIds.put(R.id.txt_msg, 39);
        sViewsWithIds.put(R.id.btn_neg, 40);
        sViewsWithIds.put(R.id.iv_top, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserSignTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is one past the highest slot, 41 for iv_top; giving a new view an id means raising
        // this count together with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityUserSignTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ivSigned2 is the sixth
        // argument and reads bindings[14], the slot R.id.iv_signed_2 was given. The 0 is the
        // observed-field count, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.kproduce.roundcorners.RoundButton) bindings[40]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (com.kproduce.roundcorners.RoundTextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.kproduce.roundcorners.RoundTextView) bindings[5]
            , (com.kproduce.roundcorners.RoundTextView) bindings[9]
            , (com.kproduce.roundcorners.RoundTextView) bindings[13]
            , (com.kproduce.roundcorners.RoundTextView) bindings[17]
            , (com.kproduce.roundcorners.RoundTextView) bindings[21]
            , (com.kproduce.roundcorners.RoundTextView) bindings[25]
            , (com.kproduce.roundcorners.RoundTextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            );
        // Slot 0 is the RelativeLayout root; its tag is cleared once mapping no longer needs it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding the same view later returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark a pending rebind because nothing else is tracked;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings hold when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings report false once this
            // rebind has run.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

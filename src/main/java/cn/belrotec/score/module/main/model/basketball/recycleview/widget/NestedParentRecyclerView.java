/*
 * Adds no behaviour to RecyclerView: its three constructors only forward to the matching super
 * constructors. Its one role is to be a type of its own in the view tree, distinct from
 * NestedChildRecyclerView and from a plain RecyclerView.
 */
package cn.belrotec.score.module.main.model.basketball.recycleview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The outer list that FindTarget.findParentScrollTarget looks for.
 */
public class NestedParentRecyclerView extends RecyclerView {

    public NestedParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestedParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

/*
 * Finds the two ends of a nested RecyclerView scroll pair. findChildScrollTarget searches down
 * depth-first for the first NestedChildRecyclerView, and findParentScrollTarget climbs the
 * ancestors to the first NestedParentRecyclerView; each returns null when none is found.
 */
package cn.belrotec.score.module.main.model.basketball.recycleview.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.recycleview.widget.NestedChildRecyclerView;
import cn.belrotec.score.module.main.model.basketball.recycleview.widget.NestedParentRecyclerView;

public final class FindTarget{

    public static RecyclerView findChildScrollTarget(ViewGroup viewGroup){
        if(viewGroup == null){
            return null;
        }
        for(int i = 0,len = viewGroup.getChildCount(); i < len; i++){
            View child = viewGroup.getChildAt(i);
            // The check requires the exact class, so subclasses of NestedChildRecyclerView are not
            // matched.
            if(child instanceof RecyclerView && child.getClass() == NestedChildRecyclerView.class){
                return (RecyclerView)child;
            }
            if(child instanceof ViewGroup){
                RecyclerView c = findChildScrollTarget((ViewGroup)child);
                if(c != null){
                    return c;
                }
            }
        }
        return null;
    }


    public static RecyclerView findParentScrollTarget(View view){
        ViewParent parent = view.getParent();
        // As above, only an ancestor of exactly NestedParentRecyclerView stops the climb.
        while(parent != null && parent.getClass() != NestedParentRecyclerView.class){
            parent = parent.getParent();
        }
        if(parent != null){
            return (RecyclerView)parent;
        }
        return null;
    }
}

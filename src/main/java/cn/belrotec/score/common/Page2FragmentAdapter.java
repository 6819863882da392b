package cn.belrotec.score.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Page N of the pager is element N of the list passed in. The page count follows that list's
 * current size.
 */
public class Page2FragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> list;

    public static Page2FragmentAdapter start(@NonNull FragmentActivity fragmentActivity, List<Fragment> List ) {
        return new Page2FragmentAdapter(fragmentActivity,List);
    }
    public static Page2FragmentAdapter start(@NonNull Fragment fragment, List<Fragment> List ) {
        return new Page2FragmentAdapter(fragment,List);
    }


    public Page2FragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> List) {
        super(fragmentActivity);
        // Only the reference is stored, so the caller's later changes to the list change what the
        // pager sees.
        this.list=List;
    }

    public Page2FragmentAdapter(@NonNull Fragment fragment, List<Fragment> List) {
        super(fragment);
        this.list=List;
    }

    /**
     * A page once shown stays with the pager (its view cache holds every page) instead of being
     * destroyed when it leaves the screen: the pages keep their view and set-up, and a destroyed
     * page cancels the requests of every page of its class (RBaseFragment.onDestroy, keyed by class
     * name), so a sibling page still loading would keep no list.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemViewCacheSize(list.size());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

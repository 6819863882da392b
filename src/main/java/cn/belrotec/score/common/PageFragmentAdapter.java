package cn.belrotec.score.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages must be RBaseFragment instances. The adapter also remembers which page the pager currently
 * treats as primary.
 */
public class PageFragmentAdapter extends FragmentPagerAdapter {

    private List<RBaseFragment> list;
    private Fragment mCurrentFragment;
    private FragmentManager mFragmentManager;

    public static PageFragmentAdapter start(FragmentManager fragmentManager, List<RBaseFragment> List ) {
        return new PageFragmentAdapter(fragmentManager,List);
    }
    public static PageFragmentAdapter start(FragmentManager fragmentManager ,int behavior, List<RBaseFragment> List ) {
        return new PageFragmentAdapter(fragmentManager,behavior,List);
    }

    /**
     * Puts each page that the fragment manager restored in place of the new page of the same class,
     * so that the pager shows the restored pages and the caller works on them.
     */
    public static void takeRestoredPages(FragmentManager fragmentManager, List<RBaseFragment> list) {
        for (Fragment f : fragmentManager.getFragments()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getClass() == f.getClass()) {
                    list.set(i, (RBaseFragment) f);
                }
            }
        }
    }

    public PageFragmentAdapter(FragmentManager fm, List<RBaseFragment> List) {
        // With this behavior, only the page on screen reaches RESUMED. Other attached pages stop
        // at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentManager=fm;
        this.list=List;
    }

    public PageFragmentAdapter(FragmentManager fm, int behavior, List<RBaseFragment> List) {
        super(fm,behavior);
        mFragmentManager=fm;
        this.list=List;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast relies on every page coming from the RBaseFragment list.
        mCurrentFragment = (RBaseFragment)object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        // This is null until the pager first calls setPrimaryItem.
        return mCurrentFragment;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds the tag it uses to find an existing fragment from this id.
        // A page it has added keeps the id in its tag, also when the page was restored after the
        // activity was recreated; a new page's id comes from its instance, so a rebuilt list never
        // picks up the pages of an earlier one.
        String tag = list.get(position).getTag();
        if (tag != null && tag.startsWith("android:switcher:")) {
            return Long.parseLong(tag.substring(tag.lastIndexOf(':') + 1));
        }
        return list.get(position).hashCode() ;
    }
}

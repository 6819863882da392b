/*
 * Pages a fixed list of views in a ViewPager: each position adds the list's view to the pager and
 * returns it as the page key, so isViewFromObject can compare by identity, and destroying a
 * position removes that same view. The list's size is the page count.
 */
package cn.belrotec.score.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewPagerAdapter  extends PagerAdapter {
    private FragmentManager mFragmentManager;
    private List<View> list;
    private View mCurrentView;

    public ViewPagerAdapter( List<View> list) {
        this.list = list;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager reports its primary page here, and getCurrentView returns it; until then it is
        // null.
        mCurrentView = (View) object;
        super.setPrimaryItem(container, position, object);
    }

    public View getCurrentView() {
        return mCurrentView;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(list.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(list.get(position));
        return list.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

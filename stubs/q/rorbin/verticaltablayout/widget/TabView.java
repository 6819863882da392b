// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): a checkable tab showing its title.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Concrete here, with a centred TextView for the title; in the library TabView is abstract and
 * QTabView is the concrete tab.
 */
public class TabView extends FrameLayout implements Checkable, ITabView {

    private final TextView mTitleView;
    private TabTitle mTabTitle = new TabTitle.Builder().build();
    private boolean mChecked;

    public TabView(Context context) {
        super(context);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setTitle(mTabTitle);
    }

    @Override
    public TabView setTitle(TabTitle title) {
        if (title != null) {
            mTabTitle = title;
        }
        mTitleView.setText(mTabTitle.getContent());
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTabTitle.getTitleTextSize());
        refreshTitleColor();
        return this;
    }

    @Override
    public TabTitle getTitle() {
        return mTabTitle;
    }

    @Override
    public View getTabView() {
        return this;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    private void refreshTitleColor() {
        mTitleView.setTextColor(mChecked ? mTabTitle.getColorSelected() : mTabTitle.getColorNormal());
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        setSelected(checked);
        refreshTitleColor();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}

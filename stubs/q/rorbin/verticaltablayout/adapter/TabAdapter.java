// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): supplies the tabs' count and titles.
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {

    int getCount();

    ITabView.TabTitle getTitle(int position);
}

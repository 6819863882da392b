// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): an adapter that gives only count and titles.
package q.rorbin.verticaltablayout.adapter;

public abstract class SimpleTabAdapter implements TabAdapter {
}

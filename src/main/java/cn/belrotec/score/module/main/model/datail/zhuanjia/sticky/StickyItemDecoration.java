/*
 * Draws a floating copy of a header row over a RecyclerView with a LinearLayoutManager and a
 * BaseMultiItemQuickAdapter, so the current section header stays pinned at the top while
 * scrolling. On each onDrawOver pass it finds the first visible child that the StickyView check
 * accepts and records its adapter position in a running list. It then rebinds one privately
 * created ViewHolder to whichever header should be shown. That holder is created once from the
 * adapter, measured to the RecyclerView's width, and drawn shifted upward by a computed margin, so
 * an incoming header appears to push it off. getItemOffsets separately adds 50 pixels above each
 * sticky row except position 0.
 */
package cn.belrotec.score.module.main.model.datail.zhuanjia.sticky;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：为RecyclerView粘性ItemView的装饰类
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "StickyItemDecoration";
    /**
     * Adapter positions of sticky rows seen so far, in the order first found and without
     * duplicates; emptied only when the list is back at position 0, so it grows as the user
     * scrolls down.
     */
    private List<Integer> mStickyPositionList = new ArrayList();
    /**
     * Set during a draw pass once a sticky child has been handled; if it is still false after the
     * scan, the fallback branch draws the copy instead.
     */
    private boolean mCurrentUIFindStickView;
    private Paint mPaint;
    private LinearLayoutManager mLayoutManager;
    /**
     * How far the floating copy is moved up when drawn; 0 leaves it flush with the top edge.
     */
    private int mStickyItemViewMarginTop;
    private View mStickyItemView;
    private BaseMultiItemQuickAdapter mAdapter;
    private BaseViewHolder mViewHolder;
    /**
     * Adapter position last bound into mViewHolder; -1 means none yet, and binding the same
     * position again skips rebinding and remeasuring.
     */
    private int mBindDataPosition = -1;
    /**
     * Height of the floating copy after its last bind; stays 0 until the first bind happens.
     */
    private int mStickyItemViewHeight;

    /**
     * 关于监听
     */
    private OnStickyItemListener mOnStickyItemListener = null;

    /**
     * 判断是否是悬停ItemView
     */
    private StickyView mStickyView = new ExampleStickyView();


    public StickyItemDecoration() {

        initPaint();
    }


    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int p = parent.getChildAdapterPosition(view);
        // Position 0 gets no extra top space; every other row the sticky check accepts gets 50
        // pixels above it, and all other rows keep whatever outRect already holds.
        if (p == 0) {
            outRect.top = 0;
        } else {
            if (mStickyView.isStickyView(view)) {
                outRect.top =50;
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        // Nothing to pin when the adapter has no items.
        if (parent.getAdapter().getItemCount() <= 0) {
            return;
        }

        // The cast requires a LinearLayoutManager, whose findFirstVisibleItemPosition drives all
        // the position math below.
        mLayoutManager = (LinearLayoutManager) parent.getLayoutManager();

        mCurrentUIFindStickView = false;

        /**
         * 注：重新绘制时需要清除缓存
         * */
        clearStickyPositionList();

        /**
         * Android基于Item可见性处理吸顶效果
         * */
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);

            // Only the first sticky child in layout order is handled; the break at the end of this
            // block ends the scan.
            if (mStickyView.isStickyView(childView)) {

                mCurrentUIFindStickView = true;

                // Creates the detached holder on the first sticky row ever seen; later calls do
                // nothing.
                getStickyViewHolder(parent);

                /**
                 * 缓存可见悬停ItemView Position
                 * */
                cacheStickyViewPosition(i);

                /**
                 * Observable 观察者模式
                 * */
                if (mOnStickyItemListener != null) {
                    // Reports the raw top of the first visible sticky row on every draw pass,
                    // whether or not the copy gets drawn.
                    mOnStickyItemListener.onStickyItem(childView.getTop());
                }

                // The header has reached or passed the top edge, so the copy takes the data of the
                // first visible row.
                if (childView.getTop() <= 0) {
                    Log.e(TAG, "top<0:" + childView.getTop());
                    /**
                     * childViewView.getTop()<=0 绘制跟随手指上滑的悬停ItemView
                     * */
                    int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                    bindDataForStickyView(firstVisibleItemPosition, parent.getMeasuredWidth());
                    if (childView.getTop() > 0 && childView.getTop() <= mStickyItemViewHeight) {
                        mStickyItemViewMarginTop = mStickyItemViewHeight - childView.getTop();
                    } else {
                        mStickyItemViewMarginTop = 0;
                        // A second visible sticky row within the copy's height pushes the copy up;
                        // for a height of 120 and a next header top of 80, the margin is 40.
                        View nextStickyView = getNextStickyView(parent);
                        if (nextStickyView != null && nextStickyView.getTop() <= mStickyItemViewHeight) {
                            mStickyItemViewMarginTop = mStickyItemViewHeight - nextStickyView.getTop();
                        }
                    }
                    drawStickyItemView(canvas);

                } else {
                    Log.e(TAG, "top>0:" + childView.getTop());

                    /**
                     * childViewView.getTop()>0 绘制粘性ItemView
                     * */
                    if (mStickyPositionList.size() > 0) {
                        // With one cached header the copy is only bound here, not drawn, and the
                        // fallback below is skipped because the flag is set at the end of this
                        // branch.
                        if (mStickyPositionList.size() == 1) {
                            int position = mStickyPositionList.get(0);
                            {
                                bindDataForStickyView(position, parent.getMeasuredWidth());
                            }
                        } else {
                            // Finds this header in the cache and shows the entry just before it,
                            // as the section the user is still inside.
                            int stickyViewPositionOfRecyclerView = getStickyViewPositionOfRecyclerView(i);
                            int lastIndexOf = mStickyPositionList.lastIndexOf(stickyViewPositionOfRecyclerView);
                            if (lastIndexOf >= 1) {
                                bindDataForStickyView(mStickyPositionList.get(lastIndexOf - 1), parent.getMeasuredWidth());
                                // Worked case: height 120 and this header's top at 50 give a
                                // margin of 70, so only the copy's bottom 50 pixels stay visible
                                // above the incoming header.
                                mStickyItemViewMarginTop = childView.getTop() <= mStickyItemViewHeight ? mStickyItemViewHeight - childView.getTop() : 0;
                                drawStickyItemView(canvas);
                            }
                        }
                    }
                    mCurrentUIFindStickView = true;
                }
                break;
            }
        }

        /**
         * 未找到可绘制悬停ItemView状态处理
         * */
        if (!mCurrentUIFindStickView) {
            // No sticky row is on screen, so the copy is drawn unshifted with its last bound data.
            mStickyItemViewMarginTop = 0;
            int visibleItemCount = parent.getChildCount();

            // When the last item is on screen, the copy switches to the last cached header; for
            // example, first visible 17 plus 3 children equals 20 items.
            if (mLayoutManager.findFirstVisibleItemPosition() + visibleItemCount == parent.getAdapter().getItemCount() && mStickyPositionList.size() > 0) {
                bindDataForStickyView(mStickyPositionList.get(mStickyPositionList.size() - 1), parent.getMeasuredWidth());
            }
            drawStickyItemView(canvas);
        }
    }


    /**
     * 清除悬停ItemView位置缓存列表
     */
    private void clearStickyPositionList() {
        // Clearing only at the top keeps the headers already scrolled past available for the
        // previous-header lookup.
        if (mLayoutManager.findFirstVisibleItemPosition() == 0) {
            mStickyPositionList.clear();
        }
    }

    /**
     * 下一个悬停ItemView
     *
     * @param parent
     * @return
     */
    private View getNextStickyView(RecyclerView parent) {
        // Counts sticky children in layout order and returns the second one; with fewer than two
        // it returns null.
        int findStickyViewResultCount = 0;
        View nextStickyView = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childViewView = parent.getChildAt(i);
            if (mStickyView.isStickyView(childViewView)) {
                findStickyViewResultCount++;
                nextStickyView = childViewView;
            }
            if (findStickyViewResultCount == 2) {
                break;
            }
        }
        if (findStickyViewResultCount >= 2) {
            return nextStickyView;
        } else {
            return null;
        }
    }

    /**
     * 绑定数据给悬停 view
     *
     * @param position
     * @param measuredWidth
     */
    private void bindDataForStickyView(int position, int measuredWidth) {
        // A repeated position returns early, and nothing is bound until getStickyViewHolder has
        // created the holder; in that case mBindDataPosition stays unchanged.
        if (mBindDataPosition != position) {
            if (mViewHolder != null) {
                mBindDataPosition = position;
                // Reuses the adapter's normal binding on the detached holder, so the copy shows
                // the same content as the real row at that position.
                mAdapter.onBindViewHolder(mViewHolder, position);
                measureLayoutStickyItemView(measuredWidth);
                // Height is read from the view's current bounds, which measureLayoutStickyItemView
                // sets whenever it lays the view out.
                mStickyItemViewHeight = mViewHolder.itemView.getBottom() - mViewHolder.itemView.getTop();
            }
        }
    }

    /**
     * 缓存悬停ItemView位置坐标
     *
     * @param i
     */
    private void cacheStickyViewPosition(int i) {
        int currentPositionOfStickyView = getStickyViewPositionOfRecyclerView(i);
        // Duplicates are skipped, so each header position appears once.
        if (!mStickyPositionList.contains(currentPositionOfStickyView)) {
            mStickyPositionList.add(currentPositionOfStickyView);
        }
    }

    /**
     * 获取当前悬停ItemView在RecyclerView中的位置，
     *
     * @param indexOfChild 当前View在RecyclerView子View中的坐标位置
     * @return mLayoutManager.findFirstVisibleItemPosition()=5, i = 0    5+0
     * mLayoutManager.findFirstVisibleItemPosition()=5, i = 1    5+1
     * mLayoutManager.findFirstVisibleItemPosition()=5, i = 2    5+2
     */
    private int getStickyViewPositionOfRecyclerView(int indexOfChild) {
        // Adds the child index to the first visible adapter position, treating children as laid
        // out in adapter order.
        return mLayoutManager.findFirstVisibleItemPosition() + indexOfChild;
    }

    /**
     * ViewHolder获取stickyItemView
     */
    private void getStickyViewHolder(RecyclerView parent) {
        // Runs only while mAdapter is null, so the holder is built once, from the adapter present
        // when the first sticky row is seen.
        if (mAdapter == null) {
            mAdapter = (BaseMultiItemQuickAdapter) parent.getAdapter();
            // The holder is never attached to the RecyclerView; it is bound, measured and drawn by
            // hand.
            mViewHolder = mAdapter.onCreateViewHolder(parent, mStickyView.getStickViewType());
            mStickyItemView = mViewHolder.itemView;
        }
    }

    /**
     * 获取stickyItemView
     *
     * @return
     */
    public View getStickyItemView() {
        // Null until the first sticky row has been seen during a draw pass.
        return mStickyItemView;
    }

    /**
     * 测量悬停ItemView
     *
     * @param measuredWidth int
     */
    private void measureLayoutStickyItemView(int measuredWidth) {
        if (mStickyItemView != null) {
            // Skips measuring when the view has no pending layout request, which keeps its
            // previous size.
            if (mStickyItemView.isLayoutRequested()) {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);

                int heightSpec;
                ViewGroup.LayoutParams layoutParams = mStickyItemView.getLayoutParams();

                // A fixed positive layout height is applied exactly; otherwise the view is
                // measured at its natural height.
                if (layoutParams != null && layoutParams.height > 0) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
                } else {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                }

                mStickyItemView.measure(widthSpec, heightSpec);

                mStickyItemView.layout(0, 0, mStickyItemView.getMeasuredWidth(), mStickyItemView.getMeasuredHeight());
            }
        }
    }

    private void drawStickyItemView(Canvas canvas) {
        if (mStickyItemView == null) {
            return;
        }
        // Saving and restoring around the translate keeps the shift from affecting later drawing
        // on the same canvas.
        int saveCount = canvas.save();
        canvas.translate(0, -mStickyItemViewMarginTop);
        mStickyItemView.draw(canvas);
        canvas.restoreToCount(saveCount);
    }


    public void setOnStickyItemListener(OnStickyItemListener OnStickyItemListener) {
        // Passing null turns off the per-frame callback that reports the sticky row's top.
        mOnStickyItemListener = OnStickyItemListener;
    }
}

/*
 * Binds each group row of a basketball live-detail list. `convert` splits the item into a title
 * and optional data, shows the title and hands both to `onCreteView`. `onCreteView` picks a
 * content view by exact title match, builds it from the data and appends it to the row's
 * `parentview` layout. Before adding, `removeContentViews` strips any content view left from an
 * earlier bind, so a recycled holder shows one content view, not a growing stack. Titles other
 * than the three handled ones get no content view, only the arrow icon.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.view.children

import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.LiveBasketDataCount
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.LiveBasketPersonalHighest
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.LiveMatchScore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BasketBallLiveGroupAdapter : BaseQuickAdapter<String, BaseViewHolder>, DraggableModule {
    constructor() : super(layoutResId = R.layout.basket_live_group_title_event)
    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    @SuppressLint("SuspiciousIndentation")
    override fun convert(holder: BaseViewHolder, item: String) {
        // "title##data"; trailing empty parts are dropped
        val arr_item = item.split("##".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // The item must be non-empty. An empty string splits to `[""]`, the trailing empty part is
        // dropped, so the array is empty and indexing it throws.
        holder.setText(R.id.tv_group_title, arr_item[0])

        // Each item should carry non-empty data after "##". Trailing empty parts are dropped, so
        // "技术统计##" gives one element and null is passed as the data.
        onCreteView(holder, arr_item[0], arr_item.getOrNull(1))
    }


    @SuppressLint("ResourceAsColor")
    private fun onCreteView(baseViewHolder: BaseViewHolder, item: String, str: String?) {
        try {
            // Titles are compared exactly, so extra spaces or a different wording fall through
            // with no content view added.
            if (item == ("实时比分")) {
                val layout = baseViewHolder.getView<LinearLayout>(R.id.parentview)
                // Holders are recycled, so any earlier content view is removed and a new one is
                // built with the current data.
                removeContentViews(layout)
                layout.addView(LiveMatchScore(context, str))
            } else if (item == "技术统计") {
                val layout = baseViewHolder.getView<LinearLayout>(R.id.parentview)
                removeContentViews(layout)
                layout.addView(LiveBasketDataCount(context, str))
            } else if (item == "个人最高") {
                val layout = baseViewHolder.getView<LinearLayout>(R.id.parentview)
                removeContentViews(layout)
                layout.addView(LiveBasketPersonalHighest(context, str))
            }

            // The arrow is set to the down drawable on every bind, whichever title matched.
            baseViewHolder.getView<TextView>(R.id.item_arrow)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_down_prodcatelist,
                    0
                )
        } catch (e: Exception) {
            // Errors from building a content view or finding a view are logged and swallowed. The
            // row keeps whatever was set before the failure.
            Log.e("ddddd", e.toString())
        }
    }

    /**
     * Only the three content view types are removed, so the title and arrow views in the same
     * layout stay. The matches are copied with `toList` before removal, because removing while
     * walking the live `children` sequence would shift indices and skip views.
     */
    private fun removeContentViews(layout: LinearLayout) {
        layout.children
            .filter { it is LiveMatchScore || it is LiveBasketDataCount || it is LiveBasketPersonalHighest }
            .toList()
            .forEach { layout.removeView(it) }
    }

}

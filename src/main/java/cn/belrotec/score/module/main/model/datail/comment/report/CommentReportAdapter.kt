/*
 * Shows each report reason string in the `tv_title` view of one row. `CommentReportActivity`
 * supplies the strings and reads a tapped one back with `getItem`.
 */
package cn.belrotec.score.module.main.model.datail.comment.report

import cn.belrotec.score.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentReportAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comment_report_item){
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title,item)
    }

}

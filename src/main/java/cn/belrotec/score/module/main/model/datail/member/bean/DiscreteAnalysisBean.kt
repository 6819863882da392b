/*
 * Holds one discrete-analysis result: six nullable TeamDataBean counts that can be reassigned,
 * plus first, second and is_right strings declared as vals initialized to null, so Kotlin code
 * cannot reassign them.
 */
package cn.belrotec.score.module.main.model.datail.member.bean

import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.TeamDataBean

class DiscreteAnalysisBean {
    var discrete_count: TeamDataBean? = null
    var variable_count: TeamDataBean? = null
    var mean_count: TeamDataBean? = null
    var assoc_count: TeamDataBean? = null
    var amplitude_count: TeamDataBean? = null
    var first_discrete_count: TeamDataBean? = null

    val first: String? = null

    val second: String? = null

    val is_right: String? = null
}

/*
 * Gson target for the level response; property names must match the JSON keys.
 */
package cn.belrotec.score.module.mine.model.member

data class UserMemberLevelBean(
    val nick: String,
    val headimg: String,
    val is_vip: Int,
    val vip_level: Int,
    val total_vip_per: String,
    val next_vip_level: Int,
    val next_day: Int,
    val current_day: Int
)

/*
 * Serializable data holder for one medal's type, image, tips, rank and flags.
 */
package cn.belrotec.score.module.medal

import java.io.Serializable

data class MedalBean(var type: Int, var img: String, var tips: String, var rank: String,
                     var is_paint: Int, var is_big: Int) : Serializable {
}

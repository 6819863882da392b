/*
 * Keeps per-filter screen state in the process-wide default MMKV store. Each filter has two stored
 * values: an integer tab index saved under the filter name itself, and a list of selected league
 * strings saved as JSON under a fixed key. The list methods pick that fixed key from the filter
 * name through two matching tables before reading or writing. When nothing is stored, reads fall
 * back to defaults: a built-in tab number, or null for the list.
 */
package cn.belrotec.score.core

import cn.belrotec.score.utils.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object CacheManager {

    /**
     * The store is opened on first use, so MMKV must already be initialized before any method here
     * is called.
     */
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * These values are the actual storage keys, so renaming one leaves any list already saved
     * under the old name unreachable.
     */
    private const val OTHER_SELECTDATALEAGUE_SCHEDULE = "OTHER_SELECTDATALEAGUE_SCHEDULE"
    private const val OTHER_SELECTDATALEAGUE_FEATURE = "OTHER_SELECTDATALEAGUE_FEATURE"
    private const val OTHER_SELECTDATALEAGUE_RESULT = "OTHER_SELECTDATALEAGUE_RESULT"
    private const val OTHER_SELECTDATALEAGUE_FOCUSE = "OTHER_SELECTDATALEAGUE_FOCUSE"
    private const val OTHER_SELECTDATALEAGUE_REBOUND = "OTHER_SELECTDATALEAGUE_REBOUND"
    private const val OTHER_SELECTDATALEAGUE_WARNING = "OTHER_SELECTDATALEAGUE_WARNING"
    private const val OTHER_SELECTDATALEAGUE_POISSON = "OTHER_SELECTDATALEAGUE_POISSON"
    private const val OTHER_SELECTDATALEAGUE_PROFIT = "OTHER_SELECTDATALEAGUE_PROFIT"
    private const val OTHER_SELECTDATALEAGUE_SAMEODDS = "OTHER_SELECTDATALEAGUE_SAMEODDS"
    private const val OTHER_SELECTDATALEAGUE_BEFA = "OTHER_SELECTDATALEAGUE_BEFA"
    private const val OTHER_SELECTDATALEAGUE_VALUE = "OTHER_SELECTDATALEAGUE_VALUE"
    private const val OTHER_SELECTDATALEAGUE_DISCREATE = "OTHER_SELECTDATALEAGUE_DISCREATE"
    private const val OTHER_SELECTDATALEAGUE_FORECAST = "OTHER_SELECTDATALEAGUE_FORECAST"
    private const val OTHER_SELECTDATALEAGUE_LOTTERYSAME = "OTHER_SELECTDATALEAGUE_LOTTERYSAME"
    private const val OTHER_SELECTDATALEAGUE_STATICPREDICT = "OTHER_SELECTDATALEAGUE_STATICPREDICT"


    fun getFilterTab(fromFilter: String): Int {
        // The fallback applies only while nothing is stored for this name. It is 1 for
        // "filtermatch" and 0 for every other name, so getFilterTab("filtermatch") returns 1 until
        // setFilterTab stores a value.
        return mmkv.decodeInt(fromFilter, when (fromFilter) {
            "filtermatch" -> 1
            "filterschedule" -> 0
            "filterresult" -> 0
            "filterfocuse" -> 0
            else -> 0
        })
    }

    /**
     * The raw filter name is the key, so any string is accepted here, unlike the list methods,
     * which only know fixed names.
     */
    fun setFilterTab(fromFilter: String, value: Int): Boolean = mmkv.encode(fromFilter, value)

    /**
     * Returns null both for an unknown filter name and when no list has been saved; otherwise it
     * returns a newly decoded list.
     */
    fun getOtherFilterData(fromFilter: String): MutableList<String>? {
        // Filter names match case-sensitively: the hit-rate filters use upper-case names
        // ("FILTERFEATURE", "FILTERPROFIT", ...), and any other name maps to no key. This table
        // must stay identical to the one in saveOtherFilterData, or saved lists won't be found.
        val json = when (fromFilter) {

            "filterschedule" -> {
                OTHER_SELECTDATALEAGUE_SCHEDULE
            }
            "FILTERFEATURE" -> {
                OTHER_SELECTDATALEAGUE_FEATURE
            }
            "filterresult" -> {
                OTHER_SELECTDATALEAGUE_RESULT
            }
            "filterfocuse" -> {
                OTHER_SELECTDATALEAGUE_FOCUSE
            }
            "FILTERPROFIT" -> OTHER_SELECTDATALEAGUE_PROFIT
            "FILTERVALUE" -> OTHER_SELECTDATALEAGUE_VALUE
            "FILTDISCREATE" -> OTHER_SELECTDATALEAGUE_DISCREATE
            "FILTSAMEODDS" -> OTHER_SELECTDATALEAGUE_SAMEODDS
            "FILTERREBOUND" -> OTHER_SELECTDATALEAGUE_REBOUND
            "FILTERWARNING" -> OTHER_SELECTDATALEAGUE_WARNING
            "FILTERBEFA" -> OTHER_SELECTDATALEAGUE_BEFA
            "FILTFORECAST" -> OTHER_SELECTDATALEAGUE_FORECAST
            "FILTERLOTTERYSAME" -> OTHER_SELECTDATALEAGUE_LOTTERYSAME
            "FILTERSTATICPREDICT" -> OTHER_SELECTDATALEAGUE_STATICPREDICT
            else -> null
        }?.let {
            // When the key has never been written, this yields null and the method returns null.
            mmkv.decodeString(it)
        }
        // The TypeToken keeps the element type, so stored text ["A","B"] decodes to a list of "A"
        // and "B". A stored "[]" gives an empty list, not null.
        return if (!json.isNullOrEmpty()) Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type) else null
    }

    /**
     * Replaces any list saved earlier for the same filter. Reading uses a plain Gson instance, so
     * the JSON written by GsonUtils must parse as a string array.
     */
    fun saveOtherFilterData(fromFilter: String, otherList: MutableList<String>) {
        val key = when (fromFilter) {
            "filterschedule" -> OTHER_SELECTDATALEAGUE_SCHEDULE
            "FILTERFEATURE" -> OTHER_SELECTDATALEAGUE_FEATURE
            "filterresult" -> OTHER_SELECTDATALEAGUE_RESULT
            "filterfocuse" -> OTHER_SELECTDATALEAGUE_FOCUSE
            "FILTERPROFIT" -> OTHER_SELECTDATALEAGUE_PROFIT
            "FILTERVALUE" -> OTHER_SELECTDATALEAGUE_VALUE
            "FILTDISCREATE" -> OTHER_SELECTDATALEAGUE_DISCREATE
            "FILTSAMEODDS" -> OTHER_SELECTDATALEAGUE_SAMEODDS
            "FILTERREBOUND" -> OTHER_SELECTDATALEAGUE_REBOUND
            "FILTERWARNING" -> OTHER_SELECTDATALEAGUE_WARNING
            "FILTERBEFA" -> OTHER_SELECTDATALEAGUE_BEFA
            "FILTFORECAST" -> OTHER_SELECTDATALEAGUE_FORECAST
            "FILTERLOTTERYSAME" -> OTHER_SELECTDATALEAGUE_LOTTERYSAME
            "FILTERSTATICPREDICT" -> OTHER_SELECTDATALEAGUE_STATICPREDICT
            else -> null
        }
        // Unknown filter names store nothing and report no error, and MMKV's encode result is
        // dropped.
        key?.let {
            mmkv.encode(key, GsonUtils.toJson(otherList))
        }
    }
}

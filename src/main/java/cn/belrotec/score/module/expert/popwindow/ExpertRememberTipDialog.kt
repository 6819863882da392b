/*
 * Shows a tip dialog pinned to the top of the screen with a rule title and rule text for one of
 * three tip types. The user can close it, or tap the remember button to store a flag in SPUtils
 * and dismiss it. The host shows the dialog and calls setContent once onActivityCreated has looked
 * up the views. The type saved there also picks which preference key the remember button writes.
 */
package cn.belrotec.score.module.expert.popwindow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.belrotec.score.R
import cn.belrotec.score.utils.local.SPUtils

class ExpertRememberTipDialog : DialogFragment() {
    private var typeText: TextView? = null
    private var ruleText: TextView? = null
    /**
     * Starts at 0, so if setContent is never called the remember button falls to the else branch
     * and writes REMEMBER_ROPE_TIPS.
     */
    private var type:Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.popup_rope_tip_view, container, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initWindow()
        initView()
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun initWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var params = window?.attributes
        params?.width = 720
        params = window?.attributes
        params?.gravity = Gravity.TOP
    }

    private fun initView() {
        dialog?.findViewById<TextView>(R.id.tv_rember)?.setOnClickListener {
            // Types 1 and 2 have their own keys; 3, 0 and every other value share the rope key.
            when(type){
               1-> SPUtils.put("REMEMBER_HAND_TIPS", true)
               2-> SPUtils.put("REMEMBER_EUR_TIPS", true)
                else-> SPUtils.put("REMEMBER_ROPE_TIPS", true)
            }
            dismiss()
        }
        dialog?.findViewById<TextView>(R.id.tv_close)?.setOnClickListener { dismiss() }
        typeText=dialog?.findViewById(R.id.tv_type)!!
        ruleText=dialog?.findViewById(R.id.tv_rule)!!
    }

    /**
     * A null or empty rule falls back to the built-in text for the type, so setContent(2, "")
     * shows eur_tip_text. The text views stay null until initView runs, so an earlier call only
     * stores the type.
     */
    fun setContent(type:Int,rule:String){
        ruleText?.setText(if(TextUtils.isEmpty(rule)) getContent(type) else rule)
        typeText?.setText(getType(type))
        this.type=type;
    }

    /**
     * Any type other than 1 to 3 returns an empty string, leaving the rule text blank.
     */
    private fun getContent(type:Int):String{
       return  when(type){
            1->resources.getString(R.string.hand_tip_text)
            2->resources.getString(R.string.eur_tip_text)
            3->resources.getString(R.string.rope_tip_text)
           else -> ""
        }
    }

    /**
     * Returns a fixed title for types 1 to 3 and an empty string for any other type.
     */
    private fun getType(type:Int):String {
        return when(type){
            1->"胜平负榜获奖规则"
            2->"亚洲榜获奖规则"
            3->"串关榜获奖规则"
            else -> ""
        }
    }
}

/*
 * Receives the integer codes that AndroidInterface's page calls forward.
 */
package cn.belrotec.score.webview

interface JsInterfaceListener {
    fun jsPullUpMethod(type: Int)
}

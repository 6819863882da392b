/*
 * AgentWeb settings that apply the library defaults first, then raise the WebView's minimum font
 * size to 8. The same instance is returned as the settings object.
 */
package cn.belrotec.score.webview;

import android.webkit.WebView;

import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.IAgentWebSettings;

public class CustomSettings extends AgentWebSettingsImpl {

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);

        //设置最小字体大小
        getWebSettings().setMinimumFontSize(8);

        return this;
    }
}

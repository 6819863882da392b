// Stand-in for AgentWeb (com.just.agentweb): its view client, a plain android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}

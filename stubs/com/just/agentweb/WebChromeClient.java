// Stand-in for AgentWeb (com.just.agentweb): its chrome client, a plain android.webkit.WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}

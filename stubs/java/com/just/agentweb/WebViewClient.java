// Stand-in for AgentWeb's WebViewClient: upstream it ends in android.webkit.WebViewClient, which does the work.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}

// Stand-in for AgentWeb (com.just.agentweb): the option for links to other apps (accepted; the WebView handles them).
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        ASK
    }
}

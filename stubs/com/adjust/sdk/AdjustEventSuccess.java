// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served): the server's answer to a tracked event.
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String eventToken;
    public String message;
}

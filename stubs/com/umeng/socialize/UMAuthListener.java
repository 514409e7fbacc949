package com.umeng.socialize;

import java.util.Map;

/**
 * Stand-in for the Umeng SDK's sign-in listener: the platform's user data, or why there is none.
 */
public interface UMAuthListener {
    void onComplete(Map<String, String> data);

    void onError(String message);
}

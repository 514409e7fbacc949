package com.renmeno.translate.listener;

/**
 * Both texts arrive together so the caller can show the recognized source next to its translation.
 */
public interface AnotherResultListener {
    /**
     *
     * @param source      识别的文字
     * @param target      翻译的文字
     */
    void Success(String source, String target);
    void Failed(String error);
}

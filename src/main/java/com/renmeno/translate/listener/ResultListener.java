/*
 * Receives one translation outcome: Success gets the translated text, Failed gets a message.
 */
package com.renmeno.translate.listener;

public interface ResultListener {
    /**
     * @param str  翻译的文字
     */
    void Success(String str);
    void Failed(String error);
}

package com.sy.lib_secretkey;

public interface BaseCallBackListener<T> {
    void onSuccess(T t);

    void onFailed(String s);

    void onHandlerStart();
}

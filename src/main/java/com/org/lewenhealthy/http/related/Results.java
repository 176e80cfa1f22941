/*
 * Gson fills code, msg and data by field name. data takes the type argument, e.g.
 * Results<EducationBean>.
 */
package com.org.lewenhealthy.http.related;

import java.io.Serializable;

/**
 * The envelope of every gateway reply: a code (200 on success), a message and the data.
 */
public class Results<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

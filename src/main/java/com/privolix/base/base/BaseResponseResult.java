/*
 * Holds a server response's status code, payload and message; getData and setData read and write
 * the payload, and isOk counts only status 1 as success.
 */
package com.privolix.base.base;

public class BaseResponseResult<T> {
    private int status;     //状态码
    private T result;
    private String msg;

    public T getData() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isOk() {
        return status == 1;
    }

    public void setData(T result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

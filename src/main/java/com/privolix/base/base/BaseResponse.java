/*
 * Holds a decoded server reply: a status code, a message and a payload of type T.
 */
package com.privolix.base.base;

public class BaseResponse<T> {
    private int status;     //状态码
    private T data;
    private String msg;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only status 1 counts as success; 0, 2 or any other code gives false.
     */
    public boolean isOk() {
        return status == 1;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

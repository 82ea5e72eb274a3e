package com.privolix.base.constant;

public interface RequestCode {
    /**
     * This is a shared fallback request code.
     */
    int DEFAULT_REQUEST_CODE = 400;
}

package com.privolix.base.constant;

public interface RequestCode {
    /**
     * This is a shared fallback code, separate from the 43 to 45 codes in Constant.
     */
    int DEFAULT_REQUEST_CODE = 400;
}

/*
 * Unchecked exception with an optional message and no other state.
 */
package com.privolix.base.net.exception;

/**
 * 密钥无效
 */
public class KeyInvalidException extends RuntimeException {

    public KeyInvalidException() {
    }

    public KeyInvalidException(String message) {
        super(message);
    }
}

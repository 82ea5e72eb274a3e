/*
 * Unchecked exception with an optional message and no other state.
 */
package com.privolix.base.net.exception;

/**
 * 密钥过期
 */
public class KeyExpiredException extends RuntimeException {

    public KeyExpiredException() {
    }

    public KeyExpiredException(String message) {
        super(message);
    }
}

/*
 * Wraps a single string value with no other fields.
 */
package com.bellelor.rent.bean

class MsgConfigBean(
    val value: String
)

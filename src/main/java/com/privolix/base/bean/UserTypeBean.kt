/*
 * Wraps a single type string, kept as text rather than a number.
 */
package com.privolix.base.bean

class UserTypeBean(
    val type: String
)

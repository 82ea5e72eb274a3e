/*
 * Wraps one url string, and equality here is by reference.
 */
package com.privolix.base.bean

class UrlBean(
    val url: String
)

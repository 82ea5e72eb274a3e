/*
 * Pairs an image string with the StoreIdBean that identifies the store.
 */
package com.privolix.base.bean

class StoreInfoBean(
    val image: String,
    val store: StoreIdBean
)

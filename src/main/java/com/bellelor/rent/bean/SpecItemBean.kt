/*
 * Holds one selectable spec value: its id and text are fixed, while the selection flag can change.
 */
package com.bellelor.rent.bean

class SpecItemBean {

    val id: Int

    //spec的值
    val item: String

    //是否选中
    var isSelected = false

    constructor(id: Int, item: String, selected: Boolean) {
        this.id = id
        this.item = item
        this.isSelected = selected
    }


}

/*
 * Holds one dictionary key, label and value; only isSelected can change after construction.
 */
package com.privolix.base.bean

class DictConfigBean(
        val dictKey: String,
        val dictLabel: String,
        val dictValue: String,
        val id: Int,
        var isSelected: Boolean
) {
    /**
     * Converts to dictLabel, so string rendering shows the label rather than dictKey or dictValue.
     */
    override fun toString(): String {
        return dictLabel
    }
}

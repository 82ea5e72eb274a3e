/*
 * An event with a mutable string tag and an optional Bundle of arguments.
 */
package com.privolix.framework.rx

import android.os.Bundle

data class CommonEvent(var tag: String) {
    var args: Bundle? = null
    constructor(tag: String, args: Bundle) : this(tag) {
        this.args = args
    }
}

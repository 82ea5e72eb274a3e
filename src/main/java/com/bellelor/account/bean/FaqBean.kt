/*
 * Immutable question-and-answer pair identified by an integer id.
 */
package com.bellelor.account.bean

class FaqBean(
    val id: Int,
    val question : String,
    val answer: String
)

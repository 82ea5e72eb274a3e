/*
 * Holds an integer group id, a name and a string staff id.
 */
package com.bellelor.account.bean

class CustomerServiceBean(
    val groupid: Int,
    val name: String,
    val staffid: String
)

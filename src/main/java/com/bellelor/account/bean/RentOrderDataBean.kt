/*
 * Pairs a list of rent orders with a count that is held as a String.
 */
package com.bellelor.account.bean

class RentOrderDataBean(val result: List<RentOrderBean>, val count: String)

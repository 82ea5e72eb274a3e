/*
 * Plain holder for one category: id, name, image and link strings.
 */
package com.bellelor.rent.bean

class CategoryBean(
    val id: Int,
    val image: String,
    val link: String,
    val name: String
)

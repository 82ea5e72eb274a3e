/*
 * Wraps a single read-only pdfUrl string with no further logic.
 */
package com.privolix.base.bean

class PdfUrlBean(
        val pdfUrl: String
)

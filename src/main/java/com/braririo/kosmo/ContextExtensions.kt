/*
 * Shorthand extension for reading a string resource by id from any Context.
 */
package com.braririo.kosmo

import android.content.Context

fun Context.string(id: Int): String = getString(id)

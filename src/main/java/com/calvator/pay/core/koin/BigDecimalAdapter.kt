/*
 * Moshi conversion methods that write a BigDecimal as its toString text and read one back through
 * the string constructor.
 */
package com.calvator.pay.core.koin

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

object BigDecimalAdapter {
        @ToJson
        fun toJson(value : BigDecimal): String
	{
		return value.toString()
	}

	@FromJson
    fun fromJson(string : String): BigDecimal
	{
		return BigDecimal(string)
	}
}

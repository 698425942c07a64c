/*
 * Carries an up and a down count, which Gson fills from the core's traffic JSON.
 */
package com.telsara.ixravia.service.models

data class Traffic(
    val up: Long,
    val down: Long
)

/*
 * Holds a network address paired with its prefix length, as in CIDR notation.
 */
package com.telsara.ixravia.service.models

import java.net.InetAddress

data class CIDR(
    val address: InetAddress,
    val prefixLength: Int
)

package com.telsara.ixravia.service.models

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetAddress

class ModelsTest {
    @Test
    fun trafficReadsUpAndDownFromJson() {
        assertEquals(Traffic(12, 34), Gson().fromJson("{\"up\":12,\"down\":34}", Traffic::class.java))
    }

    @Test
    fun cidrKeepsAddressAndPrefix() {
        val cidr = CIDR(InetAddress.getByName("10.0.0.0"), 8)
        assertEquals(CIDR(InetAddress.getByName("10.0.0.0"), 8), cidr)
        assertEquals(8, cidr.prefixLength)
    }
}

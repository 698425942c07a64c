// Stand-in for Intercom's home cards: the spaces and ticket-links data, only passed along here.
package io.intercom.android.sdk.m5.home.data

class HomeCards {
    class HomeSpacesData

    class HomeTicketLinksData
}

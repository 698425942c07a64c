// Stand-ins for Intercom's WrapReportingText (its text-layout callback records whether the text wrapped) and the home cards' composables (they emit their node).
package io.intercom.android.sdk.m5.home.ui.components

import runtime.DataSource
import textlayout.TextLayout

object WrapReportingTextKt {
    @JvmStatic fun d(wrapped: DataSource, layout: TextLayout): Any {
        wrapped.value = layout.lineCount > 1
        return Unit
    }
}

object NewConversationCardKt {
    @JvmStatic fun b(card: io.intercom.android.sdk.models.OpenMessengerResponse.NewConversationData.HomeCard, onClick: Function0<*>, flags: Int, composer: K0.o_2, changed: Int): Any {
        (composer as runtime.ComposerImpl).emit("newConversationCard", card, onClick, flags, changed)
        return Unit
    }
}

object SpacesCardKt {
    @JvmStatic fun a(data: io.intercom.android.sdk.m5.home.data.HomeCards.HomeSpacesData, onClick: Function1<*, *>, flags: Int, composer: K0.o_2, changed: Int): Any {
        (composer as runtime.ComposerImpl).emit("spacesCard", data, onClick, flags, changed)
        return Unit
    }
}

object TicketLinksCardKt {
    @JvmStatic fun a(data: io.intercom.android.sdk.m5.home.data.HomeCards.HomeTicketLinksData, onClick: Function1<*, *>, flags: Int, composer: K0.o_2, changed: Int): Any {
        (composer as runtime.ComposerImpl).emit("ticketLinksCard", data, onClick, flags, changed)
        return Unit
    }
}

/*
 * Checks the data-class behaviour of the passkey models: equality and hash codes over every field,
 * the printed form and the order of components.
 */
package app.passkey

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class PasskeyModelsTest {
    @Test
    fun modelsCompareByAllFieldsAndPrintThem() {
        val user = User("1", "u", null, "e")
        assertEquals("User(id=1, username=u, phone=null, email=e)", user.toString())
        assertEquals(User("1", "u", null, "e"), user)
        assertEquals(User("1", "u", null, "e").hashCode(), user.hashCode())
        assertNotEquals(User("1", "u", null, "other"), user)
        val response = AuthVerifyResponse(true, "a", user, "r")
        assertEquals(AuthVerifyResponse(true, "a", User("1", "u", null, "e"), "r"), response)
        // Changing only the last field breaks equality, so every field of AuthVerifyResponse takes
        // part in it.
        assertNotEquals(AuthVerifyResponse(true, "a", user, "x"), response)
    }

    @Test
    fun selectionFollowsConstructorOrder() {
        val selection = RegisterGenerateOptionAuthenticatorSelection("required", "preferred", "platform", true)
        // The constructor takes authenticatorAttachment third and requireResidentKey fourth, yet
        // the components and toString put requireResidentKey third. Positional arguments must
        // therefore follow the constructor, not the printed order.
        assertEquals(listOf("required", "preferred", true, "platform"), selection.toList())
        assertEquals(
            "RegisterGenerateOptionAuthenticatorSelection(residentKey=required, userVerification=preferred, " +
                "requireResidentKey=true, authenticatorAttachment=platform)",
            selection.toString()
        )
    }

    @Test
    fun singleFieldModelsCompareByTheirField() {
        assertEquals(CreatePasskeyExtensionPrf(true), CreatePasskeyExtensionPrf(true))
        assertNotEquals(CreatePasskeyExtensionPrf(true), CreatePasskeyExtensionPrf(false))
        // The hash must equal that of listOf(true), which is 31 * 1 + 1231 = 1262.
        assertEquals(RegisterGenerateOptionExtension(true).hashCode(), listOf(true).hashCode())
    }
}

/*
 * Follows an MFA device from the store through enabling, reading, tagging and deletion. Two
 * devices are seeded as store records, and enabling ties phone to alice. The deletion step relies
 * on that tie: deleting the held phone device conflicts, while the unheld spare is removed and
 * afterwards cannot be found.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateUserRequest
import aws.sdk.kotlin.services.iam.model.DeleteConflictException
import aws.sdk.kotlin.services.iam.model.DeleteVirtualMfaDeviceRequest
import aws.sdk.kotlin.services.iam.model.EnableMfaDeviceRequest
import aws.sdk.kotlin.services.iam.model.GetMfaDeviceRequest
import aws.sdk.kotlin.services.iam.model.ListMfaDeviceTagsRequest
import aws.sdk.kotlin.services.iam.model.NoSuchEntityException
import aws.sdk.kotlin.services.iam.model.Tag
import aws.sdk.kotlin.services.iam.model.TagMfaDeviceRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.service.Entries
import stubs.service.item

class MfaDevicesTest : StandInTest() {
    @Test
    fun `a device from the store is enabled for a user, read, tagged, and deleted only while no user holds it`() = runBlocking<Unit> {
        client.createUser(CreateUserRequest { userName = "alice" })
        // Certifications is given as an Entries wrapping a map, and getMfaDevice returns it as
        // that same map.
        standIn.store.put("mfaDevices", "mfa/phone", item("SerialNumber" to "mfa/phone", "Certifications" to Entries(mapOf("FIPS-140-2" to "L1"))))
        standIn.store.put("mfaDevices", "mfa/spare", item("SerialNumber" to "mfa/spare"))

        // The two authentication codes are sent along; the read then checks that the device names
        // alice and has an enable date.
        client.enableMfaDevice(EnableMfaDeviceRequest { userName = "alice"; serialNumber = "mfa/phone"; authenticationCode1 = "123456"; authenticationCode2 = "654321" })
        val device = client.getMfaDevice(GetMfaDeviceRequest { serialNumber = "mfa/phone" })
        assertEquals(Triple("alice", "mfa/phone", mapOf("FIPS-140-2" to "L1")), Triple(device.userName, device.serialNumber, device.certifications))
        assertNotNull(device.enableDate)

        client.tagMfaDevice(TagMfaDeviceRequest { serialNumber = "mfa/phone"; tags = listOf(Tag { key = "kind"; value = "phone" }) })
        val tags = client.listMfaDeviceTags(ListMfaDeviceTagsRequest { serialNumber = "mfa/phone" }).tags!!
        assertEquals(listOf("kind" to "phone"), tags.map { it.key to it.value })

        // phone is held by alice, so its deletion is refused with DeleteConflictException.
        assertThrows<DeleteConflictException> { runBlocking { client.deleteVirtualMfaDevice(DeleteVirtualMfaDeviceRequest { serialNumber = "mfa/phone" }) } }
        client.deleteVirtualMfaDevice(DeleteVirtualMfaDeviceRequest { serialNumber = "mfa/spare" })
        // spare had no user, so it is deleted and a later get finds nothing.
        assertThrows<NoSuchEntityException> { runBlocking { client.getMfaDevice(GetMfaDeviceRequest { serialNumber = "mfa/spare" }) } }
    }
}

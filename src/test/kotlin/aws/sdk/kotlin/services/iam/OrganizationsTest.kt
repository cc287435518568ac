/*
 * Tests account-wide feature switches. The first test shows that root-access features need an
 * organization record in the store. It also shows that each enable or disable returns the full set
 * of features then on, in a fixed order. The second test shows that outbound web identity
 * federation refuses a second enable until it has been disabled.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootCredentialsManagementRequest
import aws.sdk.kotlin.services.iam.model.DisableOrganizationsRootSessionsRequest
import aws.sdk.kotlin.services.iam.model.DisableOutboundWebIdentityFederationRequest
import aws.sdk.kotlin.services.iam.model.EnableOrganizationsRootCredentialsManagementRequest
import aws.sdk.kotlin.services.iam.model.EnableOrganizationsRootSessionsRequest
import aws.sdk.kotlin.services.iam.model.EnableOutboundWebIdentityFederationRequest
import aws.sdk.kotlin.services.iam.model.FeatureEnabledException
import aws.sdk.kotlin.services.iam.model.FeatureType
import aws.sdk.kotlin.services.iam.model.OrganizationNotFoundException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.service.item

class OrganizationsTest : StandInTest() {
    @Test
    fun `root access features are on after their enable and off after their disable`() = runBlocking<Unit> {
        // Before any organization record exists, enabling fails with
        // OrganizationNotFoundException.
        assertThrows<OrganizationNotFoundException> { runBlocking { client.enableOrganizationsRootSessions(EnableOrganizationsRootSessionsRequest {}) } }
        // The record sits under table organization, key account, and its OrganizationId is what
        // the responses echo.
        standIn.store.put("organization", "account", item("OrganizationId" to "o-abc123"))

        client.enableOrganizationsRootSessions(EnableOrganizationsRootSessionsRequest {})
        val both = client.enableOrganizationsRootCredentialsManagement(EnableOrganizationsRootCredentialsManagementRequest {})
        assertEquals("o-abc123", both.organizationId)
        // RootCredentialsManagement is listed before RootSessions even though sessions were
        // enabled first, so the order is not enable order.
        assertEquals(listOf(FeatureType.RootCredentialsManagement, FeatureType.RootSessions), both.enabledFeatures)
        // Disabling removes just that feature, and the response lists what remains.
        val one = client.disableOrganizationsRootSessions(DisableOrganizationsRootSessionsRequest {})
        assertEquals(listOf(FeatureType.RootCredentialsManagement), one.enabledFeatures)
        assertEquals(emptyList<FeatureType>(), client.disableOrganizationsRootCredentialsManagement(DisableOrganizationsRootCredentialsManagementRequest {}).enabledFeatures)
    }

    @Test
    fun `outbound federation can be enabled again only after its disable`() = runBlocking<Unit> {
        assertNotNull(client.enableOutboundWebIdentityFederation(EnableOutboundWebIdentityFederationRequest {}).issuerIdentifier)
        // A second enable with no disable in between raises FeatureEnabledException.
        assertThrows<FeatureEnabledException> { runBlocking { client.enableOutboundWebIdentityFederation(EnableOutboundWebIdentityFederationRequest {}) } }
        client.disableOutboundWebIdentityFederation(DisableOutboundWebIdentityFederationRequest {})
        // After the disable, the feature can be enabled again and returns an issuer identifier
        // once more.
        assertNotNull(client.enableOutboundWebIdentityFederation(EnableOutboundWebIdentityFederationRequest {}).issuerIdentifier)
    }
}

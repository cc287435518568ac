/*
 * Drives one SAML provider through its life over the client: it is created with a tag, its tag is
 * read back, its metadata is replaced, and it is deleted. Each step is checked in the responses,
 * and the metadata is also checked directly in the store behind `standIn`.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.CreateSamlProviderRequest
import aws.sdk.kotlin.services.iam.model.DeleteSamlProviderRequest
import aws.sdk.kotlin.services.iam.model.ListSamlProviderTagsRequest
import aws.sdk.kotlin.services.iam.model.NoSuchEntityException
import aws.sdk.kotlin.services.iam.model.Tag
import aws.sdk.kotlin.services.iam.model.UpdateSamlProviderRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SamlProvidersTest : StandInTest() {
    @Test
    fun `a SAML provider is created with its tags, its metadata updated, and deleted`() = runBlocking<Unit> {
        val created = client.createSamlProvider(CreateSamlProviderRequest { name = "corp"; samlMetadataDocument = "<md v1/>"; tags = listOf(Tag { key = "team"; value = "sso" }) })
        // The expected ARN is written out instead of taken from the response, so the assertion
        // below checks how the provider's name is placed in it.
        val arn = "arn:aws:iam::123456789012:saml-provider/corp"
        assertEquals(arn, created.samlProviderArn)
        assertEquals(listOf("team" to "sso"), created.tags?.map { it.key to it.value })
        assertEquals(listOf("sso"), client.listSamlProviderTags(ListSamlProviderTagsRequest { samlProviderArn = arn }).tags?.map { it.value })

        assertEquals(arn, client.updateSamlProvider(UpdateSamlProviderRequest { samlProviderArn = arn; samlMetadataDocument = "<md v2/>" }).samlProviderArn)
        // Reads the stored item directly, keyed by the ARN and under the wire member name
        // SAMLMetadataDocument, because the update response is checked only for the ARN.
        assertEquals("<md v2/>", standIn.store.get("samlProviders", arn)["SAMLMetadataDocument"])

        client.deleteSamlProvider(DeleteSamlProviderRequest { samlProviderArn = arn })
        // Once the provider is deleted, a tag request for the same ARN must fail with
        // NoSuchEntityException instead of returning an empty list.
        assertThrows<NoSuchEntityException> { runBlocking { client.listSamlProviderTags(ListSamlProviderTagsRequest { samlProviderArn = arn }) } }
    }
}

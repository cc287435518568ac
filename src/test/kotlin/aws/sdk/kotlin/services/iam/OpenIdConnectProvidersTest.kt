/*
 * Seeds two OpenID Connect providers in the store keyed by ARN and checks three things. Listing
 * returns them in that order. A tag put through the client is listed back. A thumbprint update
 * replaces the stored list whole rather than adding to it.
 */
package aws.sdk.kotlin.services.iam

import aws.sdk.kotlin.services.iam.model.ListOpenIdConnectProviderTagsRequest
import aws.sdk.kotlin.services.iam.model.ListOpenIdConnectProvidersRequest
import aws.sdk.kotlin.services.iam.model.Tag
import aws.sdk.kotlin.services.iam.model.TagOpenIdConnectProviderRequest
import aws.sdk.kotlin.services.iam.model.UpdateOpenIdConnectProviderThumbprintRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import stubs.service.item

class OpenIdConnectProvidersTest : StandInTest() {
    @Test
    fun `providers are listed, tagged, and their thumbprint list replaced whole`() = runBlocking<Unit> {
        // Each short resource name gets the same arn:aws:iam prefix to form a full provider ARN.
        val arns = listOf("oidc-provider/login.example.com", "oidc-provider/id.example.org").map { "arn:aws:iam::123456789012:$it" }
        for (arn in arns) standIn.store.put("openIdConnectProviders", arn, item("Arn" to arn, "ThumbprintList" to listOf("aa11", "bb22")))
        assertEquals(arns, client.listOpenIdConnectProviders(ListOpenIdConnectProvidersRequest {}).openIdConnectProviderList?.map { it.arn })

        client.tagOpenIdConnectProvider(TagOpenIdConnectProviderRequest { openIdConnectProviderArn = arns[0]; tags = listOf(Tag { key = "env"; value = "prod" }) })
        val tags = client.listOpenIdConnectProviderTags(ListOpenIdConnectProviderTagsRequest { openIdConnectProviderArn = arns[0] }).tags
        assertEquals(listOf("env" to "prod"), tags?.map { it.key to it.value })

        // Sending only cc33 leaves exactly that in the store, so aa11 and bb22 are gone.
        client.updateOpenIdConnectProviderThumbprint(UpdateOpenIdConnectProviderThumbprintRequest { openIdConnectProviderArn = arns[0]; thumbprintList = listOf("cc33") })
        // The store is read directly because the check is on the stored list, not on a returned
        // value.
        assertEquals(listOf("cc33"), standIn.store.get("openIdConnectProviders", arns[0])["ThumbprintList"])
    }
}

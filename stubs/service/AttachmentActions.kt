// Stand-in for the identity-management web service (see IamStandIn.kt): J6 policy attachments and permissions boundaries.
package stubs.service

internal val attachmentActions: Map<String, Action> = mapOf(
)

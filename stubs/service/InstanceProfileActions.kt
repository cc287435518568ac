// Stand-in for the identity-management web service (see IamStandIn.kt): J8 instance profiles.
package stubs.service

internal val instanceProfileActions: Map<String, Action> = mapOf(
)

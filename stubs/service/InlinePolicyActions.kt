// Stand-in for the identity-management web service (see IamStandIn.kt): J4 inline policies.
package stubs.service

internal val inlinePolicyActions: Map<String, Action> = mapOf(
)

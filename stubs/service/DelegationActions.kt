// Stand-in for the identity-management web service (see IamStandIn.kt): J19 delegation.
package stubs.service

internal val delegationActions: Map<String, Action> = mapOf(
)

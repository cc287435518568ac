// Stand-in for the identity-management web service (see IamStandIn.kt): J5 managed policies.
package stubs.service

internal val managedPolicyActions: Map<String, Action> = mapOf(
)

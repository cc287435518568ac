// Stand-in for the identity-management web service (see IamStandIn.kt): J7 roles.
package stubs.service

internal val roleActions: Map<String, Action> = mapOf(
)

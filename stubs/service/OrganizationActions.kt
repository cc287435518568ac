// Stand-in for the identity-management web service (see IamStandIn.kt): J16 organization root access and outbound federation.
package stubs.service

internal val organizationActions: Map<String, Action> = mapOf(
)

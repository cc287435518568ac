// Stand-in for the identity-management web service (see IamStandIn.kt): J18 access reports.
package stubs.service

internal val reportActions: Map<String, Action> = mapOf(
)

// Stand-in for the identity-management web service (see IamStandIn.kt): J17 policy simulation and context keys.
package stubs.service

internal val simulationActions: Map<String, Action> = mapOf(
)

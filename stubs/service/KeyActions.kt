// Stand-in for the identity-management web service (see IamStandIn.kt): J10 signing certificates and SSH public keys.
package stubs.service

internal val keyActions: Map<String, Action> = mapOf(
)

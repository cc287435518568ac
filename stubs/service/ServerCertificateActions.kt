// Stand-in for the identity-management web service (see IamStandIn.kt): J14 server certificates.
package stubs.service

internal val serverCertificateActions: Map<String, Action> = mapOf(
)

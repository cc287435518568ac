// Stand-in for the identity-management web service (see IamStandIn.kt): delegation. Delegation
// requests come from the store (table "delegationRequests", by request id: the DelegationRequest
// element). Only an ACCEPTED request gets its token sent, and it is FINALIZED by that.
package stubs.service

internal val delegationActions: Map<String, Action> = mapOf(
    "SendDelegationToken" to { p ->
        val request = get("delegationRequests", p.required("DelegationRequestId"))
        if (request["State"] != "ACCEPTED") {
            throw ServiceError(400, "InvalidInput", "The delegation request is ${request["State"]}; only an accepted request gets its token.")
        }
        request.putAll(mapOf("State" to "FINALIZED", "UpdatedTime" to now()))
        null
    },
)

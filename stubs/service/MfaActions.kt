// Stand-in for the identity-management web service (see IamStandIn.kt): MFA devices.
// Virtual devices come from the store (table "mfaDevices", by serial number: SerialNumber, and Certifications as
// Entries, Tags); enabling one ties it to a user (UserName, EnableDate), and an enabled one can't be deleted.
package stubs.service

internal val mfaActions: Map<String, Action> = mapOf(
    "EnableMFADevice" to { p ->
        val user = p.required("UserName")
        val serial = p.required("SerialNumber")
        // The codes are only required here, not checked; the real service rejects wrong ones.
        p.required("AuthenticationCode1")
        p.required("AuthenticationCode2")
        get("users", user)
        val device = get("mfaDevices", serial)
        if (device["UserName"] != null) throw ServiceError(409, "EntityAlreadyExists", "The MFA device $serial is already enabled.")
        device["UserName"] = user
        device["EnableDate"] = now()
        null
    },
    "GetMFADevice" to { p -> owned("mfaDevices", p.required("SerialNumber"), p.optional("UserName")).without("Tags") },
    "DeleteVirtualMFADevice" to { p ->
        val serial = p.required("SerialNumber")
        if (get("mfaDevices", serial)["UserName"] != null) {
            throw ServiceError(409, "DeleteConflict", "The MFA device $serial is still enabled for a user; deactivate it first.")
        }
        remove("mfaDevices", serial)
        null
    },
    "TagMFADevice" to { p ->
        tagItem(get("mfaDevices", p.required("SerialNumber")), p.structs("Tags"))
        null
    },
    "ListMFADeviceTags" to { p -> p.page("Tags", tagsOf(get("mfaDevices", p.required("SerialNumber")))) },
)

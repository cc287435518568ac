/*
 * Maps the string keys of an account summary map to typed values. fromValue turns a wire string
 * into one of 27 singleton objects or wraps it in SdkUnknown, and each object's value gives the
 * wire string back. Known keys are Kotlin objects, so they compare by identity and work as map
 * keys or in when branches, while SdkUnknown is a data class that compares by its string. values()
 * exposes the fixed known list. For three keys the wire string and the Kotlin name differ in
 * letter case, so value and toString cannot be swapped for each other.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * A key of the account summary map.
 */
public sealed class SummaryKeyType {
    /**
     * The exact wire string. For each of the 27 objects it is the literal that fromValue matches,
     * so fromValue(x.value) returns x again. For SdkUnknown it is whatever string was passed in.
     */
    public abstract val value: kotlin.String

    /**
     * fromValue is a plain when over string literals, so a lookup never throws. A miss wraps the
     * input: fromValue("users") gives SdkUnknown("users"), not Users. A key added to that when
     * also needs its object below and an entry in the values list, or values() will not report it.
     */
    public companion object {
        /**
         * Matching is exact and case-sensitive; an unknown string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): SummaryKeyType = when (value) {
            "Users" -> Users
            "UsersQuota" -> UsersQuota
            "Groups" -> Groups
            "GroupsQuota" -> GroupsQuota
            "ServerCertificates" -> ServerCertificates
            "ServerCertificatesQuota" -> ServerCertificatesQuota
            "UserPolicySizeQuota" -> UserPolicySizeQuota
            "GroupPolicySizeQuota" -> GroupPolicySizeQuota
            "GroupsPerUserQuota" -> GroupsPerUserQuota
            "SigningCertificatesPerUserQuota" -> SigningCertificatesPerUserQuota
            "AccessKeysPerUserQuota" -> AccessKeysPerUserQuota
            "MFADevices" -> MfaDevices
            "MFADevicesInUse" -> MfaDevicesInUse
            "AccountMFAEnabled" -> AccountMfaEnabled
            "AccountAccessKeysPresent" -> AccountAccessKeysPresent
            "AccountPasswordPresent" -> AccountPasswordPresent
            "AccountSigningCertificatesPresent" -> AccountSigningCertificatesPresent
            "AttachedPoliciesPerGroupQuota" -> AttachedPoliciesPerGroupQuota
            "AttachedPoliciesPerRoleQuota" -> AttachedPoliciesPerRoleQuota
            "AttachedPoliciesPerUserQuota" -> AttachedPoliciesPerUserQuota
            "Policies" -> Policies
            "PoliciesQuota" -> PoliciesQuota
            "PolicySizeQuota" -> PolicySizeQuota
            "PolicyVersionsInUse" -> PolicyVersionsInUse
            "PolicyVersionsInUseQuota" -> PolicyVersionsInUseQuota
            "VersionsPerPolicyQuota" -> VersionsPerPolicyQuota
            "GlobalEndpointTokenVersion" -> GlobalEndpointTokenVersion
            else -> SdkUnknown(value)
        }

        /**
         * Returns the lazily built list itself. The lazy delegate fills it on the first call and
         * reuses it afterwards, building it at most once even if the first calls arrive
         * concurrently.
         */
        public fun values(): List<SummaryKeyType> = values

        /**
         * The known values in alphabetical order, never SdkUnknown.
         */
        private val values: List<SummaryKeyType> by lazy {
            // This order differs from the order of the when in fromValue, which begins with Users,
            // so a position in values() says nothing about matching order. The list holds exactly
            // the 27 objects that fromValue can return apart from SdkUnknown.
            listOf(
                AccessKeysPerUserQuota,
                AccountAccessKeysPresent,
                AccountMfaEnabled,
                AccountPasswordPresent,
                AccountSigningCertificatesPresent,
                AttachedPoliciesPerGroupQuota,
                AttachedPoliciesPerRoleQuota,
                AttachedPoliciesPerUserQuota,
                GlobalEndpointTokenVersion,
                GroupPolicySizeQuota,
                Groups,
                GroupsPerUserQuota,
                GroupsQuota,
                MfaDevices,
                MfaDevicesInUse,
                Policies,
                PoliciesQuota,
                PolicySizeQuota,
                PolicyVersionsInUse,
                PolicyVersionsInUseQuota,
                ServerCertificates,
                ServerCertificatesQuota,
                SigningCertificatesPerUserQuota,
                UserPolicySizeQuota,
                Users,
                UsersQuota,
                VersionsPerPolicyQuota,
            )
        }
    }

    /**
     * Each known key is a stateless singleton. For this key, value and toString return the same
     * literal, so the logged form and the wire form agree.
     */
    public object AccessKeysPerUserQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "AccessKeysPerUserQuota"

        override fun toString(): kotlin.String = "AccessKeysPerUserQuota"
    }

    public object AccountAccessKeysPresent : SummaryKeyType() {
        override val value: kotlin.String
            get() = "AccountAccessKeysPresent"

        override fun toString(): kotlin.String = "AccountAccessKeysPresent"
    }

    /**
     * The wire string spells MFA in capitals, while the object name and toString use Mfa.
     * fromValue matches only the capitalised form.
     */
    public object AccountMfaEnabled : SummaryKeyType() {
        override val value: kotlin.String
            get() = "AccountMFAEnabled"

        /**
         * toString gives the Kotlin name, not the wire string. Feeding "AccountMfaEnabled" to
         * fromValue yields SdkUnknown("AccountMfaEnabled"), so serialise with value.
         */
        override fun toString(): kotlin.String = "AccountMfaEnabled"
    }

    public object AccountPasswordPresent : SummaryKeyType() {
        override val value: kotlin.String
            get() = "AccountPasswordPresent"

        override fun toString(): kotlin.String = "AccountPasswordPresent"
    }

    public object AccountSigningCertificatesPresent : SummaryKeyType() {
        override val value: kotlin.String
            get() = "AccountSigningCertificatesPresent"

        override fun toString(): kotlin.String = "AccountSigningCertificatesPresent"
    }

    public object AttachedPoliciesPerGroupQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "AttachedPoliciesPerGroupQuota"

        override fun toString(): kotlin.String = "AttachedPoliciesPerGroupQuota"
    }

    public object AttachedPoliciesPerRoleQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "AttachedPoliciesPerRoleQuota"

        override fun toString(): kotlin.String = "AttachedPoliciesPerRoleQuota"
    }

    public object AttachedPoliciesPerUserQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "AttachedPoliciesPerUserQuota"

        override fun toString(): kotlin.String = "AttachedPoliciesPerUserQuota"
    }

    public object GlobalEndpointTokenVersion : SummaryKeyType() {
        override val value: kotlin.String
            get() = "GlobalEndpointTokenVersion"

        override fun toString(): kotlin.String = "GlobalEndpointTokenVersion"
    }

    public object GroupPolicySizeQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "GroupPolicySizeQuota"

        override fun toString(): kotlin.String = "GroupPolicySizeQuota"
    }

    /**
     * "Groups" is a prefix of "GroupsQuota" and "GroupsPerUserQuota". Because the when compares
     * whole strings, each of the three maps to its own object.
     */
    public object Groups : SummaryKeyType() {
        override val value: kotlin.String
            get() = "Groups"

        override fun toString(): kotlin.String = "Groups"
    }

    public object GroupsPerUserQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "GroupsPerUserQuota"

        override fun toString(): kotlin.String = "GroupsPerUserQuota"
    }

    public object GroupsQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "GroupsQuota"

        override fun toString(): kotlin.String = "GroupsQuota"
    }

    /**
     * This key has the same case split as AccountMfaEnabled: value is "MFADevices", while the name
     * and toString read MfaDevices.
     */
    public object MfaDevices : SummaryKeyType() {
        override val value: kotlin.String
            get() = "MFADevices"

        override fun toString(): kotlin.String = "MfaDevices"
    }

    /**
     * Here value is "MFADevicesInUse" and toString is "MfaDevicesInUse". Passing the toString form
     * to fromValue therefore lands in SdkUnknown.
     */
    public object MfaDevicesInUse : SummaryKeyType() {
        override val value: kotlin.String
            get() = "MFADevicesInUse"

        override fun toString(): kotlin.String = "MfaDevicesInUse"
    }

    public object Policies : SummaryKeyType() {
        override val value: kotlin.String
            get() = "Policies"

        override fun toString(): kotlin.String = "Policies"
    }

    public object PoliciesQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "PoliciesQuota"

        override fun toString(): kotlin.String = "PoliciesQuota"
    }

    public object PolicySizeQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "PolicySizeQuota"

        override fun toString(): kotlin.String = "PolicySizeQuota"
    }

    public object PolicyVersionsInUse : SummaryKeyType() {
        override val value: kotlin.String
            get() = "PolicyVersionsInUse"

        override fun toString(): kotlin.String = "PolicyVersionsInUse"
    }

    public object PolicyVersionsInUseQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "PolicyVersionsInUseQuota"

        override fun toString(): kotlin.String = "PolicyVersionsInUseQuota"
    }

    public object ServerCertificates : SummaryKeyType() {
        override val value: kotlin.String
            get() = "ServerCertificates"

        override fun toString(): kotlin.String = "ServerCertificates"
    }

    public object ServerCertificatesQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "ServerCertificatesQuota"

        override fun toString(): kotlin.String = "ServerCertificatesQuota"
    }

    public object SigningCertificatesPerUserQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "SigningCertificatesPerUserQuota"

        override fun toString(): kotlin.String = "SigningCertificatesPerUserQuota"
    }

    public object UserPolicySizeQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "UserPolicySizeQuota"

        override fun toString(): kotlin.String = "UserPolicySizeQuota"
    }

    public object Users : SummaryKeyType() {
        override val value: kotlin.String
            get() = "Users"

        override fun toString(): kotlin.String = "Users"
    }

    public object UsersQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "UsersQuota"

        override fun toString(): kotlin.String = "UsersQuota"
    }

    public object VersionsPerPolicyQuota : SummaryKeyType() {
        override val value: kotlin.String
            get() = "VersionsPerPolicyQuota"

        override fun toString(): kotlin.String = "VersionsPerPolicyQuota"
    }

    /**
     * Holds a value that this version does not know; two with the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SummaryKeyType() {
        /**
         * Prints with an SdkUnknown(...) wrapper so that logs tell an unrecognised key from a
         * known one: SdkUnknown("Roles") prints as SdkUnknown(Roles), while Users prints as Users.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}

/*
 * Holds an account password policy as ten optional read-only settings, each read once from a
 * Builder when invoke finishes running the caller's block. Nothing here validates the values or
 * the links between them.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The account's password policy.
 */
public class PasswordPolicy private constructor(builder: Builder) {
    public val allowUsersToChangePassword: kotlin.Boolean? = builder.allowUsersToChangePassword
    /**
     * Null means the setting was not present and is kept apart from false; no default is filled
     * in.
     */
    public val expirePasswords: kotlin.Boolean? = builder.expirePasswords
    public val hardExpiry: kotlin.Boolean? = builder.hardExpiry
    /**
     * Stored as given, with no range check, so zero, negative and null all pass through. Nothing
     * here relates it to expirePasswords.
     */
    public val maxPasswordAge: kotlin.Int? = builder.maxPasswordAge
    public val minimumPasswordLength: kotlin.Int? = builder.minimumPasswordLength
    /**
     * Any Int is accepted unchanged, so code that needs a valid count has to check it itself.
     */
    public val passwordReusePrevention: kotlin.Int? = builder.passwordReusePrevention
    public val requireLowercaseCharacters: kotlin.Boolean? = builder.requireLowercaseCharacters
    public val requireNumbers: kotlin.Boolean? = builder.requireNumbers
    public val requireSymbols: kotlin.Boolean? = builder.requireSymbols
    public val requireUppercaseCharacters: kotlin.Boolean? = builder.requireUppercaseCharacters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PasswordPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowUsersToChangePassword: kotlin.Boolean? = null
        public var expirePasswords: kotlin.Boolean? = null
        public var hardExpiry: kotlin.Boolean? = null
        public var maxPasswordAge: kotlin.Int? = null
        public var minimumPasswordLength: kotlin.Int? = null
        public var passwordReusePrevention: kotlin.Int? = null
        public var requireLowercaseCharacters: kotlin.Boolean? = null
        public var requireNumbers: kotlin.Boolean? = null
        public var requireSymbols: kotlin.Boolean? = null
        public var requireUppercaseCharacters: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): PasswordPolicy = PasswordPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

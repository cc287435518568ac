/*
 * Names an SSH public key by ID and the user that owns it; invoke runs the caller's block on a
 * fresh Builder and build copies both properties into an immutable request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of DeleteSSHPublicKey.
 */
public class DeleteSshPublicKeyRequest private constructor(builder: Builder) {
    public val sshPublicKeyId: kotlin.String? = builder.sshPublicKeyId
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSshPublicKeyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sshPublicKeyId: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteSshPublicKeyRequest = DeleteSshPublicKeyRequest(this)

        /**
         * Returns this as is, so an unset ID or user name stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Defines an IAM client error that carries only a message. The Builder holds the message, the
 * private constructor passes it to IamException, and the init block then tags the error metadata
 * as a client-side fault. Instances come from the companion invoke or from copy. Equality, hashing
 * and the string form depend on the message alone.
 */
package aws.sdk.kotlin.services.iam.model

public class AccountNotManagementOrDelegatedAdministratorException private constructor(builder: Builder) : aws.sdk.kotlin.services.iam.model.IamException(builder.message) {
    init {
        // Runs after the superclass constructor, so sdkErrorMetadata already exists; every
        // instance, whether built by invoke or by copy, gets the Client error type.
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.AccountNotManagementOrDelegatedAdministratorException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AccountNotManagementOrDelegatedAdministratorException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0, so two errors without messages are equal and hash alike.
        var result = message.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccountNotManagementOrDelegatedAdministratorException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iam.model.AccountNotManagementOrDelegatedAdministratorException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.AccountNotManagementOrDelegatedAdministratorException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.AccountNotManagementOrDelegatedAdministratorException = aws.sdk.kotlin.services.iam.model.AccountNotManagementOrDelegatedAdministratorException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
